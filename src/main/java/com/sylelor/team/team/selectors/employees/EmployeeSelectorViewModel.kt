/*
 * Fetches team members through TeamMembersManager on an IO thread and optionally keeps only active
 * ones. It sorts them, wraps each as a Selectable and passes the list or an error to setResponse
 * on the main thread. The activeOnly flag is read when the response arrives, so setActiveOnly
 * should be called before loadContent.
 */
package com.sylelor.team.team.selectors.employees

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class EmployeeSelectorViewModel @Inject constructor(
    private val teamMembersManager: TeamMembersManager
) : AbstractSelectorViewModel<Member>() {

    /**
     * When true, inactive members are dropped from each later load; by default everyone is shown.
     */
    private var activeOnly: Boolean = false

    private fun filterMembers(
        members: List<Member>
    ): List<Member> =
        if (activeOnly) members.filter { it.isActive }
        else members

    /**
     * Resets the selection state only; it does not fetch members again.
     */
    override fun refresh() {
        selectAll = true
        clearSelection()
    }

    fun setActiveOnly(activeOnly: Boolean) {
        this.activeOnly = activeOnly
    }

    override fun loadContent(forced: Boolean) {

        addLazyDisposable {

            teamMembersManager.getMembersOrCached(forced)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                    if (resp.isSuccess) {
                        // A null data list counts as empty. The first sort key is false for types
                        // containing EMPLOYER, and false orders before true, so those members come
                        // first; for example, EMPLOYER and STAFF order as EMPLOYER, then STAFF.
                        val members = filterMembers(resp.data ?: emptyList())
                        // Non-employer members first, then alphabetically by full name
                        val selectables = members
                            .sortedWith(compareBy<Member>({ !it.type.contains("EMPLOYER") }, {
                                // Lowercasing with a fixed locale makes the name order
                                // case-insensitive and the same under any device locale.
                                it.getFullName(teamMembersManager.employeeSideNameDisplayMode).lowercase(Locale.ENGLISH)
                            }))
                            .map { t ->
                                Selectable(
                                    t,
                                    t.id,
                                    t.getFullName(teamMembersManager.employeeSideNameDisplayMode)
                                )
                            }
                        setResponse(Response.success(selectables))
                    } else {
                        setResponse(Response.error(resp.error))
                    }
                }, { e ->
                    e.printStackTrace()
                    // A thrown error is reported as an error response with a null error value.
                    setResponse(Response.error(null))
                })
        }
    }

}
