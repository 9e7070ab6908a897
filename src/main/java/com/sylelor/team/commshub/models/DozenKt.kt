@file:JvmName("DozenKt")

package com.sylelor.team.commshub.models

/**
 * Lets callers test a nullable Dozen without a null check; null counts as empty.
 */
fun Dozen?.isNullOrEmpty() = this == null || isEmpty()
