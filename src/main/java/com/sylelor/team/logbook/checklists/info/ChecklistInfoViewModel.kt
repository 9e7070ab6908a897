/*
 * Holds the team member picked on a checklist's info screen and publishes it through LiveData,
 * along with name display settings read from the selected brand. selectMember wraps the member
 * with a flag telling whether it is the signed-in user's own team entry, and assigning that item
 * through the selectedItem setter pushes it to observers.
 */
package com.sylelor.team.logbook.checklists.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChecklistInfoViewModel @Inject constructor(
  private val brandsManager: BrandsManager,
  private val authManager: AuthManager
) : ViewModel() {

  private val selectedItemState = MutableLiveData<TeamMemberItem>()
  private val loadingState = MutableLiveData<Boolean>()

  /**
   * Each assignment also sets selectedItemState, so observers of selectedItemLiveData see every
   * selection made through selectMember.
   */
  private var selectedItem: TeamMemberItem? = null
    set(value) {
      field = value
      selectedItemState.value = value
    }

  val selectedItemLiveData: LiveData<TeamMemberItem> get() = selectedItemState
  private val loadingLiveData: LiveData<Boolean> = loadingState

  /**
   * Falls back to FIRST_NAME_LAST_NAME when no brand is selected or the selected brand's mode is
   * null.
   */
  val nameDisplayMode: EmployeeSideNameDisplayMode
    get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

  val brandId: Long
    get() = brandsManager.getSelectedBrandId()

  fun selectMember(reporter: Member) {
    val currentUser = authManager.getCurrentUser()
    // The reporter is the current team member when its id matches the signed-in user's team id
    val item = TeamMemberItem(reporter, reporter.id == currentUser?.teamId)
    selectedItem = item
  }

  data class TeamMemberItem(val teamMember: Member, val isCurrentTeamMember: Boolean, var isLoading: Boolean = false)
}
