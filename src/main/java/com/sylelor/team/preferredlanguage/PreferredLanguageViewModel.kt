/*
 * Holds the selected language code as LiveData for the settings screen. The select functions store
 * fixed two-letter codes. isSaveEnabledLiveData is true only while the selection differs from the
 * device default language. saveLanguage hands the code to localeManager and then emits on
 * saveResult, which the screen observes.
 */
package com.sylelor.team.preferredlanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.locale.LocaleManger
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PreferredLanguageViewModel @Inject constructor(private val localeManager: LocaleManger) : DisposableViewModel() {

    private val mutableLanguage: MutableLiveData<String> = MutableLiveData()
    val language: LiveData<String> = mutableLanguage
    private val mutableSaveResult: MutableLiveData<Unit> = MutableLiveData()
    val saveResult: LiveData<Unit> = mutableSaveResult
    /**
     * The check runs on each selection change, comparing it with the default at that moment. With
     * default "en", selecting "fr" gives true and selecting "en" gives false.
     */
    val isSaveEnabledLiveData: LiveData<Boolean> = language.map {
        it != Locale.getDefault().language
    }

    fun selectEnglish() {
        mutableLanguage.value = "en"
    }

    fun selectSpanish() {
        mutableLanguage.value = "es"
    }

    fun selectFrench() {
        mutableLanguage.value = "fr"
    }

    fun getSelectedLanguage(): String {
        // Before any selection or load, this falls back to the default language code.
        return mutableLanguage.value
            ?: Locale.getDefault().language
    }

    fun saveLanguage() {
        // If nothing was ever selected, no change is made and saveResult does not emit.
        mutableLanguage.value?.let {
            localeManager.changeLanguage(it)
            mutableSaveResult.value = Unit
        }
    }

    fun loadCurrentLanguage() {
        mutableLanguage.value = Locale.getDefault().language
    }

}
