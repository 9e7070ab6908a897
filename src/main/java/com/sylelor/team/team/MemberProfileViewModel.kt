/*
 * Drives a team member's profile screen. Setting memberId decides whether this is the signed-in
 * user's own profile and whether actions are offered, then fetches the member off the main thread.
 * The result is assigned to member, whose setter publishes it and, for the user's own profile,
 * copies it into the stored account. Each flag keeps a backing field whose setter mirrors it into
 * a LiveData, so observers see every assignment. Loading and error LiveData bracket each fetch.
 */
package com.sylelor.team.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MemberProfileViewModel @Inject constructor(
    private val teamMembersManager: TeamMembersManager,
    private val brandsManager: BrandsManager,
    private val authManager: AuthManager,
    private val applicationPreferences: ApplicationPreferences,
    private val brandServicesManager: BrandServicesManager
) : DisposableViewModel() {

    /**
     * Both brand and user are read once, when the view model is constructed.
     */
    val brand: Brand? = brandsManager.getSelectedBrand()

    private val user: User? = authManager.getCurrentUser()

    var member: Member? = null
        set(value) {
            field = value
            // Publishing here also recomputes threeWordDescriptionLiveData through switchMap.
            memberLiveDataMutable.value = value
            // This relies on isOwnProfile already being set by the memberId setter, which runs
            // before the fetch that assigns member.
            if (isOwnProfile) {
                updateUserFromMember()
            }
        }

    private val memberLiveDataMutable = MutableLiveData<Member?>()

    val memberLiveData: MutableLiveData<Member?>
        get() = memberLiveDataMutable

    private val teamInfoEnabledLiveDataMutable = MutableLiveData<Boolean>()
    val teamInfoEnabledLiveData: MutableLiveData<Boolean>
        get() = teamInfoEnabledLiveDataMutable

    private val ownProfileLiveDataMutable = MutableLiveData<Boolean>()
    val ownProfileLiveData: MutableLiveData<Boolean>
        get() = ownProfileLiveDataMutable

    private val actionsEnabledLiveDataMutable = MutableLiveData<Boolean>()
    val actionsEnabledLiveData: MutableLiveData<Boolean>
        get() = actionsEnabledLiveDataMutable

    private val loadingLiveDataMutable = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = loadingLiveDataMutable

    private val errorLiveDataMutable = MutableLiveData<Event<ApiError?>>()
    val errorLiveData: MutableLiveData<Event<ApiError?>>
        get() = errorLiveDataMutable

    /**
     * Keeps the non-null, non-empty words and joins them with joinToString's default ", "
     * separator inside quotes, so "fast", "", "kind" gives a quote, a space, then fast, kind. With
     * no words left, the function returns null and no new string is produced.
     */
    val threeWordDescriptionLiveData: LiveData<String?> = memberLiveData.switchMap { member ->
        val words = listOfNotNull(member?.profile?.word1, member?.profile?.word2, member?.profile?.word3).filter { word -> word.isNotEmpty() }
        if (words.isNotEmpty()) "\" ${words.joinToString { word -> word }}\" ".toLiveData() else null
    }

    // Changing the id recomputes the profile flags and reloads the member.
    var memberId: Long = 0
        set(value) {
            field = value
            // With no signed-in user, teamId is null and never equals the id, so the profile is
            // not treated as the user's own.
            isOwnProfile = user?.teamId == value
            // The user's own profile never offers actions, whatever the enterprise communication
            // setting.
            isActionsEnabled = !isOwnProfile && brandServicesManager.hasEnterpriseCommunication()
            // Every assignment starts a new fetch, even when the id is unchanged.
            getMemberProfile()
        }

    private var isTeamInfoEnabled: Boolean = false
        set(value) {
            field = value
            teamInfoEnabledLiveDataMutable.value = value
        }

    var isOwnProfile: Boolean = false
        set(value) {
            field = value
            ownProfileLiveDataMutable.value = value
        }

    var isActionsEnabled: Boolean = false
        set(value) {
            field = value
            actionsEnabledLiveDataMutable.value = value
        }

    init {
        // A missing brand or a null setting leaves team info disabled.
        isTeamInfoEnabled = brand?.isDisplayTeamInfoSettingEnabled == true
    }

    /**
     * Reads the selected brand afresh on each call, unlike the brand field, and falls back to
     * first-name-last-name ordering.
     */
    fun getEmployeeSideNameDisplayMode() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
        ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    // Copies the member's details into the signed-in user and saves it.
    private fun updateUserFromMember() {
        user?.apply {
            firstName = member?.firstName
            lastName = member?.lastName
            phoneNumber = member?.phone
            profileImageUUID = member?.profileImage?.uuid
            profileImage = member?.profileImage
        }
        // The account is saved only when a user is signed in.
        user?.let { authManager.updateActiveUserAccount(user = it) }
    }

    fun getMemberProfile() {
        // Set before subscribing; the success and failure callbacks both clear it.
        loadingLiveDataMutable.value = true
        addLazyDisposable {
            teamMembersManager.getMembersByIds(memberId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // Null or empty data sets member to null. On the user's own profile,
                            // this also writes nulls into the user's name, phone and image fields.
                            member = response.data?.firstOrNull()
                        } else {
                            errorLiveDataMutable.value = Event(response.error)
                        }
                        loadingLiveDataMutable.value = false
                    },
                    { error ->
                        error.printStackTrace()
                        // A thrown error carries no ApiError, so observers receive an Event
                        // holding null.
                        errorLiveDataMutable.value = Event(null)
                        loadingLiveDataMutable.value = false
                    }
                )
        }
    }
}
