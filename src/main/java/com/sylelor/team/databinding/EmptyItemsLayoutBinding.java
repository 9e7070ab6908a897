/*
 * Abstract binding for an empty-state layout that holds an icon, one line of text and a visibility
 * flag, with no secondary text. Getters return the stored fields; the abstract setters leave dirty
 * tracking and rebinding to the implementation.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemsLayoutBinding extends ViewDataBinding {
  protected Drawable mIcon;

  protected String mPrimaryText;

  protected Boolean mVisible;

  public final ImageView imageView;

  protected EmptyItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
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
