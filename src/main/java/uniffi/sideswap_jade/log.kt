package uniffi.sideswap_jade

// Sends msg to the native library's log.
fun log(msg: String) = uniffiRustCall { status ->
    UniffiLib.INSTANCE.uniffi_sideswap_jade_fn_func_log(FfiConverterString.lower(msg), status)
}
