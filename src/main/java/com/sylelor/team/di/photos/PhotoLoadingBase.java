/*
 * Empty abstract class with no fields, methods or declared constructors.
 */
package com.sylelor.team.di.photos;

public abstract class PhotoLoadingBase {

}
