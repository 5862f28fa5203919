package uniffi.sideswap_jade

import com.sun.jna.Pointer

/**
 * The native client over the app's BleApi. It holds one reference to the native object; close()
 * gives it back, and so does UniffiLib.CLEANER for a client that is never closed.
 */
class BleClient(bleApi: BleApi) : AutoCloseable {
    private val pointer: Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_sideswap_jade_fn_constructor_bleclient_new(
            FfiConverterTypeBleApi.lower(bleApi),
            status,
        )
    }

    private val cleanable = pointer.let { ptr ->
        // The task holds only the pointer, so this client can still become unreachable.
        UniffiLib.CLEANER.register(this) {
            uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_sideswap_jade_fn_free_bleclient(ptr, status) }
        }
    }

    // Scans, then opens, writes to, reads from and closes each device through the BleApi.
    fun run() {
        // The call consumes the reference it is given, so it gets a clone of this one.
        val clone = uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_sideswap_jade_fn_clone_bleclient(pointer, status)
        }
        uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_sideswap_jade_fn_method_bleclient_run(clone, status) }
    }

    override fun close() {
        cleanable.clean()
    }
}
