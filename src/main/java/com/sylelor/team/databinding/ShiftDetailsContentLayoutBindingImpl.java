/*
 * Binds a shift's details into the content layout and forwards derived state to an included
 * actions layout. Setters store a value, OR a dirty bit into mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits, recomputes only values whose masks intersect
 * them, then pushes results. Input bits: 0x1 actions binding, 0x2 shift, 0x4 overtime, 0x8
 * published, 0x10 draft, 0x20 employee visible, 0x40 note, 0x80 time off, 0x100 full rebind, which
 * every mask includes. Higher bits record which branch a derived condition took, and later steps
 * test them instead of re-evaluating it.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason;
import com.sylelor.team.models.RevenueCenter;
import com.sylelor.team.models.ScheduleSettings;
import com.sylelor.team.schedule.model.ScheduleShiftItem;
import com.sylelor.team.views.ui.IconChipView;
import com.sylelor.team.views.ui.JobTitlesPortionsFlexLayout;
import com.sylelor.team.views.ui.LargeChipItemsView;

import java.util.List;
import com.sylelor.team.BR;

public class ShiftDetailsContentLayoutBindingImpl extends ShiftDetailsContentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(21);

        // The actions layout is included directly under the root (index 0) and its binding lands
        // in slot 17, which the private constructor casts to ActionsShiftDetailsLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"actions_shift_details_layout"}, new int[]{17}, new int[]{R.layout.actions_shift_details_layout});

        sViewsWithIds = new SparseIntArray();

        // Views with ids but no binding expressions get fixed slots 18 to 22; slots 21 and 22
        // become the two break recyclers.
        sViewsWithIds.put(R.id.nestedScrollView, 18);

        sViewsWithIds.put(R.id.icon_chips, 19);

        sViewsWithIds.put(R.id.chip_items, 20);
        sViewsWithIds.put(com.sylelor.team.R.id.breaks_recycler, 21);
        sViewsWithIds.put(com.sylelor.team.R.id.other_breaks_recycler, 22);

    }

    private final android.widget.LinearLayout rootLayout;

    private final View divider;

    private final TextView employeeText;

    private final JobTitlesPortionsFlexLayout jobTitlesLayout;

    private final ConstraintLayout employeeContainer;

    private final TextView timeText;

    private final TextView dateText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1;

    public ShiftDetailsContentLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // The 23 slots are 0 for the root, 1 to 16 for the views the private constructor takes by
        // index, 17 for the include and 18 to 22 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange with the included binding's reported id; only id 0 sets bit
     * 0x1, which no mask in executeBindings tests, so it just makes a pass pending and that pass
     * ends with executeBindingsOn for the include.
     */
    private boolean onActionsChanged(ActionsShiftDetailsLayoutBinding binding, int fieldId) {

        if (fieldId != 0) {

            return false;
        }
        synchronized (this) {

            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait for the actions layout.
        if (actionsLayout.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Assigning 0x100 instead of ORing is enough because every mask in executeBindings
            // contains 0x100, so the next pass recomputes and pushes everything.
            mDirtyFlags = 0x100L;

        }

        // The include is invalidated as well, so the executeBindingsOn call at the end of the next
        // pass refreshes all of its views too.
        actionsLayout.invalidateAll();

        requestRebind();

    }
    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int variableId) {

        switch (fieldId) {

            case 0:
                return onActionsChanged((ActionsShiftDetailsLayoutBinding) variable, variableId);

            default:
                return false;

        }

    }
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        this.actionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes ids as coded: isTeamSchedule to setPublished, shift to setShift,
        // showAddEditReason to setNote, showDropShift to setDraft, showJobTitleTimePortion to
        // setEmployeeVisible, showReviewOfferStatus to setTimeOff, showShiftTradeActions to
        // setOvertime; any other id stores nothing and returns false, and a value of the wrong
        // type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.isTeamSchedule == variableId) {
            setPublished((Boolean) variable);
        }
        else if (BR.shift == variableId) {
            setShift((ScheduleShiftItem) variable);
        }
        else if (BR.showAddEditReason == variableId) {
            setNote((Boolean) variable);
        }
        else if (BR.showDropShift == variableId) {
            setDraft((Boolean) variable);
        }
        else if (BR.showJobTitleTimePortion == variableId) {
            setEmployeeVisible((Boolean) variable);
        }
        else if (BR.showReviewOfferStatus == variableId) {
            setTimeOff((Boolean) variable);
        }
        else if (BR.showShiftTradeActions == variableId) {
            setOvertime((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublished(@Nullable Boolean isPublished) {

        this.isPublished = isPublished;

        synchronized (this) {

            // Bit 0x8 appears only in the divider mask 0x1de, so publishing state affects just the
            // divider.
            mDirtyFlags |= 0x8L;

        }

        // The fixed id tells observers of this binding which property changed.
        notifyPropertyChanged(135);

        // The rebind is scheduled rather than run here, so several setter calls before the next
        // frame accumulate bits and are applied in one pass.
        super.requestRebind();

    }

    @Override
    public void setShift(@Nullable ScheduleShiftItem shift) {

        this.shift = shift;

        synchronized (this) {

            // Bit 0x2 is in mask 0x102, so a new shift recomputes every list, note, lateness and
            // settings value and pushes them all.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(192);

        super.requestRebind();

    }

    @Override
    public void setNote(@Nullable Boolean isNote) {

        this.isNote = isNote;

        synchronized (this) {

            // Bit 0x40 reaches mask 0x140 (employeeContainer and the note forwarded to the
            // include), the action chain mask 0x1d6 and the divider mask 0x1de.
            mDirtyFlags |= 0x40L;

        }

        notifyPropertyChanged(204);

        super.requestRebind();

    }

    @Override
    public void setDraft(@Nullable Boolean isDraft) {

        this.isDraft = isDraft;

        synchronized (this) {

            // Bit 0x10 reaches mask 0x110 for forwarding to the include, plus the action chain and
            // divider masks.
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(211);

        super.requestRebind();

    }

    @Override
    public void setEmployeeVisible(@Nullable Boolean isEmployeeVisible) {

        this.isEmployeeVisible = isEmployeeVisible;

        synchronized (this) {

            // Bit 0x20 is only in mask 0x120, so this setter changes nothing but the job-title
            // layout's time-portion flag.
            mDirtyFlags |= 0x20L;

        }

        notifyPropertyChanged(216);

        super.requestRebind();

    }

    @Override
    public void setTimeOff(@Nullable Boolean isTimeOff) {

        this.isTimeOff = isTimeOff;

        synchronized (this) {

            // Bit 0x80 reaches mask 0x180 for forwarding to the include, plus the action chain and
            // divider masks.
            mDirtyFlags |= 0x80L;

        }

        notifyPropertyChanged(231);

        super.requestRebind();

    }

    @Override
    public void setOvertime(@Nullable Boolean isOvertime) {

        this.isOvertime = isOvertime;

        synchronized (this) {
            // Bit 0x4 reaches mask 0x104 for forwarding to the include, plus the action chain and
            // divider masks.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(233);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        ScheduleShiftItem shift = this.shift;

        Boolean isOvertime = this.isOvertime;

        Boolean isPublished = this.isPublished;

        Boolean isDraft = this.isDraft;

        Boolean isEmployeeVisible = this.isEmployeeVisible;

        Boolean isNote = this.isNote;

        Boolean isTimeOff = this.isTimeOff;

        // Nonzero when the shift changed or a full rebind is pending; only then are the
        // shift-derived values recomputed.
        long shiftFlags = dirtyFlags & 0x102L;

        ScheduleSettings settings = null;

        boolean actionsVisible = true;

        List items;
        List timeItems;
        List shiftLabels;
        boolean secondaryActionEnabled;
        boolean primaryActionEnabled;
        boolean itemsNotNull;
        boolean timeItemsNotNull;
        boolean jobTitlesNotNull;
        boolean shiftLabelsNotNull;
        boolean revenueCenterNotNull;
        Drawable statusDrawable;
        boolean timeTextVisible;
        boolean startVisible;
        String latenessReasonName;
        boolean noteVisible;
        List jobTitles;
        LatenessReason latenessReason;
        String note;
        boolean late;

        if (shiftFlags != 0L) {
            List startItems;
            RevenueCenter revenueCenter;
            if (shift != null) {
                items = shift.getBreaks();
                timeItems = shift.getSecondBreaks();
                startItems = shift.getScheduledBreaks();
                jobTitles = shift.getJobTitles();
                latenessReason = shift.getLatenessReason();
                shiftLabels = shift.getBrandLabels();
                secondaryActionEnabled = shift.isEmployeeConsentPending();
                note = shift.getNote();
                revenueCenter = shift.getRevenueCenter();
                primaryActionEnabled = shift.getCanAddEditLatenessReason();
                late = shift.getHasLatenessReason();
            } else {
                items = null;
                timeItems = null;
                startItems = null;
                jobTitles = null;
                latenessReason = null;
                shiftLabels = null;
                note = null;
                revenueCenter = null;
                secondaryActionEnabled = false;
                primaryActionEnabled = false;
                late = false;
            }

            if (shiftFlags != 0L) {
                dirtyFlags |= late ? 0x1000L : 0x800L;
            }

            itemsNotNull = items != null;

            timeItemsNotNull = timeItems != null;

            jobTitlesNotNull = jobTitles != null;

            shiftLabelsNotNull = shiftLabels != null;

            // TextUtils.isEmpty treats null and "" alike, so the note container shows only for a
            // note with at least one character.
            boolean noteEmpty = TextUtils.isEmpty(note);

            revenueCenterNotNull = revenueCenter != null;

            // Chooses between two drawable resources by whether the shift has a lateness reason;
            // the time text is shown only when it has none.
            statusDrawable = late ? AppCompatResources.getDrawable(statusIcon.getContext(), 2131231445)
                    : AppCompatResources.getDrawable(statusIcon.getContext(), 2131231443);

            timeTextVisible = !late;

            // Each null check is recorded as a bit pair (here 0x1000000 for present, 0x800000 for
            // absent); later steps test the present bit before calling isEmpty, so isEmpty is only
            // reached with a non-null list.
            if ((dirtyFlags & 0x102L) != 0L) {
                if (itemsNotNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x102L) != 0L) {
                if (timeItemsNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x102L) != 0L) {
                if (jobTitlesNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x102L) != 0L) {
                if (shiftLabelsNotNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x102L) != 0L) {
                dirtyFlags |= revenueCenterNotNull ? 0x10000000L : 0x8000000L;
            }

            // A null list counts as size 0, so startContainer hides for both null and empty; a
            // list of two scheduled breaks gives size 2 and shows it.
            int startItemsSize = startItems != null ? startItems.size() : 0;

            // A null reason yields a null name, which clears the title text.
            latenessReasonName = latenessReason != null ? latenessReason.getName() : null;

            startVisible = startItemsSize != 0;

            noteVisible = !noteEmpty;
        } else {
            statusDrawable = null;
            jobTitles = null;
            latenessReason = null;
            items = null;
            timeItems = null;
            note = null;
            shiftLabels = null;
            latenessReasonName = null;
            timeTextVisible = false;
            late = false;
            itemsNotNull = false;
            startVisible = false;
            secondaryActionEnabled = false;
            revenueCenterNotNull = false;
            primaryActionEnabled = false;
            timeItemsNotNull = false;
            jobTitlesNotNull = false;
            shiftLabelsNotNull = false;
            noteVisible = false;
        }

        // Mask 0x1de covers every input that can change the divider: shift, overtime, published,
        // draft, note and time off.
        long dividerFlags = dirtyFlags & 0x1deL;
        boolean notPublished;
        if (dividerFlags != 0L) {
            // safeUnbox maps null to false, so an unset published value counts as not published.
            boolean published = ViewDataBinding.safeUnbox(isPublished);
            notPublished = !published;
            if (dividerFlags != 0L) {
                if (!published) {
                    // Bit 0x100000000 marks not published; it belongs to mask 0x1000001d6, so a
                    // change to published alone still runs the action chain when the divider could
                    // show.
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            notPublished = false;
        }

        boolean showTimePortion;
        if ((dirtyFlags & 0x120L) != 0L) {
            showTimePortion = ViewDataBinding.safeUnbox(isEmployeeVisible);
        } else {
            showTimePortion = false;
        }

        boolean noteSet;
        // Mask 0x1d6 is every chain input except published; bits 0x10000 and 0x8000 record note
        // set and unset, and 0x8000 later gates reading time off.
        if ((dirtyFlags & 0x1d6L) != 0L) {
            noteSet = ViewDataBinding.safeUnbox(isNote);
            if ((dirtyFlags & 0x1000001d6L) != 0L) {
                if (noteSet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            noteSet = false;
        }

        // Example: two breaks give itemsVisible true; an empty list gives false, and a null list
        // never sets bit 0x1000000 and also gives false.
        boolean itemsVisible = (dirtyFlags & 0x1000000L) != 0L ? !(items != null ? items.isEmpty() : false) : false;

        boolean revenueCenterEnabled;
        // The schedule settings are read only after a non-null revenue center was recorded, so the
        // chip container needs both a revenue center and the setting enabled.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (shift != null) {
                settings = shift.getScheduleSettings();
            }
            if (settings != null) {
                revenueCenterEnabled = settings.isRevenueCenterEnabled();
            } else {
                revenueCenterEnabled = false;
            }
        } else {
            revenueCenterEnabled = false;
        }

        boolean timeItemsVisible = (dirtyFlags & 0x400L) != 0L ? !(timeItems != null ? timeItems.isEmpty() : false) : false;

        boolean shiftLabelsVisible;
        if ((dirtyFlags & 0x4000L) != 0L) {
            shiftLabelsVisible = !(shiftLabels != null ? shiftLabels.isEmpty() : false);
        } else {
            shiftLabelsVisible = false;
        }

        boolean jobTitlesVisible = (dirtyFlags & 0x400000L) != 0L ? !(jobTitles != null ? jobTitles.isEmpty() : false) : false;

        // When published changed alone, mask 0x1d6 missed and noteSet stayed false; this re-reads
        // the real note value so the chain below sees it.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            noteSet = ViewDataBinding.safeUnbox(isNote);
            if ((dirtyFlags & 0x1000001d6L) != 0L) {
                if (noteSet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        long shiftFlagsAfter = dirtyFlags & 0x102L;
        // Visibility results are forced false when their source is absent; when the shift was not
        // recomputed they are all false, which is harmless because the views they feed update only
        // under 0x102.
        if (shiftFlagsAfter != 0L) {
            if (!timeItemsNotNull) {
                timeItemsVisible = false;
            }
            if (!shiftLabelsNotNull) {
                shiftLabelsVisible = false;
            }
            if (!jobTitlesNotNull) {
                jobTitlesVisible = false;
            }
            if (!itemsNotNull) {
                itemsVisible = false;
            }
            if (!revenueCenterNotNull) {
                revenueCenterEnabled = false;
            }
            if (shiftFlagsAfter != 0L) {
                // Bits 0x4000000 and 0x2000000 record whether labels show; only the first lets the
                // shift-label setting be read below.
                if (shiftLabelsVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            itemsVisible = false;
            timeItemsVisible = false;
            jobTitlesVisible = false;
            shiftLabelsVisible = false;
            revenueCenterEnabled = false;
        }

        boolean shiftLabelEnabled;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // settings may already hold the value read for the revenue center; it is fetched again
            // from the shift when the shift is present.
            if (shift != null) {
                settings = shift.getScheduleSettings();
            }
            if (settings != null) {
                shiftLabelEnabled = settings.isShiftLabelEnabled();
            } else {
                shiftLabelEnabled = false;
            }
        } else {
            shiftLabelEnabled = false;
        }

        // The actions are shown as soon as one flag in this chain is set.
        boolean noteOrTimeOff;
        // Time off is read only when the note was unset (bit 0x8000); each later link likewise
        // reads its own input only when every earlier link was false, marked by that link's false
        // bit.
        if ((dirtyFlags & 0x8000L) != 0L) {
            noteOrTimeOff = ViewDataBinding.safeUnbox(isTimeOff);
        } else {
            noteOrTimeOff = false;
        }

        long timeOffFlags = dirtyFlags & 0x1000001d6L;
        if (timeOffFlags != 0L) {
            if (noteSet) {
                noteOrTimeOff = true;
            }
            if (timeOffFlags != 0L) {
                if (noteOrTimeOff) {
                    // Bits 0x400000000 and 0x200000000 record whether note or time off is true;
                    // the false bit gates reading overtime.
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            noteOrTimeOff = false;
        }

        boolean footerVisible;
        if ((dirtyFlags & 0x102L) != 0L) {
            // The footer shows only when the shift has a non-empty label list and its schedule
            // settings enable shift labels.
            footerVisible = !shiftLabelsVisible ? false : shiftLabelEnabled;
        } else {
            footerVisible = false;
        }

        boolean noteToOvertime;
        // Overtime is read only when note and time off were both false.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            noteToOvertime = ViewDataBinding.safeUnbox(isOvertime);
        } else {
            noteToOvertime = false;
        }

        long overtimeFlags = dirtyFlags & 0x1000001d6L;
        if (overtimeFlags != 0L) {
            if (noteOrTimeOff) {
                noteToOvertime = true;
            }
            if (overtimeFlags != 0L) {
                if (noteToOvertime) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            noteToOvertime = false;
        }

        boolean noteToDraft;
        // Draft is read only when note, time off and overtime were all false.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            noteToDraft = ViewDataBinding.safeUnbox(isDraft);
        } else {
            noteToDraft = false;
        }

        long draftFlags = dirtyFlags & 0x1000001d6L;
        if (draftFlags != 0L) {
            if (noteToOvertime) {
                noteToDraft = true;
            }
            if (draftFlags != 0L) {
                if (noteToDraft) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            noteToDraft = false;
        }

        // Re-read from the shift because primaryActionEnabled is false from the earlier branch
        // when the shift itself did not change, yet the chain still needs its current value.
        if ((dirtyFlags & 0x20000L) != 0L && shift != null) {
            primaryActionEnabled = shift.getCanAddEditLatenessReason();
        }

        long primaryActionFlags = dirtyFlags & 0x1000001d6L;
        boolean noteToPrimaryAction;
        if (primaryActionFlags != 0L) {
            if (noteToDraft) {
                noteToPrimaryAction = true;
            } else {
                noteToPrimaryAction = primaryActionEnabled;
            }
            if (primaryActionFlags != 0L) {
                if (noteToPrimaryAction) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            noteToPrimaryAction = false;
        }

        // Consent pending is likewise re-read from the shift when every earlier link was false,
        // since it may not have been read in this pass.
        if ((dirtyFlags & 0x80000L) != 0L && shift != null) {
            secondaryActionEnabled = shift.isEmployeeConsentPending();
        }

        // Example: note, time off, overtime and draft all false, lateness reason not editable,
        // consent pending true gives actionsVisible true; with no chain input dirty it is false
        // but is not pushed, since the include update uses mask 0x1d6.
        if ((dirtyFlags & 0x1000001d6L) != 0L) {
            if (!noteToPrimaryAction) {
                actionsVisible = secondaryActionEnabled;
            }
        } else {
            actionsVisible = false;
        }

        long dividerFlagsAfter = dirtyFlags & 0x1deL;
        // Example: published null and note true gives a visible divider; published true hides it
        // whatever the actions show.
        boolean dividerVisible = (dividerFlagsAfter != 0L && notPublished) ? actionsVisible : false;

        if ((dirtyFlags & 0x102L) != 0L) {

            // Shift-derived values reach views only when the shift changed or on a full rebind, so
            // the defaults set when neither happened never overwrite a view.
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            BindingAdapters.bindVisible(this.startContainer, startVisible);
            BindingAdapters.bindVisible(this.tagsContainer, jobTitlesVisible);
            TextViewBindingAdapter.setText(this.titleText, latenessReasonName);
            BindingAdapters.bindVisible(this.titleText, late);
            BindingAdapters.bindVisible(this.employeeText, itemsVisible);
            this.jobTitlesLayout.setJobTitles(jobTitles);
            BindingAdapters.bindVisible(this.timeText, timeTextVisible);
            BindingAdapters.bindVisible(this.dateText, timeItemsVisible);
            TextViewBindingAdapter.setText(this.subtitleText, note);
            BindingAdapters.bindVisible(this.noteContainer, noteVisible);
            BindingAdapters.bindVisible(this.timeRecyclerView, timeItemsVisible);
            BindingAdapters.bindVisible(this.chipContainer, revenueCenterEnabled);
            // The lateness reason and both action enable states are forwarded to the include,
            // which applies them in its own bindings.
            this.actionsLayout.setLatenessReason(latenessReason);
            this.actionsLayout.setPrimaryActionEnabled(primaryActionEnabled);
            this.actionsLayout.setSecondaryActionEnabled(secondaryActionEnabled);
            BindingAdapters.bindVisible(this.footerContainer, footerVisible);
            BindingAdapters.bindVisible(this.itemsRecyclerView, itemsVisible);
        }

        if (dividerFlagsAfter != 0L) {

            BindingAdapters.bindVisible(this.divider, dividerVisible);

        }

        if ((dirtyFlags & 0x120L) != 0) {

            this.jobTitlesLayout.setShowTimePortion(showTimePortion);

        }

        if ((dirtyFlags & 0x140L) != 0) {

            BindingAdapters.bindVisible(this.employeeContainer, noteSet);
            // The raw boxed note, possibly null, is forwarded, while employeeContainer uses the
            // unboxed noteSet.
            this.actionsLayout.setNote(isNote);

        }

        if ((dirtyFlags & 0x1d6L) != 0) {

            this.actionsLayout.setActionsVisible(actionsVisible);

        }

        if ((dirtyFlags & 0x110L) != 0) {

            this.actionsLayout.setDraft(isDraft);

        }

        if ((dirtyFlags & 0x180L) != 0) {

            this.actionsLayout.setTimeOff(isTimeOff);

        }

        if ((dirtyFlags & 0x104L) != 0) {

            this.actionsLayout.setOvertime(isOvertime);

        }

        // Runs the include's pending bindings now, after all values were forwarded, so it updates
        // in the same pass as this layout.
        ViewDataBinding.executeBindingsOn(this.actionsLayout);

    }

    private ShiftDetailsContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // localFieldCount 1 reserves one observed field, id 0, for the included actions binding;
        // the slot order here must match the base constructor's parameter order.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[12], (TextView) bindings[5],
                (LinearLayout) bindings[18], (TextView) bindings[16], (LinearLayout) bindings[15], (RecyclerView) bindings[9],
                (LinearLayout) bindings[6], (IconChipView) bindings[19], (ActionsShiftDetailsLayoutBinding) bindings[17],
                (LinearLayout) bindings[14], (LargeChipItemsView) bindings[20], (RecyclerView) bindings[11]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]);

        // Clearing each tag removes the marker that mapBindings read to locate that view.
        this.statusIcon.setTag(null);

        this.startContainer.setTag(null);

        this.tagsContainer.setTag(null);

        this.titleText.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.divider = (View) bindings[1];

        this.divider.setTag(null);

        this.employeeText = (TextView) bindings[10];

        this.employeeText.setTag(null);

        this.jobTitlesLayout = (JobTitlesPortionsFlexLayout) bindings[13];

        this.jobTitlesLayout.setTag(null);

        this.employeeContainer = (ConstraintLayout) bindings[2];

        this.employeeContainer.setTag(null);

        this.timeText = (TextView) bindings[4];

        this.timeText.setTag(null);

        this.dateText = (TextView) bindings[8];

        this.dateText.setTag(null);

        this.subtitleText.setTag(null);

        this.noteContainer.setTag(null);

        this.timeRecyclerView.setTag(null);

        this.chipContainer.setTag(null);

        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.actionsLayout);

        this.footerContainer.setTag(null);

        this.itemsRecyclerView.setTag(null);

        setRootTag(root);

        // Sets the full-rebind bit, so the first pass populates every view and forwarded value.
        invalidateAll();

    }

    /**
     * These setters only store the value; no dirty bit is set and no rebind is requested.
     */
    public void setCanAddEditReason(Boolean CanAddEditReason) {
        this.mCanAddEditReason = CanAddEditReason;
    }

    public void setCanOfferDrop(Boolean CanOfferDrop) {
        this.mCanOfferDrop = CanOfferDrop;
    }

    public void setCanOfferPartialShift(Boolean CanOfferPartialShift) {
        this.mCanOfferPartialShift = CanOfferPartialShift;
    }

    public void setCanOfferShift(Boolean CanOfferShift) {
        this.mCanOfferShift = CanOfferShift;
    }

    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
    }

    public void setTeamShift(boolean TeamShift) {
        this.mTeamShift = TeamShift;
    }
}
