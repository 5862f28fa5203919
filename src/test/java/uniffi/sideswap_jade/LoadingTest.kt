/*
 * These tests check that the native library loads, and that each load-time check throws when the
 * library answers a different number. libraryAnswering wraps the real UniffiLib.INSTANCE in a
 * proxy, so every other entry point still reaches the native code.
 */
package uniffi.sideswap_jade

import java.lang.reflect.Proxy
import org.junit.jupiter.api.Assertions.assertDoesNotThrow
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class LoadingTest {
    // The loaded library, but with one entry point answering another number.
    private fun libraryAnswering(entryPoint: String, answer: Any): UniffiLib =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UniffiLib::class.java)) { _, method, args ->
            if (method.name == entryPoint) answer else method.invoke(UniffiLib.INSTANCE, *(args ?: emptyArray()))
        } as UniffiLib

    @Test
    fun `the library loads and passes both checks`() {
        // INSTANCE runs the version and checksum checks, then registers the callback table.
        assertDoesNotThrow { UniffiLib.INSTANCE }
    }

    @Test
    fun `a contract version or checksum that differs throws naming it`() {
        // 25 is one below the bindings' contract version, 26.
        val version = libraryAnswering("ffi_sideswap_jade_uniffi_contract_version", 25)
        val versionError = assertThrows(RuntimeException::class.java) { uniffiCheckContractApiVersion(version) }
        assertTrue(versionError.message!!.contains("contract version"))

        // The answer must be a Short, the entry point's return type, or the proxy's result fails
        // to cast.
        val checksum = libraryAnswering("uniffi_sideswap_jade_checksum_method_bleapi_write", 1.toShort())
        val checksumError = assertThrows(RuntimeException::class.java) { uniffiCheckApiChecksums(checksum) }
        assertTrue(checksumError.message!!.contains("method_bleapi_write"))
    }
}
