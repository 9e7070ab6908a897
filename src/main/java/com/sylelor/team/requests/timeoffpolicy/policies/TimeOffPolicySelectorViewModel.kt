/*
 * Loads only CUSTOM_PTO absence types, orders them by title and wraps each one as a Selectable for
 * the selector screen.
 */
package com.sylelor.team.requests.timeoffpolicy.policies

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.models.Selectable
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.extensions.mapNotNullResponse
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TimeOffPolicySelectorViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
) : AbstractSelectorViewModel<AbsenceType>() {

    override fun loadContent(forceRefresh: Boolean) {
        // The sort ignores case, and a null title counts as empty. For example, titles null,
        // "beta" and "Alpha" sort as "", "Alpha", "beta".
        val single = absenceManager.getAbsenceTypesSetting(arrayOf(AbsenceTypes.CUSTOM_PTO)).mapNotNullResponse { list: List<AbsenceType> ->
            list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { type -> type.title.orEmpty() })
                .map { type -> Selectable(type, type.id, type.title.orEmpty()) }
        }
        // The mapped list is delivered to setResponse once the request completes.
        subscribe(single, ::setResponse)
    }
}
