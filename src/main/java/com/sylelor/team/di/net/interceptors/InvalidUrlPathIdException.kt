/*
 * IOException subtype that adds nothing beyond the message it carries.
 */
package com.sylelor.team.di.net.interceptors

import java.io.IOException

class InvalidUrlPathIdException(message: String, ) : IOException(message)
