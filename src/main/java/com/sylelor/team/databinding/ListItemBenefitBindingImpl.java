/*
 * Shows a Benefit's name as the title and its description as styled text, converted from HTML by
 * StringUtil.fromHtml. setBenefit stores the item, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets 0x2. executeBindings reads and clears the bits and, when either bit is set,
 * recomputes and applies both texts together.
 */
package com.sylelor.team.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.more.benefits.models.Benefit;
import com.sylelor.team.utils.StringUtil;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemBenefitBindingImpl extends ListItemBenefitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding tag, so it takes slot 3 and executeBindings never
        // touches it.
        sViewsWithIds.put(2131363346, 3);
    }

    public ListItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 2 the title and slot 1 the description. Passing
        // 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[3]
        );
        this.root.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.benefit == variableId) {
            setBenefit((Benefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(Benefit Benefit) {
        this.mBenefit = Benefit;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies observers of this binding, then defers the view updates to executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Benefit benefit = mBenefit;
        String benefitGetTitle = null;
        String benefitGetContent = null;
        Spanned stringFromHtmlBenefitGetContent = null;

        // 0x3 covers a new benefit or a full invalidate. A null benefit leaves both strings null,
        // and the null content is still passed to fromHtml.
        if ((dirtyFlags & 0x3L) != 0) {
            if (benefit != null) {
                // read benefit.getTitle()
                benefitGetTitle = benefit.getName();
                // read benefit.getContent()
                benefitGetContent = benefit.getDescription();
            }

            // read StringUtil.fromHtml(benefit.getContent())
            stringFromHtmlBenefitGetContent = StringUtil.fromHtml(benefitGetContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description receives the Spanned result, so the styling parsed from HTML reaches
            // the TextView.
            TextViewBindingAdapter.setText(this.title, benefitGetTitle);
            TextViewBindingAdapter.setText(this.description, stringFromHtmlBenefitGetContent);
        }
    }
}
