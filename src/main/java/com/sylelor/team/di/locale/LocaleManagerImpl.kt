/*
 * Chooses the app language, applies it to resource configurations and saves it in preferences.
 * initialize records the device locale, registers a hook that applies the language again to each
 * new activity, then applies it to the application. Each apply picks the stored choice, else the
 * device language, else English, and updates the default locale and the resources of both the
 * context and the application context.
 */
package com.sylelor.team.di.locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.sylelor.team.di.preferences.ApplicationPreferences
import java.util.Locale
import javax.inject.Inject

class LocaleManagerImpl @Inject constructor(private val preferences: ApplicationPreferences) : LocaleManger {
    private val supportedLanguages = listOf("en", "es", "fr")
    /**
     * initialize captures this again before Locale.setDefault changes the default, so the fallback
     * in resolveLanguage still sees the device language.
     */
    private var currentLocale: Locale = Locale.getDefault()

    private fun applyLocaleToActivity(activity: Activity) {
        applyStoredLanguage(activity)
        activity.applyActivityLabelTitle()
    }

    private fun resolveLanguage(): String {
        val savedLanguage = preferences.getAppLanguage()
        return when {
            // For example, a stored "de" with device "fr" gives "fr", and a null stored value with
            // device "ja" gives "en".
            savedLanguage != null && savedLanguage in supportedLanguages -> savedLanguage
            currentLocale.language in supportedLanguages -> currentLocale.language
            else -> "en"
        }
    }

    private fun applyStoredLanguage(context: Context) {
        val savedLanguage = resolveLanguage()
        applyLocaleToContext(context, Locale(savedLanguage))
        // Saving the resolved code replaces a stored value that is not supported.
        persistLanguage(savedLanguage)
    }

    private fun applyLocaleToContext(context: Context, locale: Locale) {
        updateLocale(context, locale)
        val applicationContext = context.applicationContext
        if (applicationContext !== context) {
            updateLocale(applicationContext, locale)
        }
    }

    private fun setConfigurationLocales(config: Configuration, locale: Locale) {
        // The linked set keeps the chosen locale first and drops exact duplicates that come from
        // the default list.
        val locales = linkedSetOf(locale)
        val defaultLocales = LocaleList.getDefault()
        locales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
        config.setLocales(LocaleList(*locales.toTypedArray()))
    }

    private fun persistLanguage(appLanguage: String) {
        preferences.setAppLanguage(appLanguage)
    }

    private fun updateLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)

        val res = context.resources
        val config = res.configuration

        // The default locale is already set above, so an early return still leaves
        // Locale.getDefault in step.
        if (config.getPrimaryLocale() == locale) return

        val newConfig = Configuration(res.configuration)

        when {
            isSdkAtLeast(Build.VERSION_CODES.N) -> setConfigurationLocales(newConfig, locale)
            isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) -> newConfig.setLocale(locale)
            else -> @Suppress("DEPRECATION") newConfig.locale = locale
        }

        res.updateConfiguration(newConfig, res.displayMetrics)
    }

    override fun initialize(application: Application) {
        currentLocale = Locale.getDefault()

        application.registerActivityLifecycleCallbacks(
            LocaleActivityLifecycleCallbacks(::applyLocaleToActivity)
        )

        applyStoredLanguage(application)
    }

    /**
     * Only stores a supported code and ignores any other. The choice takes effect the next time
     * the language is applied, for example when an activity is created.
     */
    override fun changeLanguage(language: String) {
        if (language in supportedLanguages) {
            preferences.setAppLanguage(language)
        }
    }
}
