/*
 * Implements the day-intervals binding: the setters for item, selected, expanded and locked each
 * store the value, set one dirty bit under the lock, notify listeners and request a rebind, and
 * executeBindings applies only the changed parts. The item sets the container's bottom margin and
 * the divider margin. Locked with expanded sets container and title visibility, while expanded
 * with selected sets toggle button visibility. The container background is set only on a full
 * invalidation, since no variable feeds it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.requests.availability.model.IntervalItem;
import com.sylelor.team.BR;

public class ViewAvailabilityDayIntervalsBindingImpl extends ViewAvailabilityDayIntervalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and content views are found by id in slots 5 and 6, after tagged slots 0 to 4,
        // so mapBindings fills 7 slots.
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty bits: 0x1 item, 0x2 selected, 0x4 expanded, 0x8 locked, 0x10 everything
    private long mDirtyFlags = -1L;

    public ViewAvailabilityDayIntervalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAvailabilityDayIntervalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Only the tagged views have their lookup tags cleared; the id-only views in slots 5 and 6
        // are left as they are.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toggleButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every update in executeBindings tests a mask containing 0x10, so this bit alone
            // forces every view to be rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The boolean casts throw NullPointerException when given null,
        // because the value is unboxed.
        boolean variableSet = true;
        if (BR.interval == variableId) {
            setItem((IntervalItem) variable);
        }
        else if (BR.isDetailsView == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setLocked((boolean) variable);
        }
        else if (BR.isSystemCalculated == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IntervalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remainder of the variables (not includes / not views)
        com.sylelor.team.requests.availability.model.IntervalItem item = mItem;
        boolean selected = mSelected;
        boolean expanded = mExpanded;
        boolean locked = mLocked;

        int dividerMargin = 0;
        int containerMarginBottom = 0;
        boolean expandedBoolean = false;
        boolean expandedBooleanNot = false;
        boolean toggleButtonVisible = false;
        boolean containerVisible = false;
        boolean titleVisible = false;
        boolean hasPreferredIntervals = false;
        boolean overlap = false;

        // 0x11 covers item and everything. A null item leaves both flags false, giving a bottom
        // margin of 8 and a divider margin of 0. An item with preferred intervals and an overlap
        // gives 2 and 2.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                hasPreferredIntervals = item.getHasPreferredIntervals();
                overlap = item.isOverlap();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(hasPreferredIntervals) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(overlap) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            containerMarginBottom = hasPreferredIntervals ? 2 : 8;
            dividerMargin = overlap ? 2 : 0;
        }
        // 0x16 covers selected, expanded and everything. Within this pass, 0x40 is set here only
        // when expanded is false, and the toggle step below relies on that.
        if ((dirtyFlags & 0x16L) != 0) {
            expandedBoolean = expanded;

                expandedBooleanNot = !expandedBoolean;
            if((dirtyFlags & 0x16L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x1c covers expanded, locked and everything, but container visibility is computed only
        // for locked or a full pass, since expanded does not feed it.
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x1cL) != 0) {
                if(locked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                containerVisible = !locked;
            }
        }
        // the toggle button shows only while collapsed and not selected
        if ((dirtyFlags & 0x40L) != 0) {
            // For example, a setExpanded(false) call gives mask 0x4, which hits 0x16 and sets
            // 0x40. With selected false the button then becomes visible; with selected true it
            // stays hidden.
            toggleButtonVisible = !selected;
        }
        // Forces false unless the expanded block ran with expanded false. When that block did not
        // run, the button is not updated either, because its update also tests 0x16.
        if ((dirtyFlags & 0x16L) == 0 || !expandedBooleanNot) {
            toggleButtonVisible = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The day title shows only when locked and expanded are both true.
            titleVisible = locked ? expanded : false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, containerVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindMarginBottom(this.container, containerMarginBottom);
            com.sylelor.team.binding.BindingAdapters.bindMargin(this.divider, dividerMargin);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A color resource is converted to a drawable and set as the container background,
            // once per full invalidation.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.container, 2131099918)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView1, titleVisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.toggleButton, toggleButtonVisible);
        }
    }
}
