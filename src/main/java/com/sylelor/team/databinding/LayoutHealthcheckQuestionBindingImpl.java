/*
 * Binds one health-check question row from a HealthCheckTemplateItem. Each pass reads the item's
 * progress percent and completion state and writes the percent as text. It also chooses one of two
 * drawables for the icon and passes whether an item is present to bindInvisible for the percent
 * text. setItem and invalidateAll both raise a bit inside the single 0x3 mask, so every pass with
 * work recomputes all three views together.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.healthcheck.HealthCheckTemplateItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutHealthcheckQuestionBindingImpl extends LayoutHealthcheckQuestionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  public LayoutHealthcheckQuestionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // There are five slots: 0 is the root layout, 1 the icon, 2 the percent text, and 3 and 4 come
    // from the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutHealthcheckQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    this.percentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 stays set. Because 0x3 covers bit 1, the first pass binds every view even
        // with no item.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the healthCheck id is accepted; any other id returns false without touching the item.
    if (BR.healthCheck == variableId) {
      setItem((com.sylelor.team.healthcheck.HealthCheckTemplateItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(com.sylelor.team.healthcheck.HealthCheckTemplateItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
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
      // Copying and clearing under the lock keeps a setItem that overlaps this pass from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HealthCheckTemplateItem item = mItem;
    java.lang.String javaLangStringPercent = null;
    int progressPercent = 0;
    boolean itemIsComplete = false;
    Drawable androidxDatabindingViewDataBindingSafeUnboxItemIsCompleteIcRowindicater1AndroidxDatabindingEmptyDrawable = null;
    boolean itemViewVisibility = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item the defaults stand: progress 0 and not complete. The text then reads "0%"
      // and the drawable for the unfinished case is chosen.
      if (item != null) {
        // read item.getProgressPercent()
        progressPercent = item.getProgressPercent();
        // read item.isComplete()
        itemIsComplete = item.isComplete();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(itemIsComplete) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // bindInvisible receives true only when an item is bound.
      if (item != null) {
        itemViewVisibility = true;
      }
      // Example: a progress percent of 40 yields the text "40%".
      javaLangStringPercent = (progressPercent + "%");

      // icon for a completed or an unfinished item
      androidxDatabindingViewDataBindingSafeUnboxItemIsCompleteIcRowindicater1AndroidxDatabindingEmptyDrawable = AppCompatResources.getDrawable(iconView.getContext(), itemIsComplete ? 2131231435 : 2131231434);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindImageDrawable(this.iconView, androidxDatabindingViewDataBindingSafeUnboxItemIsCompleteIcRowindicater1AndroidxDatabindingEmptyDrawable);
      TextViewBindingAdapter.setText(this.percentText, javaLangStringPercent);
      BindingAdapters.bindInvisible(this.percentText, itemViewVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): invalidateAll
      flag 2 (0x4L): item not complete
      flag 3 (0x8L): item complete
    flag mapping end*/
}
