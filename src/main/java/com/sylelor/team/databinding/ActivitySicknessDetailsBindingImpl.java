/*
 * Binds the sickness details screen from three boolean fields rather than a view model.
 * executeBindings copies isEmpty, isEditable and hasAttachments, then acts for each dirty bit: it
 * enables or disables five views, shows the submit button only when there are attachments and
 * hides the details layout when empty. The constructor finds fifteen views through mapBindings,
 * hands thirteen to the parent and keeps the root and the details layout. There are no variables
 * or observed fields, so invalidateAll is what schedules a pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class ActivitySicknessDetailsBindingImpl extends ActivitySicknessDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are found by id, with slot 7 being the scroll view. Slots 0 to 6 are
        // located by mapBindings without entries here.
        sViewsWithIds.put(com.sylelor.team.R.id.scrollView, 7);
        sViewsWithIds.put(2131364056, 8);
        sViewsWithIds.put(2131363965, 9);
        sViewsWithIds.put(2131362617, 10);
        sViewsWithIds.put(2131363962, 11);
        sViewsWithIds.put(2131363109, 12);
        sViewsWithIds.put(2131364110, 13);
        sViewsWithIds.put(2131362104, 14);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout detailsLayout;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): isEditable
        flag 2 (0x4L): hasAttachments
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): branches of hasAttachments and isEmpty
    */
    private long dirtyFlags = -1L;

    public ActivitySicknessDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots, 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySicknessDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order; for example, historyList comes from slot
        // 14 and attachmentsLayout from slot 1. Casts and slot tables must change together.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (RecyclerView) bindings[14]
                , (Button) bindings[5]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[12]
                , (ScrollView) bindings[7]
                , (TextView) bindings[11]
                , (EditText) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[13]
        );
        // The views cleared here are the root and the six views that executeBindings changes.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.reasonLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[6];
        this.detailsLayout.setTag(null);
        this.notesInput.setTag(null);
        this.attachmentsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit and each of the masks 0x9, 0xa and 0xc includes it, so
            // the first pass sets all three groups of views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change made during this pass leaves a fresh bit
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read once, so every decision in this pass uses the same values.
        boolean isEmpty = this.mIsEmpty;
        boolean isEditable = this.mIsEditable;
        boolean hasAttachments = this.mHasAttachments;
        int submitVisibility = 0;
        int detailsVisibility;

        // 0x9 is isEmpty plus invalidate all. Example: right after construction the flags are 0x8
        // and isEmpty is false, so detailsVisibility is View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The details layout is gone when isEmpty is true, and shown otherwise.
            if (isEmpty) {
                detailsVisibility = View.GONE;
            } else {
                detailsVisibility = View.VISIBLE;
            }
        } else {
            // Only keeps the variable assigned. The value is applied under the same 0x9 mask at
            // the end, which is not set on this path.
            detailsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasAttachments) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: hasAttachments true gives View.VISIBLE and false gives View.GONE. Otherwise
            // submitVisibility keeps 0, but it is applied only under the same 0xc mask.
            submitVisibility = hasAttachments ? View.VISIBLE : View.GONE;
        }
        // 0xa is isEditable plus invalidate all. One value enables or disables all five views
        // together.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setEnabled(isEditable);
            this.submitButton.setEnabled(isEditable);
            this.reasonLayout.setEnabled(isEditable);
            this.notesInput.setEnabled(isEditable);
            this.attachmentsLayout.setEnabled(isEditable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setVisibility(submitVisibility);
        }
        // The details layout takes the value chosen under the same mask at the top of the method.
        if ((dirtyFlags & 0x9L) != 0) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
    }
}
