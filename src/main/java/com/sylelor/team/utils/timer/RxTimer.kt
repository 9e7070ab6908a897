/*
 * Runs an RxJava interval as a timer: start subscribes, hands each tick index to onTick on the
 * computation scheduler, and completes once the index equals the period, then calls onFinish. With
 * repeat set, each completion resubscribes, so indexes restart at 0 after the delay. Disposing the
 * returned Disposable stops it.
 */
package com.sylelor.team.utils.timer

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RxTimer private constructor(
    private val timerPeriodInterval: Long,
    private val countDownInterval: Long,
    private val delayPeriod: Long,
    private val intervalTimeUnit: TimeUnit,
    private val repeat: Boolean
) {

    companion object {
        fun create(
            timerPeriodInterval: Long,
            countDownInterval: Long = 1,
            intervalTimeUnit: TimeUnit = TimeUnit.SECONDS,
            delayPeriod: Long = 0,
            repeat: Boolean = false
        ): RxTimer = RxTimer(timerPeriodInterval, countDownInterval, delayPeriod, intervalTimeUnit, repeat)
    }

    private fun isAtPeriodEnd(currentInterval: Long, periodInterval: Long): Boolean {
        // Index 0 never ends the period, so a period of 0 or less never finishes. With period 3,
        // ticks 0, 1, 2 and 3 all reach onTick, and 3 triggers completion.
        if (currentInterval == 0L) return false
        return currentInterval == periodInterval
    }

    private fun setupTimer(onFinish: () -> Unit, onTick: ((Long) -> Unit)?): Disposable {
        // Ticks until the period end is reached, then completes and reports the finish
        return Flowable.interval(delayPeriod, countDownInterval, intervalTimeUnit).observeOn(Schedulers.computation())
            .takeUntil { isAtPeriodEnd(it, timerPeriodInterval) }
            .doOnComplete { onFinish() }
            .let { if (repeat) it.repeat() else it }
            .subscribe { onTick?.invoke(it) }
    }

    /**
     * Each call starts a separate subscription.
     */
    fun start(onFinish: () -> Unit, onTick: ((Long) -> Unit)?) = this.setupTimer(onFinish, onTick)
}
