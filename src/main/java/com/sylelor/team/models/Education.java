/*
 * An empty Serializable type with no fields or behavior.
 */
package com.sylelor.team.models;

import java.io.Serializable;

public class Education implements Serializable {
}
