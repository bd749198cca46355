// Stand-in for media3's SEI consumer interface, as renamed here.
package V

interface w {
    fun c(time: Long, buffer: U.v_2)
}
