package com.sylelor.team.utils.extensions

/**
 * Pairs two values so a third can be folded in by CombineIntoTriple.
 */
internal object CombineIntoPair : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
        return p1 to p2
    }

}
