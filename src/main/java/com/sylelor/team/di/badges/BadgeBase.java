/*
 * Declares an empty abstract base type for badges, with no members.
 */
package com.sylelor.team.di.badges;

public abstract class BadgeBase {

}
