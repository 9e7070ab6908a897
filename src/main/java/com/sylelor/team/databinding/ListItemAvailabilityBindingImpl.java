/*
 * Turns one AvailabilityItem into the row's two note texts, the status label's text, background,
 * color and visibility, and the visibility of the second note container. setAvailabilityItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings does all the work when either bit
 * is set. It picks the label's background and text color from isActive. A blank availability
 * reason and a missing rejection reason are both replaced with the same placeholder string. The
 * second note container is shown only for a rejected item whose rejection reason is non-blank. The
 * higher dirty bits are set and read within a single pass to carry branch results forward.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus;
import com.sylelor.team.requests.availability.model.AvailabilityItem;
import com.sylelor.team.views.ui.ExpandableTextView;
import com.sylelor.team.views.ui.FontTextView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemAvailabilityBindingImpl extends ListItemAvailabilityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id and placed into slots 5, 6 and 7: the title, the first note
     * container and the status icon. None of these get a tag reset below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362132, 5);
        sViewsWithIds.put(2131363631, 6);
        sViewsWithIds.put(2131362493, 7);
    }

    private long mDirtyFlags = -1L;

    public ListItemAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the status label, 2 the first note, 3 the second note
        // container, 4 the second note, and 5 to 7 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylelor.team.views.ui.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.sylelor.team.views.ui.ExpandableTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sylelor.team.views.ui.ExpandableTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.primaryNote.setTag(null);
        this.secondaryNote.setTag(null);
        this.secondaryNoteContainer.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.availability == variableId) {
            setAvailabilityItem((com.sylelor.team.requests.availability.model.AvailabilityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailabilityItem(com.sylelor.team.requests.availability.model.AvailabilityItem AvailabilityItem) {
        this.mAvailabilityItem = AvailabilityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.requests.availability.model.AvailabilityItem availabilityItem = mAvailabilityItem;
        long itemChanged = dirtyFlags & 0x3L;
        boolean showStatus;
        java.lang.String availabilityItemAvailabilityReason;
        java.lang.String availabilityItemRejectionReason;
        boolean statusRejected;
        android.graphics.drawable.Drawable statusLabelBackground;
        int statusLabelColor;
        boolean rejectionReasonMissing;
        boolean availabilityReasonEmpty;
        int availabilityItemStatusGetStatusName;

        if (itemChanged != 0) {
            boolean availabilityItemIsActive;
            com.sylelor.team.di.net.attendance.model.AvailabilityStatus availabilityItemStatus;
            // A null item reads as inactive, with a null status, both reasons null and showStatus
            // false.
            if (availabilityItem != null) {
                showStatus = availabilityItem.getShowStatus();
                availabilityItemAvailabilityReason = availabilityItem.getAvailabilityReason();
                availabilityItemStatus = availabilityItem.getStatus();
                availabilityItemIsActive = availabilityItem.isActive();
                availabilityItemRejectionReason = availabilityItem.getRejectionReason();
            } else {
                availabilityItemRejectionReason = null;
                availabilityItemStatus = null;
                showStatus = false;
                availabilityItemAvailabilityReason = null;
                availabilityItemIsActive = false;
            }
            if (itemChanged != 0) {
                dirtyFlags |= availabilityItemIsActive ? 0x2800L : 0x1400L;
            }
            java.lang.String trimmedAvailabilityReason = availabilityItemAvailabilityReason != null ? availabilityItemAvailabilityReason.trim() : null;
            // The status name is an int passed later to TextView.setText(int), which treats it as
            // a string resource id.
            availabilityItemStatusGetStatusName = availabilityItemStatus != null ? availabilityItemStatus.getStatusName() : 0;
            statusRejected = availabilityItemStatus == com.sylelor.team.di.net.attendance.model.AvailabilityStatus.REJECTED;
            // Active and inactive items get different background drawables and text colors, both
            // resolved through the status label's own context.
            statusLabelBackground = availabilityItemIsActive
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusLabel.getContext(), 2131230901)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(statusLabel.getContext(), 2131232011);
            statusLabelColor = availabilityItemIsActive
                    ? getColorFromResource(statusLabel, 2131099679)
                    : getColorFromResource(statusLabel, 2131099866);
            rejectionReasonMissing = availabilityItemRejectionReason == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 records a REJECTED status for the showRejectionNote test further down.
                if (statusRejected) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rejectionReasonMissing ? 0x200L : 0x100L;
            }
            // Because the reason was trimmed first, a reason made only of spaces counts as empty
            // and is replaced by the placeholder.
            availabilityReasonEmpty = TextUtils.isEmpty(trimmedAvailabilityReason);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= availabilityReasonEmpty ? 0x20L : 0x10L;
            }
        } else {
            availabilityItemRejectionReason = null;
            availabilityReasonEmpty = false;
            statusLabelColor = 0;
            rejectionReasonMissing = false;
            statusLabelBackground = null;
            statusRejected = false;
            availabilityItemStatusGetStatusName = 0;
            showStatus = false;
            availabilityItemAvailabilityReason = null;
        }

        long notesChanged = dirtyFlags & 0x3L;
        java.lang.String rejectionNoteText;
        // Example: an availability reason of "  " shows the placeholder in the first note. A null
        // rejection reason also puts the placeholder into the second note, but that note's
        // container stays hidden.
        if (notesChanged != 0) {
            // blank reasons fall back to the placeholder text
            if (availabilityReasonEmpty) {
                availabilityItemAvailabilityReason = primaryNote.getResources().getString(2132019283);
            }
            rejectionNoteText = rejectionReasonMissing ? secondaryNote.getResources().getString(2132019283) : availabilityItemRejectionReason;
        } else {
            rejectionNoteText = null;
            availabilityItemAvailabilityReason = null;
        }

        // True only when this pass saw a REJECTED status and a non-null rejection reason.
        boolean showRejectionNote = (0x80L & dirtyFlags) != 0 && availabilityItemRejectionReason != null;
        if (notesChanged != 0) {
            if (!statusRejected) {
                showRejectionNote = false;
            }
            if (notesChanged != 0) {
                if (showRejectionNote) {
                        // Bit 0x8 carries the showRejectionNote result into the blank-reason check
                        // that follows.
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            showRejectionNote = false;
        }
        // the rejection note shows only for rejected items with a non-blank reason
        boolean rejectionNoteVisible = (dirtyFlags & 0x8L) != 0
                ? !TextUtils.isEmpty(availabilityItemRejectionReason != null ? availabilityItemRejectionReason.trim() : null)
                : false;
        long bindChanged = dirtyFlags & 0x3L;
        // Example: a REJECTED item with a rejection reason of "  " passes the non-null test but
        // trims to empty. Its container is therefore hidden, while the second note still holds the
        // untrimmed blank reason.
        if (bindChanged == 0 || !showRejectionNote) {
            rejectionNoteVisible = false;
        }
        if (bindChanged != 0) {
            // Both note texts are set on every bind pass, even when the container of the second
            // note is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryNote, availabilityItemAvailabilityReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryNote, rejectionNoteText);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.secondaryNoteContainer, rejectionNoteVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, statusLabelBackground);
            this.statusLabel.setText(availabilityItemStatusGetStatusName);
            this.statusLabel.setTextColor(statusLabelColor);
            // Only showStatus decides whether the label is visible; the status value itself has no
            // effect on visibility.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.statusLabel, showStatus);
        }
    }
}
