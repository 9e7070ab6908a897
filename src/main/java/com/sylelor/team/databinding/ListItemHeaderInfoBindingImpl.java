/*
 * Binds one ReviewDetails object onto a review header layout. The layout holds four included
 * sub-bindings (rate, positions, reviewer, date), title and subtitle text views, a Space, two
 * LinearLayouts and a wage adjustment view. setReviewDetails stores the object, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits, reads the details
 * and their review cycle, and works out texts and visibility booleans. It writes these into the
 * views and then runs the pending bindings of every included layout. All of these methods read and
 * write the mDirtyFlags bits under the instance lock.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemHeaderInfoBindingImpl extends ListItemHeaderInfoBinding  {

    /**
     * Records the four layouts included directly in the root view (index 0) and maps them to
     * binding slots 8 to 11 of the array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 12 matches the slot count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"pms_rate_item_layout", "pms_positions_item_layout", "pms_reviewer_item_layout", "pms_date_item_layout"},
            new int[] {8, 9, 10, 11},
            new int[] {com.sylelor.team.R.layout.pms_rate_item_layout,
                com.sylelor.team.R.layout.pms_positions_item_layout,
                com.sylelor.team.R.layout.pms_reviewer_item_layout,
                com.sylelor.team.R.layout.pms_date_item_layout});
        // A null value means no view is found by id outside the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field is filled from a bindings slot: 0, 1, 2, 4 and 6. mboundView3 comes
     * from slot 4 and mboundView4 from slot 6, so a field's suffix does not give its slot.
     */
    private final android.widget.TextView mboundView1;
    private final androidx.legacy.widget.Space mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the inflated view tree and returns a 12-element array. The private
     * constructor then hands out its entries by index.
     */
    public ListItemHeaderInfoBindingImpl(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 12, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderInfoBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // The count of 4 is the number of observed local fields, one per included binding. It
        // matches cases 0 to 3 in onFieldChange.
        super(root, view, 4
            , (com.sylelor.team.databinding.PmsDateItemLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.sylelor.team.databinding.PmsRateItemLayoutBinding) bindings[8]
            , (com.sylelor.team.databinding.PmsPositionsItemLayoutBinding) bindings[9]
            , (com.sylelor.team.databinding.PmsReviewerItemLayoutBinding) bindings[10]
            , (com.sylelor.team.views.ui.pms.PMSWageAdjustmentView) bindings[3]
            );
        // Marks each included binding as contained in this one. executeBindings runs their pending
        // work explicitly at its end.
        setContainedBinding(this.dateItem);
        // Clears the tags that mapBindings used to find each view, so they don't leak to other
        // code that reads view tags.
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.legacy.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[6];
        this.mboundView4.setTag(null);
        this.headerSubtitle.setTag(null);
        setContainedBinding(this.rateItem);
        setContainedBinding(this.positionsItem);
        setContainedBinding(this.reviewerItem);
        this.wageAdjustmentView.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(view);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view. Without
        // this call, the initial all-ones value of mDirtyFlags would stay in place.
        invalidateAll();
    }

    /**
     * Only field id 0 marks the date bit 0x8, and it then returns true to ask for a rebind.
     * executeBindings never tests 0x1 to 0x8 directly, so such a pass writes none of this layout's
     * own views and only runs the included bindings.
     */
    private boolean onChangeDateItem(com.sylelor.team.databinding.PmsDateItemLayoutBinding DateItem, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem(com.sylelor.team.databinding.PmsRateItemLayoutBinding RateItem, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositionsItem(com.sylelor.team.databinding.PmsPositionsItemLayoutBinding PositionsItem, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewerItem(com.sylelor.team.databinding.PmsReviewerItemLayoutBinding ReviewerItem, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags with 0x20, which drops any older bits. It then cascades
     * into all four included bindings before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        rateItem.invalidateAll();
        positionsItem.invalidateAll();
        reviewerItem.invalidateAll();
        dateItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first. It then reports true if any included binding
     * still has work, so the whole tree counts as one unit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rateItem.hasPendingBindings()) {
            return true;
        }
        if (positionsItem.hasPendingBindings()) {
            return true;
        }
        if (reviewerItem.hasPendingBindings()) {
            return true;
        }
        if (dateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId follows the order the fields were registered: 0 is positions, 1 is rate, 2 is
     * reviewer and 3 is date. This is not the order of the constructor arguments.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePositionsItem((com.sylelor.team.databinding.PmsPositionsItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRateItem((com.sylelor.team.databinding.PmsRateItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeReviewerItem((com.sylelor.team.databinding.PmsReviewerItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeDateItem((com.sylelor.team.databinding.PmsDateItemLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only the BR.reviewDetails id. Any other id returns false and changes nothing. A
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reviewDetails == variableId) {
            setReviewDetails((com.sylelor.team.di.net.pms.model.ReviewDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x10, so the next executeBindings pass reads the new
     * value. The views themselves are written later, during that pass.
     */
    @Override
    public void setReviewDetails(com.sylelor.team.di.net.pms.model.ReviewDetails ReviewDetails) {
        this.reviewDetails = ReviewDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.pms.model.ReviewDetails reviewDetails = this.reviewDetails;
        boolean reviewDetailsHasEmployeeComment = false;
        boolean reviewDetailsHasOverallComment = false;
        boolean reviewDetailsOverallRatingEnabled = false;
        com.sylelor.team.di.net.pms.model.ReviewCycle reviewDetailsReviewCycle = null;
        boolean reviewDetailsWageAdjustmentsEmpty = false;
        java.lang.String reviewDetailsOverallComment = null;
        java.lang.String reviewDetailsReviewCycleDisplayReviewerNameReviewDetailsEmployeeComments = null;
        com.sylelor.team.di.net.pms.model.EmployeePayType reviewDetailsReviewCycleEmployeePayType = null;
        boolean reviewDetailsReviewCycleEmployeePayTypeSALARIEDReviewDetailsWageAdjustment = false;
        boolean reviewDetailsReviewCycleDisplayReviewerName = false;
        java.lang.String reviewDetailsReviewCycleName = null;
        java.util.List<com.sylelor.team.di.net.pms.model.WageAdjustment> reviewDetailsWageAdjustments = null;
        boolean reviewDetailsReviewCycleAllowEmployeeComments = false;
        boolean reviewDetailsReviewCycleEmployeePayTypeSALARIED = false;
        java.lang.String reviewDetailsOverallCommentDbCmhardcodedTrueRvComOve = null;



        // 0x30 is the reviewDetails bit (0x10) together with invalidate-all (0x20). When
        // reviewDetails is null, every local keeps its default of false or null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (reviewDetails != null) {
                    // read reviewDetails.hasEmployeeComment
                    reviewDetailsHasEmployeeComment = reviewDetails.getHasEmployeeComment();
                    // read reviewDetails.hasOverallComment
                    reviewDetailsHasOverallComment = reviewDetails.getHasOverallComment();
                    // read reviewDetails.wageAdjustments
                    reviewDetailsWageAdjustments = reviewDetails.getWageAdjustments();
                    // read reviewDetails.overallRatingEnabled
                    reviewDetailsOverallRatingEnabled = reviewDetails.isOverallRatingEnabled();
                    // read reviewDetails.reviewCycle
                    reviewDetailsReviewCycle = reviewDetails.getReviewCycle();
                }
            // The branch bits 0x40/0x80, 0x100/0x200 and 0x400/0x800 are set only in the local
            // copy, to choose which extra values get read below. For example, hasEmployeeComment
            // true sets 0x80, so employeeComments is read further down.
            if((dirtyFlags & 0x30L) != 0) {
                if(reviewDetailsHasEmployeeComment) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(reviewDetailsHasOverallComment) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                if (reviewDetailsWageAdjustments != null) {
                    // read reviewDetails.wageAdjustments.empty
                    reviewDetailsWageAdjustmentsEmpty = reviewDetailsWageAdjustments.isEmpty();
                }

                if (reviewDetailsReviewCycle != null) {
                    // read reviewDetails.reviewCycle.displayReviewerName
                    reviewDetailsReviewCycleDisplayReviewerName = reviewDetailsReviewCycle.getDisplayReviewerName();
                    // read reviewDetails.reviewCycle.employeePayType
                    reviewDetailsReviewCycleEmployeePayType = reviewDetailsReviewCycle.getEmployeePayType();
                    // read reviewDetails.reviewCycle.name
                    reviewDetailsReviewCycleName = reviewDetailsReviewCycle.getName();
                    // read reviewDetails.reviewCycle.allowEmployeeComments
                    reviewDetailsReviewCycleAllowEmployeeComments = reviewDetailsReviewCycle.getAllowEmployeeComments();
                }
            // read !reviewDetails.wageAdjustments.empty
            reviewDetailsWageAdjustmentsEmpty = !reviewDetailsWageAdjustmentsEmpty;
            // At this point reviewDetailsWageAdjustmentsEmpty holds the negation, meaning "not
            // empty". A null list or null reviewDetails leaves isEmpty at its default of false,
            // which flips to true. That selects 0x200 and shows mboundView2.
            if((dirtyFlags & 0x30L) != 0) {
                if(reviewDetailsWageAdjustmentsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
            // Bits 0x800, 0x80 and 0x200 can only be set in the local copy inside the block above.
            // So these reads happen only when 0x30 was dirty and the matching condition held.
            if ((dirtyFlags & 0x800L) != 0) {

                if (reviewDetails != null) {
                    // read reviewDetails.overallComment
                    reviewDetailsOverallComment = reviewDetails.getOverallComment();
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {

                if (reviewDetails != null) {
                    // read reviewDetails.employeeComments
                    reviewDetailsReviewCycleDisplayReviewerNameReviewDetailsEmployeeComments = reviewDetails.getEmployeeComments();
                }
            }
            // Pay type is compared with SALARIED only when the list is not empty. Otherwise the
            // flag stays false.
            if ((dirtyFlags & 0x200L) != 0) {
                // read reviewDetails.reviewCycle.employeePayType == com.sylelor.team.di.net.pms.model.EmployeePayType.SALARIED
                reviewDetailsReviewCycleEmployeePayTypeSALARIED = (reviewDetailsReviewCycleEmployeePayType == com.sylelor.team.di.net.pms.model.EmployeePayType.SALARIED);
            }
        // If hasEmployeeComment is false, headerTitle gets the string resource even if
        // employeeComments holds text. The positions flag needs a non-empty list and SALARIED pay
        // type together: an empty list gives false whatever the pay type.
        if ((dirtyFlags & 0x30L) != 0) {

                // employee comments, or a placeholder text when there are none
                reviewDetailsReviewCycleDisplayReviewerNameReviewDetailsEmployeeComments = ((reviewDetailsHasEmployeeComment) ? (reviewDetailsReviewCycleDisplayReviewerNameReviewDetailsEmployeeComments) : (headerTitle.getResources().getString(2132019273)));
                // positions are shown only for salaried employees with wage adjustments
                reviewDetailsReviewCycleEmployeePayTypeSALARIEDReviewDetailsWageAdjustment = ((reviewDetailsWageAdjustmentsEmpty) ? (reviewDetailsReviewCycleEmployeePayTypeSALARIED) : (false));
                // overall comment, or a hint text when there is none
                reviewDetailsOverallCommentDbCmhardcodedTrueRvComOve = ((reviewDetailsHasOverallComment) ? (reviewDetailsOverallComment) : (headerSubtitle.getResources().getString(2132019266)));
        }
        // All writes to this layout's views are gated by the same 0x30 mask. overallRatingEnabled
        // drives both mboundView3 and the rate item root through bindVisible.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, reviewDetailsReviewCycleDisplayReviewerNameReviewDetailsEmployeeComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reviewDetailsReviewCycleName);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView2, reviewDetailsWageAdjustmentsEmpty);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView3, reviewDetailsOverallRatingEnabled);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView4, reviewDetailsReviewCycleAllowEmployeeComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubtitle, reviewDetailsOverallCommentDbCmhardcodedTrueRvComOve);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.rateItem.getRoot(), reviewDetailsOverallRatingEnabled);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.positionsItem.getRoot(), reviewDetailsReviewCycleEmployeePayTypeSALARIEDReviewDetailsWageAdjustment);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.reviewerItem.getRoot(), reviewDetailsReviewCycleDisplayReviewerName);
            // The wage adjustment view receives the raw pay type and list, both possibly null when
            // reviewDetails or its review cycle is null.
            this.wageAdjustmentView.setEmployeePayType(reviewDetailsReviewCycleEmployeePayType);
            this.wageAdjustmentView.setWageAdjustmentsList(reviewDetailsWageAdjustments);
        }
        // Runs every pass, whatever the flags, after this layout's own values are written. This
        // lets included layouts flush their own pending changes.
        ViewDataBinding.executeBindingsOn(rateItem);
        ViewDataBinding.executeBindingsOn(positionsItem);
        ViewDataBinding.executeBindingsOn(reviewerItem);
        ViewDataBinding.executeBindingsOn(dateItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionsItem
        flag 1 (0x2L): rateItem
        flag 2 (0x4L): reviewerItem
        flag 3 (0x8L): dateItem
        flag 4 (0x10L): reviewDetails
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !reviewDetails.hasEmployeeComment
        flag 7 (0x80L): reviewDetails.hasEmployeeComment
        flag 8 (0x100L): reviewDetails.wageAdjustments.empty
        flag 9 (0x200L): !reviewDetails.wageAdjustments.empty
        flag 10 (0x400L): !reviewDetails.hasOverallComment
        flag 11 (0x800L): reviewDetails.hasOverallComment
    flag mapping end*/
}
