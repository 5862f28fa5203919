/*
 * Checks each exported function's checksum as reported by the loaded library against the one these
 * bindings expect, and throws at the first mismatch. LoadingTest calls it with a proxied library
 * so that one entry point answers wrong.
 */
package uniffi.sideswap_jade

// Each checksum stands for one exported function's signature; the library must answer the same.
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    fun check(name: String, libraryChecksum: Short, bindingsChecksum: Int) {
        // The library answers a Short, so the expected value is cut to 16 bits before comparing.
        // Every constant below is under 32768, so toShort leaves it unchanged.
        if (libraryChecksum != bindingsChecksum.toShort()) {
            throw RuntimeException(
                "UniFFI API checksum mismatch for $name: the bindings have " +
                    "${bindingsChecksum.toShort()}, the library has $libraryChecksum"
            )
        }
    }
    // The checks run in this order and the first mismatch throws, so the message names only that
    // one function.
    check("constructor_bleclient_new", lib.uniffi_sideswap_jade_checksum_constructor_bleclient_new(), 18436)
    check("method_bleclient_run", lib.uniffi_sideswap_jade_checksum_method_bleclient_run(), 5123)
    check("method_bleapi_close", lib.uniffi_sideswap_jade_checksum_method_bleapi_close(), 27315)
    check("method_bleapi_device_names", lib.uniffi_sideswap_jade_checksum_method_bleapi_device_names(), 9872)
    check("method_bleapi_open", lib.uniffi_sideswap_jade_checksum_method_bleapi_open(), 30541)
    check("method_bleapi_read", lib.uniffi_sideswap_jade_checksum_method_bleapi_read(), 14207)
    check("method_bleapi_start_scan", lib.uniffi_sideswap_jade_checksum_method_bleapi_start_scan(), 22690)
    check("method_bleapi_stop_scan", lib.uniffi_sideswap_jade_checksum_method_bleapi_stop_scan(), 3358)
    check("method_bleapi_write", lib.uniffi_sideswap_jade_checksum_method_bleapi_write(), 11964)
    check("func_log", lib.uniffi_sideswap_jade_checksum_func_log(), 25017)
}
