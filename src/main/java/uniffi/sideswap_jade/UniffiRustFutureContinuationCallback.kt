package uniffi.sideswap_jade

import com.sun.jna.Callback

// Define callbacks used for `RustFuture`
internal interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * data is the callbackData that was given to the poll call.
     */
    fun callback(`data`: Long, `pollResult`: Byte)
}
