/*
 * Abstract binding for the job-titles count item, holding a selected flag and a title for the
 * subclass to push onto its view. The two static inflate methods load item_job_titles_count
 * through inflateInternal and cast the result to this type. The shorter one supplies the default
 * binding component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJobTitlesCountBinding extends ViewDataBinding {

  /**
   * Primitive flag, so getSelected returns false until a setter runs.
   */
  protected boolean selected;

  protected String title;

  protected ItemJobTitlesCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public static ItemJobTitlesCountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  public static ItemJobTitlesCountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemJobTitlesCountBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.item_job_titles_count, root, attachToRoot, bindingComponent);
    }
}
