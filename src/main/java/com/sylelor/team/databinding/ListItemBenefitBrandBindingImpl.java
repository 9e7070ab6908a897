/*
 * Shows a benefits brand as a header: its logo is loaded through the PhotoManagerBindingAdapters
 * from the binding component, next to its name. A header layout and a separate view are shown only
 * when the brand's benefit list is non-empty. setBrand stores the brand, sets bit 0x1 and requests
 * a rebind. executeBindings derives the logo URL, name and visibility, and applies them when bit
 * 0x1 or the full-invalidate bit 0x2 is pending.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.more.benefits.models.BenefitsBrand;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemBenefitBrandBindingImpl extends ListItemBenefitBrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final View mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding tag, so it fills slot 5 and gets no bindings
        // here.
        sViewsWithIds.put(2131362162, 5);
    }

    public ListItemBenefitBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBenefitBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Requires a DataBindingComponent that supplies PhotoManagerBindingAdapters, so a missing
        // one fails in the constructor rather than at the first logo bind.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.logo.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.brand == variableId) {
            setBrand((BenefitsBrand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(BenefitsBrand Brand) {
        this.mBrand = Brand;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitsBrand brand = mBrand;
        String brandLogo;
        String brandName;
        boolean visibilityOfBrandContentIsNotEmpty;

        // A null brand, or no pending bits, falls to the else branch: no logo, no name, header
        // hidden. Example: a brand with two benefits makes the visibility true, while an empty
        // list hides both views.
        if ((dirtyFlags & 0x3L) != 0 && brand != null) {
            // read brand.logo
            brandLogo = brand.getLogoUrl();
            // read brand.name
            brandName = brand.getName();
            // read brand.hasContent()
            visibilityOfBrandContentIsNotEmpty = !brand.getBenefits().isEmpty();
        } else {
            visibilityOfBrandContentIsNotEmpty = false;
            brandLogo = null;
            brandName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo goes through the component's adapter, which also receives the null URL when
            // the brand is missing.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindPhoto(this.logo, brandLogo, 15, null);
            TextViewBindingAdapter.setText(this.name, brandName);
            BindingAdapters.bindVisible(this.mboundView1, visibilityOfBrandContentIsNotEmpty);
            BindingAdapters.bindVisible(this.mboundView4, visibilityOfBrandContentIsNotEmpty);
        }
    }
}
