package uniffi.sideswap_jade

// BleApiError has one variant, index 1, which carries the message.
object FfiConverterTypeBleApiError {
    fun lower(value: BleApiException): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(4 + FfiConverterString.allocationSize(value.message))
        val buf = rbuf.asByteBuffer()!!
        buf.putInt(1)
        FfiConverterString.write(value.message, buf)
        return rbuf
    }
}
