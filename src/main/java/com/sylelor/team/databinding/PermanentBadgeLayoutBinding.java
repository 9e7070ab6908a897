/*
 * Holds one visibility flag for a badge layout and returns it through getBadgeVisible. The flag
 * starts false and, being protected, can be assigned only from this class, a subclass or the same
 * package.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PermanentBadgeLayoutBinding extends ViewDataBinding {
  protected boolean badgeVisible;

  protected PermanentBadgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public boolean getBadgeVisible() {
    return badgeVisible;
  }

}
