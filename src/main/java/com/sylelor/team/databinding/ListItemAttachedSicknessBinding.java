/*
 * Declares the views of an attached-file row for a sickness request, along with three variables:
 * the attachment and two flags for the remove and edit buttons. The getters only return the
 * protected fields that a subclass's abstract setters fill in. Until they are set, the attachment
 * reads null and both flags read false.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.sickness.model.Attachment;

public abstract class ListItemAttachedSicknessBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView titleText;

  public final ImageButton removeButton;

  public final ProgressBar progress;

  public final ImageButton editButton;

  protected Attachment mAttachment;

  /**
   * These flags are primitives, so they have no null state and read false before the first set.
   */
  protected boolean mShowRemoveButton;

  protected boolean mShowEditButton;

  protected ListItemAttachedSicknessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView titleText, ImageButton removeButton,
      ProgressBar progress, ImageButton editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.removeButton = removeButton;
    this.progress = progress;
    this.editButton = editButton;
  }

  public abstract void setAttachment(Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  public abstract void setShowRemoveButton(boolean showRemoveButton);

  public boolean getShowRemoveButton() {
    return mShowRemoveButton;
  }

  public abstract void setShowEditButton(boolean showEditButton);

  public boolean getShowEditButton() {
    return mShowEditButton;
  }
}
