// Stand-in for media3's track selector types, as renamed here.
package r0

class k_2

data class h_2(val index: Int, val group: R.T_2, val slot: Int, val parameters: k_2, val support: Int)

interface n_2 {
    fun e(index: Int, group: R.T_2, supports: IntArray): com.google.common.collect.ImmutableList<*>
}
