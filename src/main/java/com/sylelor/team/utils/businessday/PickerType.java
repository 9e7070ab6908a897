/*
 * Memberless annotation retained only in source, so compiled classes never carry it.
 */
package com.sylelor.team.utils.businessday;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PickerType {
}
