/*
 * Binds three values onto a flexbox row: a partial flag drives the row's visibility, and the unit
 * and hours strings are joined into one label. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * writes only the views whose inputs changed. invalidateAll sets the layout-wide bit 0x8, which
 * both masks include, and the constructor calls it, so the first pass writes both bound views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ItemShiftOfferPartialHoursBindingImpl extends ItemShiftOfferPartialHoursBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The hours view has no binding expression, so it is found by id and put in slot 2 of the
        // array that mapBindings builds; slot 0 is the root and slot 1 is the label.
        sViewsWithIds.put(R.id.hours, 2);
    }
    // views
    private final FlexboxLayout mboundView0;

    public ItemShiftOfferPartialHoursBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShiftOfferPartialHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // Clears the marker tags that the layout used so mapBindings could find these views.
        this.mboundView0.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The variable ids checked here go to the setters paired with them as written; any other
        // id returns false, so the caller learns that the variable is not part of this layout.
        if (BR.length == variableId) {
            setHours((String) variable);
        }
        else if (BR.isPartial == variableId) {
            setPartial((Boolean) variable);
        }
        else if (BR.time == variableId) {
            setUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHours(String Hours) {
        this.hours = Hours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setPartial(Boolean Partial) {
        this.partial = Partial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setUnit(String Unit) {
        this.unit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(252);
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and zeroed in one locked step, a setter that runs during
            // binding sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        String unit = this.unit;
        Boolean partial = this.partial;
        String hours = this.hours;
        String hoursUnit = null;
        // 0xd is hours, unit and invalidate-all (0x1|0x4|0x8), so a change to partial alone (0x2)
        // skips the text. Java string joining turns a null part into the word null, e.g. unit "h"
        // and hours "4" give "h | 4", but a null unit gives "null | 4".
        if ((dirtyFlags & 0xdL) != 0) {
            hoursUnit = (unit)+(" | ")+(hours);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean partialBoolean = false;
            // safeUnbox turns a null partial into false, so bindVisible gets false until a value
            // is set.
            partialBoolean = safeUnbox(partial);
            BindingAdapters.bindVisible(mboundView0, partialBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.unitView, hoursUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hours
        flag 1 (0x2L): partial
        flag 2 (0x4L): unit
        flag 3 (0x8L): null
    flag mapping end*/
}
