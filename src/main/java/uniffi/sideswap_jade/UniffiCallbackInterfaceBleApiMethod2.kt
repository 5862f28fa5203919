package uniffi.sideswap_jade

import com.sun.jna.Callback

// The native side calls this for BleApi.deviceNames; the list comes back through uniffiOutReturn.
internal interface UniffiCallbackInterfaceBleApiMethod2 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}
