/*
 * Turns the checked and reorderMode flags into the check icon image, the visibility of the check
 * and reorder icons, and the title color. Setters store a flag, set its dirty bit and request a
 * rebind. executeBindings takes the bits and updates only the views whose inputs changed: the
 * drawable on checked, the visibility on reorderMode, and the color when either changes. The arrow
 * and check frame are mapped by id but never changed here.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSubTaskListBindingImpl extends ListItemSubTaskListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two views are found by id instead of by tag: slot 4 holds the check frame and slot 5 the
    // arrow image.
    sViewsWithIds.put(2131362896, 4);
    sViewsWithIds.put(com.sylelor.team.R.id.arrow_image_view, 5);
  }


  private final LinearLayout rootLayout;
  // 0x1 = checked changed, 0x2 = reorderMode changed, 0x4 = invalidate all
  private long mDirtyFlags = -1L;

  public ListItemSubTaskListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 root layout, 1 title, 2 check icon, 3 reorder icon, 4 check frame, 5 arrow.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSubTaskListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[2]
    , (android.widget.ImageView) bindings[3]
    , (android.widget.FrameLayout) bindings[4]
    , (android.widget.TextView) bindings[1]
    , (android.widget.ImageView) bindings[5]
    );
    this.checkIcon.setTag(null);
    this.reorderIcon.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x5, 0x6 and 0x7 masks, so every view is refreshed.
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
    // BR.isDraggable feeds reorderMode and BR.isExpanded feeds checked; each value must be a
    // non-null Boolean because it is unboxed.
    if (BR.isDraggable == variableId) {
      setReorderMode((boolean) variable);
    }
    else if (BR.isExpanded == variableId) {
      setChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setReorderMode(boolean reorderMode) {
    this.mReorderMode = reorderMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean checked = mChecked;
    boolean reorderMode = mReorderMode;
    Drawable checkIconDrawable = null;
    int checkIconVisibility = 0;
    int reorderIconVisibility = 0;
    boolean notChecked = false;
    // Starts true, so in reorder mode the title keeps the first color whatever checked is.
    boolean reorderModeOrNotChecked = true;
    int titleTextColor = 0;

    if ((dirtyFlags & 0x5L) != 0) {

        if((dirtyFlags & 0x5L) != 0) {
          if(checked) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }

        // read checked ? checked drawable : unchecked drawable
        checkIconDrawable = AppCompatResources.getDrawable(this.checkIcon.getContext(), (checked) ? 2131231585 : 2131231584);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        if((dirtyFlags & 0x6L) != 0) {
          if(reorderMode) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(reorderMode) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }

        // Visibility is recomputed only when reorderMode changed or on a full invalidate; exactly
        // one of the two icons ends up visible.
        if((dirtyFlags & 0x6L) != 0) {
          // read reorderMode ? View.GONE : View.VISIBLE
          checkIconVisibility = (reorderMode) ? View.GONE : View.VISIBLE;
          // read reorderMode ? View.VISIBLE : View.GONE
          reorderIconVisibility = (reorderMode) ? View.VISIBLE : View.GONE;
        }
    }
    // Bit 0x80 is set above only when reorderMode is false, so !checked is computed only when the
    // color needs it.
    if ((dirtyFlags & 0x80L) != 0) {

        if((dirtyFlags & 0x5L) != 0) {
          if(checked) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }

        // read !checked
        notChecked = !checked;
    }
    // Example: reorderMode false and checked true give false, which picks the second color
    // resource; reorderMode true gives true whatever checked is.
    if ((dirtyFlags & 0x7L) != 0) {
        // read reorderMode ? true : !checked
        if (!reorderMode) {
          reorderModeOrNotChecked = notChecked;
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(reorderModeOrNotChecked) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }

        titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, (reorderModeOrNotChecked) ? 2131099773 : 2131099737);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Runs on checked changes or a full invalidate; a reorderMode change alone leaves the
      // drawable as it is.
      ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.checkIcon.setVisibility(checkIconVisibility);
      this.reorderIcon.setVisibility(reorderIconVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Any dirty bit reaches here, since the color depends on both flags.
      this.titleText.setTextColor(titleTextColor);
    }
  }
}
