// Stand-in for media3's subtitle extractor types, as renamed here.
package T0

class a_2(@JvmField val a: List<*>, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

class g_2(@JvmField val time: Long, @JvmField val data: ByteArray)

class h_2(@JvmField val j: Long) {
    @JvmField val c = ArrayList<g_2>()
    @JvmField val written = ArrayList<g_2>()

    fun f(sample: g_2) {
        written.add(sample)
    }
}
