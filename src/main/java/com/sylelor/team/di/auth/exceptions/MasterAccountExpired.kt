/*
 * A Throwable subtype with a fixed message and no cause, which callers can tell apart by type.
 */
package com.sylelor.team.di.auth.exceptions

class MasterAccountExpired : Throwable("Master account has expired")
