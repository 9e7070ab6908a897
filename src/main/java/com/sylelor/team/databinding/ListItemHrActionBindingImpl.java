/*
 * Binds one HRAction onto a card row. setAction stores the action, sets bit 0x1 and requests a
 * rebind. executeBindings reads the template, reason, brand, issue date and unseen-badge flag from
 * the action. It follows each nested object to its name or text and writes the results into five
 * views. Nothing is observed, so only setAction and invalidateAll schedule work.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemHrActionBindingImpl extends ListItemHrActionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView3;
    /**
     * mboundView3 (slot 3) shows the formatted issue date and mboundView4 (slot 4) shows the
     * reason text. Neither is exposed on the public binding.
     */
    private final android.widget.TextView mboundView4;

    public ListItemHrActionBindingImpl(DataBindingComponent root, View view) {
        // The six slots are: 0 card (the root), 1 templateName, 2 icon, 3 date, 4 reason, 5
        // brandName.
        this(root, view, mapBindings(root, view, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHrActionBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to handle.
        super(root, view, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.brandName.setTag(null);
        this.card.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.templateName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x2, overwriting the initial
                // all-ones value during construction.
                mDirtyFlags = 0x2L;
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
        // Only BR.hrAction is accepted. Any other id returns false.
        if (BR.hrAction == variableId) {
            setAction((com.sylelor.team.di.net.model.hractions.HRAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(com.sylelor.team.di.net.model.hractions.HRAction Action) {
        // Stores the action before setting bit 0x1, so the next pass binds this value.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionReasonReasonText = null;
        java.lang.String actionBrandName = null;
        boolean actionShowUnSeenBadge = false;
        java.lang.String actionFormattedIssueDate = null;
        com.sylelor.team.di.net.model.hractions.HRAction action = mAction;
        java.lang.String actionTemplateName = null;
        com.sylelor.team.di.net.model.hractions.HRActionTemplate actionTemplate = null;
        com.sylelor.team.di.net.model.hractions.HRActionReason actionReason = null;
        com.sylelor.team.models.Brand actionBrand = null;

        // Nulls stop at each level. A null action leaves every string null and the badge false. A
        // non-null action with a null template still fills the other views but passes null to
        // templateName.
        if ((dirtyFlags & 0x3L) != 0) {



                if (action != null) {
                    // read action.template
                    actionTemplate = action.getTemplate();
                    // read action.formattedIssueDate
                    actionFormattedIssueDate = action.getFormattedIssueDate();
                    // read action.reason
                    actionReason = action.getReason();
                    // read action.brand
                    actionBrand = action.getBrand();
                    // read action.showUnSeenBadge
                    actionShowUnSeenBadge = action.getShowUnSeenBadge();
                }

                if (actionTemplate != null) {
                    // read action.template.name
                    actionTemplateName = actionTemplate.getName();
                }
                if (actionReason != null) {
                    // read action.reason.reasonText
                    actionReasonReasonText = actionReason.getReasonText();
                }
                if (actionBrand != null) {
                    // read action.brand.name
                    actionBrandName = actionBrand.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon's visibility follows showUnSeenBadge, while the four text views get their
            // strings through TextViewBindingAdapter.setText.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.icon, actionShowUnSeenBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, actionBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actionFormattedIssueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actionReasonReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateName, actionTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
