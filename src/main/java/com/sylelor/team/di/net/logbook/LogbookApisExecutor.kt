/*
 * Contract for logbook calls; it declares no methods.
 */
package com.sylelor.team.di.net.logbook

interface LogbookApisExecutor {

}
