/*
 * Keeps each user account's brand list and the currently selected brand, both in memory and in a
 * persistent cache, and drives brand selection for the app. Brand lists are read from brandsMap
 * first, then brandsCache. They are reloaded through teamApisExecutor when a refresh is asked for
 * or memory holds nothing, and each successful load writes both stores. Selecting a brand stores
 * it, tracks it, can notify registered listeners, and then asks the server to make it the default
 * when the loaded list does not already flag it. An UnAuthorized auth status wipes the selection
 * and cached brands, and loads that find no brands or lose the selected brand open
 * UnAuthorizedUserActivity.
 */
package com.sylelor.team.di.brands

import android.content.Context
import com.sylelor.team.R
import com.sylelor.team.auth.UnAuthorizedUserActivity
import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.exceptions.EmptyBrandsException
import com.sylelor.team.di.auth.exceptions.NoActiveAccountException
import com.sylelor.team.di.brands.prefrences.BrandsCache
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Pin
import com.sylelor.team.more.teamhubpins.BrandPinItem
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Collections
import java.util.HashSet
import javax.inject.Inject

class BrandsManagerImpl @Inject constructor(
    private val teamApisExecutor: TeamApisExecutor,
    private val brandsCache: BrandsCache,
    private val firebaseTracker: FirebaseTracker,
    private val authManager: AuthManager,
    @ApplicationContext private val applicationContext: Context,
    private val applicationLifeCycle: ApplicationLifeCycle
    ) : BrandsManager {

    /**
     * Keyed by awsUserId. The synchronized wrapper makes each single call atomic. getBrandsForUser
     * treats an empty list here the same as a missing entry and falls through to brandsCache.
     */
    private val brandsMap: MutableMap<String, List<Brand>> = Collections.synchronizedMap(mutableMapOf())    // <awsUserId, brandsList>
    /**
     * Backed by a HashSet, so adding the same listener twice keeps one entry and notifies it once.
     */
    private val brandSelectionListeners: MutableSet<BrandSelectionListener> = Collections.synchronizedSet(HashSet())

    /**
     * In-memory selection; while it is null, getSelectedBrand falls back to the brand saved in
     * brandsCache.
     */
    private var selectedBrand : Brand? = null

    init {
        // Registered at construction, so auth changes reach this instance from its first use.
        authManager.addAuthStatusListener(this::onAuthStatusChanged)
    }

    private fun onAuthStatusChanged(authStatus: AuthStatus) {
        val tag = "AppConfigManager"
        Timber.tag(tag).d("BrandsManager — auth status changed: $authStatus")
        // Only UnAuthorized acts; every other status is ignored.
        when (authStatus) {
            is AuthStatus.UnAuthorized -> {
                // The values in this log are read before invalidate() runs, so they show the state
                // being discarded.
                Timber.tag(tag).d("BrandsManager — auth status is " +
                    "UnAuthorized: invalidating brands cache, " +
                    "clearing selectedBrand (was id=${getSelectedBrand()?.id}), " +
                    "clearing brandsMap for awsUserId=${authManager.getBusinessAccount()?.awsUserId}")
                firebaseTracker.trackEvent(FirebaseEvent.NOT_AUTHORIZED)
                invalidate()
            }
            else -> { /* noop */
            }
        }
    }

    override fun fetchBrands(refreshBrands: Boolean, awsUserId: String?): Single<Response<List<Brand>>> {
        val tag = "AppConfigManager"
        // The user is resolved from the argument, then the active business account; with neither,
        // the Single fails with NoActiveAccountException and nothing is loaded.
        val userId = awsUserId ?: authManager.getBusinessAccount()?.awsUserId ?: return Single.error(NoActiveAccountException())
        // Counts only the in-memory map, so a user whose brands exist only in brandsCache still
        // triggers an API load. For example, refreshBrands=false with 3 cached gives the cached
        // list, while refreshBrands=false with 0 calls the API.
        val cachedCount = brandsMap.getOrDefault(userId, emptyList()).size
        Timber.tag(tag).d("BrandsManager.fetchBrands() — userId=$userId, refreshBrands=$refreshBrands, " +
            "cachedBrandsCount=$cachedCount, willLoadFromApi=${refreshBrands || cachedCount == 0}")
        // Cached brands are returned only when no refresh is requested and this user has brands in
        // memory. The returned list is read for userId, so it matches the counted one.
        return if (!refreshBrands && cachedCount != 0) {
            Timber.tag(tag).d("BrandsManager.fetchBrands() — returning ${getBrandsForUser(userId).size} " +
                "cached brands for userId=$userId")
            Single.just(Response.success(getBrandsForUser(userId)))
        }
        else {
            loadBrands(userId)
        }
    }

    private fun loadBrands(awsUserId: String): Single<Response<List<Brand>>> {
        val tag = "AppConfigManager"
        Timber.tag(tag).d("BrandsManager.loadBrands() — fetching brands from API for awsUserId=$awsUserId")
        // Side effects run only for a SUCCESS response; other statuses pass through to the
        // subscriber unchanged and nothing is cached.
        @Suppress("UNCHECKED_CAST")
        return (teamApisExecutor.getAllBrands() as Single<Response<List<Brand>>>)
            .doOnSuccess { brandsResponse ->
                if(brandsResponse.status == Status.SUCCESS) {

                    val brandsList = brandsResponse.data
                    Timber.tag(tag).d(
                        "BrandsManager.loadBrands() — API returned ${brandsList?.size} brands " +
                                "for awsUserId=$awsUserId: " +
                                "brandIds=${brandsList?.map { it.id }}"
                    )

                    // If the user do not have any brands - throw exception
                    if (brandsList == null || brandsList.isEmpty()) {
                        Timber.tag(tag).d("BrandsManager.loadBrands() — empty brands for " +
                            "awsUserId=$awsUserId: launching UnAuthorizedUserActivity with no brand access")
                        // The names are empty because no other brand can be offered. The throw
                        // inside doOnSuccess turns the Single into an EmptyBrandsException error
                        // before anything is cached.
                        showUnAuthorizedActivity("", "", false)
                        throw EmptyBrandsException()
                    }

                    // API returned a list of brands NOT INCLUDING the current selectedBrand
                    // Show the termination screen
                    if (isSelectedBrandMissing(brandsList)) {
                        // The check compares against the selection held before this load, and this
                        // method does not change that selection. The screen names the old brand
                        // and offers the list's first brand.
                        Timber.tag(tag).d(
                            "BrandsManager.loadBrands() — current brand terminated: " +
                                    "selectedBrandId=${getSelectedBrand()?.id} " +
                                    "name='${getSelectedBrand()?.name}' " +
                                    "not found in new list. " +
                                    "Switching to first brand: " +
                                    "id=${brandsList.first().id} " +
                                    "name='${brandsList.first().name}'"
                        )
                        showUnAuthorizedActivity(getSelectedBrand()?.name.toString(), brandsList.first().name, true)
                    }

                    // Set map and cache
                    Timber.tag(tag).d(
                        "BrandsManager.loadBrands() — caching ${brandsList?.size ?: 0} " +
                                "brands for awsUserId=$awsUserId"
                    )
                    // Runs after the termination screen, so the new list is stored even when the
                    // selected brand was dropped.
                    cacheBrands(awsUserId, brandsList ?: emptyList())
                }
            }
    }

    /**
     * For example, with selected id 7, ids [3, 5] give true, ids [7, 3] give false, and with no
     * selection the result is false for any list.
     */
    private fun isSelectedBrandMissing(brands: List<Brand>): Boolean {
        // No brand is selected yet? Don't terminate
        if (getSelectedBrand() == null) return false

        // The current selected brand is NOT in the new list: terminate
        return brands.none {
            it.id == getSelectedBrand()?.id
        }
    }

    /**
     * Writes the persistent cache before the in-memory map.
     */
    private fun cacheBrands(awsUserId: String, brandsList: List<Brand>) {
        brandsCache.saveBrands(brandsList, awsUserId)
        brandsMap[awsUserId] = brandsList
    }

    override fun setSelectedBrand(brandId : Long, awsUserId: String?, notifyListeners: Boolean) : Single<Unit> {
        val tag = "AppConfigManager"
        // The local lookup uses memory, then brandsCache, for the given or active account.
        val brandsList = getBrandsForUser(awsUserId)
        val brand = brandsList.firstOrNull { it.id == brandId }
        Timber.tag(tag).d("BrandsManager.setSelectedBrand() — brandId=$brandId, awsUserId=$awsUserId, " +
            "notifyListeners=$notifyListeners, brandFoundLocally=${brand != null}")
        if (brand != null) {
            setBrandSelected(brand, notifyListeners)
            return updateDefaultBrandIfNeeded(brandId, awsUserId)
        }

        // Brand not found locally — reload brands from API and resolve which brand to select.
        //  - If the requested brandId is in the refreshed list → select it.
        //  - If the requested brandId is NOT in the refreshed list → fall back to the API's
        //    default brand (isSelected=true).
        Timber.tag(tag).d("BrandsManager.setSelectedBrand() — brandId=$brandId not found locally, " +
            "fetching brands from API to resolve selection")
        // Captured by both lambdas; doOnSuccess runs before flatMap, so flatMap reads any fallback
        // id. Example: request 9 with refreshed brands [4 (isSelected), 6] selects 4, sets this to
        // 4, and the default update is then skipped because 4 is already flagged. On a non-SUCCESS
        // response nothing is selected and the requested id is still sent.
        var resolvedBrandId = brandId
        return fetchBrands(true, awsUserId)
            .doOnSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    val refreshedBrands = (response.data as List<Brand>)
                    val requestedBrand = refreshedBrands.firstOrNull { it.id == brandId }
                    if (requestedBrand != null) {
                        Timber.tag(tag).d("BrandsManager.setSelectedBrand() — found brandId=$brandId " +
                            "after API refresh, selecting it")
                        setBrandSelected(requestedBrand, notifyListeners)
                    }
                    else {
                        // Fallback: pick the default brand from the API (isSelected==true),
                        // or the first brand in the list if no default is flagged.
                        val fallbackBrand = refreshedBrands.firstOrNull { it.isSelected }
                            ?: refreshedBrands.first()
                        Timber.tag(tag).d("BrandsManager.setSelectedBrand() — brandId=$brandId not found in " +
                            "refreshed list, falling back to defaultBrand id=${fallbackBrand.id} " +
                            "name='${fallbackBrand.name}'")
                        setBrandSelected(fallbackBrand, notifyListeners)
                        resolvedBrandId = fallbackBrand.id
                    }
                }
            }
            .flatMap {
                // This is called with the fallback brand id when a fallback brand was
                // selected, so the server default matches the selected brand.
                return@flatMap updateDefaultBrandIfNeeded(resolvedBrandId, awsUserId)
            }
    }

    private fun setBrandSelected(brand: Brand, notifyListeners: Boolean) {
        val tag = "AppConfigManager"
        // Re-selecting the current id does nothing: no store, no tracking and no listener call.
        // The current id may come from brandsCache.
        if(getSelectedBrand()?.id == brand.id) {
            Timber.tag(tag).d("BrandsManager.setBrandSelected() — brand id=${brand.id} " +
                "name='${brand.name}' already selected, skipping")
            return
        }

        Timber.tag(tag).d("BrandsManager.setBrandSelected() — selecting brand id=${brand.id} " +
            "name='${brand.name}', previousBrandId=${getSelectedBrand()?.id}, " +
            "notifyListeners=$notifyListeners, listenersCount=${brandSelectionListeners.size}")
        // Memory is updated before the cache, and trackBrand then reads the brand just stored.
        storeSelectedBrand(brand)
        brandsCache.saveSelectedBrand(brand)

        firebaseTracker.trackBrand(getSelectedBrand())

        // Notify listeners (if allowed)
        if (notifyListeners)
            // Listeners run synchronously on the caller's thread.
            notifyBrandSelected(brand)
    }

    /**
     * The set is synchronized per call; listeners are notified from a snapshot taken under its
     * lock, so adding or removing a listener during this loop is safe.
     */
    private fun notifyBrandSelected(brand: Brand) {
        for (listener in synchronized(brandSelectionListeners) { brandSelectionListeners.toList() }) {
            listener.onBrandSelected(brand)
        }
    }

    override fun getSelectedBrandId(): Long {

        // Uses the BrandsManager interface's default implementation.
        return super.getSelectedBrandId()
    }

    override fun getSelectedBrand(): Brand? {
        // The event fires whenever the cache holds no selected brand, even if one is set in
        // memory. Every call can trigger it, including the calls inside log messages.
        if(brandsCache.getSelectedBrand() == null)
            firebaseTracker.trackEvent(FirebaseEvent.LOST_BRAND)
        return selectedBrand?: brandsCache.getSelectedBrand()
    }

    override fun getBrand(brandId: Long): Brand? {
        // Searches only the active account's brands.
        return getBrands().firstOrNull { it.id == brandId }
    }

    override fun getBrands() = getBrandsForUser(null)

    private fun getBrandsForUser(awsUserId: String?) : List<Brand> {
        // get current account id
        val accountId = awsUserId ?: authManager.getBusinessAccount()?.awsUserId ?: return emptyList()
        val list = brandsMap[accountId] ?: emptyList()
        // An empty in-memory entry, such as the one left by invalidate, falls through to
        // brandsCache.
        return if (list.isEmpty()) brandsCache.getBrands(accountId) else list
    }

    override fun onUnAuthorizedFromBrand(): Single<Unit> {
        val tag = "AppConfigManager"
        val user = authManager.getBusinessAccount()
        // Without an active account, nothing is reloaded and the Single fails with
        // NoActiveAccountException.
        val userId = user?.awsUserId ?: return Single.error(NoActiveAccountException())

        Timber.tag(tag).d("BrandsManager.onUnAuthorizedFromBrand() — selectedBrandId=${getSelectedBrand()?.id}, " +
            "selectedBrandName='${getSelectedBrand()?.name}', userId=$userId — reloading brands from API")

        firebaseTracker.trackEvent(FirebaseEvent.NOT_AUTHORIZED_ON_BRAND, getSelectedBrand()?.id.toString())

        // Work subscribes on the io scheduler. Results, and the error handler below, run on the
        // main thread, where the termination screen is started. A successful reload only yields
        // Unit; loadBrands has already handled the empty-list and lost-brand cases.
        return loadBrands(userId)
            .map {
                return@map
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                if(error is EmptyBrandsException) {
                    // EmptyBrandsException passes through; loadBrands has already shown the
                    // no-access screen.
                    return@onErrorResumeNext Single.error<Unit>(error)
                }

                // Read before the selection is cleared, so the brand being dropped can still be
                // filtered out by id.
                val brandsList = getBrandsForUser(userId)
                val clearedSelectedBrand = getSelectedBrand()
                clearSelectedBrand()
                // When no brand was selected, every brand's id differs from null and the whole
                // list remains. Example: brands [A(1), B(2)], selected 1 and a network error give
                // [B]; the screen shows A being replaced by B and the original error is
                // re-emitted. With only [A], the result is EmptyBrandsException.
                val remainingBrandsList = clearedSelectedBrand.let { cleared ->
                    brandsList.filter { it.id != cleared?.id }
                }

                Timber.tag(tag).d("BrandsManager.onUnAuthorizedFromBrand() — error reloading brands: " +
                    "clearedSelectedBrand id=${clearedSelectedBrand?.id} " +
                    "name='${clearedSelectedBrand?.name}', " +
                    "remainingBrandsCount=${remainingBrandsList.size}, " +
                    "hasAccessToOtherBrand=${remainingBrandsList.isNotEmpty()}")

                if(remainingBrandsList.isEmpty()) {
                    // Returning this error replaces the original error, so the subscriber
                    // receives EmptyBrandsException when no other brand is left.
                    Single.error<Unit>(EmptyBrandsException())
                }
                else {
                    showUnAuthorizedActivity(clearedSelectedBrand?.name.toString(), remainingBrandsList.first().name, true)
                    Single.error<Unit>(error)
                }
            }
    }

    override fun clearSelectedBrand() {
        val tag = "AppConfigManager"

        Timber.tag(tag).d("BrandsManager.clearSelectedBrand() — clearing selectedBrand " +
            "(was id=${getSelectedBrand()?.id} name='${getSelectedBrand()?.name}') " +
            "from memory and cache")
        // Clears memory and cache only; brandsMap and listeners are untouched.
        storeSelectedBrand(null)
        brandsCache.clearSelectedBrand()
    }

    override fun removeBrandSelectionListener(brandSelectionListener: BrandSelectionListener) {
        brandSelectionListeners.remove(brandSelectionListener)
    }

    override fun addBrandSelectionListener(brandSelectionListener: BrandSelectionListener) {
        brandSelectionListeners.add(brandSelectionListener)
    }

    /**
     * Leaves an empty entry for the active account in brandsMap, while other accounts' map entries
     * stay. The cacheBrands write is then wiped when clearAll removes the whole persistent cache
     * for every user. Listeners are not notified.
     */
    private fun invalidate() {
        val tag = "AppConfigManager"
        Timber.tag(tag).d("BrandsManager.invalidate() — clearing selectedBrand " +
            "(was id=${getSelectedBrand()?.id} name='${getSelectedBrand()?.name}'), " +
            "resetting brandsMap entry to empty list for " +
            "awsUserId=${authManager.getBusinessAccount()?.awsUserId}, " +
            "clearing entire brandsCache")
        storeSelectedBrand(null)
        authManager.getBusinessAccount()?.awsUserId?.let {
            cacheBrands(it, emptyList())
        }
        brandsCache.clearAll()

        firebaseTracker.trackEvent(FirebaseEvent.BRANDS_CLEARED)
    }

    override fun removeBrandsByUserId(awsUSerId: String) {
        val tag = "AppConfigManager"
        Timber.tag(tag).d("BrandsManager.removeBrandsByUserId() — removing brands " +
            "for awsUSerId=$awsUSerId from in-memory map and brandsCache")
        // Touches only this user's lists; the selected brand is kept.
        brandsMap.remove(awsUSerId)
        brandsCache.clearBrandsForUser(awsUSerId)
    }

    /**
     * Sets memory only; the cache, tracking and listeners are not updated.
     */
    fun storeSelectedBrand(brand: Brand?) {
        selectedBrand = brand
    }

    /**
     * The API result is discarded by callers, which map it to Unit.
     */
    private fun updateDefaultBrand(brandId: Long): Single<*> {
        return teamApisExecutor.setDefaultBrand(brandId)
    }

    private fun updateDefaultBrandIfNeeded(brandId: Long, awsUserId: String?) : Single<Unit> {
        val brandsList = getBrandsForUser(awsUserId)

        // Example: with brands [5 (isSelected), 8], brandId 8 calls the API and brandId 5 skips
        // it. With an empty list, every id triggers the call.
        val isDefaultBrandExistsInSelectedAccount = (brandsList.firstOrNull() { it.isSelected && it.id == brandId } != null)
        val isSelectedBrandNotTheDefault = !isDefaultBrandExistsInSelectedAccount
        Timber.tag("AppConfigManager").d("BrandsManager.updateDefaultBrandIfNeeded() — brandId=$brandId, " +
            "awsUserId=$awsUserId, isSelectedBrandNotTheDefault=$isSelectedBrandNotTheDefault " +
            "— ${if (isSelectedBrandNotTheDefault) "will call updateDefaultBrand API" else "no update needed"}")
        if (isSelectedBrandNotTheDefault) {
            return updateDefaultBrand(brandId).map { }
        }
        else {
            return Single.just(Unit)
        }
    }

    /**
     * Pins are matched against the active account's brands, not against brandId.
     */
    override fun getBrandsPins(brandId: Long, userId: Long) : Single<Response<List<BrandPinItem>>> {
        @Suppress("UNCHECKED_CAST")
        return (teamApisExecutor.getBrandPins(brandId, userId) as Single<Response<List<Pin>>>)
            .map { brandsResponse ->
                val pins = brandsResponse.data
                // Pins whose id matches no known brand are dropped.
                if(brandsResponse.isSuccess && pins != null) {
                    // Example: pin ids [1, 4] with known brands [1, 2] give one item, for brand 1.
                    // A failed response or null data becomes Response.error carrying the original
                    // error.
                    return@map Response.success(pins.mapNotNull { pin ->
                        return@mapNotNull BrandPinItem.create(pin, getBrands().firstOrNull { it.id == pin.id } ?: return@mapNotNull null)
                    })
                }
                return@map Response.error(brandsResponse.error)
            }
    }

    /**
     * Skipped when UnAuthorizedUserActivity is already the current activity, so repeated triggers
     * do not stack screens.
     */
    private fun showUnAuthorizedActivity(oldBrandName: String?, newBrandName : String?,  hasAccessToOtherBrand : Boolean) {
        val currentActivity = applicationLifeCycle.getCurrentActivity()
        if(currentActivity !is UnAuthorizedUserActivity) {
            // The message is formatted only when another brand is available, using the old and new
            // brand names; otherwise the screen receives null.
            val msg = if(hasAccessToOtherBrand) applicationContext.getString(R.string.brand_terminated_msg, oldBrandName, newBrandName) else null
            val intent = UnAuthorizedUserActivity.createIntent(applicationContext, msg, hasAccessToOtherBrand)
            applicationContext.startActivity(intent)
        }
    }
}
