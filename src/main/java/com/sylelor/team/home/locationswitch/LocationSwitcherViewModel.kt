/*
 * Backs a location switcher with brand name and image lookups, and carries out the switch itself.
 * loadTeamMembers fetches a brand's team members on an IO thread and handles the result on the
 * main thread. Only on success does it mark that brand as selected and post a switch event. Both
 * getters read brands through a one-entry cache held in the two private fields.
 */
package com.sylelor.team.home.locationswitch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class LocationSwitcherViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val teamMembersManager: TeamMembersManager,
) : DisposableViewModel() {

    /**
     * Together with brand this forms a one-entry cache; a null Brand from getBrand is cached too,
     * so a missing brand is not looked up again for the same id.
     */
    private var cachedBrandId: Long? = null
    private var brand: Brand? = null

    private val mutableSwitchEvents = MutableLiveData<Event<Unit>>()
    val switchEvents: LiveData<Event<Unit>> = mutableSwitchEvents

    fun loadTeamMembers(brandId: Long) {
        addLazyDisposable {
            teamMembersManager.getMembersSingle(brandId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The selected brand changes only after the members load succeeds; on
                        // error it stays as it was and no switch event is posted.
                        brandsManager.setSelectedBrand(brandId)
                        // Each success posts a new Event instance, so every completed switch
                        // produces one emission.
                        mutableSwitchEvents.value = Event(Unit)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }
    }

    // Caches the last looked-up brand so repeated lookups for the same id are not repeated
    private fun resolveBrand(brandId: Long): Brand? {
        // For example, calls with 5 and then 5 again do one getBrand lookup, while 5 and then 7 do
        // a second lookup and replace the cached entry.
        if (cachedBrandId == null || cachedBrandId != brandId) {
            brand = brandsManager.getBrand(brandId)
            cachedBrandId = brandId
        }
        return brand
    }

    /**
     * This shares the cache with getBrandName, so asking for both the image and the name of one id
     * costs a single lookup.
     */
    fun getBrandProfileImageUrl(brandId: Long): String? {
        val brand = resolveBrand(brandId)
        return brand?.profileImageUrl
    }

    fun getBrandName(brandId: Long): String? {
        val brand = resolveBrand(brandId)
        return brand?.name
    }
}
