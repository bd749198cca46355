// Stand-in for media3's SEI reader, as renamed here: it holds the track outputs.
package d1

class B_2(@JvmField val c: Array<w0.TrackOutput>)
