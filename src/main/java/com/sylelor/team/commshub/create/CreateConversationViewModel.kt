/*
 * Gathers the inputs of a group-creation flow and turns them into one create request sent through
 * CommsHubManager. The name, selected employees, step, total steps, loading and restrictions live
 * in LiveData so screens can observe them. The description, notify flag, brand id and two-step
 * flag are plain fields, read only when createConversation builds the request. The request's
 * outcome arrives through the subscribeResponse callback, which fills either createdConversation
 * or errors and then clears loading.
 */
package com.sylelor.team.commshub.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.sender.CommsHubMessageSender
import com.sylelor.team.di.net.commshub.model.CoOwner
import com.sylelor.team.di.net.commshub.model.CreateGroupResponse
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The CreateConversationViewModel holds the state of the create conversation flow:
 * the current and total steps, the group name and description, the selected employees,
 * the loading and error state and the created group.
 */
@HiltViewModel
class CreateConversationViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val messageSender: CommsHubMessageSender,
) :
    DisposableViewModel() {
    /**
     * Starts at step 1, and currentStep also falls back to 1 while this holds no value.
     */
    private val stepData = MutableLiveData<Int>(1)
    val step: LiveData<Int> = stepData

    private val totalStepsData = MutableLiveData<Int>()
    val totalSteps: LiveData<Int> = totalStepsData

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    private val errorData = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorData

    private val createdConversationData = MutableLiveData<CreateGroupResponse>()
    val createdConversation: LiveData<CreateGroupResponse> = createdConversationData

    private val employeesData = MutableLiveData<List<Employee>>()
    val selectedEmployees: LiveData<List<Employee>> = employeesData

    /**
     * Holds the group name, exposed as groupName; the free-text description is kept in the plain
     * description field instead.
     */
    private val groupNameData = MutableLiveData<String>()
    val groupName: LiveData<String> = groupNameData

    private val createTriggerData = MutableLiveData<Event<Unit>>()
    val createTrigger: LiveData<Event<Unit>> = createTriggerData

    /**
     * Typed Any because it holds whatever loadCommsRestrictions emits, unchanged.
     */
    private val restrictionsData = MutableLiveData<Any>()
    val restrictions: LiveData<Any> = restrictionsData

    private var description: String = ""
    private var notifyMembers: Boolean = false
    /**
     * Null until setFilteredBrandId gives it a value, and createConversation forces it with !!, so
     * a non-null id must be set before that call or it throws NullPointerException.
     */
    private var filteredBrandId: Long? = null
    /**
     * Changed only by setTotalSteps, which sets it true when the total is exactly 2.
     */
    private var twoStepFlow = false

    private var employeeIds: List<Employee>? = null
    val currentStep: Int
        get() = stepData.value ?: 1
    var selectedFilter: String? = null
    val selectedEmployeeCount: Int
        get() = selectedEmployees.value?.size ?: 0

    val selectedEmployeeList: List<Employee>
        get() = selectedEmployees.value ?: listOf()

    val groupNameOrEmpty: String
        get() = groupNameData.value ?: ""


    private fun hideLoading() {
        loadingData.value = false
    }

    private fun showLoading() {
        loadingData.value = true
    }

    fun createConversation() {
        showLoading()

        // An unset name is sent as an empty string rather than null.
        val name = groupNameData.value ?: ""
        // A null or empty list becomes null; otherwise each Employee becomes a CoOwner with its
        // id, so two employees give two CoOwners.
        val employees = if (!employeeIds.isNullOrEmpty()) employeeIds?.map { CoOwner(it.id) } else null
        // An empty selection is sent as null rather than as an empty list, in the same way as the
        // co-owners.
        val finalSelectedEmployees =
            if (!selectedEmployees.value.isNullOrEmpty()) selectedEmployees.value else null
        subscribeResponse(
            commsHubManager.createGroup(
                GroupInfoRequest.create(
                    name,
                    description,
                    notifyMembers,
                    employees,
                    finalSelectedEmployees,
                    filteredBrandId!!
                )
            )
        ) { res ->

            if (res.isSuccess && res.data != null) {
                // The success branch requires non-null data, so the cast is applied only to a
                // present value.
                createdConversationData.value = res.data as CreateGroupResponse
            } else {
                errorData.value = Event(res.error)
            }

            // Runs after either branch, so loading is cleared on success and on failure alike.
            hideLoading()
        }
    }

    fun isTwoStepFlow(): Boolean {
        return twoStepFlow
    }

    fun refreshRestrictions() {
        addLazyDisposable {
            // The load runs on the io scheduler, and the result is observed on the main thread
            // because LiveData.value may only be set there.
            commsHubManager.loadCommsRestrictions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The loaded restrictions are published; failures are logged.
                        restrictionsData.value = it
                    }, { obj: Throwable -> obj.printStackTrace() })
        }
    }

    fun setCurrentStep(step: Int) {
        stepData.value = step
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun setGroupName(name: String) {
        groupNameData.value = name
    }

    fun setNotifyMembers(isEnabled: Boolean) {
        this.notifyMembers = isEnabled
    }

    /**
     * Null or empty input is ignored, so this cannot clear the selection; setEmployees replaces it
     * unconditionally, even with an empty list.
     */
    fun updateSelectedEmployees(employees: List<Employee>?) {
        if (!employees.isNullOrEmpty())
            employeesData.value = employees!!
    }

    fun setEmployees(employees: List<Employee>) {
        employeesData.value = employees
    }

    fun setFilteredBrandId(filteredBrandId: Long?) {
        this.filteredBrandId = filteredBrandId
    }

    fun setTotalSteps(totalSteps: Int) {
        totalStepsData.value = totalSteps
        // Only an exact total of 2 counts, so a total of 3 leaves twoStepFlow false.
        twoStepFlow = totalSteps == 2
    }

    /**
     * Emits a fresh Event for each call and sets the total to 2 directly, which leaves twoStepFlow
     * as it was.
     */
    fun navigateToCreate() {
        createTriggerData.value = Event(Unit)
        totalStepsData.value = 2
    }
}
