/*
 * Abstract binding for a flat empty-state layout that holds an icon, primary and secondary text, a
 * visibility flag and the image view. Getters return the stored fields. Setters are abstract so
 * the implementation can mark dirty bits and request a rebind, and each value is null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemsFlatLayoutBinding extends ViewDataBinding {
  protected Drawable mIcon;

  protected String mSecondaryText;

  protected String mPrimaryText;

  protected Boolean mVisible;

  public final ImageView imageView;

  protected EmptyItemsFlatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setSecondaryText(String secondaryText);

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  public abstract void setPrimaryText(String primaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
