/*
 * Drives a screen for picking employees to message, scoped to one brand location. A caller sets
 * the flow mode and an optional filter brand id, then calls onEmployeesSelected. That loads the
 * brand list and picks the active brand: an already-selected brand comes first, then a brand
 * matching the filter, then the first primary brand. It then loads that brand's users and existing
 * conversations together. updateSelectedLocation later switches the brand and reloads only the
 * users. Both paths hand results to onLoadUsers in the base class, and each subscription is
 * registered through addDisposable.
 */
package com.sylelor.team.commshub.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.models.Brand
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class SelectEmployeesViewModel @Inject constructor(
    private val brasaRioManager: BrasaRioManager,
    private val commsHubManager: CommsHubManager
) : AbstractEmployeesSelectorViewModel(commsHubManager) {
    /**
     * Holds the brand list from the last getBrandLocations call, and stays empty until that call
     * succeeds. Filter lookups in setFilterBrandId and updateSelectedLocation search this list.
     */
    private var initialEmployees: List<Brand> = ArrayList()
    private val initialBrands = initialEmployees
    private var flowMode: CommsHubFlowMode? = null
    private var filterBrandId: Long? = null

    private val selectedBrandLiveData = MutableLiveData<Brand?>()
    val brandLive: LiveData<Brand?> get() = selectedBrandLiveData

    fun getSelectedBrandLiveData(): MutableLiveData<Brand?> {
        return selectedBrandLiveData
    }

    fun getFilterBrandId() = filterBrandId

    /**
     * The id is always stored, but the selection only changes for a positive id once brands are
     * loaded. An id missing from the list sets the selection to null.
     */
    fun setFilterBrandId(value: Long?) {
        filterBrandId = value

        value?.let {
            if (it > 0 && initialEmployees.isNotEmpty()) {
                selectedBrandLiveData.value = initialEmployees.find { e -> e.id == it }
            }
        }
    }

    fun setFlowMode(mode: CommsHubFlowMode?) {
        flowMode = mode
    }

    override fun getFlowMode(): CommsHubFlowMode? {
        return flowMode
    }

    /**
     * Tracks an analytics event on each selection, after the base class has handled it.
     */
    override fun selectEmployee(employee: Employee) {
        super.selectEmployee(employee)
        brasaRioManager.trackEvent(BrasaRioXEvent.ADD_A_USER_TO_MESSAGE)
    }

    override fun onEmployeesSelected(employees: List<Employee>) {
        // Takes a snapshot before loading, so the choice between keeping the old selection and
        // adopting the passed list rests on the state at call time.
        val selectedEmployees = this.selectedEmployees.value ?: listOf()

        showLoading()

        //Get locations employees for a brand
        addDisposable {
            // Stores the fetched brands, then passes on the first brand marked primary, or null if
            // none is.
            commsHubManager.getBrandLocations()
                .map { initialEmployees = it; it.firstOrNull { b -> b.isPrimary } }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { primaryBrand ->
                    if (selectedBrandLiveData.value == null && filterBrandId != null) {
                        if (initialEmployees.isNotEmpty()) {
                            selectedBrandLiveData.value = initialEmployees.find { e -> e.id == filterBrandId }
                        }
                    }
                    if (selectedBrandLiveData.value == null) {
                        selectedBrandLiveData.value = primaryBrand
                    }
                    val primaryBrandId = selectedBrandLiveData.value?.id!!

                    Singles.zip(
                        commsHubManager.getBrandUsers(primaryBrandId, flowMode = getFlowMode()),
                        commsHubManager.getBrandConversations(primaryBrandId, getFlowMode())
                    ).subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    val resp = pair.first
                    val chatsResp = pair.second

                    // Indexes the brand's users by id, so each existing chat can take reachability
                    // from the user with the same id.
                    val locEmployeesById = resp.data.orEmpty().associateBy { it.id  }
                    val existedChats = chatsResp.data.orEmpty()
                    // Each chat is marked frequently contacted. For example, if chat 7 says
                    // reachable but user 7 says unreachable, the copy is unreachable; if there is
                    // no user 7, the chat keeps its own value.
                    val particMap: List<Employee> = existedChats.map { chat ->
                        val emp = locEmployeesById[chat.id]

                        chat.copy(
                            isReachable = emp?.isReachable ?: chat.isReachable,
                            isFrequentlyContacted = true
                        )
                    }

                    // A non-empty earlier selection wins. Otherwise the passed employees are shown
                    // and become the selection.
                    if (selectedEmployees.isNotEmpty()) {
                        onLoadUsers(selectedEmployees, resp, particMap)
                    } else {
                        onLoadUsers(employees, resp, particMap)
                        setSelectedEmployees(employees)
                    }
                }, {
                    it.printStackTrace()
                })

        }
    }

    /**
     * An explicit location is applied first, but a filter id found in the loaded brands overrides
     * it.
     */
    fun updateSelectedLocation(filteredBrandId: Long? = null, selectedLocation: Brand? = null) {
        selectedLocation?.let {
            selectedBrandLiveData.value = it
        }
        filteredBrandId?.let { brandId ->
            if (initialEmployees.isNotEmpty()) {
                selectedBrandLiveData.value = initialEmployees.find { e -> e.id == brandId }
            }
        }

        val selectedEmployees = this.selectedEmployees.value ?: listOf()

        if (selectedEmployees.isNotEmpty()) {
            setSelectedEmployees(selectedEmployees)
        } else {
            setSelectedEmployees(selectedEmployees)
        }

        // Users are reloaded only when a brand ends up selected, and this path does not fetch
        // conversations.
        selectedBrandLiveData.value?.id?.let { id ->
            showLoading()

            //Get locations employees for a brand
            addDisposable {
                commsHubManager.getBrandUsers(selectedBrandLiveData.value?.id!!, flowMode = getFlowMode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (selectedEmployees.isNotEmpty()) {
                            onLoadUsers(selectedEmployees, it)
                        } else {
                            onLoadUsers(selectedEmployees, it)
                            setSelectedEmployees(selectedEmployees)
                        }
                    }, {
                        it.printStackTrace()
                    })
            }
        }

    }
}
