/*
 * Binds a check-in row from a CheckInReview and drives an included items layout through its own
 * nested binding. The setter stores the review, ORs bit 1 and requests a rebind, and changes
 * reported by the child set bit 0. executeBindings shows the badge and the template name, then
 * runs the child's bindings. invalidateAll and hasPendingBindings reach into the child too, so the
 * pair rebinds as one unit.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.pms.model.CheckInReview;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPmsCheckinBindingImpl extends ListItemPmsCheckinBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndexes;

    static {
        // Declares that the linear layout in slot 1 holds one include, tagged
        // "checkin_items_layout", whose binding is stored in slot 4 of the six-slot array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"checkin_items_layout"}, new int[]{4}, new int[]{2131558611});
        viewIdIndexes = new SparseIntArray();
        // The divider is the only view found by id and fills slot 5.
        viewIdIndexes.put(2131363883, 5);
    }

    // views
    private final androidx.cardview.widget.CardView cardRoot;
    private final android.widget.LinearLayout linearRoot;

    public ListItemPmsCheckinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }
    private ListItemPmsCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing itemsLayout, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.sylelor.team.databinding.CheckinItemsLayoutBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.badgeView.setTag(null);
        // Linking the child to this binding routes its rebind requests here, where
        // executeBindingsOn runs it at the end of each pass.
        setContainedBinding(this.itemsLayout);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.templateNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh redraws the included items too.
        this.itemsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending for this row, even when its own flags are zero.
        if (this.itemsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsLayoutChanged((com.sylelor.team.databinding.CheckinItemsLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onItemsLayoutChanged(com.sylelor.team.databinding.CheckinItemsLayoutBinding ItemsLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks bit 0 and returns true; any other id leaves the
            // flags untouched and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails the cast.
        if (BR.checkin == variableId) {
            setCheckIn((CheckInReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckIn(CheckInReview CheckIn) {
        this.checkIn = CheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkIn_showUnSeenBadge = false;
        java.lang.String checkIn_template_name = null;
        com.sylelor.team.di.net.pms.model.Template checkIn_template = null;
        com.sylelor.team.di.net.pms.model.CheckInReview checkIn = this.checkIn;

        // The 0x6 mask covers the review and a full invalidation; a child-only change (0x1) skips
        // these reads and only runs the child's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (checkIn != null) {
                    // read checkIn.showUnSeenBadge
                    checkIn_showUnSeenBadge = checkIn.getShowUnSeenBadge();
                    // read checkIn.template
                    checkIn_template = checkIn.getTemplate();
                }

                // A null review or a review without a template leaves the name null, and the badge
                // defaults to hidden through the false flag.
                if (checkIn_template != null) {
                    // read checkIn.template.name
                    checkIn_template_name = checkIn_template.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.badgeView, checkIn_showUnSeenBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateNameView, checkIn_template_name);
        }
        // Runs on every pass, whatever the flags, so the included layout's own pending bindings
        // are applied along with this row.
        executeBindingsOn(itemsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemsLayout
        flag 1 (0x2L): checkIn
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
