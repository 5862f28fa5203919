package uniffi.sideswap_jade

// The declared error of BleApi's methods; only its message crosses to the native side.
class BleApiException(override val message: String) : kotlin.Exception(message)
