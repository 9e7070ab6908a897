/*
 * Builds the landing list for a menu screen: it reads the selected brand, its services, payslip
 * support, timesheet settings and earned wage access settings, decides which LandingItem entries
 * to show, and publishes them through LiveData along with loading, refresh, error and message
 * signals. Every refresh ends in prepareMoreItems. That happens either directly with the loading
 * flag set, or on a pull refresh after brandsManager.fetchBrands succeeds, with the refreshing
 * flag set. prepareMoreItems zips three single-value sources, filters and customizes the enum
 * entries, copies cached badge counts onto them, and splits them into expandable items and
 * reordered main items, then clears both flags. On its first run it also subscribes once to five
 * badge streams, which keep the cached counts and the shown badges current. Because LandingItem
 * entries are enum constants, the badge counts, labels, sub-item ids and service flags written to
 * them here are shared state that outlives each rebuild.
 */
package com.sylelor.team.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.earnedwageaccess.EWAManager
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.logbook.notifications.NotificationsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.earnedwageaccess.model.EarnedWageAccessSettings
import com.sylelor.team.di.net.earnedwageaccess.model.WageStreamCode
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.payslips.PayslipsManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.di.timesheet.TimeSheetManager
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.more.expandable.ExpandableItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.Triple

import javax.inject.Inject
@HiltViewModel
class MoreViewModel @Inject constructor(
      private val brandsManager: BrandsManager,
      private val brandServicesManager: BrandServicesManager,
      private val payslipsManager: PayslipsManager,
      private val teamMembersManager: TeamMembersManager,
      private val firebaseTracker: FirebaseTracker,
      private val badgesManager: BadgesManager,
      private val timeSheetManager: TimeSheetManager,
      notificationsManager: NotificationsManager,
      private val ewaManager: EWAManager,
      private val authManager: AuthManager,
      private val brandsServicesManager: BrandServicesManager,
      private val workspaceManager: WorkspaceManager,
      private val healthCheckManager: HealthCheckManager
) : DisposableViewModel() {

    /**
     * Last counts received from the badge streams or the public setters; applyLandingBadges copies
     * them onto each rebuilt list so a rebuild shows the latest counts.
     */
    private var newsFeedBadgeCount: Int = 0
    private var myDocumentsBadgeCount: Int = 0
    private var hrActionsBadgeCount: Int = 0
    private var pmsBadgeCount: Int = 0
    private var workflowBadgeCount: Int = 0

    /**
     * One-shot request set through setShouldTriggerLoad: the next successful build clears it and
     * then either emits wageStreamEvent or posts a generic error message.
     */
    private var shouldTriggerLoad = false

    /**
     * Guards the badge subscriptions in prepareMoreItems so they are made once per view model, not
     * once per refresh.
     */
    private var badgesObserved = false

    private val brandStateMutable = MutableLiveData<Brand?>()
    private val brandState: LiveData<Brand?> = brandStateMutable

    /**
     * loadingFlag covers the initial, plain reload and member-update builds; refreshing covers the
     * pull refresh through loadBrands. Both are cleared when the build succeeds or fails.
     */
    private val loadingFlag = MutableLiveData<Boolean>()
    private val refreshing = MutableLiveData<Boolean>()

    private val memberData = MutableLiveData<Member>()
    private val memberLive: LiveData<Member> = memberData

    private val brandData = MutableLiveData<Brand?>()
    val brandLive: LiveData<Brand?> = brandData

    private val timeSheetAllowed = MutableLiveData<Boolean>()

    /**
     * expandableItems holds the expandable subset of the visible items, landingItems only the
     * reordered main items; wageAccessEvent receives the fetched brand collection when it is
     * non-empty.
     */
    private val expandableItems = MutableLiveData<List<ExpandableItem>?>()
    private val landingItems = MutableLiveData<List<LandingItem>?>()
    private val wageAccessEvent = MutableLiveData<Any>()

    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    val errorLive: LiveData<Event<ApiError?>> = errorEvent

    private val messageEvent = MutableLiveData<Event<Int>>()
    val messageLive: LiveData<Event<Int>> = messageEvent

    private val wageStreamEvent = MutableLiveData<Event<Unit>>()

    /**
     * True while landingItems is null or empty, so updateTimeSheetAccess on a null list also
     * reports the empty state.
     */
    private val emptyState: LiveData<Boolean> = landingItems.map { it.isNullOrEmpty() }

    init {
        // Any team member update rebuilds the list on the main thread, and refreshData(true, true)
        // takes the loading path, not the brand fetch. Errors from the update stream are ignored,
        // and an Rx error also ends that stream.
        addLazyDisposable {
            teamMembersManager.getMembersUpdates()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread()).subscribe({ updated ->
                  if (updated) {
                      refreshData(true, true)
                  }
               }, {})
        }
        // The first build runs at construction with the loading flag set.
        refreshData(false, false)
    }

    /**
     * Copies the cached counts onto the rebuilt items; entries not in the list are skipped by
     * setBadgeCountFor.
     */
    private fun applyLandingBadges(items: List<LandingItem>) {
        setBadgeCountFor(LandingItem.NEWS_FEED, items)
        setBadgeCountFor(LandingItem.MY_DOCUMENTS, items)
        setBadgeCountFor(LandingItem.HR_ACTIONS, items)
        setBadgeCountFor(LandingItem.PMS, items)
    }

    private fun loadBrands()  {

        // On success with data, this rebuilds the items and, for a non-empty brand collection,
        // also publishes it on wageAccessEvent; refreshing stays true until prepareMoreItems
        // finishes. On failure or null data, the API error is posted and refreshing is cleared
        // here, since no build follows.
        val fetchBrandsResponseCallback: (Response<*>) -> Unit =
           { response ->
               if (response.isSuccess && response.data != null) {
                   prepareMoreItems()
                   if(!(response.data as Collection<Brand>).isEmpty()){
                       wageAccessEvent.value = response.data!!
                   }

               } else {
                   errorEvent.value = Event(response.error)
                   refreshing.value = false
               }
           }

        subscribeResponse(brandsManager.fetchBrands(true), fetchBrandsResponseCallback)
    }

    /**
     * Read fresh on every access; a non-empty questionnaire list blocks the scheduling route in
     * isWageAccessEnabled.
     */
    private val healthCheckItems get() =  healthCheckManager.getQuestionnaires()

    /**
     * True only when the brand has an effective location and one of two routes holds: team
     * scheduling enabled, a schedulable brand and no questionnaires; or earned wage access enabled
     * and a schedulable brand. For example, with earned wage access on, a schedulable brand and an
     * effective location, pending questionnaires do not matter and the result is true.
     * prepareMoreItems passes this value as the WORK_FLOW visibility.
     */
    private val isWageAccessEnabled: Boolean
        get() {
            // This local shadows the property of the same name and already includes the location
            // check.
            val hasSchedulableBrand = hasSchedulableBrand && (healthCheckItems.isNullOrEmpty() &&
                    hasEffectiveLocation)
            val hasSchedulableBrandEwa = hasSchedulableBrandForEwa
            val enabled = hasSchedulableBrand || hasSchedulableBrandEwa
            return if(enabled){
                 hasEffectiveLocation
            }else{
                false
            }
        }

    /**
     * Both schedulable checks need the matching brand service and a selected brand whose
     * isSchedulable is true; no selected brand gives false.
     */
    private val hasSchedulableBrand: Boolean
        get() {
            return if (brandsServicesManager.hasBrandService(BrandService.TEAM_SCHEDULING)) {
                brandsManager.getSelectedBrand()?.isSchedulable == true
            } else false
        }

    private val hasSchedulableBrandForEwa: Boolean
        get() {
            return if (brandsServicesManager.hasBrandService(BrandService.EARNED_WAGE_ACCESS)) {
                brandsManager.getSelectedBrand()?.isSchedulable == true
            } else false
        }

    /**
     * No selected brand, or a null result from hasEffectiveLocationPeriod, counts as false.
     */
    private val hasEffectiveLocation: Boolean
        get() {
            val brand = brandsManager.getSelectedBrand()
            return if (brand != null) brand.hasEffectiveLocationPeriod() == true else false
        }

    /**
     * Items that are not service based are always visible. For the rest, the result is also stored
     * on the enum entry's hasServiceEnabled, which the trigger check in prepareMoreItems reads
     * later.
     */
    private fun isServiceEnabled(landingItem: LandingItem): Boolean {
        if (!landingItem.isServiceBased) {
            return true
        }
        val serviceEnabled = brandsServicesManager.hasBrandService(landingItem.service)
        landingItem.hasServiceEnabled = serviceEnabled
        return serviceEnabled
    }

    /**
     * Reported when no current member is available; the brand name falls back to an empty string.
     */
    private fun trackCurrentUserLost() {
        firebaseTracker.reportEvent(
              FirebaseEvent.CURRENT_USER_LOST,
              brandsManager.getSelectedBrand()?.name ?: "", brandsManager.getSelectedBrandId().toString()
        )
    }

    /**
     * Looks up the matching entry and writes the cached count for its type. A null list or a
     * missing entry changes nothing, and types without a cached count get 0.
     */
    private fun setBadgeCountFor(landingItemType: LandingItem, items: List<LandingItem>?) {
        val item = items?.firstOrNull { item -> item == landingItemType }

        item?.apply {

            badgeCount = when (landingItemType) {
                LandingItem.NEWS_FEED -> newsFeedBadgeCount
                LandingItem.MY_DOCUMENTS -> myDocumentsBadgeCount
                LandingItem.HR_ACTIONS -> hrActionsBadgeCount
                LandingItem.PMS -> pmsBadgeCount
                else -> 0
            }
        }
    }

    /**
     * Mutates and returns the same enum entry, so the changes stay on that constant for later
     * builds as well.
     */
    private fun customizeLandingItem(item: LandingItem): LandingItem {

        val isAccountSetting = item == LandingItem.ACCOUNT_SETTINGS

        val isPaySlips = item == LandingItem.PAYSLIPS

        val isSocialLogin = authManager.getCurrentUser()?.isSocialLogin == true
        if (isAccountSetting && isSocialLogin) {
            // Social login accounts have no password to change
            item.subItemsIds = item.subItemsIds.toMutableList().apply {
                // remove drops only the first matching id; once removed from the shared entry,
                // later calls find nothing left to remove.
                remove(LandingItem.CHANGE_PASSWORD.id)
            }

        } else if (isPaySlips) {
            // UK brands get pay_slips; all others, including no selected brand, get us_pay_stubs.
            item.nameRes = if (brandsManager.getSelectedBrand()?.isUK == true)
                R.string.pay_slips
            else R.string.us_pay_stubs
        }
        return item
    }

    /**
     * Five entries are gated by the flags computed in prepareMoreItems; every other entry falls
     * back to its brand service check.
     */
    private fun isItemVisible(
          landingItem: LandingItem,
          isWageStreamEnabled: Boolean,
          isPaySlipsSupported: Boolean,
          showTimesheet: Boolean,
          shouldShowWorkFlow: Boolean,
          hasRewards: Boolean
    ): Boolean {
        return when (landingItem) {
            LandingItem.WAGE_STREAM -> isWageStreamEnabled
            LandingItem.PAYSLIPS -> isPaySlipsSupported
            LandingItem.TIME_SHEET -> showTimesheet
            LandingItem.WORK_FLOW -> shouldShowWorkFlow
            LandingItem.REQUESTS -> hasRewards
            else -> isServiceEnabled(landingItem)
        }
    }

    private fun prepareMoreItems() {
        // Starts from all enum entries in declaration order, which sets the order of the
        // expandable items and of the main items other than REQUESTS and WORK_FLOW.
        val moreItems = LandingItem.entries.toList()

        // Brand and member are published before the async work starts; a missing member is only
        // tracked and leaves memberData unchanged.
        brandData.value = brandsManager.getSelectedBrand()

        val member = teamMembersManager.currentMember
        if (member != null) {
            memberData.value = member
        } else {
            trackCurrentUserLost()
        }

        // Without the earned wage access service no request is made; a success response with null
        // data is zipped instead, which isWageStreamUsResponse turns into false.
        val ewaSingle = if(brandsServicesManager.hasBrandService(BrandService.EARNED_WAGE_ACCESS)) {
            ewaManager.fetchEwaConfig(brandsManager.getSelectedBrandId())
        } else{
            Single.just(
                  Response.Companion.success(null)
            )
        }

        // All three sources must emit before the list is built. If any one fails, only the error
        // callback runs and it clears the loading and refreshing flags.
        val disposable = Singles.zip(
              payslipsManager.hasPayslipsSupported(), timeSheetManager.getTimeSheetSettings(), ewaSingle) {
            // The timesheet response data is cast to TimeSheetSettings; null data or a null
            // allowEmployeeViewTimesheet gives false.
            isPayStubsEnabled, isTimesheetAllowed , isTiers  ->
            Triple(isPayStubsEnabled, (isTimesheetAllowed.data as TimeSheetSettings?)?.allowEmployeeViewTimesheet?:false,
                  isWageStreamUsResponse(isTiers))

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
              { result ->
                  brandsServicesManager.hasBrandService(BrandService.UPSKILL)
                  // Payslips count as enabled only when the response data is exactly true; null
                  // data hides them.
                  val isPaySlipsEnabled = result.first.data == true
                  val showTimesheet = result.second
                  val isWageStreamUS = result.third

                  val shouldShowRewards = brandsServicesManager.hasRewardsAndRecognition()

                  // Filtering runs before customizing, so only visible entries get relabelled or
                  // have sub items trimmed.
                  val items = moreItems.asSequence().filter {
                      isItemVisible(
                            it,
                            isWageStreamUS,
                            isPaySlipsEnabled,
                            showTimesheet,
                            isWageAccessEnabled,
                            shouldShowRewards
                      )
                  }.map {
                      customizeLandingItem(it)
                  }.toList()

                  applyLandingBadges(items)

                  // The expandable list is built from all visible items before the main subset is
                  // taken, so the two lists are independent.
                  updateExpandableItems(items)
                  val mainLandingItem = items
                     .asSequence()
                     .filter { item -> item.isMainItem }
                     .toList()

                  // Requests and work flow go first, the other main items keep their order
                  val reLinkedListItems: ArrayList<LandingItem> = arrayListOf()

                  // For example, main items [A, WORK_FLOW, B, REQUESTS] become [REQUESTS,
                  // WORK_FLOW, A, B]; a missing REQUESTS or WORK_FLOW is simply left out.
                  mainLandingItem.firstOrNull { it == LandingItem.REQUESTS }
                     ?.let { reLinkedListItems.add(it) }
                  mainLandingItem.firstOrNull { it == LandingItem.WORK_FLOW }
                     ?.let { reLinkedListItems.add(it) }
                  mainLandingItem.forEach {
                      if (!(it == LandingItem.REQUESTS || it == LandingItem.WORK_FLOW))
                          reLinkedListItems.add(it)
                  }

                  landingItems.value = reLinkedListItems

                  loadingFlag.value = false
                  refreshing.value = false
                  // The one-shot request is consumed only on success. It emits wageStreamEvent
                  // when the WAGE_STREAM entry is visible and its hasServiceEnabled flag is set;
                  // otherwise it posts the generic error string.
                  if(shouldTriggerLoad){
                      shouldTriggerLoad = false
                      val wagestreamLandingItem = items.firstOrNull  { landingItemItem ->
                          LandingItem.WAGE_STREAM == landingItemItem
                      }
                      if(wagestreamLandingItem?.hasServiceEnabled == true){
                          wageStreamEvent.value = Event(Unit)
                      }else{
                          messageEvent.value = Event(R.string.something_went_wrong)
                      }
                  }

              },
              { throwable ->
                  throwable.printStackTrace()
                  // On failure the stack trace is printed and the shown list stays as it was; only
                  // the flags are cleared.
                  loadingFlag.value = false
                  refreshing.value = false
              }
        )

        addDisposable(disposable)

        // Reached right after the zip is subscribed, whatever its outcome, so the badge streams
        // start on the first build.
        if (badgesObserved) return
        badgesObserved = true

        // Each badge stream updates the shown entry, caches the count for the next rebuild, then
        // sets the same list back on landingItems. LiveData.setValue notifies observers even for
        // the same instance, which redraws the badge.
        addDisposable(badgesManager.observeBadgeCounts().subscribeBy(
           onNext = { count ->
               landingItems.value?.firstOrNull { LandingItem.NEWS_FEED == it }
                  ?.apply {
                      badgeCount = count
                  }

               setNewsFeedBadgeCount(count)
               landingItems.value?.apply {
                   this@MoreViewModel.landingItems.value = this
               }
           }
        ))

        addDisposable(badgesManager.observeGfePendingDocumentsCount().subscribeBy(
           onNext = { count ->
               landingItems.value?.firstOrNull { LandingItem.MY_DOCUMENTS == it }
                  ?.apply {
                      badgeCount = count
                  }

               setMyDocumentsBadgeCount(count)
               landingItems.value?.apply {
                   this@MoreViewModel.landingItems.value = this
               }
           }
        ))

        addDisposable(badgesManager.observeHrActionsCount().subscribeBy(
           onNext = { count ->
               landingItems.value?.firstOrNull { LandingItem.HR_ACTIONS == it }
                  ?.apply {
                      badgeCount = count
                  }

               setHrActionsBadgeCount(count)
               landingItems.value?.apply {
                   this@MoreViewModel.landingItems.value = this
               }
           }
        ))

        addDisposable(badgesManager.observePmsCount().subscribeBy(
           onNext = { count ->
               landingItems.value?.firstOrNull { LandingItem.PMS == it }
                  ?.apply {
                      // The PMS badge is the sum of check-ins and reviews; for example, 2 and 3
                      // give 5.
                      badgeCount = count.checkinsCount + count.reviewsCount
                  }
               val pmsCount = count.checkinsCount + count.reviewsCount

               setPmsBadgeCount(pmsCount)
               landingItems.value?.apply {
                   this@MoreViewModel.landingItems.value = this
               }
           }
        ))

        addDisposable(badgesManager.observeLogbookCount().subscribeBy(
           onNext = { count ->
               landingItems.value?.firstOrNull { LandingItem.WORK_FLOW == it }
                  ?.apply {
                      // The work flow badge shows the total pending logbook count.
                      badgeCount = count.totalPendingCount
                  }

               setWorkflowBadgeCount(count.totalPendingCount)
               landingItems.value?.apply {
                   this@MoreViewModel.landingItems.value = this
               }
           }
        ))
    }

    /**
     * Creates new ExpandableItem wrappers on each build; the first build publishes them as they
     * are.
     */
    private fun updateExpandableItems(items: List<LandingItem>) {
        val selectableLandingItems = items
           .filter { item -> item.isExpandableItem }

        val mutableExpandableItems = selectableLandingItems.map { item -> ExpandableItem.create(item) }.toMutableList()

        // Expanded state is matched by item id, so items new to the list keep the state create
        // gives them.
        val currentExpandableItems = expandableItems.value

        if (currentExpandableItems == null) {
            expandableItems.value = mutableExpandableItems
        } else {
            // Keep the expanded state of items that were already shown
            mutableExpandableItems.forEach { expanded ->
                currentExpandableItems.firstOrNull { item ->
                    expanded.getItemId() == item.getItemId()
                }?.let { expanded.setExpanded(it.isExpanded()) }
            }

            expandableItems.value = mutableExpandableItems
        }
    }

    /**
     * Null data gives false even on success; otherwise the result is true only for a successful
     * response whose channel code is WAGE_STREAM_US.
     */
    private fun isWageStreamUsResponse(isTiers: Response<EarnedWageAccessSettings>): Boolean {
        if(isTiers.data == null)  return false
        var isWageStreamUS = false

        if (isTiers.isSuccess) {
            val baseTierData = isTiers.data?.channel
            isWageStreamUS = baseTierData?.code == WageStreamCode.WAGE_STREAM_US
        }

        return isWageStreamUS
    }

    /**
     * Lets the screen store the current expanded state so the next updateExpandableItems can carry
     * it over.
     */
    fun setExpandableItemsValue(items: List<ExpandableItem>) {
        expandableItems.value = items
    }

    /**
     * True only with two or more business accounts.
     */
    fun hasSeveralBusinesses(): Boolean = authManager.getBusinessAccounts().size > 1

    fun isLoggedIn(): Boolean {
        return authManager.hasMasterAccount()
    }
    fun refreshBadges() {
        badgesManager.resetNewsFeeds()
    }

    fun getMemberLiveData(): LiveData<Member> {
        return memberLive
    }

    /**
     * Falls back to FIRST_NAME_LAST_NAME when no brand is selected or it has no mode set.
     */
    fun getEmployeeNameDisplayMode(): EmployeeSideNameDisplayMode = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    fun getErrorLiveData(): LiveData<Event<ApiError?>> = errorLive

    fun getMessageLiveData(): LiveData<Event<Int>> = messageLive

    fun getExpandableItemsLive(): LiveData<List<ExpandableItem>?> = expandableItems

    fun getWorkspace(): Workspace? = workspaceManager.currentWorkspace

    fun getLandingItemsLive(): LiveData<List<LandingItem>?> = landingItems

    fun getWageAccessLive(): LiveData<Any> = wageAccessEvent

    fun getWageStreamLive(): LiveData<Event<Unit>> = wageStreamEvent

    fun getBrandLiveData(): LiveData<Brand?> = brandLive

    fun getLoadingLive(): LiveData<Boolean> = loadingFlag

    fun getRefreshingLive(): LiveData<Boolean> = refreshing

    fun getEmptyState(): LiveData<Boolean> = emptyState

    /**
     * Clears all badge state in badgesManager before rebuilding. With withRefresh true the brands
     * are fetched again first; otherwise only the list is rebuilt.
     */
    fun reload(withRefresh: Boolean) {
        badgesManager.clearAll()
        refreshData(withRefresh, false)
    }


    private fun refreshData(withRefresh: Boolean, isTeamMembersUpdated: Boolean) {
        // A pull refresh fetches brands first. The initial build, a plain reload and team member
        // updates rebuild directly with the loading flag, since isTeamMembersUpdated true
        // overrides withRefresh.
        if (withRefresh && !isTeamMembersUpdated){
            refreshing.value = true
            loadBrands()
        } else {
            loadingFlag.value = true
            prepareMoreItems()
        }
    }

    /**
     * The badge setters only update the cache; the shown badge changes at the next rebuild or
     * badge emission.
     */
    fun setMyDocumentsBadgeCount(count: Int) {
        myDocumentsBadgeCount = count
    }

    /**
     * Denying access removes TIME_SHEET from the shown list, and a null list becomes an empty one,
     * which turns emptyState true. Granting access does not add the item back; a later rebuild
     * decides TIME_SHEET from the timesheet settings again.
     */
    fun updateTimeSheetAccess(accessAllowed: Boolean) {
        timeSheetAllowed.value = accessAllowed
        if (!accessAllowed){
            val items = landingItems.value?.filter {
                it != LandingItem.TIME_SHEET
            } ?: listOf()

            landingItems.value = items
        }
    }

    public fun setHrActionsBadgeCount(count: Int) {
        hrActionsBadgeCount = count
    }

    fun setPmsBadgeCount(count: Int) {
        pmsBadgeCount = count
    }

    fun setNewsFeedBadgeCount(count: Int) {
        newsFeedBadgeCount = count
    }

    /**
     * Arms the one-shot check handled at the end of the next successful build in prepareMoreItems.
     */
    fun setShouldTriggerLoad(shouldTriggerLoad: Boolean){
        this.shouldTriggerLoad =  shouldTriggerLoad
    }

    fun setWorkflowBadgeCount(count: Int){
        workflowBadgeCount =  count
    }

    /**
     * Adds nothing beyond the base class's clearing.
     */
    override fun onCleared() {
        super.onCleared()
    }
    
}
