// Stand-in for media3's format holder and decoder counters, as renamed here.
package Y

class z_2(@JvmField val a: R.F_2)

class c_2(@JvmField val g: Int, @JvmField val e: Int)
