/*
 * Binds one ScheduleShiftItem to the views of a shift row. setScheduleShiftItem stores the item
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * later takes and clears those flags under the object lock. When either bit is set, it reads the
 * item's getters, derives texts and visibility flags, and writes every view in one pass. A null
 * item yields null texts and false flags, and the member photo goes through the photo adapter of
 * the DataBindingComponent given to the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.RevenueCenter;
import com.sylelor.team.models.ScheduleSettings;
import com.sylelor.team.schedule.model.ScheduleShiftItem;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemScheduleShiftBindingImpl extends ListItemScheduleShiftBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the IDs of views that have no binding expression to their slot in the bindings array:
     * the two guidelines and the details layout take slots 15 to 17 of the 18 built by
     * mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.sylelor.team.R.id.schedule_shift_end_icon_guideline, 15);
        viewsWithIds.put(com.sylelor.team.R.id.schedule_shift_icon_guideline, 16);
        viewsWithIds.put(com.sylelor.team.R.id.schedule_shift_details_layout, 17);
    }
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.TextView breakText;
    private final android.widget.ImageView lockIcon;
    private final android.view.View divider;
    private final android.widget.ImageView shiftIcon;
    private final android.widget.TextView timeText;
    private final com.sylelor.team.views.ui.JobTitlesFlexLayout jobTitles;
    private final android.view.View bottomDivider;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound, and
     * executeBindings acts on either (mask 0x3). It starts at -1 with all bits set, but the
     * constructor's invalidateAll replaces that with 2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemScheduleShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an 18-slot array with each view at
        // a fixed index, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private ListItemScheduleShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Fails at construction if no binding component was supplied, because executeBindings
        // reads the photo adapters from mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.sylelor.team.binding.PhotoManagerBindingAdapters.class);

        // Clears the layout tags that mapBindings used to find each bound view.
        this.titleText.setTag(null);
        this.startLayout.setTag(null);
        this.hoursText.setTag(null);
        this.roleText.setTag(null);
        this.locationText.setTag(null);
        this.shiftIcon = (android.widget.ImageView) bindings[10];
        this.shiftIcon.setTag(null);
        this.breakText = (android.widget.TextView) bindings[11];
        this.breakText.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[12];
        this.lockIcon.setTag(null);
        this.divider = (android.view.View) bindings[14];
        this.divider.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.jobTitles = (com.sylelor.team.views.ui.JobTitlesFlexLayout) bindings[7];
        this.jobTitles.setTag(null);
        this.bottomDivider = (android.view.View) bindings[8];
        this.bottomDivider.setTag(null);
        this.statusIcon.setTag(null);
        this.totalText.setTag(null);

        // Links this binding to the root view so it can be looked up from the view later, then
        // marks everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0x1 is dropped; bit 0x2 alone already
            // triggers the full rebind.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (BR.item == variableId) {
            setScheduleShiftItem((ScheduleShiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleShiftItem(ScheduleShiftItem ScheduleShiftItem) {
        this.scheduleShiftItem = ScheduleShiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass marks the
        // flags dirty again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.schedule.model.ScheduleShiftItem scheduleShiftItem = this.scheduleShiftItem;
        // After invalidateAll and one setScheduleShiftItem the flags are 2 | 1 = 3, and 3 & 3 is
        // nonzero, so all values are recomputed.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean revenueCenterEnabled;
        boolean hasMember;
        String latenessReasonText;
        boolean hasBreakDuration;
        String extraJobTitlesCount;
        String time;
        boolean hasLatenessReason;
        boolean locked;
        List jobTitleList;
        Member member;
        String revenueCenterName;
        String hours;
        boolean notEditable;
        String breakDuration;
        String revenueCenterIcon;
        boolean hasExtraJobTitles;
        if (itemDirtyFlags != 0) {
            ScheduleSettings scheduleSettings;
            List extraJobTitles;
            boolean timeOff;
            LatenessReason latenessReason;
            RevenueCenter revenueCenter;
            boolean editable;
            if (scheduleShiftItem != null) {
                scheduleSettings = scheduleShiftItem.getScheduleSettings();
                time = scheduleShiftItem.getTime();
                extraJobTitles = scheduleShiftItem.getExtraJobTitles();
                timeOff = scheduleShiftItem.isTimeOff();
                locked = scheduleShiftItem.isLocked();
                jobTitleList = scheduleShiftItem.getJobTitles();
                latenessReason = scheduleShiftItem.getLatenessReason();
                member = scheduleShiftItem.getMember();
                revenueCenter = scheduleShiftItem.getRevenueCenter();
                hours = scheduleShiftItem.getHours();
                editable = scheduleShiftItem.isEditable();
                breakDuration = scheduleShiftItem.getBreakDuration();
            } else {
                scheduleSettings = null;
                time = null;
                extraJobTitles = null;
                timeOff = false;
                locked = false;
                jobTitleList = null;
                latenessReason = null;
                member = null;
                revenueCenter = null;
                hours = null;
                editable = false;
                breakDuration = null;
            }
            // the time-off flag bits are recorded but not read below
            if (itemDirtyFlags != 0) {
                dirtyFlags |= timeOff ? 0x80L : 0x40L;
            }
            revenueCenterEnabled = scheduleSettings != null ? scheduleSettings.isRevenueCenterEnabled() : false;
            int extraJobTitlesSize = extraJobTitles != null ? extraJobTitles.size() : 0;
            hasLatenessReason = latenessReason != null;
            hasMember = member != null;
            notEditable = !editable;
            // Bit 0x8 (member present) is what later allows the user name to be read; bit 0x4
            // marks its absence.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasMember) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            String latenessReasonName = latenessReason != null ? latenessReason.getName() : null;
            if (revenueCenter != null) {
                revenueCenterIcon = revenueCenter.getIcon();
                revenueCenterName = revenueCenter.getName();
            } else {
                revenueCenterName = null;
                revenueCenterIcon = null;
            }
            // Null and "" both give length 0, so a break text is flagged visible only when it is
            // non-empty.
            int breakDurationLength = breakDuration != null ? breakDuration.length() : 0;
            hasExtraJobTitles = extraJobTitlesSize != 0;
            // The count is always formatted, for example three extras give "3", but its visibility
            // flag is true only for a nonzero size.
            extraJobTitlesCount = String.valueOf(extraJobTitlesSize);
            // Prefixes the lateness reason name with a label from resources, so a reason named
            // Traffic gives "<label>: Traffic". With no reason the string ends in null, but
            // hasLatenessReason is then false.
            latenessReasonText = String.format("%s: %s", locationText.getResources().getString(2132020327), latenessReasonName);
            hasBreakDuration = breakDurationLength != 0;
            // Bit 0x20 (extra job titles present) is what allows hasJobTitles to be computed
            // below; bit 0x10 marks their absence.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasExtraJobTitles) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            jobTitleList = null;
            member = null;
            revenueCenterEnabled = false;
            latenessReasonText = null;
            hasBreakDuration = false;
            extraJobTitlesCount = null;
            time = null;
            hasLatenessReason = false;
            hasMember = false;
            locked = false;
            revenueCenterName = null;
            hours = null;
            notEditable = false;
            breakDuration = null;
            revenueCenterIcon = null;
            hasExtraJobTitles = false;
        }
        // The user name is read only when bit 0x8 was set this pass; otherwise total stays null
        // until the fallback below.
        String total = (dirtyFlags & 0x8L) != 0 && scheduleShiftItem != null ? scheduleShiftItem.getUserName() : null;
        // Computed only when extras exist, and a null main list counts as not empty. So with
        // extras present, hasJobTitles is false only for an empty list.
        boolean hasJobTitles = (dirtyFlags & 0x20L) != 0 ? !(jobTitleList != null ? jobTitleList.isEmpty() : false) : false;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        boolean showBottomDivider;
        if (bindDirtyFlags != 0) {
            // open shifts show a fixed label instead of the member's total
            if (!hasMember) {
                total = totalText.getResources().getString(2132020136);
            }
            // The divider needs both extra job titles and a main list that is not empty. Two
            // extras with three job titles give true; zero extras give false whatever the list
            // holds.
            showBottomDivider = hasExtraJobTitles ? hasJobTitles : false;
        } else {
            total = null;
            showBottomDivider = false;
        }

        // Every view is written whenever either dirty bit is set, so one changed item repaints the
        // whole row.
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleText, extraJobTitlesCount);
            BindingAdapters.bindVisible(titleText, hasExtraJobTitles);
            TextViewBindingAdapter.setText(hoursText, hours);
            BindingAdapters.bindVisible(roleText, revenueCenterEnabled);
            BindingAdapters.bindIcon(roleText, revenueCenterIcon, revenueCenterName, null);
            TextViewBindingAdapter.setText(locationText, latenessReasonText);
            BindingAdapters.bindVisible(locationText, hasLatenessReason);
            BindingAdapters.bindVisible(shiftIcon, hasExtraJobTitles);
            TextViewBindingAdapter.setText(breakText, breakDuration);
            BindingAdapters.bindVisible(breakText, hasBreakDuration);
            BindingAdapters.bindVisible(lockIcon, locked);
            BindingAdapters.bindVisible(divider, notEditable);
            // The content layout's background is set to null on every rebind.
            ViewBindingAdapter.setBackground(contentLayout, null);
            TextViewBindingAdapter.setText(timeText, time);
            jobTitles.setJobTitles(jobTitleList);
            BindingAdapters.bindVisible(bottomDivider, showBottomDivider);
            // Loads the member's circular photo into statusIcon through the photo adapter that the
            // constructor required the binding component to supply.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhotoCircular(statusIcon, member);
            TextViewBindingAdapter.setText(totalText, total);
        }
    }
}
