/*
 * Holds the sign-request state for the comment screen. setReviewId must run before
 * signPerformanceReview, which marks saving, sends the id and comment through PMSManager,
 * publishes either success or a forbidden flag, then clears saving.
 */
package com.sylelor.team.pms.reviews.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmployeeCommentViewModel @Inject constructor(
    private val pmsManager: PMSManager
) : DisposableViewModel() {

    private val isSaving = MutableLiveData<Boolean>()
    private val successResult = MutableLiveData<Boolean>()
    private val success: LiveData<Boolean> = successResult
    private val forbiddenResult = MutableLiveData<Boolean>()
    private val forbidden: LiveData<Boolean> = forbiddenResult
    private val saving: LiveData<Boolean> = isSaving

    private fun markSaving() {
        isSaving.value = true
    }

    private fun markNotSaving() {
        isSaving.value = false
    }

    fun getSuccess(): LiveData<Boolean> {
        return success
    }

    fun getSaving(): LiveData<Boolean> {
        return saving
    }

    /**
     * Stays 0 until setReviewId is called.
     */
    private var reviewId: Long = 0
    fun setReviewId(reviewId: Long) {
        this.reviewId = reviewId
    }
    fun signPerformanceReview(employeeComment: String) {
        markSaving()
        subscribeResponse(pmsManager.signPerformanceReview(reviewId, employeeComment)) { response ->
            if (response.isSuccess && response.data != null) {
                successResult.value = true
            } else {
                // A missing error or any status other than 403 posts false, so observers still
                // receive a value.
                forbiddenResult.value = response.error?.statusCode == 403
            }
            // Runs after both outcomes, so saving returns to false whatever the result.
            markNotSaving()
        }
    }

    fun getForbidden(): LiveData<Boolean> {
        return forbidden
    }
}
