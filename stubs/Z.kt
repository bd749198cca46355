// Stand-in for media3's analytics event time and playback tracker, as renamed here.
package Z

class a_2

class i_2 {
    @JvmField var o: R.I_2? = null
    @JvmField var y = 0
    @JvmField var z = 0
    @JvmField var w = 0
}
