/*
 * Exposes employee benefits as LiveData whose element type is left open.
 */
package com.sylelor.team.di.benefits

import androidx.lifecycle.LiveData

interface BenefitsManager {
    fun getBenefits(): LiveData<*>
}
