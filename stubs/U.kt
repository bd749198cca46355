// Stand-in for media3 common's utilities, callbacks and byte buffer, as renamed here.
package U

object K_2 {
    fun k(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}

interface g_2 {
    fun a(target: Any?)
}

interface l_2 {
    fun accept(target: Any?)
}

class v_2(@JvmField val data: ByteArray) {
    @JvmField var position = 0

    fun readUnsignedByte() = data[position++].toInt() and 0xFF
}
