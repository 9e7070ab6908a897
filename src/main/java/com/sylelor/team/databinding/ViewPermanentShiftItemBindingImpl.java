/*
 * Fills a permanent shift row from a PermanentShift and a title string. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the bits, then updates only the views whose inputs changed. Bit 0x1 tracks the shift, 0x2 the
 * title and 0x4 a full invalidation, so the masks 0x5 and 0x6 each pair one variable with the
 * full-refresh bit.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.gfe.model.PermanentShift;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewPermanentShiftItemBindingImpl extends ViewPermanentShiftItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by view id and become startView and endView. Slots 0 to 3 are
        // the bound views whose tags the constructor clears.
        sViewsWithIds.put(2131364002, 4);
        sViewsWithIds.put(2131364003, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ViewPermanentShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPermanentShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the text view that shows the title. It has no public field, so it is kept
        // privately here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, because both masks in
                // executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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
        if (BR.permanentShift == variableId) {
            setPermanentShift((PermanentShift) variable);
        }
        else if (BR.shiftLocation == variableId) {
            // The variable named shiftLocation feeds setTitle, so the title text view shows
            // whatever string is bound under that name.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermanentShift(PermanentShift PermanentShift) {
        this.mPermanentShift = PermanentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermanentShift permanentShift = mPermanentShift;
        java.lang.String title = mTitle;
        int label_3 = 0;
        java.lang.String shiftTimeTitle = null;
        com.sylelor.team.di.net.gfe.model.Type shiftType = null;

        // Example: calling only setTitle leaves bits 0x2. This block and the time and type updates
        // are skipped, and only the title view changes.
        if ((dirtyFlags & 0x5L) != 0) {

                shiftType = ((permanentShift) != (null)) ? permanentShift.getType() : null;
                shiftTimeTitle = ((permanentShift) != (null)) ? permanentShift.getPermanentShiftTime() : null;

                // A null shift or a null type leaves the label resource id at 0 and the time text
                // null.
                label_3 = ((shiftType) != (null)) ? shiftType.getStringRes() : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, shiftTimeTitle);
            // typeText receives a string resource id rather than text, and getStringRes supplies
            // that id.
            this.typeText.setText(label_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
