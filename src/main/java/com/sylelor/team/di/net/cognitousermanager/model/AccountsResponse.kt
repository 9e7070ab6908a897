/*
 * Holds the accounts response that Gson reads from snake_case JSON keys, and Parcelize lets it be
 * written to a Parcel so it can move between Android components.
 */
package com.sylelor.team.di.net.cognitousermanager.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountsResponse(
    @SerializedName("account_type")
    val accountType: AccountType,

    @SerializedName("accounts")
    val businessAccountsList: List<NetworkBusinessAccount>?,

    @SerializedName("master_login_identifier")
    val masterLoginIdentifier: String?,

    @SerializedName("has_employer_accounts")
    val hasEmployerAccounts: Boolean,

    @SerializedName("has_employee_accounts")
    val hasEmployeeAccounts: Boolean,

    @SerializedName("has_marketplace_account")
    val hasMarketplaceAccount: Boolean,

    @SerializedName("launchable")
    val launchable: Boolean
) : Parcelable
