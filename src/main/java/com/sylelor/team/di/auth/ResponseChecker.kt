package com.sylelor.team.di.auth

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError

// A response without data is turned into its auth error.
internal val ResponseChecker = { it: Response<*> ->
     if (it.data == null) {
         // The error is cast to ApiError; a response with neither data nor an ApiError throws
         // ClassCastException instead.
         throw AuthError.fromApiError(it.error as ApiError)
     }
 }
