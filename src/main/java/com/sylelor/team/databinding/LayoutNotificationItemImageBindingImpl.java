/*
 * Binds a caption and an image URL to the notification item's main image. The URL goes to the
 * image's setImageUrl, and the caption only decides whether that image is shown. The setters set
 * bits 0x1 and 0x2 and invalidateAll sets 0x4, and executeBindings applies only the parts whose
 * bits are set. The thumbnail is located by id and not written here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutNotificationItemImageBindingImpl extends LayoutNotificationItemImageBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the thumbnail has an id, so the image at index 1 and the FrameLayout root at index 0
    // are found from binding tags.
    sViewsWithIds.put(R.id.thumbnail, 2);
  }

  private long mDirtyFlags = -1L;

  private final FrameLayout container;

  public LayoutNotificationItemImageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutNotificationItemImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the thumbnail first, so index 2 goes first and index 1 becomes image.
    super(bindingComponent, root, 0
        , (NetworkImageView) bindings[2]
        , (NetworkImageView) bindings[1]
        );
    this.image.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.avatarIconPath routes to setCaption and BR.categoryIconPath to setImageUrl, and other ids
    // return false.
    if (BR.avatarIconPath == variableId) {
      setCaption((String) variable);
    }
    else if (BR.categoryIconPath == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCaption(String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String caption = mCaption;
    java.lang.String imageUrl = mImageUrl;

    boolean isImageVisible = false;
    // Mask 0x5 covers a caption change or a full refresh. For example, "" gives false and "Photo"
    // gives true.
    if ((dirtyFlags & 0x5L) != 0) {
        // visible only for a non-empty caption
        isImageVisible = caption != null && !caption.isEmpty();
    }
    // Mask 0x6 covers a URL change or a full refresh, so a caption change alone does not reload
    // the image.
    if ((dirtyFlags & 0x6L) != 0) {
        this.image.setImageUrl(imageUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.bindVisible(this.image, isImageVisible);
    }
  }
}
