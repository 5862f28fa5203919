package uniffi.sideswap_jade

import com.sun.jna.Pointer

// A BleApi goes to the native side as a handle into handleMap, carried where a pointer goes.
object FfiConverterTypeBleApi {
    internal val handleMap = UniffiHandleMap<BleApi>()

    internal fun lower(value: BleApi): Pointer = Pointer(handleMap.insert(value))
}
