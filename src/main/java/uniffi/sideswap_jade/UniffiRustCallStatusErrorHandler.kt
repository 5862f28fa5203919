package uniffi.sideswap_jade

// Turns the error buffer of a failed Rust call into an error value.
interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * The null handler frees error_buf before returning, so an implementation takes over that
     * buffer.
     */
    fun lift(error_buf: RustBuffer.ByValue): E;
}
