/*
 * Carries, as a Parcelable, the two account flags that decide which sheet actions show.
 */
package com.sylelor.team.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WrongAppOptions(val hasEmployerAccount: Boolean, val hasMarketplaceAccount: Boolean) : Parcelable
