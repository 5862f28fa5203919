package uniffi.sideswap_jade

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Field order must match the native struct layout. The memory behind data belongs to the native
 * side: it is made by alloc and given back by free.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0

    @JvmField var len: Long = 0

    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    // Copies another buffer into this one, as the callbacks do for their out-returns.
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    // A view over the native bytes, for reading and writing them in place; null for no data.
    internal fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: Int): RustBuffer.ByValue = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_sideswap_jade_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_sideswap_jade_rustbuffer_free(buf, status)
        }
    }
}
