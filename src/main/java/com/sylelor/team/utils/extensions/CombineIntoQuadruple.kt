/*
 * Widens a Triple into a Quadruple, keeping the triple's order and appending the second argument
 * last.
 */
package com.sylelor.team.utils.extensions

internal object CombineIntoQuadruple : Function2<Triple<Any?,Any?,Any?>, Any?, Quadruple<Any?, Any?, Any?, Any?>> {
    override fun invoke(p1: Triple<Any?,Any?,Any?>, p2: Any?): Quadruple<Any?, Any?, Any?, Any?> {
        return Quadruple<Any?, Any?, Any?, Any?>(p1.first, p1.second, p1.third, p2)
    }


}
