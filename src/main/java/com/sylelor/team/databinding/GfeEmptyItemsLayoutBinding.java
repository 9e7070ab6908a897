/*
 * Declares a binding for an empty-items layout with one image view and three bindable properties:
 * an icon Drawable, a title String and a Boolean visibility flag. The getters return the stored
 * values, which may be null, and the setters are abstract and left to a subclass.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GfeEmptyItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * A Boolean rather than a boolean, so null is a state distinct from false.
   */
  @Bindable
  protected Boolean mVisible;

  protected GfeEmptyItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
