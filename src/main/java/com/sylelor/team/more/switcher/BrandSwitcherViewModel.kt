/*
 * Loads the brand list once when created, keeps the full list aside and publishes a filtered copy.
 * It also exposes the brand the manager already has selected and the one the user picks. Load
 * results and errors arrive through subscribeResponse. filterBrands always works from the kept
 * full list, so a new query never narrows an already filtered result.
 */
package com.sylelor.team.more.switcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrandSwitcherViewModel @Inject constructor(private val brandsManager : BrandsManager) : DisposableViewModel() {
    private val filteredBrands = MutableLiveData<List<Brand>>()
    private val currentBrand = MutableLiveData<Brand?>()
    private val errorSource = MutableLiveData<Event<ApiError?>>()
    private val errors: LiveData<Event<ApiError?>> = errorSource
    private val selectedBrand = MutableLiveData<Brand?>()
    private val progress = MutableLiveData<Boolean>()
    /**
     * loadContent sets this on both success and failure (empty on failure), so it stays
     * uninitialized only while the fetch is pending.
     */
    private lateinit var originalBrandsList: List<Brand>

    init {
        loadContent()
        currentBrand.value = brandsManager.getSelectedBrand()
    }

    private fun loadContent() {
        subscribeResponse(brandsManager.fetchBrands(false)) { response: Response<*> ->
            when {
                // A success with null data falls to the error branch, so filteredBrands is left
                // unset and the full list becomes empty.
                response.isSuccess && response.data != null -> {
                    val brands = response.data as List<Brand>
                    filteredBrands.value = brands
                    originalBrandsList = brands
                }
                else -> {
                    errorSource.value = Event(response.error)
                    originalBrandsList = emptyList()
                }
            }
        }
    }

    val getErrors: LiveData<Event<ApiError?>>
        get() = errors

    fun getSelectedBrand(): LiveData<Brand?> = selectedBrand

    fun getCurrentBrand(): LiveData<Brand?> = currentBrand

    fun getProgress(): LiveData<Boolean> = progress

    fun selectBrand(selectedBrand: Brand) {
        this.selectedBrand.value = selectedBrand
    }

    fun filterBrands(query: String) {
        // Nothing to filter until the brands have been loaded
        if (!::originalBrandsList.isInitialized) return
        // Matches names by substring without regard to case, since both sides are lowercased. For
        // example, "ac" keeps "Acme", and an empty query keeps every brand.
        filteredBrands.value = originalBrandsList.filter {
            it.name.lowercase().contains(query.lowercase())
        }
    }
    fun getBrands(): LiveData<List<Brand>> {
        return filteredBrands
    }
}
