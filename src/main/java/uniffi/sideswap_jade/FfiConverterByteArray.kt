package uniffi.sideswap_jade

// A ByteArray crosses as an i32 length, then the bytes.
object FfiConverterByteArray {
    // Takes over the buffer and frees it, even when decoding fails.
    fun lift(value: RustBuffer.ByValue): ByteArray {
        try {
            val buf = value.asByteBuffer()!!
            val byteArr = ByteArray(buf.getInt())
            buf.get(byteArr)
            return byteArr
        } finally {
            RustBuffer.free(value)
        }
    }

    fun lower(value: ByteArray): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(4 + value.size)
        val buf = rbuf.asByteBuffer()!!
        buf.putInt(value.size)
        buf.put(value)
        return rbuf
    }
}
