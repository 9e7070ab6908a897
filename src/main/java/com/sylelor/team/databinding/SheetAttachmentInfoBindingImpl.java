/*
 * Concrete binding for the attachment info sheet. Each setter stores its value, sets one dirty bit
 * and schedules a pass. executeBindings then updates only the views whose bits are set: the name
 * view gets the file name, and the size and detail views get their text and are shown only when
 * that text is non-null. setVariable routes the label, message and subMessage ids to the file
 * name, size and detail setters.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class SheetAttachmentInfoBindingImpl extends SheetAttachmentInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the close button is found by id, and it lands in slot 4; slots 1 to 3 are the tagged
    // text views.
    sViewsWithIds.put(2131362302, 4);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  public SheetAttachmentInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SheetAttachmentInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.nameView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sizeView.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit layout: 0x1 file name, 0x2 detail, 0x4 size and 0x8 full refresh; every view mask
      // includes 0x8.
      mDirtyFlags = 0x8L;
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
    if (BR.label == variableId) {
      setFileName((String) variable);
    }
    else if (BR.message == variableId) {
      setSizeText((CharSequence) variable);
    }
    else if (BR.subMessage == variableId) {
      setDetailText((CharSequence) variable);
    }
    else {
      // Unknown ids return false and change nothing.
      variableSet = false;
    }
      return variableSet;
  }

  public void setFileName(String FileName) {
    this.mFileName = FileName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  public void setSizeText(CharSequence SizeText) {
    this.mSizeText = SizeText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  public void setDetailText(CharSequence DetailText) {
    this.mDetailText = DetailText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(242);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fileName = mFileName;
    java.lang.CharSequence detailText = mDetailText;
    java.lang.CharSequence sizeText = mSizeText;
    boolean detailEmpty = false;
    boolean sizeEmpty = false;

    if ((dirtyFlags & 0xaL) != 0) {

      // True whenever the detail text is non-null, even if it is empty, so an empty string still
      // leaves the view visible.
      detailEmpty = (detailText) != (null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      sizeEmpty = (sizeText) != (null);
    }
    // Example: setSizeText alone gives flags 0x4; both 0x4 & 0x9 and 0x4 & 0xa are zero, so only
    // the size block below runs.
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.nameView, fileName);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.detailView, detailText);
      BindingAdapters.bindVisible(this.detailView, detailEmpty);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.sizeView, sizeText);
      BindingAdapters.bindVisible(this.sizeView, sizeEmpty);
    }
  }
}
