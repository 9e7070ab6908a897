/*
 * Fills a week-schedule shift row from one WeekScheduleShiftItem. setItem stores the item, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags, reads every value from the item (a null item counts as empty), derives the visibility
 * flags, and writes all views in one block whenever 0x1 or 0x2 is set. Bits 0x4–0x20 are set only
 * on the local copy during a pass, to record which conditional reads apply, and a full invalidate
 * also turns on the job-titles layout's light counter.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock;
import com.sylelor.team.di.net.schedule.model.Position;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason;
import com.sylelor.team.models.RevenueCenter;
import com.sylelor.team.models.ScheduleSettings;
import com.sylelor.team.schedule.ui.week.WeekScheduleShiftItem;
import com.sylelor.team.views.ui.JobTitlesFlexLayout;
import com.sylelor.team.views.ui.TextTagView;

import java.util.List;
import com.sylelor.team.BR;

public class ListItemWeekScheduleShiftBindingImpl extends ListItemWeekScheduleShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 13–18 are filled by id lookup and passed to the superclass, but executeBindings writes
     * none of them.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.schedule_shift_item, 13);
        viewIdMap.put(R.id.clock_layout, 14);
        viewIdMap.put(R.id.schedule_shift_item_status, 15);
        viewIdMap.put(R.id.info_layout, 16);
        viewIdMap.put(R.id.tags_layout, 17);
        viewIdMap.put(R.id.duration_layout, 18);
    }
    /**
     * Stored bits: 0x1 item set, 0x2 full invalidate. Bits 0x4/0x8 (no members or members) and
     * 0x10/0x20 (no clock or clock) exist only in executeBindings' local copy.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final JobTitlesFlexLayout jobTitlesLayout;
    @NonNull
    private final ImageView alertIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView noteText;

    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final View statusIndicator;

    public ListItemWeekScheduleShiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the array for the root at index 0 plus indices 1–18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    private ListItemWeekScheduleShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextTagView) bindings[13]
            , (LinearLayout) bindings[15]
            );
        // Private views are written by executeBindings but not exposed; each one's tag is cleared
        // right after lookup.
        this.cardView = (CardView) bindings[10];
        this.cardView.setTag(null);
        this.durationText.setTag(null);
        this.iconImage = (ImageView) bindings[11];
        this.iconImage.setTag(null);
        this.jobTitlesLayout = (JobTitlesFlexLayout) bindings[5];
        this.jobTitlesLayout.setTag(null);
        this.alertIcon = (ImageView) bindings[8];
        this.alertIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.noteText = (TextView) bindings[9];
        this.noteText.setTag(null);
        this.positionText.setTag(null);
        this.reasonText.setTag(null);
        this.statusIndicator = (View) bindings[6];
        this.statusIndicator.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.centerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x2 alone triggers a full rewrite because every write block tests mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((WeekScheduleShiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WeekScheduleShiftItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeekScheduleShiftItem item = this.item;
        // Zero when neither the item was set nor the binding invalidated. Every derived value then
        // falls to its default and the write block below is skipped.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        RemoteClock clock;
        boolean hasClock;
        String positionName;
        String memberCountString;
        String latenessText;
        boolean hasNote;
        boolean revenueCenterEnabled;
        String durationString;
        boolean pendingConsent;
        List jobTitles;
        String centerIcon;
        String centerName;
        String interval;
        String note;
        boolean hasLatenessReason;
        String positionColor;
        boolean hasMembers;
        if (itemDirtyFlags != 0L) {
            ScheduleSettings settings;
            List members;
            LatenessReason latenessReason;
            RevenueCenter revenueCenter;
            Position position;
            // With a null item every read defaults to null or false, so the views are cleared
            // rather than left showing an earlier item.
            if (item != null) {
                settings = item.getScheduleSettings();
                // durationString holds getUserName() and is later written into subtitleText.
                durationString = item.getUserName();
                clock = item.getRemoteClock();
                members = item.getMembers();
                pendingConsent = item.isPendingEmployeeConsent();
                jobTitles = item.getJobTitles();
                latenessReason = item.getLatenessReason();
                revenueCenter = item.getRevenueCenter();
                interval = item.getInterval();
                note = item.getNote();
                position = item.getPosition();
            } else {
                position = null;
                settings = null;
                durationString = null;
                clock = null;
                members = null;
                pendingConsent = false;
                jobTitles = null;
                latenessReason = null;
                revenueCenter = null;
                interval = null;
                note = null;
            }
            // Without schedule settings the revenue-center view stays hidden.
            revenueCenterEnabled = settings != null ? settings.isRevenueCenterEnabled() : false;
            hasClock = clock != null;
            hasLatenessReason = latenessReason != null;
            // 0x20 marks that the running state of the clock has to be read
            if (itemDirtyFlags != 0L) {
                if (hasClock) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            int memberCount;
            if (members != null) {
                // A null member list counts as 0. For example, 3 members give hasMembers true and
                // memberCountString "3".
                memberCount = members.size();
            } else {
                memberCount = 0;
            }
            String reasonName = latenessReason != null ? latenessReason.getName() : null;
            if (revenueCenter != null) {
                centerIcon = revenueCenter.getIcon();
                centerName = revenueCenter.getName();
            } else {
                centerIcon = null;
                centerName = null;
            }
            int noteLength = note != null ? note.length() : 0;
            if (position != null) {
                positionColor = position.getColor();
                positionName = position.getName();
            } else {
                positionName = null;
                positionColor = null;
            }
            hasMembers = memberCount != 0;
            memberCountString = String.valueOf(memberCount);
            // With no lateness reason, %s renders the null name as "null". hasLatenessReason hides
            // reasonText in that case.
            latenessText = String.format("%s: %s", reasonText.getResources().getString(2132020327), reasonName);
            hasNote = noteLength != 0;
            // 0x8 marks that the job titles have to be checked
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasMembers) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            positionName = null;
            jobTitles = null;
            centerIcon = null;
            memberCountString = null;
            latenessText = null;
            hasNote = false;
            revenueCenterEnabled = false;
            durationString = null;
            clock = null;
            hasClock = false;
            pendingConsent = false;
            centerName = null;
            interval = null;
            note = null;
            hasLatenessReason = false;
            positionColor = null;
            hasMembers = false;
        }
        // Evaluated only when 0x8 (members present) is set. Then a null jobTitles yields true, an
        // empty list false and a non-empty list true.
        boolean hasJobTitles = (dirtyFlags & 0x8L) != 0L ? !(jobTitles != null ? jobTitles.isEmpty() : false) : false;
        // The clock's running state is read only when 0x20 marked a clock present.
        boolean clockRunning = (dirtyFlags & 0x20L) != 0L && clock != null ? clock.isRunning() : false;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        boolean showStatusIndicator;
        boolean showClockCard;
        if (bindDirtyFlags != 0L) {
            // Example: 2 members with job titles ["Cook"] show the status indicator; 0 members
            // hide it whatever the titles. The clock card shows only for a clock that reports
            // running.
            showStatusIndicator = !hasMembers ? false : hasJobTitles;
            showClockCard = hasClock ? clockRunning : false;
        } else {
            showClockCard = false;
            showStatusIndicator = false;
        }
        // durationText and alertIcon are both shown or hidden by hasMembers.
        if (bindDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.durationText, memberCountString);
            BindingAdapters.bindVisible(this.durationText, hasMembers);
            BindingAdapters.bindBackgroundColor(this.contentLayout, positionColor);
            TextViewBindingAdapter.setText(this.reasonText, latenessText);
            BindingAdapters.bindVisible(this.reasonText, hasLatenessReason);
            TextViewBindingAdapter.setText(this.positionText, interval);
            BindingAdapters.bindVisible(this.centerText, revenueCenterEnabled);
            BindingAdapters.bindIcon(this.centerText, centerIcon, centerName, null);
            TextViewBindingAdapter.setText(this.nameText, positionName);
            BindingAdapters.bindVisible(this.cardView, showClockCard);
            BindingAdapters.bindVisible(this.iconImage, pendingConsent);
            TextViewBindingAdapter.setText(this.subtitleText, durationString);
            // Passes the list as it is, including null.
            this.jobTitlesLayout.setJobTitles(jobTitles);
            BindingAdapters.bindVisible(this.statusIndicator, showStatusIndicator);
            BindingAdapters.bindVisible(this.alertIcon, hasMembers);
            TextViewBindingAdapter.setText(this.noteText, note);
            BindingAdapters.bindVisible(this.noteText, hasNote);
        }
        // Checks 0x2 only, so the light counter is set on invalidateAll passes but not on passes
        // triggered by setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.jobTitlesLayout.setLightCounter(true);
        }
    }
}
