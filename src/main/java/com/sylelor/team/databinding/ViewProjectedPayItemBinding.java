/*
 * Abstract binding for a projected pay row that exposes an avatar image, its root layout, and name
 * and subtitle text views. It holds a title, a subtitle and a nullable highlighted flag. The
 * getters return the stored fields, and the setters are abstract for a concrete binding to
 * implement.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewProjectedPayItemBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final TextView subtitleText;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  protected Boolean mHighlighted;

  protected ViewProjectedPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ConstraintLayout rootLayout, TextView nameText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHighlighted(Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }
}
