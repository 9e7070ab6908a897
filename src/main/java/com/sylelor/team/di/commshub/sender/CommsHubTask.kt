/*
 * Declares an empty generic class with one type parameter and no members.
 */
package com.sylelor.team.di.commshub.sender

class CommsHubTask<T>
