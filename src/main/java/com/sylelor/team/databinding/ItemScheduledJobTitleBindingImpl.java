/*
 * Renders one scheduled job title into a card. A plain accent view takes the title's colour as its
 * background, one text view shows the name and another shows the time range. setJobTitle marks bit
 * 0x1 and setSelected marks bit 0x2. executeBindings reads name, colour and range only when the
 * job title bit or the rebind-all bit 0x4 is set, but it re-evaluates the range view's visibility
 * on any change, because that depends on both values.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.schedule.model.UserJobTitle;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ItemScheduledJobTitleBindingImpl extends ItemScheduledJobTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final MaterialCardView mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // control flags
    // 0b00000001L - jobTitle
    // 0b00000010L - selected
    // 0b00000100L - rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemScheduledJobTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card root, 1 the accent view passed to the parent, 2 the name text
        // and 3 the time range text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduledJobTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.accentView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Routes item to setJobTitle and showJobTitleTimePortion to setSelected, and returns false
        // for other ids. A null for the boolean id throws when unboxed.
        if (BR.item == variableId) {
            setJobTitle((UserJobTitle) variable);
        }
        else if (BR.showJobTitleTimePortion == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobTitle(UserJobTitle JobTitle) {
        this.jobTitle = JobTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserJobTitle jobTitle = this.jobTitle;
        boolean selected = this.selected;
        String jobTitleName = null;
        boolean jobTitleHasTimeRange;
        String jobTitleTimeRange;
        Integer jobTitleColorInt;
        boolean timeRangeVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Values are read only when the job title changed or on rebind-all. Otherwise the
            // locals are nulled but never applied, because the view writes below use the same 0x5
            // test. A null job title leaves name, colour and range null, which clears both texts
            // and the accent background.
            if ((dirtyFlags & 0x5L) != 0 && jobTitle != null) {
                jobTitleName = jobTitle.getName();
                jobTitleColorInt = jobTitle.getColorInt();
                jobTitleTimeRange = jobTitle.getTimeRange();
            } else {
                jobTitleColorInt = null;
                jobTitleTimeRange = null;
            }
            if (jobTitle != null) {
                // hasTimeRange is read even when only the selected flag changed, because
                // visibility needs the current job title as well.
                jobTitleHasTimeRange = jobTitle.hasTimeRange();
            } else {
                jobTitleHasTimeRange = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(jobTitleHasTimeRange) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            jobTitleHasTimeRange = false;
            jobTitleColorInt = null;
            jobTitleTimeRange = null;
        }
        // the time range is only shown for a selected job title that has one
        if ((dirtyFlags & 0x7L) != 0) {
            timeRangeVisible = jobTitleHasTimeRange ? selected : false;
        }
        // Converters wraps the colour int in a ColorDrawable before it is set as the background.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null color int clears the accent background.
            ViewBindingAdapter.setBackground(this.accentView, jobTitleColorInt != null ? Converters.convertColorToDrawable(jobTitleColorInt) : null);
            TextViewBindingAdapter.setText(this.mboundView2, jobTitleName);
            TextViewBindingAdapter.setText(this.mboundView3, jobTitleTimeRange);
        }
        // Example: setSelected(true) alone gives flags 0x2. The 0x5 writes are skipped, and the
        // range view becomes visible only if the current job title has a time range; otherwise it
        // stays hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.mboundView3, timeRangeVisible);
        }
    }
}
