/*
 * Binds the native sideswap_jade library to a Kotlin interface through JNA, so each method call
 * goes straight to the native export with the same name. The companion loads the library once, on
 * first use of INSTANCE. Before INSTANCE is handed out, it runs two checks and then registers the
 * BleApi callback table on that library. Most calls take a UniffiRustCallStatus out-parameter,
 * which JNA passes by reference and reads back after the call so its code can be inspected. Native
 * objects travel as raw Pointer handles, and strings and bytes travel as RustBuffer values.
 */
package uniffi.sideswap_jade

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// This is an implementation detail which will be called internally by the public API.
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses load the library
         * only once. If loading, a check or the registration throws, no value is stored and the
         * next access runs the whole block again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Native.load throws UnsatisfiedLinkError when no library with the resolved name can
            // be found, so the failure surfaces at the first use of INSTANCE.
            Native.load(findLibraryName("sideswap_jade"), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    uniffiCheckApiChecksums(lib)
                    // INSTANCE is not returned until this also completes, so registration happens
                    // before any BleApi call can be made through it.
                    uniffiCallbackInterfaceBleApi.register(lib)
                }
        }

        /**
         * This is a separate lazy, created on its own first access, so touching CLEANER does not
         * load the native library.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Each object type has a clone and free pair that takes its native Pointer: clone hands back a
     * Pointer and free returns Unit.
     */
    fun uniffi_sideswap_jade_fn_clone_bleapi(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_sideswap_jade_fn_free_bleapi(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_sideswap_jade_fn_clone_bleclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_sideswap_jade_fn_free_bleclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes the BleApi as a bare Pointer and returns a Pointer to the new client. Pointer carries
     * no type, so passing a client pointer here instead would not be caught on the Kotlin side.
     */
    fun uniffi_sideswap_jade_fn_constructor_bleclient_new(
        `bleApi`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_sideswap_jade_fn_method_bleclient_run(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Device names and data are declared as RustBuffer.ByValue, so JNA copies the buffer struct
     * itself into the call rather than a pointer to it. read and device_names return their data
     * the same way.
     */
    fun uniffi_sideswap_jade_fn_method_bleapi_close(
        `ptr`: Pointer,
        `deviceName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_sideswap_jade_fn_method_bleapi_device_names(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_sideswap_jade_fn_method_bleapi_open(
        `ptr`: Pointer,
        `deviceName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_sideswap_jade_fn_method_bleapi_read(
        `ptr`: Pointer,
        `deviceName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_sideswap_jade_fn_method_bleapi_start_scan(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_sideswap_jade_fn_method_bleapi_stop_scan(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_sideswap_jade_fn_method_bleapi_write(
        `ptr`: Pointer,
        `deviceName`: RustBuffer.ByValue,
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_sideswap_jade_fn_func_log(
        `msg`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes no status argument, so a failure while registering the table has no
     * UniffiRustCallStatus to report it through.
     */
    fun uniffi_sideswap_jade_fn_init_callback_vtable_bleapi(
        `vtable`: UniffiVTableCallbackInterfaceBleApi,
    ): Unit
    /**
     * alloc sizes a new buffer by a Long byte count, from_bytes builds one from a ForeignBytes
     * value, and reserve takes an existing buffer plus an extra Long and returns a buffer value.
     */
    fun ffi_sideswap_jade_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_sideswap_jade_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_sideswap_jade_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun ffi_sideswap_jade_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * There are thirteen families of four calls, one family per result type. poll takes a
     * continuation callback and a Long, cancel and free take only the handle, and complete takes a
     * status and returns the result. Unsigned results use the signed Kotlin type of the same
     * width, so a u8 result of 200 comes back as the Byte -56 and has to be read with toUByte().
     */
    fun ffi_sideswap_jade_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_u8(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_u8(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_u8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_sideswap_jade_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_i8(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_i8(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_i8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_sideswap_jade_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_u16(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_u16(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_u16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_sideswap_jade_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_i16(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_i16(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_i16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_sideswap_jade_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_u32(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_u32(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_u32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_sideswap_jade_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_i32(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_i32(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_i32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_sideswap_jade_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_u64(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_u64(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_u64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_sideswap_jade_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_i64(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_i64(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_i64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_sideswap_jade_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_f32(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_f32(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_f32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float
    fun ffi_sideswap_jade_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_f64(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_f64(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_f64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double
    /**
     * The pointer family's complete returns a raw Pointer, and the rust_buffer family's complete
     * returns a RustBuffer.ByValue.
     */
    fun ffi_sideswap_jade_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_pointer(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_pointer(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_pointer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun ffi_sideswap_jade_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_rust_buffer(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_rust_buffer(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_complete_rust_buffer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_sideswap_jade_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_cancel_void(
        `handle`: Long,
    ): Unit
    fun ffi_sideswap_jade_rust_future_free_void(
        `handle`: Long,
    ): Unit
    /**
     * The void family's complete returns Unit, so only the status shows whether the future
     * succeeded.
     */
    fun ffi_sideswap_jade_rust_future_complete_void(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * There is one Short getter for each of the ten exported constructors, methods and functions,
     * plus the Int contract version at the end. None of them takes arguments or a status.
     */
    fun uniffi_sideswap_jade_checksum_constructor_bleclient_new(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleclient_run(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_close(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_device_names(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_open(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_read(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_start_scan(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_stop_scan(
    ): Short
    fun uniffi_sideswap_jade_checksum_method_bleapi_write(
    ): Short
    fun uniffi_sideswap_jade_checksum_func_log(
    ): Short
    fun ffi_sideswap_jade_uniffi_contract_version(
    ): Int
    
}
