/*
 * Binds the nullable completed flag to a progress bar and a button. setCompleted, reached directly
 * or through setVariable, stores the value, sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the bits under the instance lock and recomputes the
 * progress bar's visibility and the button's enabled state, text color and stroke color. Bit 1
 * marks completed as changed and bit 2 marks a full refresh. The constructor calls invalidateAll,
 * so the first pass always runs. The remaining views are only located by id and exposed through
 * the base class fields.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylelor.team.commshub.conversation.views.thumbnail.ThumbnailView;
import com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView;
import com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class CommshubTrainingCourseViewBindingImpl extends CommshubTrainingCourseViewBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 3 to 7 are found by these
     * ids, while slots 0 to 2 are tagged views, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1;
    private final ProgressBar mboundView2;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131363613, 3);
        sViewsWithIds.put(2131363221, 4);
        sViewsWithIds.put(2131362520, 5);
        sViewsWithIds.put(2131364458, 6);
        sViewsWithIds.put(2131362405, 7);
    }

    public CommshubTrainingCourseViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 8 is the size of the bindings array, one slot per view from index 0 to 7.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private CommshubTrainingCourseViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextView) bindings[7], (FileThumbnailView) bindings[5], (ThumbnailView) bindings[4], (MaterialButton) bindings[1], (MaterialTextView) bindings[3], (VideoThumbnailView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.button.setTag(null);
        setRootTag(roots);
        // Marks a full refresh so the first pass applies the current completed value, with null
        // handled as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by the full-refresh bit,
            // which executeBindings tests with mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values for BR.isCourseLoading are routed into setCompleted. Any other id returns false
        // so the caller knows it was not handled.
        if (BR.isCourseLoading == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setCompleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(Boolean completed) {
        this.completed = completed;
        synchronized (this) {
            // Bit 1 marks completed as changed; the views update when the requested rebind runs.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int btnTextColor;
        long dirtyFlags;
        boolean completedViewVisibility;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean completed = this.completed;
        int colorFromResource = 0;
        long initializeAccessors = dirtyFlags & 3;
        int progressVisibility = 0;
        int strokeColor = 0;
        if (initializeAccessors != 0) {
            // safeUnbox maps null to false, so a null completed renders the same as false.
            boolean safeUnbox = ViewDataBinding.safeUnbox(completed);
            if (initializeAccessors != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Trace: completed false gives progressVisibility 8 (View.GONE) and an enabled button.
            // Completed true leaves it 0 (View.VISIBLE) and disables the button.
            if (!safeUnbox) {
                progressVisibility = 8;
            }
            completedViewVisibility = !safeUnbox;
            long colorFlags;
            if ((dirtyFlags & 3) != 0) {
                if (safeUnbox) {
                    colorFlags = 80;
                } else {
                    colorFlags = 160;
                }
                dirtyFlags |= colorFlags;
            }
            MaterialButton materialButton;
            // The text color and the stroke color each come from one of two color resources chosen
            // by the flag, resolved through the button view.
            if (safeUnbox) {
                materialButton = this.button;
                colorFromResource = 2131100748;
            } else {
                materialButton = this.button;
                colorFromResource = 2131099737;
            }
            btnTextColor = ViewDataBinding.getColorFromResource(materialButton, colorFromResource);
            if (safeUnbox) {
                strokeColor = ViewDataBinding.getColorFromResource(this.button, 2131099877);
            } else {
                strokeColor = ViewDataBinding.getColorFromResource(this.button, 2131099737);
            }
        } else {
            // Neither bit 1 nor bit 2 is set. These values go unused because the apply block below
            // is skipped under the same mask.
            completedViewVisibility = false;
            btnTextColor = 0;
        }
        // Mask 3 still tests only bits 1 and 2, because the bits ORed in above lie outside it.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView2.setVisibility(progressVisibility);
            this.button.setEnabled(completedViewVisibility);
            this.button.setTextColor(btnTextColor);
            this.button.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
        }
    }
}
