/*
 * Binds a mail icon that swaps its button for a progress bar while sending. isSending drives both
 * children through opposite flags, and isShowing drives the root FrameLayout. The two setters
 * raise separate bits (isShowing 0x1, isSending 0x2). executeBindings checks each bit together
 * with the full-refresh bit 0x4, so changing one flag leaves the other's views untouched.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutLoadingMailIconBindingImpl extends LayoutLoadingMailIconBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  private final FrameLayout mboundView0;
  private final ProgressBar mboundView2;

  public LayoutLoadingMailIconBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots come from binding tags: 0 is the root, 1 the progress bar and 2 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutLoadingMailIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        );
    this.button.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[1];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 lies in both the 0x6 and 0x5 masks, so the first pass applies both flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Both ids are cast to primitive boolean, so the value must be a non-null Boolean. isLoading
    // reaches setIsSending, and isVisible reaches setIsShowing.
    if (BR.isLoading == variableId) {
      setIsSending((boolean) variable);
    }
    else if (BR.isVisible == variableId) {
      setIsShowing((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsSending(boolean IsSending) {
    this.mIsSending = IsSending;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setIsShowing(boolean IsShowing) {
    this.mIsShowing = IsShowing;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isShowing = mIsShowing;
    boolean isSending = mIsSending;
    boolean isSendingBooleanTrueBooleanFalse = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // read !isSending
      isSendingBooleanTrueBooleanFalse = !isSending;
    }
    // Example: with isSending true, bindInvisible gets false for the button and bindVisible gets
    // true for the progress bar. With isSending false, both are reversed.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindInvisible(this.button, isSendingBooleanTrueBooleanFalse);
      BindingAdapters.bindVisible(this.mboundView2, isSending);
    }
    // 0x5 means isShowing or full refresh, so the root's visibility is rewritten only when that
    // flag changes.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.bindVisible(this.mboundView0, isShowing);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShowing
      flag 1 (0x2L): isSending
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
