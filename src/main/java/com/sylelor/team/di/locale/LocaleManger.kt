/*
 * Contract for setting up app-wide locale handling and for recording a new language choice.
 */
package com.sylelor.team.di.locale

import android.app.Application

interface LocaleManger {
    fun initialize(application: Application)
    fun changeLanguage(language: String)

    companion object
}
