package uniffi.sideswap_jade

// The bindings and the library must be built for the same contract version.
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val bindingsContractVersion = 26
    val scaffoldingContractVersion = lib.ffi_sideswap_jade_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException(
            "UniFFI contract version mismatch: the bindings have $bindingsContractVersion, " +
                "the library has $scaffoldingContractVersion"
        )
    }
}
