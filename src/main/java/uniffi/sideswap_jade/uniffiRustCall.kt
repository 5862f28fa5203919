package uniffi.sideswap_jade

/**
 * Makes one native call with a fresh status and turns a failed status into an exception. No call
 * here declares a typed error, so code 1 goes through UniffiNullRustCallStatusErrorHandler.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    if (status.isSuccess()) {
        return returnValue
    } else if (status.isError()) {
        throw UniffiNullRustCallStatusErrorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The native side sends an empty buffer when it could not even build the message.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}
