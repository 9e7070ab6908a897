/*
 * Empty final class that declares no members.
 */
package com.sylelor.team.utils;

public final class AnimationsUtil {
}
