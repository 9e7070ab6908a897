/*
 * Binds a previous check-in review card: the review's template name fills the name text, and an
 * included date layout is bound as a nested binding. setCheckInReview and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings then takes a snapshot of the
 * bits, clears them, and rewrites the name only when bit 0x2 or 0x4 is set. A change reported by
 * the nested date binding sets only 0x1, which marks work as pending but leaves the name text
 * alone.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.di.net.pms.model.CheckInReview;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPreviousPmsCheckinBindingImpl extends ListItemPreviousPmsCheckinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. The date layout is included inside slot 1 (the container),
        // and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"pms_date_item_layout"}, new int[] {3}, new int[] {R.layout.pms_date_item_layout});
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView nameText;

    public ListItemPreviousPmsCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 4-slot array: 0 card, 1 container, 2 name text, 3
        // included date binding. The private constructor casts by these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPreviousPmsCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sylelor.team.databinding.PmsDateItemLayoutBinding) bindings[3]
            );
        // Registers the included date binding as a child of this one, so its rebind requests are
        // coordinated through this binding.
        setContainedBinding(dateItemBinding);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.cardView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with everything invalid, so the first binding pass fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces any earlier bits and, through the 0x6
                // mask in executeBindings, forces the name text to be rewritten even when no
                // review was set.
                mDirtyFlags = 0x4L;
        }
        // The nested date binding is invalidated too, so the whole card is redrawn.
        dateItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own bits are set or if the nested date binding
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPmsDateChanged((com.sylelor.team.databinding.PmsDateItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included date binding sets bit 0x1 and returns true to request a
     * rebind. Any other id returns false and is ignored.
     */
    private boolean onPmsDateChanged(com.sylelor.team.databinding.PmsDateItemLayoutBinding PmsDate, int fieldId) {
        switch (fieldId) {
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
        // Accepts only BR.checkin. Any other id returns false, so the caller knows this layout
        // does not use that variable.
        if (BR.checkin == variableId) {
            setCheckInReview((CheckInReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInReview(CheckInReview CheckInReview) {
        this.checkInReview = CheckInReview;
        synchronized(this) {
            // Bit 0x2 marks the review as changed, so the next pass recomputes the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkInReviewTemplateName = null;
        com.sylelor.team.di.net.pms.model.CheckInReview checkInReview = this.checkInReview;
        com.sylelor.team.di.net.pms.model.Template checkInReviewTemplate = null;

        // Example: after setCheckInReview alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so
        // the name is recomputed. After only a date change it is 0x1, and 0x1 & 0x6 is 0, so this
        // block and the text update are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null review or a null template leaves the name null, and the text view is then
                // set from null.
                if (checkInReview != null) {
                    // read checkInReview.template
                    checkInReviewTemplate = checkInReview.getTemplate();
                }


                if (checkInReviewTemplate != null) {
                    // read checkInReview.template.name
                    checkInReviewTemplateName = checkInReviewTemplate.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, checkInReviewTemplateName);
        }
        // The nested date binding is executed on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(dateItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pmsDate
        flag 1 (0x2L): checkInReview
        flag 2 (0x4L): null
    flag mapping end*/
}
