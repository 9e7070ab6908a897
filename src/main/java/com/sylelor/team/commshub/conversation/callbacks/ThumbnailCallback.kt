package com.sylelor.team.commshub.conversation.callbacks

import android.view.View
import com.sylelor.team.commshub.models.DozenThing

interface ThumbnailCallback {
    fun onThumbnailClick(view: View, dozenThing: DozenThing, isMore: Boolean)
}
