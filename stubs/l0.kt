// Stand-in for media3's media load data, as renamed here.
package l0

class g_2(@JvmField val a: Int)
