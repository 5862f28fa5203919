/*
 * These tests run BleClient over recording BleApi fakes through the native library. They check the
 * order in which run calls the BleApi, how exceptions thrown by the app come back to Kotlin, and
 * that closing the client frees the BleApi's handle. Each client is used inside use, so its native
 * reference is given back even when run throws.
 */
package uniffi.sideswap_jade

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BleClientTest {
    // Records each call; a device answers a read with what was written to it.
    private open class RecordingBleApi(private val names: List<String>) : BleApi {
        /**
         * Entries look like "open a", in the order the calls happened, and the tests compare whole
         * lists.
         */
        val calls = mutableListOf<String>()
        val written = mutableMapOf<String, ByteArray>()

        override fun startScan() { calls += "startScan" }

        override fun stopScan() { calls += "stopScan" }

        override fun deviceNames(): List<String> = names.also { calls += "deviceNames" }

        override fun open(deviceName: String) { calls += "open $deviceName" }

        override fun write(deviceName: String, buf: ByteArray) {
            calls += "write $deviceName"
            written[deviceName] = buf
        }

        /**
         * getValue throws for a device that was never written, so a read before its write fails
         * the run.
         */
        override fun read(deviceName: String): ByteArray = written.getValue(deviceName).also { calls += "read $deviceName" }

        override fun close(deviceName: String) { calls += "close $deviceName" }
    }

    @Test
    fun `run drives every BleApi method for each device in order`() {
        // The non-ASCII name checks that device names cross both ways as UTF-8 without change.
        val api = RecordingBleApi(listOf("Gerät Ω", "plain"))
        BleClient(api).use { it.run() }
        val perDevice = { name: String -> listOf("open $name", "write $name", "read $name", "close $name") }
        // Scanning stops before any device is opened, and each device is finished before the next
        // one starts.
        assertEquals(listOf("startScan", "deviceNames", "stopScan") + perDevice("Gerät Ω") + perDevice("plain"), api.calls)
        // The bytes written are only required to be non-empty; their content is not checked.
        assertTrue(api.written.values.all { it.isNotEmpty() })
    }

    @Test
    fun `run with no devices opens nothing`() {
        val api = RecordingBleApi(emptyList())
        BleClient(api).use { it.run() }
        assertEquals(listOf("startScan", "deviceNames", "stopScan"), api.calls)
    }

    @Test
    fun `exceptions from the BleApi make run throw with their text`() {
        val declared = object : RecordingBleApi(listOf("a")) {
            override fun open(deviceName: String) = throw BleApiException("no such device: $deviceName")
        }
        // Even a declared BleApiException reaches Kotlin as an InternalException, with the failing
        // method's name in front of its message.
        val declaredError = assertThrows(InternalException::class.java) { BleClient(declared).use { it.run() } }
        assertEquals("open failed: no such device: a", declaredError.message)

        val unexpected = object : RecordingBleApi(listOf("a")) {
            override fun read(deviceName: String): ByteArray = throw IllegalStateException("link lost")
        }
        val unexpectedError = assertThrows(InternalException::class.java) { BleClient(unexpected).use { it.run() } }
        // An undeclared exception crosses with its class name in front of its text.
        assertEquals("read failed: java.lang.IllegalStateException: link lost", unexpectedError.message)
    }

    @Test
    fun `close makes the native side drop the BleApi`() {
        val api = RecordingBleApi(emptyList())
        val client = BleClient(api)
        // Handles are handed out in order, so the client's BleApi has the one before this probe's.
        val handle = FfiConverterTypeBleApi.handleMap.insert(api) - 1
        // The probe entry is dropped, so only the client's BleApi is left under the handle found
        // above.
        FfiConverterTypeBleApi.handleMap.remove(handle + 1)
        assertSame(api, FfiConverterTypeBleApi.handleMap.get(handle))
        client.close()
        // The test expects close to make the native side free the BleApi, which removes its
        // handle, so get now throws.
        assertThrows(InternalException::class.java) { FfiConverterTypeBleApi.handleMap.get(handle) }
    }
}
