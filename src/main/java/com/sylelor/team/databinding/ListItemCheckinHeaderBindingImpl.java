/*
 * Shows a check-in's template name and its overall comment, falling back to a string resource when
 * there is no comment, and drives the included items layout. setCheckInDetails and the nested
 * layout set bits in dirtyFlags and schedule a rebind. executeBindings takes and clears those bits
 * under the lock, reads the details only when bit 0x2 or 0x4 is set, and always ends by running
 * the included layout's bindings. Bit 0x1 reports a change in the included layout, 0x2 a new
 * details object and 0x4 a full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemCheckinHeaderBindingImpl extends ListItemCheckinHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndices;
    static {
        // Four slots: the root layout at 0, the two text views at 1 and 2, and the included
        // layout's binding at 3, which is registered under the root at index 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"checkin_items_layout"}, new int[]{3}, new int[]{com.sylelor.team.R.layout.checkin_items_layout});
        viewIdIndices = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bits of bindings not yet applied; all set until the first rebind
    private long dirtyFlags = -1L;

    public ListItemCheckinHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndices));
    }
    private ListItemCheckinHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sylelor.team.databinding.CheckinItemsLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding and its changes reach onFieldChange as local field 0.
        setContainedBinding(this.checkinItemsLayout);
        this.templateNameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overallCommentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so the next executeBindings refreshes it along
        // with the header.
        checkinItemsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (checkinItemsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setCheckInDetails also passes to notifyPropertyChanged; any
        // other id returns false and leaves state untouched.
        if (32 == variableId) {
            setCheckInDetails((com.sylelor.team.di.net.pms.model.CheckInDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckinItemsChanged(((com.sylelor.team.databinding.CheckinItemsLayoutBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other field id is ignored. With bit 0x1
     * alone set, the header texts are skipped and only the included layout is rerun.
     */
    private boolean onCheckinItemsChanged(CheckinItemsLayoutBinding CheckinItemsChanged0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCheckInDetails(@Nullable com.sylelor.team.di.net.pms.model.CheckInDetails CheckInDetails) {
        // The field is stored before bit 0x2 is set, so the scheduled rebind reads the new value.
        this.mCheckInDetails = CheckInDetails;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // rebind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCheckInDetailsTemplateName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCheckInDetailsOverallComment = null;
        com.sylelor.team.di.net.pms.model.CheckInDetails checkInDetails = mCheckInDetails;
        boolean checkInDetailsHasOverallComment = false;
        com.sylelor.team.di.net.pms.model.Template checkInDetailsTemplate = null;
        java.lang.String checkInDetailsTemplateName = null;
        java.lang.String checkInDetailsOverallComment = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (checkInDetails != null) {
                    // read checkInDetails.template
                    checkInDetailsTemplate = checkInDetails.getTemplate();
                    // read checkInDetails.hasOverallComment
                    checkInDetailsHasOverallComment = checkInDetails.getHasOverallComment();
                }


                // Picks a branch bit from hasOverallComment: 0x10 when true and 0x8 when false.
                // For example, with only 0x2 set, a check-in that has a comment turns the flags
                // into 0x12, which makes the next block read the comment.
                if((dirtyFlags & 0x6L) != 0) {
                    if(checkInDetailsHasOverallComment) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                if (checkInDetailsTemplate != null) {
                    // read checkInDetails.template.name
                    checkInDetailsTemplateName = checkInDetailsTemplate.getName();
                }
                if (checkInDetailsTemplateName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCheckInDetailsTemplateName = checkInDetailsTemplateName.toString();
                }
        }
        // Reads the overall comment only on the 0x10 branch, so getOverallComment is never called
        // for a check-in without a comment.
        if ((dirtyFlags & 0x10L) != 0) {


                if (checkInDetails != null) {
                    // read checkInDetails.overallComment
                    checkInDetailsOverallComment = checkInDetails.getOverallComment();
                }


                if (checkInDetailsOverallComment != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCheckInDetailsOverallComment = checkInDetailsOverallComment.toString();
                }
        }

        java.lang.String checkInDetailsHasOverallCommentOverallCommentViewAndroidStringNoneFromCheckInDetailsOverallComment = null;
        // A null details object leaves hasOverallComment false, so it shows the resource text just
        // as a check-in without a comment does.
        if ((dirtyFlags & 0x6L) != 0) {
            if(checkInDetailsHasOverallComment) {
                    checkInDetailsHasOverallCommentOverallCommentViewAndroidStringNoneFromCheckInDetailsOverallComment = androidxDatabindingViewDataBindingSafeUnboxCheckInDetailsOverallComment;
            }
            else {
                    // no overall comment: show the fallback text
                    checkInDetailsHasOverallCommentOverallCommentViewAndroidStringNoneFromCheckInDetailsOverallComment = overallCommentView.getResources().getString(2132019266);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.templateNameView, androidxDatabindingViewDataBindingSafeUnboxCheckInDetailsTemplateName);
            TextViewBindingAdapter.setText(this.overallCommentView, checkInDetailsHasOverallCommentOverallCommentViewAndroidStringNoneFromCheckInDetailsOverallComment);
        }
        // Sits outside the 0x6 check, so the included layout is refreshed even when only bit 0x1
        // changed.
        executeBindingsOn(checkinItemsLayout);
    }
}
