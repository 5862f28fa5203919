package uniffi.sideswap_jade

/**
 * The app's own Bluetooth code, which the native client drives. A method may throw
 * BleApiException to report a declared failure; any other exception crosses as an unexpected one.
 */
interface BleApi {
    fun startScan()

    fun stopScan()

    fun deviceNames(): List<String>

    fun open(deviceName: String)

    fun write(deviceName: String, buf: ByteArray)

    fun read(deviceName: String): ByteArray

    fun close(deviceName: String)
}
