/*
 * Lays out the BleApi callback table as a JNA structure of eight nullable callback fields, in the
 * order FieldOrder gives, for registration with native code. uniffiSetValue copies all eight from
 * another table. UniffiByValue shares the same fields for the case where the whole table must
 * travel by value.
 */
package uniffi.sideswap_jade

import com.sun.jna.Structure

/**
 * JNA places the fields in this order, so the list must match the native table's slots. Swapping
 * two names would route native calls to the wrong callback.
 */
@Structure.FieldOrder(
    "startScan",
    "stopScan",
    "deviceNames",
    "open",
    "write",
    "read",
    "close",
    "uniffiFree"
)
/**
 * A field left null is written as a null function pointer when JNA copies the structure to native
 * memory.
 */
internal open class UniffiVTableCallbackInterfaceBleApi(
    @JvmField internal var startScan: UniffiCallbackInterfaceBleApiMethod0? = null,
    @JvmField internal var stopScan: UniffiCallbackInterfaceBleApiMethod1? = null,
    @JvmField internal var deviceNames: UniffiCallbackInterfaceBleApiMethod2? = null,
    @JvmField internal var `open`: UniffiCallbackInterfaceBleApiMethod3? = null,
    @JvmField internal var write: UniffiCallbackInterfaceBleApiMethod4? = null,
    @JvmField internal var read: UniffiCallbackInterfaceBleApiMethod5? = null,
    @JvmField internal var close: UniffiCallbackInterfaceBleApiMethod6? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Copies references only. The native copy changes only when JNA next writes this structure
     * out.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBleApi) {
        startScan = other.startScan
        stopScan = other.stopScan
        deviceNames = other.deviceNames
        `open` = other.`open`
        write = other.write
        read = other.read
        close = other.close
        uniffiFree = other.uniffiFree
    }

    /**
     * This is the by-value form. JNA passes the whole table only where a parameter is declared with
     * this type; the init entry point declares the plain structure, so it gets a pointer.
     */
    class UniffiByValue(
        startScan: UniffiCallbackInterfaceBleApiMethod0? = null,
        stopScan: UniffiCallbackInterfaceBleApiMethod1? = null,
        deviceNames: UniffiCallbackInterfaceBleApiMethod2? = null,
        `open`: UniffiCallbackInterfaceBleApiMethod3? = null,
        write: UniffiCallbackInterfaceBleApiMethod4? = null,
        read: UniffiCallbackInterfaceBleApiMethod5? = null,
        close: UniffiCallbackInterfaceBleApiMethod6? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceBleApi(startScan, stopScan, deviceNames, `open`, write, read, close, uniffiFree,), Structure.ByValue

}
