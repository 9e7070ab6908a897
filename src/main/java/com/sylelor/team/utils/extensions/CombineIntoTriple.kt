/*
 * Appends a value to a Pair, giving Triple(first, second, p2).
 */
package com.sylelor.team.utils.extensions

internal object CombineIntoTriple : Function2<Pair<Any?,Any?>, Any?, Triple<Any?, Any?, Any?>> {
    override fun invoke(p1: Pair<Any?,Any?>, p2: Any?): Triple<Any?, Any?, Any?> {
        return Triple<Any?, Any?, Any?>(p1.first, p1.second, p2)
    }

}
