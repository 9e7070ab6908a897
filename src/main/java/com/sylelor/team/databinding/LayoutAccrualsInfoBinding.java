/*
 * Declares the binding contract for an accruals panel: it holds the list, total and label views
 * passed in by a subclass constructor and keeps the last visibility value. The setter is abstract,
 * so the implementation decides how to mark the value dirty and rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutAccrualsInfoBinding extends ViewDataBinding {
  /**
   * Null until a setter call; the getter returns it unchanged.
   */
  protected Boolean mAccrualsVisible;

  public final RecyclerView accrualsList;

  public final TextView accrualsTotalView;

  public final TextView accrualsLabelView;

  protected LayoutAccrualsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accrualsList, TextView accrualsTotalView, TextView accrualsLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accrualsList = accrualsList;
    this.accrualsTotalView = accrualsTotalView;
    this.accrualsLabelView = accrualsLabelView;
  }

  public abstract void setAccrualsVisible(Boolean accrualsVisible);

  @Nullable
  public Boolean getAccrualsVisible() {
    return mAccrualsVisible;
  }
}
