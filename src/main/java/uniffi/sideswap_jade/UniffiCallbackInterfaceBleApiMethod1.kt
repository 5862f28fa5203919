package uniffi.sideswap_jade

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The native side calls this for BleApi.stopScan; a Unit method leaves uniffiOutReturn alone.
internal interface UniffiCallbackInterfaceBleApiMethod1 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}
