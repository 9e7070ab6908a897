/*
 * Binds a Brand to a list row holding a logo, a name and a radio button, and recolors the radio
 * button's tint from the brand's selected state. Setting the brand, through setBrand or
 * setVariable, marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits under the object's lock and applies the tint. The logo and name views are looked up
 * and exposed but never written here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.sylelor.team.R;
import com.sylelor.team.models.Brand;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSelectableBrandBindingImpl extends ListItemSelectableBrandBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array: the logo goes to slot 2 and the name to
     * slot 3. Slot 0, the root, and slot 1, the radio button, are reached through their layout
     * tags, which the constructor then clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandLogo, 2);
        sViewsWithIds.put(R.id.brandName, 3);
    }
    private final LinearLayout mboundView0;

    public ListItemSelectableBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 4 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSelectableBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NetworkImageView) bindings[2]
            , (TextView) bindings[3]
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedRadio.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-rebind bit, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass reapplies all bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the selectableItem id is accepted; any other id returns false and leaves the brand
        // untouched.
        if (BR.selectableItem == variableId) {
            setBrand((Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(Brand Brand) {
        this.brand = Brand;
        synchronized(this) {
            // Bit 0x1 records a brand change; OR-ing keeps any full rebind that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter running during this
            // pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean brandIsSelected = false;
        Brand brand = this.brand;
        int selectedRadioTint = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null brand leaves brandIsSelected false, so it gets the unselected tint.
                if (brand != null) {
                    brandIsSelected = brand.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // Example: a selected brand picks the first color resource, while an
                    // unselected or null brand picks the second; the color is resolved against the
                    // radio button's context.
                    selectedRadioTint = ViewDataBinding.getColorFromResource(selectedRadio, brandIsSelected ? 2131099737 : 2131099877);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // button tint lists are only supported from API 21
            if (getBuildSdkInt() >= 21) {
                // The resolved color int is wrapped in a ColorStateList, so the same tint applies
                // in every button state.
                this.selectedRadio.setButtonTintList(Converters.convertColorToColorStateList(selectedRadioTint));
            }
        }
    }
    // dirty flags: 0x1 brand, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
