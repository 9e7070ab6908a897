/*
 * Declares the views of a photo row, a FileImageView and an action button, plus the image URI
 * string the photo shows. The setter is abstract so the implementation can mark the row dirty; the
 * getter returns the stored string, possibly null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.FileImageView;

public abstract class ListItemPhotoBinding extends ViewDataBinding {
  public final FileImageView photoView;

  public final ImageButton actionButton;

  protected String imageUri;

  protected ListItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileImageView photoView, ImageButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.actionButton = actionButton;
  }

  public abstract void setImageUri(String imageUri);

  @Nullable
  public String getImageUri() {
    return imageUri;
  }
}
