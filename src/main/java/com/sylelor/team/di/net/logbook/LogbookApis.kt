/*
 * Retrofit service type for the logbook domain; declares no endpoints.
 */
package com.sylelor.team.di.net.logbook

interface LogbookApis
