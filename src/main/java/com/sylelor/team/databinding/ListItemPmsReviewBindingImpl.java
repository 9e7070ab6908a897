/*
 * Binds one performance-review card. A Review supplies the cycle name, an unseen badge and a
 * wage-adjustment view, and decides the visibility of the rate and positions sub-layouts and of
 * two buttons. Setting a review or invalidating marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, derives every value from the review in
 * one pass, applies them to the views and then runs the three included bindings. The includes are
 * observed as local fields, so a change reported by one of them sets only its own bit and lets
 * that include rebind, without recomputing the card's own views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.pms.model.EmployeePayType;
import com.sylelor.team.di.net.pms.model.Review;
import com.sylelor.team.di.net.pms.model.ReviewCycle;
import com.sylelor.team.di.net.pms.model.WageAdjustment;
import com.sylelor.team.views.ui.pms.PMSWageAdjustmentView;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPmsReviewBindingImpl extends ListItemPmsReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views from slots 0, 1, 2 and 4, held privately. Of these, only slot 2 (the cycle name) and
     * slot 4 (the wage adjustments) receive values in executeBindings.
     */
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final PMSWageAdjustmentView mboundView4;
    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark the positions, date and rate includes, 0x8 a
     * new review and 0x10 a full invalidation. It starts at -1, but the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 11 binding slots. Slots 0 to 6 are views, 7 to 9 are the included layouts
        // placed inside the LinearLayout in slot 1, and 10 is the divider. The include names and
        // slot numbers must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"pms_rate_item_layout", "pms_positions_item_layout", "pms_date_item_layout"}, new int[]{7, 8, 9}, new int[]{2131559141, 2131559140, 2131559138});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression; it only fills slot 10.
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * mapBindings walks root once and fills an 11-slot array from the includes and ids set up in
     * the static block; the private constructor then unpacks that array.
     */
    public ListItemPmsReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemPmsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // three cases in onFieldChange. The slot arguments follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 3
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[5]
                , (PmsDateItemLayoutBinding) bindings[9]
                , (PmsRateItemLayoutBinding) bindings[7]
                , (PmsPositionsItemLayoutBinding) bindings[8]
                , (View) bindings[10]
                , (MaterialButton) bindings[6]
        );
        // Clearing the tags removes the markers mapBindings used to find these views. The included
        // bindings are instead registered with setContainedBinding, which makes this binding their
        // container.
        this.imageView.setTag(null);
        this.cancelButton.setTag(null);
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (PMSWageAdjustmentView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.rateLayout);
        setContainedBinding(this.positionsLayout);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 forces all of the card's own expressions to recompute. Each include keeps its
            // own flags, so each has to be invalidated separately.
            mDirtyFlags = 0x10L;
        }
        rateLayout.invalidateAll();
        positionsLayout.invalidateAll();
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if the card or any include still has unapplied changes. The card's own
        // flags are read under the same lock its writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rateLayout.hasPendingBindings()) {
            return true;
        }
        if (positionsLayout.hasPendingBindings()) {
            return true;
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the review variable is accepted; any other id returns false, so the caller can tell
        // it was not handled here.
        boolean variableSet = true;
        if (BR.review == variableId) {
            setReview((Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(Review review) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // review. Nothing is rebound synchronously: requestRebind only schedules executeBindings.
        this.review = review;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the positions include, 1 the date include and 2 the rate include; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeRolesItemLay((PmsPositionsItemLayoutBinding) object, fieldId);
            case 1:
                return onChangeIncludeDateItemLay((PmsDateItemLayoutBinding) object, fieldId);
            case 2:
                return onChangeIncludeRateItemLay((PmsRateItemLayoutBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole included binding changed
    private boolean onChangeIncludeDateItemLay(PmsDateItemLayoutBinding dateItemLay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRateItemLay(PmsRateItemLayoutBinding rateItemLay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRolesItemLay(PmsPositionsItemLayoutBinding rolesItemLay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The include bits 0x1, 0x2 and 0x4 never reach the view updates in
                // executeBindings, which test only 0x18. Their only effect is to make a pass run,
                // during which executeBindingsOn lets the include apply its own changes.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock. A setReview that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Review review = this.review;

        // 0x18 is the review bit 0x8 plus the full-invalidation bit 0x10; only these two require
        // recomputing the card's own values.
        long dirtyFlagsSet4 = dirtyFlags & 0x18L;

        String reviewCycleName = null;
        EmployeePayType reviewCycleEmployeePayType = null;
        boolean showUnSeenBadge;
        List<WageAdjustment> reviewWageAdjustments;
        int rateItemVisibility;
        boolean reviewHasWageAdjustment;
        int nextStageBtnVisibility;
        int submitBtnVisibility;

        if (dirtyFlagsSet4 != 0) {
            ReviewCycle reviewCycle;
            boolean hasRatingAttribute;
            // A null review yields no cycle, no wage list and false flags, so the badge and the
            // rate layout are hidden.
            if (review != null) {
                reviewCycle = review.getReviewCycle();
                showUnSeenBadge = review.getShowUnSeenBadge();
                reviewWageAdjustments = review.getWageAdjustments();
                hasRatingAttribute = review.getHasRatingAttribute();
            } else {
                reviewCycle = null;
                reviewWageAdjustments = null;
                hasRatingAttribute = false;
                showUnSeenBadge = false;
            }
            if (dirtyFlagsSet4 != 0) {
                // Bits 0x20 to 0x1000 record which branch each condition took. They live only in
                // this local copy and are never written back to mDirtyFlags.
                dirtyFlags |= hasRatingAttribute ? 0x400L : 0x200L;
            }

            boolean employeeSignatureRequired;
            if (reviewCycle != null) {
                reviewCycleName = reviewCycle.getName();
                reviewCycleEmployeePayType = reviewCycle.getEmployeePayType();
                employeeSignatureRequired = reviewCycle.isEmployeeSignatureRequired();
            } else {
                reviewCycleEmployeePayType = null;
                employeeSignatureRequired = false;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= employeeSignatureRequired ? 0x140L : 0xA0L;
            }

            boolean wageAdjustmentsEmpty;
            if (reviewWageAdjustments != null) {
                wageAdjustmentsEmpty = reviewWageAdjustments.isEmpty();
            } else {
                wageAdjustmentsEmpty = false;
            }

            // Example: a cycle with employeeSignatureRequired true gives cancelButton VISIBLE and
            // submitButton GONE; false gives the reverse. hasRatingAttribute alone decides whether
            // the rate layout is shown.
            nextStageBtnVisibility = View.GONE;
            rateItemVisibility = hasRatingAttribute ? View.VISIBLE : View.GONE;
            submitBtnVisibility = employeeSignatureRequired ? View.GONE : View.VISIBLE;
            if (employeeSignatureRequired) {
                nextStageBtnVisibility = View.VISIBLE;
            }
            reviewHasWageAdjustment = !wageAdjustmentsEmpty;
            if ((dirtyFlags & 0x18L) != 0) {
                // 0x1000 marks a non-empty wage list, and it is the only way wageAdjIsSalaried
                // below can become true.
                if (!wageAdjustmentsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            // Only include bits are dirty on this path. These defaults are never applied, because
            // the view updates are skipped when 0x18 is clear.
            reviewWageAdjustments = null;
            rateItemVisibility = 0;
            nextStageBtnVisibility = 0;
            reviewHasWageAdjustment = false;
            showUnSeenBadge = false;
            submitBtnVisibility = 0;
        }

        // Example: a review with two wage adjustments and a SALARIED pay type sets 0x1000 and
        // makes this true, which shows the positions layout. An empty list, or any other pay type,
        // hides it.
        boolean wageAdjIsSalaried = (dirtyFlags & 0x1000L) != 0
                && reviewCycleEmployeePayType == EmployeePayType.SALARIED;

        long bindDirtyFlags = dirtyFlags & 0x18L;
        boolean showRolesItem = bindDirtyFlags != 0 ? (reviewHasWageAdjustment ? wageAdjIsSalaried : false) : false;

        if (bindDirtyFlags != 0) {
            BindingAdapters.bindVisible(this.imageView, showUnSeenBadge);
            this.cancelButton.setVisibility(nextStageBtnVisibility);
            // A null cycle leaves reviewCycleName null, which clears the title text.
            TextViewBindingAdapter.setText(this.mboundView2, reviewCycleName);
            this.mboundView4.setEmployeePayType(reviewCycleEmployeePayType);
            BindingAdapters.bindVisible(this.mboundView4, reviewHasWageAdjustment);
            this.mboundView4.setWageAdjustmentsList(reviewWageAdjustments);
            // The includes' root views are shown or hidden here, while their contents are bound by
            // their own bindings.
            this.rateLayout.getRoot().setVisibility(rateItemVisibility);
            BindingAdapters.bindVisible(this.positionsLayout.getRoot(), showRolesItem);
            this.submitButton.setVisibility(submitBtnVisibility);
        }
        // The includes run on every pass, even when only one of their bits was set, so each one
        // applies whatever it has pending.
        executeBindingsOn(rateLayout);
        executeBindingsOn(positionsLayout);
        executeBindingsOn(dateLayout);
    }
}
