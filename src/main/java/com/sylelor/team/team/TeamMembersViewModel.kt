/*
 * Fetches team members off the main thread, filters and orders them, and publishes the outcome
 * through a read-only LiveData. On a success with data, requestTeamMembers hands a mutable copy to
 * sortMembers, which sets the value itself. Other responses are forwarded unchanged. The selected
 * brand's name display mode decides the alphabetical order.
 */
package com.sylelor.team.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TeamMembersViewModel @Inject constructor(private val teamMembersManager: TeamMembersManager, private val brandsManager: BrandsManager, private val authManager: AuthManager) : DisposableViewModel(){
    val responseLiveData = MutableLiveData<Response<List<Member>>>()
    private val membersLiveData = MutableLiveData<Response<List<Member>>>()
    val members : LiveData<Response<List<Member>>> get() = membersLiveData
    val refresh = MutableLiveData<Boolean>()

    /**
     * Recomputed on every access, and falls back to FIRST_NAME_LAST_NAME when no brand is selected
     * or the brand has no mode.
     */
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() {
            val brand: Brand? = brandsManager.getSelectedBrand()
            val mode = brand?.employeeSideNameDisplayMode
            return mode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
        }

    /**
     * Keeps every non-scheduling member plus the scheduling member whose id equals the user's
     * teamId. For example, with teamId 7, ids 7 and 9 both scheduling and id 3 not, only 9 is
     * removed. No filtering happens without a current user.
     */
    private fun sortMembers(members:ArrayList<Member>){
        val user: User? = authManager.getCurrentUser()
        user?.let { u ->
            members.retainAll { mem ->
                mem.id?.let { memId ->
                    memId == u.teamId ||  mem.isSchedulingMember != true
                } ?: run {
                    mem.isSchedulingMember != true
                }
            }
        }
        if (members.size > 1) {
            members.sortWith(compareBy { it.getFullName(employeeSideNameDisplayMode).lowercase() })
        }
        if (members.size > 1) {
            // sortBy is stable and false orders before true, so members whose type contains
            // EMPLOYER lead while each group keeps its alphabetical order.
            members.sortBy { !it.type.contains("EMPLOYER") }
        }
        membersLiveData.value = Response.success(members)
    }

    fun requestTeamMembers(){
        addLazyDisposable {
            teamMembersManager.getMembersOrCached(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( { response ->
                if (response.isSuccess && response.data != null) {
                    sortMembers(ArrayList(response.data))
                } else {
                    // Failures and successes without data reach the observer as received.
                    membersLiveData.value = response
                }
            }, { obj -> obj.printStackTrace()})
        }

    }
}
