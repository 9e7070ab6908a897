package com.sylelor.team.utils.extensions

/**
 * Four values, like [Triple] with one more.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
