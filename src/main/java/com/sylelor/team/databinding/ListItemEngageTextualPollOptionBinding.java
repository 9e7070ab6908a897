/*
 * Declares the label view and the Boolean selected variable of a textual poll option row. The
 * subclass implements setSelected so that setting it also rebinds, and getSelected returns the
 * stored value.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemEngageTextualPollOptionBinding extends ViewDataBinding {
  public final TextView labelView;

  protected Boolean mSelected;

  protected ListItemEngageTextualPollOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setSelected(Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
