package uniffi.sideswap_jade

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The native side calls this for BleApi.write; a Unit method leaves uniffiOutReturn alone.
internal interface UniffiCallbackInterfaceBleApiMethod4 : Callback {
    fun callback(
        uniffiHandle: Long,
        deviceName: RustBuffer.ByValue,
        buf: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
