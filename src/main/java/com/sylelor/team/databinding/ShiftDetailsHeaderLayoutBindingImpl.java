/*
 * Concrete binding for the header layout. The constructor maps five views out of the inflated tree
 * and then marks everything dirty, so the first pass fills every bound view. Each setter stores
 * its value, sets its dirty bit under the object's lock and requests a rebind. executeBindings
 * later takes the bits and touches only the views whose inputs changed: the hidden value drives
 * the inner container's visibility through BindingAdapters.bindVisible, and the title fills
 * titleView.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ShiftDetailsHeaderLayoutBindingImpl extends ShiftDetailsHeaderLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by tag: the icon goes to slot 3 and the close button
     * to slot 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(com.sylelor.team.R.id.close_button, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ShiftDetailsHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns five slots, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShiftDetailsHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        // Tags on the tag-mapped views are reset to null once they are mapped; the icon and close
        // button, found by id, are not touched.
        this.appBar.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own makes both masks below non-zero, since 0x6 and 0x5 each
                // include it, so the next pass rebinds both the container and the title.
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
        // BR.interval routes to setTitle and BR.isLoading routes to setHidden. Any other id
        // returns false, so the caller knows the variable was not taken, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.interval == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setHidden(Boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean hidden = this.hidden;
        boolean androidxDatabindingViewDataBindingSafeUnboxHidden = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null hidden stays false here, so after the negation below the container is
                // shown. For example, hidden null gives visible true, and hidden true gives
                // visible false.
                if (hidden != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hidden)
                    androidxDatabindingViewDataBindingSafeUnboxHidden = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(hidden)
                androidxDatabindingViewDataBindingSafeUnboxHidden = !androidxDatabindingViewDataBindingSafeUnboxHidden;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, androidxDatabindingViewDataBindingSafeUnboxHidden);
        }
        // Mask 0x5 is the title bit plus the invalidate-all bit, so a change to hidden alone
        // leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag: 0x1 title, 0x2 hidden, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
    }
}
