/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.sylelor.team.di.badges.pusher

object BadgesPusherEvents
