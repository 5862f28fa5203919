package uniffi.sideswap_jade

import com.sun.jna.Callback

// The native side calls this once when it drops the foreign object behind handle.
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}
