/*
 * setText stores the string, sets bit 0x1 and requests a rebind. executeBindings writes the text
 * into the view inside the card when that bit or the full-refresh bit 0x2 is set. The mask is
 * swapped to zero under the lock before the view is touched, so a setText arriving mid-pass marks
 * a fresh bit for the next pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class NoteLayoutBindingImpl extends NoteLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final CardView rootLayout;

  private final TextView textView;

  private long mDirtyFlags = -1L;

  public NoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped: the card root at index 0 and the text view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (CardView) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only the message id is accepted, and it feeds setText, so that layout variable and this
    // class's text are the same value.
    if (BR.message == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // Mask 0x3 is the text bit plus the full-refresh bit. The first pass after construction
    // therefore writes whatever text is stored, null included, even if setText was never called.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
