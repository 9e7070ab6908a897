/*
 * Locates the dialog's views once and binds a single value, detailsVisible, to the visibility of
 * the inner LinearLayout held in mboundView1. Bit 0x1 stands for detailsVisible and bit 0x2 for a
 * full refresh. executeBindings tests both together, so the container's visibility is set on the
 * first pass and whenever the value's bit is marked. All other views are left for callers to drive
 * through the public fields.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class DialogFragmentTimeOffRequestBindingImpl extends DialogFragmentTimeOffRequestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen view ids map to slots 2 through 20. Slot 0 is the root RelativeLayout and slot
        // 1 the inner LinearLayout, which has no entry here and is kept privately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362855, 2);
        sViewsWithIds.put(2131362298, 3);
        sViewsWithIds.put(2131364473, 4);
        sViewsWithIds.put(2131363878, 5);
        sViewsWithIds.put(2131364041, 6);
        sViewsWithIds.put(2131364039, 7);
        sViewsWithIds.put(2131364268, 8);
        sViewsWithIds.put(2131362608, 9);
        sViewsWithIds.put(2131362617, 10);
        sViewsWithIds.put(2131364258, 11);
        sViewsWithIds.put(2131362038, 12);
        sViewsWithIds.put(2131364050, 13);
        sViewsWithIds.put(2131364048, 14);
        sViewsWithIds.put(2131364046, 15);
        sViewsWithIds.put(2131362614, 16);
        sViewsWithIds.put(2131362612, 17);
        sViewsWithIds.put(2131362610, 18);
        sViewsWithIds.put(2131364264, 19);
        sViewsWithIds.put(2131363074, 20);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public DialogFragmentTimeOffRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root, the inner container and the 19 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTimeOffRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the abstract constructor's parameter order, so slot numbers
        // differ from field order; for example, checkBox comes from slot 12 and closeButton from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.sylelor.team.views.ui.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is enough to recompute the container's
                // visibility.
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
        // this layout has no variables
        return false;
    }

    /**
     * No observable objects are registered, so field changes never mark this binding dirty.
     */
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
        // Read once into a local, so the whole pass uses one value.
        java.lang.Boolean detailsVisible = this.detailsVisible;

        boolean androidxDatabindingViewDataBindingSafeUnboxDetailsVisible = false;
        int detailsLayoutAndroidVisibilityViewVisibleViewGone = 0;

        // safeUnbox maps null to false. Example: on the first pass, dirtyFlags is 0x2 and
        // detailsVisible is still null, so the result is false, the GONE branch is taken and the
        // container is hidden; a value of true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(detailsVisible)
            androidxDatabindingViewDataBindingSafeUnboxDetailsVisible = androidx.databinding.ViewDataBinding.safeUnbox(detailsVisible);

            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDetailsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(detailsVisible) ? View.VISIBLE : View.GONE
            detailsLayoutAndroidVisibilityViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxDetailsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // mboundView1 is the only view with a binding expression, so every other view is untouched
        // by this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(detailsLayoutAndroidVisibilityViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(detailsVisible) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(detailsVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
