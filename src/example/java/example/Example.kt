package example

import uniffi.sideswap_jade.BleApi
import uniffi.sideswap_jade.BleClient
import uniffi.sideswap_jade.log

/**
 * The calling app's part: a BleApi over two in-memory devices, which stand in for Bluetooth
 * devices. Each keeps what was written to it and answers a read with it.
 */
fun main() {
    val devices = linkedMapOf("Device A" to ByteArray(0), "Device B" to ByteArray(0))
    val api = object : BleApi {
        override fun startScan() {}

        override fun stopScan() {}

        override fun deviceNames(): List<String> = devices.keys.toList()

        override fun open(deviceName: String) {}

        override fun write(deviceName: String, buf: ByteArray) {
            devices[deviceName] = buf
        }

        override fun read(deviceName: String): ByteArray = devices.getValue(deviceName)

        override fun close(deviceName: String) {}
    }
    log("example: running the client over ${devices.size} devices")
    BleClient(api).use { it.run() }
    devices.forEach { (name, received) -> println("$name received: ${received.toString(Charsets.UTF_8)}") }
}
