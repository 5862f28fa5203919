/*
 * Lets native Rust code call a Kotlin BleApi implementation through a table of callbacks. register
 * hands vtable to the native library. Each entry receives a handle, looks up the Kotlin object in
 * FfiConverterTypeBleApi.handleMap, lifts the Rust-side arguments into Kotlin values, calls the
 * matching method and lowers any result into the out-parameter. Failures are reported through the
 * shared UniffiRustCallStatus instead of being thrown, and uniffiFree drops the handle's map
 * entry. All seven method callbacks follow the same lookup, call, write and catch sequence,
 * differing only in their arguments and return handling.
 */
package uniffi.sideswap_jade

import com.sun.jna.Pointer

object uniffiCallbackInterfaceBleApi {
    /**
     * Entry for startScan, which takes no arguments beyond the handle and returns nothing, so
     * uniffiOutReturn is never touched.
     */
    internal object startScan: UniffiCallbackInterfaceBleApiMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup runs before the try block, so only exceptions from the lambda and
            // writeReturn below become a call status; every callback here has the same layout.
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            // Wrapping the call in a lambda keeps argument lifting and the method call itself
            // inside the try block.
            val makeCall = { ->
                uniffiObj.startScan(
                )
            }
            // Unit result, so nothing is written back.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    // A BleApiException is serialized with its own converter so the Rust side can
                    // rebuild the typed error.
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    // Any other Exception is reduced to its toString text; for example, an
                    // IllegalStateException thrown by startScan yields code 2 with that text in
                    // error_buf. Error subclasses are not caught, and on success the status is not
                    // written at all.
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Same shape as startScan, forwarding to stopScan.
     */
    internal object stopScan: UniffiCallbackInterfaceBleApiMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.stopScan(
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * One of only two callbacks, with read, that send a value back; here uniffiOutReturn is a
     * RustBuffer rather than a Pointer.
     */
    internal object deviceNames: UniffiCallbackInterfaceBleApiMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.deviceNames(
                )
            }
            // The list is lowered into a RustBuffer as a string sequence and stored into the out
            // buffer; if the call throws, this never runs and the out buffer stays as it was
            // passed in.
            val writeReturn = { value: List<String> -> uniffiOutReturn.setValue(FfiConverterSequenceString.lower(value)) }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    internal object open: UniffiCallbackInterfaceBleApiMethod3 {
        override fun callback(
            uniffiHandle: Long,
            deviceName: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            // deviceName arrives as a by-value RustBuffer and is lifted to a String inside the
            // lambda, so a failing lift is reported through the status just like a failing call.
            val makeCall = { ->
                uniffiObj.`open`(
                    FfiConverterString.lift(deviceName),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    internal object write: UniffiCallbackInterfaceBleApiMethod4 {
        override fun callback(
            uniffiHandle: Long,
            deviceName: RustBuffer.ByValue,
            buf: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            // The device name and the payload are both lifted, in argument order, before write is
            // invoked.
            val makeCall = { ->
                uniffiObj.write(
                    FfiConverterString.lift(deviceName),
                    FfiConverterByteArray.lift(buf),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    internal object read: UniffiCallbackInterfaceBleApiMethod5 {
        override fun callback(
            uniffiHandle: Long,
            deviceName: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.read(
                    FfiConverterString.lift(deviceName),
                )
            }
            // The bytes from read are lowered into a RustBuffer and stored in the out buffer, the
            // same path deviceNames uses for its list.
            val writeReturn = { value: ByteArray -> uniffiOutReturn.setValue(FfiConverterByteArray.lower(value)) }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Like open, close takes only the device name and returns nothing.
     */
    internal object close: UniffiCallbackInterfaceBleApiMethod6 {
        override fun callback(
            uniffiHandle: Long,
            deviceName: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBleApi.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.close(
                    FfiConverterString.lift(deviceName),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 1 = declared error, 2 = unexpected error
                if (e is BleApiException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeBleApiError.lower(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Called from Rust when it releases its reference; after removal, lookups with this handle no
     * longer find the object in the map.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBleApi.handleMap.remove(handle)
        }
    }

    /**
     * The arguments are positional, so their order has to match the order of the callback fields
     * in UniffiVTableCallbackInterfaceBleApi. Swapping two entries would route Rust calls to the
     * wrong Kotlin method.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBleApi.UniffiByValue(
        startScan,
        stopScan,
        deviceNames,
        `open`,
        write,
        read,
        close,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // The vtable field itself is passed, so the callback objects listed above are the entries
        // the native side receives.
        lib.uniffi_sideswap_jade_fn_init_callback_vtable_bleapi(vtable)
    }
}
