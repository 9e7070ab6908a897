/*
 * Abstract binding for the job-title bubble, holding a background colour, a selected flag and a
 * title that subclasses turn into view updates. The static inflate methods load
 * item_job_title_bubble through inflateInternal and cast the result to this type. The shorter one
 * supplies the default binding component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJobTitleBubbleBinding extends ViewDataBinding {

  /**
   * Nullable colour int; the implementation unboxes a null to 0.
   */
  protected Integer backgroundColor;

  /**
   * Primitive boolean, so unlike the other values it has no null state, and getSelected returns
   * false until it is set.
   */
  protected boolean selected;

  protected String title;

  protected ItemJobTitleBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackgroundColor(Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return backgroundColor;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return selected;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public static ItemJobTitleBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  public static ItemJobTitleBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemJobTitleBubbleBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.item_job_title_bubble, root, attachToRoot, bindingComponent);
    }
}
