// Stand-in for Kotlin's result helper, as renamed here.
package a

object a_2 {
    fun h(error: Throwable) = Result.failure<Unit>(error)
}
