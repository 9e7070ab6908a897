package com.sylelor.team.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.utils.extensions.combineNullable2

object LiveDataUtils {
    /** Pairs the latest values; a source that has not emitted yet gives null. */
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        first.combineNullable2(second) { a, b -> Pair(a, b) }
}

/** Emits combiner(latest values of all sources) whenever any source changes. */
fun <T, R> combineLiveData(vararg sources: LiveData<out T>, combiner: (List<T?>) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    sources.forEach { source -> result.addSource(source) { result.value = combiner(sources.map { it.value }) } }
    return result
}
