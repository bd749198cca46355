// Stand-in for Guava's immutable list and its builder, as renamed here; hands on to Guava.
package E1

import com.google.common.collect.ImmutableList

typealias a0_2 = ImmutableList<*>

class F_2 {
    private val builder = ImmutableList.builder<Any>()

    fun b(item: Any) = apply { builder.add(item) }

    fun f(): a0_2 = builder.build()
}

object I_2 {
    fun n() = F_2()
}
