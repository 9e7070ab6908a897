/*
 * Exposes the image button of a mail icon layout and two primitive flags, sending and showing. The
 * setters are abstract and the getters return the stored values. Both flags start false.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingMailIconBinding extends ViewDataBinding {
  public final ImageButton button;

  protected boolean mIsSending;

  protected boolean mIsShowing;

  protected LayoutLoadingMailIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setIsSending(boolean IsSending);

  public boolean getIsSending() {
    return mIsSending;
  }

  public abstract void setIsShowing(boolean IsShowing);

  public boolean getIsShowing() {
    return mIsShowing;
  }
}
