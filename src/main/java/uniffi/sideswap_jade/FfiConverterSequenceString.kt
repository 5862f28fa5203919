package uniffi.sideswap_jade

// A List<String> crosses as an i32 count, then each string with its length in front.
object FfiConverterSequenceString {
    fun lower(value: List<String>): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(4 + value.sumOf { FfiConverterString.allocationSize(it) })
        val buf = rbuf.asByteBuffer()!!
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
        return rbuf
    }
}
