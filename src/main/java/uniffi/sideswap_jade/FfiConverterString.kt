package uniffi.sideswap_jade

import java.nio.ByteBuffer

/**
 * A string that is itself an argument or a result crosses as its UTF-8 bytes alone (lift, lower).
 * Inside another buffer it is an i32 byte length, then the bytes (allocationSize, write).
 */
object FfiConverterString {
    // Takes over the buffer and frees it, even when decoding fails.
    fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()?.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    fun lower(value: String): RustBuffer.ByValue {
        val byteArr = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(byteArr.size)
        rbuf.asByteBuffer()!!.put(byteArr)
        return rbuf
    }

    internal fun allocationSize(value: String): Int = 4 + value.toByteArray(Charsets.UTF_8).size

    internal fun write(value: String, buf: ByteBuffer) {
        val byteArr = value.toByteArray(Charsets.UTF_8)
        buf.putInt(byteArr.size)
        buf.put(byteArr)
    }
}
