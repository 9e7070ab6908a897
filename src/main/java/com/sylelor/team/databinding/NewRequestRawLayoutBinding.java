/*
 * Holds two text views and the two strings shown in them. The getters return whatever the subclass
 * setters last stored, possibly null. The setters are abstract so the subclass can mark the
 * matching view for redraw.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NewRequestRawLayoutBinding extends ViewDataBinding {
  public final TextView firstView;

  public final TextView secondView;

  protected String firstText;

  protected String secondText;

  protected NewRequestRawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstView, TextView secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setFirstText(String firstText);

  @Nullable
  public String getFirstText() {
    return firstText;
  }

  public abstract void setSecondText(String secondText);

  @Nullable
  public String getSecondText() {
    return secondText;
  }

}
