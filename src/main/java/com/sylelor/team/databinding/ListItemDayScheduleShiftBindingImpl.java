/*
 * Binds one scheduled shift row. It reads a ScheduleShiftItem and a nullable Boolean flag and
 * turns them into an icon, two texts, a job title layout, and the visibility of containers, two
 * lists and four buttons. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, derives every value, and then
 * writes only the groups of views whose inputs changed. Item-driven views are refreshed on an item
 * change or a full rebind; the fourth button depends on both inputs and is refreshed on any
 * change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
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

public class ListItemDayScheduleShiftBindingImpl extends ListItemDayScheduleShiftBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // These three views are found by id rather than by binding tag and land in slots 20, 21
        // and 22 of the array mapBindings fills, which is why the constructor never calls
        // setTag(null) on them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.noteTextLayout, 20);
        VIEW_IDS.put(R.id.revenueCenterChip, 21);
        VIEW_IDS.put(R.id.shiftLabelChip, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout titleContainer;
    @NonNull
    private final LinearLayout dutyContainer;
    @NonNull
    private final TextView dutyText;
    @NonNull
    private final TextView breakText;
    @NonNull
    private final LinearLayout jobTitlesContainer;
    @NonNull
    private final JobTitlesPortionsFlexLayout jobTitlesLayout;
    @NonNull
    private final LinearLayout chipContainer;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final LinearLayout revenueCenterContainer;

    // bit 0: item, bit 1: flag, bit 2: full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and returns a 23-slot array; the private constructor
     * casts each slot to a fixed view type, so slot order must match the layout.
     */
    public ListItemDayScheduleShiftBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    private ListItemDayScheduleShiftBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Passing 0 as localFieldCount means no observable fields are tracked, which matches
        // onFieldChange declining every id.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (LinearLayout) bindings[20],
                (RecyclerView) bindings[13],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[8],
                (IconChipView) bindings[21],
                (MaterialButton) bindings[6],
                (LargeChipItemsView) bindings[22],
                (MaterialButton) bindings[7],
                (RecyclerView) bindings[15]
        );

        // Each view taken from a binding tag has that tag cleared once it is captured; the three
        // id-mapped views are skipped.
        icon.setTag(null);
        leftContainer.setTag(null);
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        titleContainer = (LinearLayout) bindings[10];
        titleContainer.setTag(null);
        dutyContainer = (LinearLayout) bindings[11];
        dutyContainer.setTag(null);
        dutyText = (TextView) bindings[12];
        dutyText.setTag(null);
        breakText = (TextView) bindings[14];
        breakText.setTag(null);
        jobTitlesContainer = (LinearLayout) bindings[16];
        jobTitlesContainer.setTag(null);
        jobTitlesLayout = (JobTitlesPortionsFlexLayout) bindings[17];
        jobTitlesLayout.setTag(null);
        chipContainer = (LinearLayout) bindings[18];
        chipContainer.setTag(null);
        reasonText = (TextView) bindings[19];
        reasonText.setTag(null);
        timeText = (TextView) bindings[3];
        timeText.setTag(null);
        revenueCenterContainer = (LinearLayout) bindings[9];
        revenueCenterContainer.setTag(null);
        firstList.setTag(null);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        secondList.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // pass. That pass writes every bound view even if no variable has been set yet, using the
        // null-item defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use. Any set bit, including the initial
        // -1, means executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit. Bit 2 alone passes both the 0x5 and 0x7
            // tests in executeBindings, so it already forces every branch, and pending item or
            // flag bits would add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids handled here. A value of the wrong type throws
        // ClassCastException at the cast, and null passes through to the setter.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ScheduleShiftItem) variable);
        }
        else if (BR.showShiftTradeAction == variableId) {
            // The showShiftTradeAction variable is stored through setFlag, so mFlag holds its
            // value.
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ScheduleShiftItem Item) {
        // The field is written before the dirty bit, so a pass that sees bit 0 also sees the new
        // item. requestRebind only schedules executeBindings; it does not run it here.
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        // Sets bit 1 only. In executeBindings that bit alone skips the item-derived block and
        // refreshes just the fourth button.
        this.mFlag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScheduleShiftItem item = this.mItem;
        Boolean flag = this.mFlag;
        // Stays null unless the revenue-center or shift-label step below reads it from the item.
        ScheduleSettings scheduleSettings = null;
        List firstListItems;
        List shiftLabels;
        List secondListItems;
        boolean hasFirstListItems;
        boolean hasShiftLabels;
        boolean hasSecondListItems;
        Drawable iconDrawable;
        boolean timeTextVisible;
        boolean hasJobTitles;
        boolean hasRevenueCenter;
        boolean thirdButtonHidden;
        boolean dutyContainerVisible;
        boolean late;
        boolean firstButtonVisible;
        boolean rootLayoutVisible;
        List jobTitles;
        String reasonName;
        boolean secondButtonVisible;
        String mainTitleText;
        boolean chipContainerVisible;
        boolean thirdButtonVisible;

        // Bits above 0x4 are added only to this local copy during the pass, each recording which
        // side of a condition was taken. Later steps test 0x10, 0x40, 0x100, 0x400, 0x1000,
        // 0x10000, 0x40000 and 0x100000 before evaluating a dependent expression.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                List duties;
                LatenessReason reason;
                RevenueCenter revenueCenter;
                // A null item yields null lists and false booleans. Downstream this hides the
                // lists, containers and first three buttons, sets both texts to null, and leaves
                // timeText visible because late is false.
                if (item != null) {
                    firstListItems = item.getUnpaidBreaks();
                    shiftLabels = item.getLabels();
                    duties = item.getScheduledBreaks();
                    secondListItems = item.getPaidBreaks();
                    late = item.getHasLatenessReason();
                    firstButtonVisible = item.isEmployeeConsentPending();
                    rootLayoutVisible = item.getShouldShowFullItem();
                    jobTitles = item.getJobTitles();
                    reason = item.getLatenessReason();
                    revenueCenter = item.getRevenueCenter();
                    secondButtonVisible = item.getShouldShowRemoteClock();
                    mainTitleText = item.getNote();
                } else {
                    firstListItems = null;
                    shiftLabels = null;
                    duties = null;
                    secondListItems = null;
                    jobTitles = null;
                    reason = null;
                    revenueCenter = null;
                    mainTitleText = null;
                    late = false;
                    firstButtonVisible = false;
                    rootLayoutVisible = false;
                    secondButtonVisible = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (late) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                hasFirstListItems = firstListItems != null;
                hasShiftLabels = shiftLabels != null;
                hasSecondListItems = secondListItems != null;
                // late picks between two drawable resources for the icon. The same value shows
                // titleText and hides timeText.
                if (late) {
                    iconDrawable = AppCompatResources.getDrawable(icon.getContext(), 2131231445);
                } else {
                    iconDrawable = AppCompatResources.getDrawable(icon.getContext(), 2131231443);
                }
                timeTextVisible = !late;
                hasJobTitles = jobTitles != null;
                hasRevenueCenter = revenueCenter != null;
                // TextUtils.isEmpty treats a null note and an empty note alike, so either one
                // hides chipContainer.
                boolean mainTitleEmpty = TextUtils.isEmpty(mainTitleText);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasFirstListItems) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasShiftLabels) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasSecondListItems) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasJobTitles) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasRevenueCenter) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // dutyContainer depends only on the count of scheduled breaks. Null or an empty
                // list gives 0 and hides it; a list of two shows it.
                int dutyCount = duties != null ? duties.size() : 0;
                // A missing lateness reason leaves the title text null.
                reasonName = reason != null ? reason.getName() : null;
                chipContainerVisible = !mainTitleEmpty;
                dutyContainerVisible = dutyCount != 0;
            } else {
                iconDrawable = null;
                firstListItems = null;
                shiftLabels = null;
                secondListItems = null;
                jobTitles = null;
                reasonName = null;
                mainTitleText = null;
                timeTextVisible = false;
                hasFirstListItems = false;
                hasJobTitles = false;
                dutyContainerVisible = false;
                late = false;
                firstButtonVisible = false;
                rootLayoutVisible = false;
                hasRevenueCenter = false;
                secondButtonVisible = false;
                hasShiftLabels = false;
                hasSecondListItems = false;
                chipContainerVisible = false;
            }
            // Read under any dirty bit, not just the item bit, because the fourth button depends
            // on it and must be recomputed when only the flag changes.
            if (item != null) {
                thirdButtonVisible = item.getHasShiftTradeOffer();
            } else {
                thirdButtonVisible = false;
            }
            thirdButtonHidden = !thirdButtonVisible;
            if ((dirtyFlags & 0x7L) != 0) {
                if (!thirdButtonVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            iconDrawable = null;
            jobTitles = null;
            reasonName = null;
            firstListItems = null;
            shiftLabels = null;
            secondListItems = null;
            mainTitleText = null;
            timeTextVisible = false;
            hasFirstListItems = false;
            hasJobTitles = false;
            hasRevenueCenter = false;
            hasShiftLabels = false;
            hasSecondListItems = false;
            thirdButtonHidden = false;
            dutyContainerVisible = false;
            late = false;
            firstButtonVisible = false;
            rootLayoutVisible = false;
            secondButtonVisible = false;
            chipContainerVisible = false;
            thirdButtonVisible = false;
        }
        // Shown only for a non-null, non-empty job title list. For null, bit 0x10 skips the test
        // and the value is forced false again below; an empty list gives false; a list of one
        // gives true.
        boolean jobTitlesContainerVisible = (dirtyFlags & 0x10L) != 0
                ? !(jobTitles != null ? jobTitles.isEmpty() : false) : false;
        boolean revenueCenterEnabled;
        // Revenue centers show only if the item has one and its settings enable them; null
        // settings count as disabled.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (item != null) {
                scheduleSettings = item.getScheduleSettings();
            }
            if (scheduleSettings != null) {
                revenueCenterEnabled = scheduleSettings.isRevenueCenterEnabled();
            } else {
                revenueCenterEnabled = false;
            }
        } else {
            revenueCenterEnabled = false;
        }
        // Applies the same non-null, non-empty rule to unpaid breaks. The result drives both
        // firstList and dutyText.
        boolean firstListVisible = (dirtyFlags & 0x400L) != 0
                ? !(firstListItems != null ? firstListItems.isEmpty() : false) : false;
        boolean fourthButtonAllowed;
        // Bit 0x40 means the item has no trade offer, and only then is the flag consulted.
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x40L) != 0) {
            fourthButtonAllowed = ViewDataBinding.safeUnbox(flag);
        } else {
            fourthButtonAllowed = false;
        }
        boolean hasShiftLabelItems;
        // Non-empty labels set bit 0x10000 below, which gates reading the shift-label setting.
        if ((dirtyFlags & 0x1000L) != 0) {
            hasShiftLabelItems = !(shiftLabels != null ? shiftLabels.isEmpty() : false);
        } else {
            hasShiftLabelItems = false;
        }
        // Paid breaks follow the same rule and drive both secondList and breakText.
        boolean secondListVisible = (dirtyFlags & 0x40000L) != 0
                ? !(secondListItems != null ? secondListItems.isEmpty() : false) : false;
        // Repeats the null tests, so a null list ends hidden whichever bit path was taken.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!hasJobTitles) {
                jobTitlesContainerVisible = false;
            }
            if (!hasFirstListItems) {
                firstListVisible = false;
            }
            if (!hasShiftLabels) {
                hasShiftLabelItems = false;
            }
            if (!hasSecondListItems) {
                secondListVisible = false;
            }
            if (!hasRevenueCenter) {
                revenueCenterEnabled = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasShiftLabelItems) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            secondListVisible = false;
            firstListVisible = false;
            jobTitlesContainerVisible = false;
            revenueCenterEnabled = false;
            hasShiftLabelItems = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The fourth button is excluded whenever the third is shown, so a trade offer wins
            // over the flag. For example, an offer plus flag true gives the third button visible
            // and the fourth hidden.
            if (!thirdButtonHidden) {
                fourthButtonAllowed = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fourthButtonAllowed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            fourthButtonAllowed = false;
        }
        boolean shiftLabelEnabled;
        // Re-reads scheduleSettings from the item, so this value does not depend on whether the
        // revenue-center step ran first.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (item != null) {
                scheduleSettings = item.getScheduleSettings();
            }
            if (scheduleSettings != null) {
                shiftLabelEnabled = scheduleSettings.isShiftLabelEnabled();
            } else {
                shiftLabelEnabled = false;
            }
        } else {
            shiftLabelEnabled = false;
        }
        // Shown only when allowed and the item is not duplicated, and a null item counts as not
        // duplicated. With no offer, flag true and isDuplicated false the button is visible; a
        // duplicated item hides it.
        boolean fourthButtonVisible = (dirtyFlags & 0x100L) != 0
                ? !(item != null ? item.isDuplicated() : false) : false;
        if ((dirtyFlags & 0x7L) == 0 || !fourthButtonAllowed) {
            fourthButtonVisible = false;
        }
        // The labels row needs both non-empty labels and the shift-label setting enabled.
        boolean titleContainerVisible = (dirtyFlags & 0x5L) != 0
                ? (hasShiftLabelItems ? shiftLabelEnabled : false) : false;
        // Written only on an item change or a full rebind. titleText shows the reason name and is
        // visible only when late, while reasonText receives the item's note.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            BindingAdapters.bindVisible(this.titleText, late);
            TextViewBindingAdapter.setText(this.titleText, reasonName);
            BindingAdapters.bindVisible(this.rootLayout, rootLayoutVisible);
            BindingAdapters.bindVisible(this.titleContainer, titleContainerVisible);
            BindingAdapters.bindVisible(this.dutyContainer, dutyContainerVisible);
            BindingAdapters.bindVisible(this.dutyText, firstListVisible);
            BindingAdapters.bindVisible(this.breakText, secondListVisible);
            BindingAdapters.bindVisible(this.jobTitlesContainer, jobTitlesContainerVisible);
            // The list is passed even when null or empty; jobTitlesContainer is hidden in both
            // cases.
            this.jobTitlesLayout.setJobTitles(jobTitles);
            BindingAdapters.bindVisible(this.chipContainer, chipContainerVisible);
            TextViewBindingAdapter.setText(this.reasonText, mainTitleText);
            BindingAdapters.bindVisible(this.timeText, timeTextVisible);
            BindingAdapters.bindVisible(this.revenueCenterContainer, revenueCenterEnabled);
            BindingAdapters.bindVisible(this.firstList, firstListVisible);
            BindingAdapters.bindVisible(this.firstButton, firstButtonVisible);
            BindingAdapters.bindVisible(this.secondButton, secondButtonVisible);
            BindingAdapters.bindVisible(this.thirdButton, thirdButtonVisible);
            BindingAdapters.bindVisible(this.secondList, secondListVisible);
        }
        // The time-portion setting is a constant, so it is applied only on a full rebind, such as
        // the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.jobTitlesLayout.setShowTimePortion(true);
        }
        // Written on any change, since this button depends on both the item and the flag.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.fourthButton, fourthButtonVisible);
        }
    }
}
