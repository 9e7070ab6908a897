/*
 * Wraps a value in a LiveData that starts out holding it.
 */
package com.sylelor.team.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> liveDataOf(value: T): LiveData<T> = MutableLiveData(value)
