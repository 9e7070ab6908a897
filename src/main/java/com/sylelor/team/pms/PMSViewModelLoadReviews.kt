/*
 * Fetches reviews on the io scheduler, writes the outcome into a PMSViewModel's fields on the main
 * thread, and returns the subscription for the caller to hold and dispose.
 */
package com.sylelor.team.pms

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PMSViewModelLoadReviews(private val model: PMSViewModel) : Function0<Disposable> {

    override fun invoke(): Disposable =
        model.pmsManager.getPerformanceReviews().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                if (response.isSuccess) {
                    // The stable second sort puts running cycles first (false sorts before true)
                    // and keeps newest completion date first within each group; null data becomes
                    // an empty list, and a failed response keeps the old list.
                    model.reviews.value =
                        (response.data ?: emptyList())
                            .sortedByDescending { it.parsedCompletionDate.time }
                            .sortedBy { !it.isRunningReviewCycle }
                }
                // Both flags are cleared on success, on a failed response and on an error.
                model.loading.value = false
                model.refreshing.value = false
            }, {
                it.printStackTrace()
                model.loading.value = false
                model.refreshing.value = false
            })
}
