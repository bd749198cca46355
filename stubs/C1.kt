// Stand-in for media3's cue encoder, as renamed here.
package C1

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

object a_2 {
    fun k(duration: Long, cues: List<*>): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use {
            it.writeLong(duration)
            it.writeObject(ArrayList(cues))
        }
        return bytes.toByteArray()
    }
}
