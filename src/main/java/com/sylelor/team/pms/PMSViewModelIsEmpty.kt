/*
 * Reports true when the given review list has no entries.
 */
package com.sylelor.team.pms

import com.sylelor.team.di.net.pms.model.Review

internal object PMSViewModelIsEmpty : Function1<List<Review>, Boolean> {

    override fun invoke(reviews: List<Review>): Boolean = reviews.isEmpty()
}
