// Stand-in for the Flutter engine's method call handler and binary reply interfaces, as renamed here.
package n2

interface l_2 {
    fun p(call: k0.q_2, result: Y1.c_2)
}

interface c_2 {
    fun d(result: Any?)
}
