/*
 * Binds a previous review card the same way as the check-in card: the review cycle's name fills
 * the name text, and the included date layout runs as a nested binding on every pass. setVariable
 * exposes no variables, so a review reaches this binding only through bindReview, which sets bit
 * 0x2 and requests a rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.di.net.pms.model.Review;
import androidx.annotation.Nullable;

public class ListItemPreviousPmsReviewBindingImpl extends ListItemPreviousPmsReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The date layout is included inside slot 1 (the container), and its binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"pms_date_item_layout"}, new int[] {3}, new int[] {R.layout.pms_date_item_layout});
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView nameText;

    public ListItemPreviousPmsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPreviousPmsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sylelor.team.databinding.PmsDateItemLayoutBinding) bindings[3]
            );
        // Registers the included date binding as a child, so its rebinds are coordinated through
        // this binding.
        setContainedBinding(pmsDateItem);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. With the 0x6 mask below, it forces the name text
                // to be written even before any review is bound.
                mDirtyFlags = 0x4L;
        }
        pmsDateItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pmsDateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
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
     * Only field id 0 from the date binding sets bit 0x1 and asks for a rebind. Other ids return
     * false.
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
    public void bindReview(Review Review) {
        this.review = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified of the property change before the rebind is scheduled.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set by a concurrent bindReview
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewReviewCycleName = null;
        com.sylelor.team.di.net.pms.model.ReviewCycle reviewReviewCycle = null;
        com.sylelor.team.di.net.pms.model.Review review = this.review;

        // Example: bindReview alone leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so the
        // cycle name is read. A date-only change leaves 0x1, and 0x1 & 0x6 is 0, so the name text
        // is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null review or a null review cycle leaves the name null, and the text view is
                // then cleared from null.
                if (review != null) {
                    // read review.reviewCycle
                    reviewReviewCycle = review.getReviewCycle();
                }


                if (reviewReviewCycle != null) {
                    // read review.reviewCycle.name
                    reviewReviewCycleName = reviewReviewCycle.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, reviewReviewCycleName);
        }
        // The nested date binding runs on every pass, independent of these bits.
        ViewDataBinding.executeBindingsOn(pmsDateItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pmsDate
        flag 1 (0x2L): review
        flag 2 (0x4L): null
    flag mapping end*/
}
