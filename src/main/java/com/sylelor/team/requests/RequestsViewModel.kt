/*
 * Builds the list of request rows for the selected brand, each row paired with a badge count, and
 * exposes that list and a loading flag as LiveData. On creation it registers as a brand listener,
 * subscribes to the badge count streams and fetches consent settings, and the rows are rebuilt
 * once that fetch ends. Badge streams write into badgeCounts and patch the matching row in place,
 * while buildItems reads the same map, so a count that arrives before its row exists still shows
 * once the list is built. Selecting another brand clears the counts and subscriptions, then
 * repeats the subscribe and fetch steps.
 */
package com.sylelor.team.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.notification.NotificationManager
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.uiutils.DisposableViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class RequestsViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val badgesManager: BadgesManager,
    private val notificationManager: NotificationManager,
    private val scheduleManager: ScheduleManager,
) : DisposableViewModel(), BrandSelectionListener {

    /**
     * True from the start of a consent fetch until it succeeds or fails.
     */
    private val loading = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<RequestItem>>()
    private val itemsLiveData: LiveData<List<RequestItem>> get() = items
    /**
     * An empty list before the first build, so updateBadge finds no row to patch.
     */
    private val currentItems get() = items.value.orEmpty()
    /**
     * Latest count per row type, and lookups default to 0. It outlives the row list, so a rebuild
     * keeps counts that arrived earlier.
     */
    private val badgeCounts = mutableMapOf<RequestType, Int>()
    /**
     * Badge subscriptions are kept apart so a brand change can drop only these. The composite
     * itself is handed to addDisposable in init.
     */
    private val badgeDisposables = CompositeDisposable()

    var status: String? = null; private set
    private var type: String? = null

    private var scheduleSettings: ScheduleSettings? = null

    private fun hideLoading() {
        loading.value = false
    }

    private fun loadStatusAndType() {
        status = notificationManager.getStatus()
        type = notificationManager.getType()
    }

    private fun loadScheduleSettings() {
        showLoading()
        addDisposable(
            scheduleManager.getConsentsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Rows are built only after the consent settings arrive, because the two
                        // consent rows depend on them. If this call fails, the list is built without them.
                        scheduleSettings = it.data
                        buildItems()
                        hideLoading()
                    },
                    {
                        it.printStackTrace()
                        buildItems()
                        hideLoading()
                    }
                )
        )
    }

    private fun showLoading() {
        loading.value = true
    }

    /**
     * Badge streams are subscribed before the fetch starts, so counts can collect in badgeCounts
     * while settings load.
     */
    init {
        brandsManager.addBrandSelectionListener(this)
        addDisposable(badgeDisposables)
        observeBadgeCounts()
        loadStatusAndType()
        loadScheduleSettings()
    }

    private fun buildItems() {
        // With no selected brand the current rows stay as they are, though the caller still hides
        // loading.
        val brand = brandsManager.getSelectedBrand() ?: return

        // Row order is fixed: availability first, then the brand-dependent rows, then shift trade,
        // then the consent pair. For example, a UK brand whose absences are TIME_OFF and SICKNESS,
        // without the consent flow, gives AVAILABILITY, TIME_OFF, SICKNESS, SHIFT_TRADE.
        val itemTypes = mutableListOf<RequestType>()

        itemTypes.add(RequestType.AVAILABILITY)

        if (brand.absences.contains(AbsenceTypes.TIME_OFF)) {
            itemTypes.add(RequestType.TIME_OFF)
        }

        if (hasUkIeAbsenceTypes()) {
            itemTypes.add(RequestType.ABSENCE)
        }

        if (hasCustomPto()) {
            itemTypes.add(RequestType.CUSTOM_PTO)
        }

        if (hasSickness()) {
            itemTypes.add(RequestType.SICKNESS)
        }

        itemTypes.add(RequestType.SHIFT_TRADE)

        // Settings are null while the fetch is pending or after it failed, and then the consent
        // rows are left out.
        if (scheduleSettings?.isEmployeeConsentFlowEnabled() == true) {
            itemTypes.add(RequestType.SCHEDULED_EMPLOYEE_CONSENTS)
            itemTypes.add(RequestType.UNSCHEDULED_EMPLOYEE_CONSENTS)
        }


        // Consent rows always start at 0 here, because no badge stream writes their key.
        val newItems = itemTypes.map { RequestItem(it, badgeCounts[it] ?: 0) }
        items.value = newItems
    }

    /**
     * The brand argument is not read; the helpers ask brandsManager for the selection. Old streams
     * are disposed before new ones start, so they cannot write stale counts into the cleared map.
     * CompositeDisposable.clear keeps the composite usable for the new subscriptions.
     */
    override fun onBrandSelected(brand: Brand) {
        badgeCounts.clear()
        badgeDisposables.clear()
        observeBadgeCounts()
        loadScheduleSettings()
    }

    private fun updateBadge(type: RequestType) {
        // A type that has no row for this brand, or no row yet, is skipped, and its count stays
        // only in the map.
        val index = currentItems.indexOfFirst { it.type == type }
        if (index >= 0) {
            // A new list is built and assigned, so LiveData observers receive a fresh value rather
            // than a mutated one.
            val updated = currentItems.toMutableList().apply {
                set(index, RequestItem(type, badgeCounts[type] ?: 0))
            }
            items.value = updated
        }
    }

    /**
     * Each stream feeds exactly one row type. The schedule count goes to the ABSENCE row.
     */
    private fun observeBadgeCounts() {
        badgeDisposables.add(
            badgesManager.observeBadgeCounts().subscribeBy(
                onNext = {
                    badgeCounts[RequestType.SHIFT_TRADE] = it
                    updateBadge(RequestType.SHIFT_TRADE)
                }
            )
        )
        badgeDisposables.add(
            badgesManager.observeScheduleCount().subscribeBy(
                onNext = {
                    badgeCounts[RequestType.ABSENCE] = it
                    updateBadge(RequestType.ABSENCE)
                }
            )
        )
        badgeDisposables.add(
            badgesManager.observeAvailabilitiesCount().subscribeBy(
                onNext = {
                    badgeCounts[RequestType.AVAILABILITY] = it
                    updateBadge(RequestType.AVAILABILITY)
                }
            )
        )

        badgeDisposables.add(
            badgesManager.observeTimeOffCount().subscribeBy(
                onNext = {
                    badgeCounts[RequestType.TIME_OFF] = it
                    updateBadge(RequestType.TIME_OFF)
                }
            )
        )

        badgeDisposables.add(
            badgesManager.observeSicknessCount().subscribeBy(
                onNext = {
                    badgeCounts[RequestType.SICKNESS] = it
                    updateBadge(RequestType.SICKNESS)
                }
            )
        )

        badgeDisposables.add(
            badgesManager.observeCustomPtoCount().subscribeBy(
                onNext = {
                    badgeCounts[RequestType.CUSTOM_PTO] = it
                    updateBadge(RequestType.CUSTOM_PTO)
                }
            )
        )
    }

    /**
     * True only for a UK or IE brand that offers at least one of the listed absence types. For a
     * UK brand with only TIME_OFF and SICKNESS it returns false, because neither is in the list.
     */
    private fun hasUkIeAbsenceTypes(): Boolean {
        val brand = brandsManager.getSelectedBrand() ?: return false
        if (brand.countryCode == CountryCode.UK || brand.countryCode == CountryCode.IE) {
            for (absenceType in brand.absences) {
                when (absenceType) {
                    AbsenceTypes.CUSTOM,
                    AbsenceTypes.HOLIDAY,
                    AbsenceTypes.MATERNITY,
                    AbsenceTypes.PATERNITY,
                    AbsenceTypes.SHARED_PARENTAL,
                    AbsenceTypes.BEREAVEMENT,
                    AbsenceTypes.PATERNITY_ADOPTION,
                    AbsenceTypes.SHARED_PARENTAL_ADOPTION,
                    AbsenceTypes.UNAUTHORIZED -> return true
                    else -> {}
                }
            }
        }
        return false
    }

    private fun hasCustomPto(): Boolean {
        val brand = brandsManager.getSelectedBrand() ?: return false
        return brand.absences.contains(AbsenceTypes.CUSTOM_PTO)
    }

    private fun hasSickness(): Boolean {
        val brand = brandsManager.getSelectedBrand() ?: return false
        // Other countries never get a sickness row, even when SICKNESS is among their absences.
        if (brand.countryCode == CountryCode.UK || brand.countryCode == CountryCode.IE) {
            return brand.absences.contains(AbsenceTypes.SICKNESS)
        }
        return false
    }

    /**
     * Callers get read-only views; only this class sets the values.
     */
    fun getItems(): LiveData<List<RequestItem>> = itemsLiveData
    fun getLoading(): LiveData<Boolean> = loading
}
