package uniffi.sideswap_jade

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The native side calls this for BleApi.close; a Unit method leaves uniffiOutReturn alone.
internal interface UniffiCallbackInterfaceBleApiMethod6 : Callback {
    fun callback(
        uniffiHandle: Long,
        deviceName: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
