// Stand-in for media3's extractor types: FLAC seek metadata, the seeker, SEI reading and a track output.
package w0

class t_2(@JvmField val e: Int, @JvmField val j: Long)

interface h_2 {
    fun b(position: Long): Long
}

class TrackOutput {
    @JvmField val samples = ArrayList<Pair<Long, ByteArray>>()
}

object b_2 {
    fun f(time: Long, buffer: U.v_2, outputs: Array<TrackOutput>) {
        buffer.readUnsignedByte()
        val size = buffer.readUnsignedByte()
        g(time, U.v_2(buffer.data.copyOfRange(buffer.position, buffer.position + size)), outputs)
        buffer.position += size
    }

    fun g(time: Long, buffer: U.v_2, outputs: Array<TrackOutput>) {
        val bytes = buffer.data.copyOfRange(buffer.position, buffer.data.size)
        buffer.position = buffer.data.size
        for (output in outputs) output.samples.add(time to bytes)
    }
}
