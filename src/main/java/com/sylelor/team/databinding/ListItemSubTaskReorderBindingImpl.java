/*
 * Renders a reorder row from the selected flag and a NewSubTask. Setting either one stores it,
 * marks its dirty bit and requests a rebind. executeBindings then recomputes the card stroke and
 * title colors when selected changed, and the drag handle visibility when the sub-task changed; a
 * full invalidate refreshes both. The number text is mapped by id and left for callers to set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSubTaskReorderBindingImpl extends ListItemSubTaskReorderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number text is found by the title id, not by a tag, and sits at slot 4.
    sViewsWithIds.put(R.id.title, 4);
  }


  private final LinearLayout rootLayout;
  // 0x1 = selected changed, 0x2 = subTask changed, 0x4 = invalidate all
  private long mDirtyFlags = -1L;

  public ListItemSubTaskReorderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 root layout, 1 card, 2 title, 3 drag handle, 4 number text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemSubTaskReorderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (com.google.android.material.card.MaterialCardView) bindings[1]
    , (android.widget.ImageView) bindings[3]
    , (android.widget.TextView) bindings[4]
    , (android.widget.TextView) bindings[2]
    );
    this.card.setTag(null);
    this.dragHandle.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x5 and 0x6 masks, so the colors and the handle visibility are
        // all refreshed.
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
    // BR.isBeingDragged feeds selected and must be a non-null Boolean because it is unboxed;
    // BR.subTask takes a NewSubTask or null.
    if (BR.isBeingDragged == variableId) {
      setSelected((boolean) variable);
    }
    else if (BR.subTask == variableId) {
      setSubTask((NewSubTask) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setSubTask(NewSubTask SubTask) {
    this.mSubTask = SubTask;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(243);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together under the lock means a setter called mid-bind
      // schedules its own rebind.
      mDirtyFlags = 0;
    }
    boolean isSubTaskAnswered = false;
    com.sylelor.team.logbook.mytasks.add.details.NewSubTask subTask = mSubTask;
    int cardStrokeColor = 0;
    int reorderHandleVisibility = 0;
    int titleTextColor = 0;
    boolean selected = mSelected;

    if ((dirtyFlags & 0x5L) != 0) {



        if((dirtyFlags & 0x5L) != 0) {
          if(selected) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
          }
        }

        // Example: selected true gives the same color resource for the card stroke and the title,
        // while false gives a different resource for each.
        cardStrokeColor = selected ? ViewDataBinding.getColorFromResource(card, 2131099737) : ViewDataBinding.getColorFromResource(card, 2131100753);
        titleTextColor = ViewDataBinding.getColorFromResource(titleText, selected ? 2131099737 : 2131099773);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null sub-task keeps the flag false, which hides the drag handle.
        if (subTask != null) {
          // read subTask.isAnswered
          isSubTaskAnswered = subTask.getShouldDisplayDragIndicator();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(isSubTaskAnswered) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }

        // read subTask.isAnswered ? View.VISIBLE : View.GONE
        reorderHandleVisibility = (isSubTaskAnswered) ? View.VISIBLE : View.GONE;
    }
    // Colors are applied only when selected changed or on a full invalidate, so a new sub-task
    // alone keeps the current colors.
    if ((dirtyFlags & 0x5L) != 0) {

        this.card.setStrokeColor(cardStrokeColor);
        this.titleText.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.dragHandle.setVisibility(reorderHandleVisibility);
    }
  }
}
