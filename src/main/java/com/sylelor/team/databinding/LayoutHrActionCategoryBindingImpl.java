/*
 * Binds an HR action category card. The four setters each raise their own dirty bit: count 0x1,
 * icon 0x2, title 0x4 and clickable 0x8. executeBindings pairs each bit with the full-refresh bit
 * 0x10, so only the affected view is rewritten. The count is shown as text and passed as visible
 * only when positive. The card's clickability is the inverse of the clickable value.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutHrActionCategoryBindingImpl extends LayoutHrActionCategoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // With a null id map, every slot is filled from the layout's binding tags: the card in slot 0,
    // and the icon, title and count in slots 1 to 3.
    sViewsWithIds = null;
  }

  public LayoutHrActionCategoryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutHrActionCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (CardView) bindings[0]
        , (TextView) bindings[3]
        );
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only bit 4, which every mask below contains, so the first pass writes all four
        // views.
        mDirtyFlags = 0x10L;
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
    // The count id needs a non-null Integer, because the cast to int unboxes it. The isLoading id
    // is the one that reaches setClickable.
    if (BR.count == variableId) {
      setCount((int) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.isLoading == variableId) {
      setClickable((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCount(int Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setIcon(android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public void setTitle(java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(260);
    super.requestRebind();
  }

  @Override
  public void setClickable(java.lang.Boolean Clickable) {
    this.mClickable = Clickable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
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
      // Taking and zeroing the flags inside the lock lets setters called during this pass queue
      // their bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int count = mCount;
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.String title = mTitle;
    java.lang.Boolean clickable = mClickable;
    java.lang.String countViewAndroidTextStringValueOfCount = null;
    boolean clickableViewGoneBooleanFalseBooleanTrue = false;
    boolean countViewVisibility = false;

    // Example: count 0 gives the text "0" with false passed to bindVisible, and count 3 gives "3"
    // with true.
    if ((dirtyFlags & 0x11L) != 0) {
        // read count
        countViewAndroidTextStringValueOfCount = java.lang.String.valueOf(count);
        // read count > 0
        countViewVisibility = (count) > (0);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      BindingAdapters.bindImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    // safeUnbox turns a null clickable into false before the negation. A null or false value
    // therefore makes the card clickable, and true makes it not clickable.
    if ((dirtyFlags & 0x18L) != 0) {

        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(clickable))
        clickableViewGoneBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(clickable));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.cardView.setClickable(clickableViewGoneBooleanFalseBooleanTrue);
    }
    // The count text and its visibility are written together under 0x11 because both derive from
    // the same count.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.countView, countViewAndroidTextStringValueOfCount);
      BindingAdapters.bindVisible(this.countView, countViewVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): icon
      flag 2 (0x4L): title
      flag 3 (0x8L): clickable
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
