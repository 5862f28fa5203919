package uniffi.sideswap_jade

import com.sun.jna.Callback

// The native side calls this for BleApi.read; the bytes come back through uniffiOutReturn.
internal interface UniffiCallbackInterfaceBleApiMethod5 : Callback {
    fun callback(
        uniffiHandle: Long,
        deviceName: RustBuffer.ByValue,
        uniffiOutReturn: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
