/*
 * Empty abstract type with no members, so it can only be subclassed.
 */
package com.sylelor.team.di.locale;

public abstract class LocaleSupport {
}
