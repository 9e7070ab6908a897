/*
 * Loads the absence types the user may request and publishes them as selectable items for the
 * reason picker. loadContent asks AbsenceManager for the listed types on an IO thread. Back on the
 * main thread it drops holiday entries unless allowHolidayRequest is set, names each entry, moves
 * the Irish holiday entry to the top and passes the list to setResponse. ReasonSelectorFragment
 * writes the flag, and it is read only when a response arrives, so it must be set before the load
 * completes to take effect.
 */
package com.sylelor.team.requests.absence.newrequest.reason

import android.content.Context
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AbsenceReasonViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val absenceManager: AbsenceManager,
    private val brandsManager: BrandsManager
) : AbstractSelectorViewModel<AbsenceType>() {

    /**
     * The fixed set of types requested from AbsenceManager; any type outside it is not asked for.
     */
    private val absenceTypes = arrayOf(
        AbsenceTypes.CUSTOM,
        AbsenceTypes.HOLIDAY,
        AbsenceTypes.MATERNITY,
        AbsenceTypes.PATERNITY,
        AbsenceTypes.ADOPTION,
        AbsenceTypes.SHARED_PARENTAL,
        AbsenceTypes.BEREAVEMENT,
        AbsenceTypes.SHARED_PARENTAL_ADOPTION,
        AbsenceTypes.UNAUTHORIZED,
        AbsenceTypes.PATERNITY_ADOPTION,
        AbsenceTypes.NEONATAL
    )

    var allowHolidayRequest = false

    /**
     * A failed response or an error sets an error response, which shows the error with a retry.
     */
    override fun loadContent(forceRefresh: Boolean) {
        addDisposable {
        absenceManager.getAbsenceTypesSetting(absenceTypes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ timeOffTypes ->
                if (timeOffTypes.isSuccess) {
                    setResponse(timeOffTypes
                        .data
                        .orEmpty()
                        .filter {
                            // Example: with the flag false, [CUSTOM, HOLIDAY] becomes [CUSTOM].
                            if (allowHolidayRequest) {
                                true
                            }
                            else {
                                it.type != AbsenceTypes.HOLIDAY
                            }
                        }
                        .map { timeOffType ->
                            Selectable(
                                content = timeOffType,
                                id = timeOffType.id,
                                name = when (timeOffType.type) {
                                    AbsenceTypes.HOLIDAY -> {
                                        // Holiday entries take the localized Irish label when the
                                        // selected brand's country code is IE, otherwise their own
                                        // title; a missing title becomes an empty name.
                                        if (brandsManager.getSelectedBrand()?.countryCode == CountryCode.IE) {
                                            context.getString(R.string.absence_reason_holiday_ie)
                                        }
                                        else {
                                            timeOffType.title ?: ""
                                        }
                                    }
                                    else -> timeOffType.title ?: ""
                                }
                            )
                        }
                        .sortedByDescending {
                            // Booleans sort true above false and the sort is stable, so only
                            // holiday entries carrying the Irish label move to the front, e.g.
                            // [Sick, Holiday(IE)] becomes [Holiday(IE), Sick].
                            it.content?.type == AbsenceTypes.HOLIDAY
                                    && it.name == context.getString(R.string.absence_reason_holiday_ie)
                        }.let { filteredPermissions ->
                            Response.success(filteredPermissions)
                        })
                } else {
                    setResponse(Response.error(timeOffTypes.error))
                }
            }, {
                // A thrown error carries no error detail into the response, unlike the
                // failed-response branch above.
                it.printStackTrace()
                setResponse(Response.error(null))
            })
        }
    }

}
