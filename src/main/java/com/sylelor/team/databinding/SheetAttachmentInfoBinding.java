/*
 * Base binding for the attachment info sheet. It exposes a close button and name, size and detail
 * text views, and holds the three values the implementation renders into them. Setters are
 * abstract so the implementation can mark its dirty bits, and the getters return the stored
 * values, which are null until set. The inflate overloads build the binding from the
 * sheet_attachment_info layout.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class SheetAttachmentInfoBinding extends ViewDataBinding {
  public final MaterialButton closeButton;

  public final TextView nameView;

  public final TextView sizeView;

  public final TextView detailView;

  protected String mFileName;

  /**
   * A CharSequence rather than a String, so styled text can be passed for the size and detail
   * lines.
   */
  protected CharSequence mSizeText;

  protected CharSequence mDetailText;

  protected SheetAttachmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, TextView nameView, TextView sizeView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nameView = nameView;
    this.sizeView = sizeView;
    this.detailView = detailView;
  }

  public abstract void setFileName(String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setSizeText(CharSequence sizeText);

  @Nullable
  public CharSequence getSizeText() {
    return mSizeText;
  }

  public abstract void setDetailText(CharSequence detailText);

  @Nullable
  public CharSequence getDetailText() {
    return mDetailText;
  }

  public static SheetAttachmentInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetAttachmentInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_attachment_info, root, attachToRoot, component);
  }
}
