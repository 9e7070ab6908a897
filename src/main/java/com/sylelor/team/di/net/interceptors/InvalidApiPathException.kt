/*
 * IOException that ApiValidatorInterceptor throws to abort a blocked request.
 */
package com.sylelor.team.di.net.interceptors

import java.io.IOException

class InvalidApiPathException(message: String) : IOException(message)
