/*
 * Empty source-retained annotation; nothing of it survives into compiled code.
 */
package com.sylelor.team.utils.businessday;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Step {
}
