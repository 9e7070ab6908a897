/*
 * Declares the view handles and bindable values of the shift-details content layout, which its
 * generated implementation fills. The constructor stores the views that the implementation's
 * mapBindings found. Each abstract setter is implemented there to store its value, mark a dirty
 * bit and schedule a rebind. The getters return the stored fields, so a value read back is the one
 * from the last setter call, or null if none was made. The four Can- values and the expanded and
 * team-shift values are only stored by the implementation and drive no view.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.schedule.model.ScheduleShiftItem;
import com.sylelor.team.views.ui.IconChipView;
import com.sylelor.team.views.ui.LargeChipItemsView;

public abstract class ShiftDetailsContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout startContainer;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout noteContainer;

    @NonNull
    public final RecyclerView timeRecyclerView;

    @NonNull
    public final LinearLayout chipContainer;

    @NonNull
    public final IconChipView iconChips;

    /**
     * Binding of the included actions layout; on each rebind the implementation forwards the
     * lateness reason, the note, draft, time-off and overtime flags and the action states to it,
     * then executes its bindings.
     */
    @NonNull
    public final ActionsShiftDetailsLayoutBinding actionsLayout;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final LargeChipItemsView chipItems;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    /**
     * Source of the lists, note, lateness data and schedule settings behind most visibility
     * decisions; with null every list, note and label container is hidden, and the status icon
     * takes its not-late drawable.
     */
    @Nullable
    protected ScheduleShiftItem shift;

    /**
     * These boxed flags go through safeUnbox in the implementation, which turns null into false,
     * so a flag left unset behaves like false.
     */
    @Nullable
    protected Boolean isPublished;

    @Nullable
    protected Boolean isTimeOff;

    @Nullable
    protected Boolean isOvertime;

    @Nullable
    protected Boolean isNote;

    @Nullable
    protected Boolean isEmployeeVisible;

    @Nullable
    protected Boolean isDraft;
    /**
     * The implementation writes these through plain setters that set no dirty bit and request no
     * rebind, and no binding step reads them.
     */
    protected Boolean mCanAddEditReason;
    protected Boolean mCanOfferDrop;
    protected Boolean mCanOfferPartialShift;
    protected Boolean mCanOfferShift;
    protected boolean mExpanded;
    protected boolean mTeamShift;

    /**
     * Filled from the views mapped to slots 21 and 22 of the implementation's bindings array.
     */
    public final RecyclerView breaksRecycler;

    public final RecyclerView otherBreaksRecycler;

    protected ShiftDetailsContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView statusIcon, LinearLayout startContainer, LinearLayout tagsContainer, TextView titleText, LinearLayout detailsContainer, TextView subtitleText, LinearLayout noteContainer, RecyclerView timeRecyclerView, LinearLayout chipContainer, IconChipView iconChips, ActionsShiftDetailsLayoutBinding actionsLayout, LinearLayout footerContainer, LargeChipItemsView chipItems, RecyclerView itemsRecyclerView, RecyclerView breaksRecycler, RecyclerView otherBreaksRecycler) {

        // localFieldCount tells the base class how many observed child fields to track; the
        // implementation passes 1, for the included actions binding.
        super(bindingComponent, root, localFieldCount);
        this.otherBreaksRecycler = otherBreaksRecycler;
        this.breaksRecycler = breaksRecycler;

        this.statusIcon = statusIcon;

        this.startContainer = startContainer;

        this.tagsContainer = tagsContainer;

        this.titleText = titleText;

        this.detailsContainer = detailsContainer;

        this.subtitleText = subtitleText;

        this.noteContainer = noteContainer;

        this.timeRecyclerView = timeRecyclerView;

        this.chipContainer = chipContainer;

        this.iconChips = iconChips;

        this.actionsLayout = actionsLayout;

        this.footerContainer = footerContainer;

        this.chipItems = chipItems;

        this.itemsRecyclerView = itemsRecyclerView;

    }

    /**
     * The view change does not happen here; the implementation marks the value dirty and the next
     * executeBindings pass applies it.
     */
    public abstract void setPublished(@Nullable Boolean isPublished);

    @Nullable
    public Boolean getPublished() {
        return isPublished;
    }

    public abstract void setShift(@Nullable ScheduleShiftItem shift);

    @Nullable
    public ScheduleShiftItem getShift() {
        return shift;
    }

    public abstract void setNote(@Nullable Boolean isNote);

    @Nullable
    public Boolean getNote() {
        return isNote;
    }

    public abstract void setDraft(@Nullable Boolean isDraft);

    @Nullable
    public Boolean getDraft() {
        return isDraft;
    }

    public abstract void setEmployeeVisible(@Nullable Boolean isEmployeeVisible);

    @Nullable
    public Boolean getEmployeeVisible() {
        return isEmployeeVisible;
    }

    public abstract void setTimeOff(@Nullable Boolean isTimeOff);

    @Nullable
    public Boolean getTimeOff() {
        return isTimeOff;
    }

    public abstract void setOvertime(@Nullable Boolean isOvertime);

    @Nullable
    public Boolean getOvertime() {
        return isOvertime;
    }

    public abstract void setCanAddEditReason(@Nullable Boolean canAddEditReason);

    @Nullable
    public Boolean getCanAddEditReason() {
        return mCanAddEditReason;
    }

    public abstract void setCanOfferDrop(@Nullable Boolean canOfferDrop);

    @Nullable
    public Boolean getCanOfferDrop() {
        return mCanOfferDrop;
    }

    public abstract void setCanOfferPartialShift(@Nullable Boolean canOfferPartialShift);

    @Nullable
    public Boolean getCanOfferPartialShift() {
        return mCanOfferPartialShift;
    }

    public abstract void setCanOfferShift(@Nullable Boolean canOfferShift);

    @Nullable
    public Boolean getCanOfferShift() {
        return mCanOfferShift;
    }

    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setTeamShift(boolean teamShift);

    public boolean getTeamShift() {
        return mTeamShift;
    }
}
