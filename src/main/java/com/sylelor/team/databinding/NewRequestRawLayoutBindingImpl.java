/*
 * Each setter stores its string, sets one bit in a dirty mask and requests a rebind.
 * executeBindings later copies only the strings whose bits are set into their text views. Bit 0x1
 * tracks the first text, 0x2 the second, and 0x4 forces both, which is why invalidateAll in the
 * constructor makes the first pass draw everything. The mask is read and cleared under the
 * object's lock, so a setter that runs during a pass leaves its bit for the next pass instead of
 * losing it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class NewRequestRawLayoutBindingImpl extends NewRequestRawLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NewRequestRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped: the root layout at index 0, the second view at 1 and the first view
    // at 2, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewRequestRawLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.firstView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondView.setTag(null);
    setRootTag(root);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The caption id feeds the first text and the value id feeds the second. Any other id returns
    // false, so the caller learns this layout has no such variable.
    if (BR.caption == variableId) {
      setFirstText((String) variable);
    }
    else if (BR.value == variableId) {
      setSecondText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFirstText(String firstText) {
    this.firstText = firstText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setSecondText(String secondText) {
    this.secondText = secondText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(269);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String firstText = this.firstText;
    java.lang.String secondText = this.secondText;

    // Mask 0x5 joins the first text's bit with the full-refresh bit. For example, after only
    // setSecondText the mask is 0x2, so only the second view is written.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.firstView, firstText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.secondView, secondText);
    }
  }
}
