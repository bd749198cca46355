// Stand-in for media3 common's player types and the Flutter key event responder, as renamed here.
package R

class D_2

class d_2

class I_2

class F_2(@JvmField val R_3: D_2)

class T_2(@JvmField val a: Int)

interface L_2 {
    fun s(value: D_2)
    fun e(value: d_2)
    fun i(value: T.c_2)
    fun m(value: F_2)
    fun x(value: com.google.common.collect.ImmutableList<*>)
}

interface m_2 {
    fun c(handled: Boolean)
}
