/*
 * Declares a generic interface with one type parameter and no members.
 */
package com.sylelor.team.di.commshub.sender

interface CommsHubTaskCompletionListener<T>
