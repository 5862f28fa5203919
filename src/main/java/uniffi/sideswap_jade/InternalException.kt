package uniffi.sideswap_jade

// A failure on the native side that is not one of the library's declared errors.
class InternalException(message: String) : kotlin.Exception(message)
