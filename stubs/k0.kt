// Stand-in for the Flutter engine's method call, as renamed here.
package k0

class q_2(@JvmField val k: String?)
