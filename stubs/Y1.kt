// Stand-in for the Flutter engine's method call result, as renamed here.
package Y1

interface c_2 {
    fun b(result: Any?)
    fun c()
}
