/*
 * Copies every incoming response, even null, into the LiveData with setValue, so it runs on the
 * main thread.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.Response

internal class DayScheduleSecondResponseForwarder<T>(private val liveData: MutableLiveData<Response<T>>) : (Response<T>?) -> Unit {

    override fun invoke(response: Response<T>?) {
        liveData.value = response
    }
}
