/*
 * Declares the notification image binding. It exposes a thumbnail and a main image, both
 * NetworkImageView, and holds a caption and an image URL. Their setters are implemented by the
 * generated subclass, and the getters return the last stored values, which are null before any
 * set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class LayoutNotificationItemImageBinding extends ViewDataBinding {
  public final NetworkImageView image;

  public final NetworkImageView thumbnail;

  protected String mCaption;

  protected String mImageUrl;

  protected LayoutNotificationItemImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView thumbnail, NetworkImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.image = image;
  }

  public abstract void setCaption(String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setImageUrl(String url);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }
}
