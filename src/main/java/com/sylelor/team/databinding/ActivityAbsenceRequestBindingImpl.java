/*
 * Binds the absence request layout. mapBindings fills twelve slots: the root, an inner
 * LinearLayout and ten views found by id. The constructor hands the ten views to the base class,
 * and executeBindings shows or hides the inner LinearLayout according to showNote. setVariable
 * rejects every id and onFieldChange has no cases, so nothing here marks showNote dirty apart from
 * invalidateAll.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ActivityAbsenceRequestBindingImpl extends ActivityAbsenceRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 hold views found by id, while slots 0 and 1 hold the root RelativeLayout
        // and the LinearLayout whose visibility is bound; hence the size of 12.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.options_row, 4);
        sViewsWithIds.put(R.id.reason_spinner, 5);
        sViewsWithIds.put(R.id.caption_view, 6);
        sViewsWithIds.put(R.id.dates_row, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.input_field, 9);
        sViewsWithIds.put(R.id.hint_view, 10);
        sViewsWithIds.put(R.id.value_view, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAbsenceRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAbsenceRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow the id order: label takes slot 8 (label's id) and
        // inputField takes slot 9 (input_field's id), so each field holds the view with its
        // own id at runtime.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (Spinner) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            );
        // Only slot 1 later receives a bound value; slot 0 is kept so its mapping tag can be
        // cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is part of mask 0x6, so the first pass applies the showNote
                // visibility.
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
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showNote = mShowNote;
        int showNoteVisibility = 0;
        boolean showNoteUnboxed = false;

        // 0x6 combines the showNote flag (0x2) and the invalidateAll flag (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read this.showNote
            showNote = mShowNote;
            // safeUnbox maps null to false. Example: TRUE gives VISIBLE, while FALSE or an unset
            // null gives GONE.
            showNoteUnboxed = ViewDataBinding.safeUnbox(showNote);
            if((dirtyFlags & 0x6L) != 0) {
                if(showNoteUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // showNote ? View.VISIBLE : View.GONE
            showNoteVisibility = ((showNoteUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE, unlike INVISIBLE, also removes the row's space from the layout.
            this.mboundView1.setVisibility(showNoteVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): showNote
        flag 2 (0x4L): null
        flag 3 (0x8L): showNote ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showNote ? View.VISIBLE : View.GONE
    flag mapping end*/
}
