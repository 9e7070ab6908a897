@file:JvmName("MessageMediaKt")

package com.sylelor.team.commshub.models

/**
 * Lets callers test a nullable MessageMedia without a null check; null counts as empty.
 */
fun MessageMedia?.isNullOrEmpty() = this == null || isEmpty()
