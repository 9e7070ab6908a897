/*
 * Binds a shift row from a ScheduleShiftItem. setItem stores the item and requests a rebind.
 * executeBindings reads the title, breaks list, offered flag, note, job titles, lateness reason,
 * revenue center and schedule settings. It derives counts, texts and visibilities from them and
 * writes the results into the row's views. The constructor maps a thirteen-slot view array, hands
 * eight views to the base class, keeps five privately, and calls invalidateAll so the first pass
 * binds everything. Dirty bits are set by setItem and invalidateAll and are taken and cleared
 * under the object lock at the start of each pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason;
import com.sylelor.team.models.RevenueCenter;
import com.sylelor.team.models.ScheduleSettings;
import com.sylelor.team.schedule.model.ScheduleShiftItem;
import com.sylelor.team.views.ui.JobTitlesFlexLayout;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSubScheduleShiftBindingImpl extends ListItemSubScheduleShiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding expression, so they are found by id and placed in
        // slots 10 to 12.
        sViewsWithIds.put(com.sylelor.team.R.id.lineContainer, 10);
        sViewsWithIds.put(com.sylelor.team.R.id.horizontalLayout, 11);
        sViewsWithIds.put(com.sylelor.team.R.id.viewDivider, 12);
    }
    private final JobTitlesFlexLayout jobTitlesLayout;
    private final View jobTitlesSeparator;
    private final ImageView shiftCountIcon;
    private final TextView notesView;
    private final ImageView indicatorIcon;

    public ListItemSubScheduleShiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: indices 0 to 9 come from binding tags and 10 to 12 from sViewsWithIds.
        // Each cast in the next constructor relies on that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemSubScheduleShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[12]
            );
        this.shiftCountView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.revenueCenterView.setTag(null);
        this.reasonView.setTag(null);
        // Five views that this class writes to are kept as private fields instead of being exposed
        // by the base class.
        this.jobTitlesLayout = (JobTitlesFlexLayout) bindings[3];
        this.jobTitlesLayout.setTag(null);
        this.jobTitlesSeparator = (View) bindings[4];
        this.jobTitlesSeparator.setTag(null);
        this.shiftCountIcon = (ImageView) bindings[6];
        this.shiftCountIcon.setTag(null);
        this.notesView = (TextView) bindings[7];
        this.notesView.setTag(null);
        this.indicatorIcon = (ImageView) bindings[8];
        this.indicatorIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first executeBindings binds every
        // view.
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
        // No local observable fields were registered with the base, so nothing is handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and routed to setItem; other ids return false.
        if (BR.item == variableId) {
            setItem((ScheduleShiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ScheduleShiftItem Item) {
        // The item is stored before the flag is set, so the scheduled rebind reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means an update that arrives during binding raises a
        // bit again and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleShiftItem shiftItem = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        String shiftItemRevenueCenterName;
        boolean scheduleSettingsIsRevenueCenterEnabled;
        String latenessReasonText;
        String shiftItemName;
        String shiftCountText;
        boolean indicatorVisible;
        String notes;
        List jobTitles;
        String shiftItemRevenueCenterIcon;
        boolean notesVisible;
        boolean latenessReasonVisible;
        boolean hasShifts;

        if (itemChanged != 0) {
            RevenueCenter revenueCenter;
            ScheduleSettings scheduleSetting;
            List shiftItemShifts;
            LatenessReason latenessReason;
            // A null item binds as an empty row, with every text and list null and every flag
            // false.
            if (shiftItem != null) {
                revenueCenter = shiftItem.getRevenueCenter();
                scheduleSetting = shiftItem.getScheduleSettings();
                shiftItemName = shiftItem.getTitle();
                shiftItemShifts = shiftItem.getBreaks();
                indicatorVisible = shiftItem.isOffered();
                notes = shiftItem.getNote();
                jobTitles = shiftItem.getJobTitles();
                latenessReason = shiftItem.getLatenessReason();
            } else {
                latenessReason = null;
                revenueCenter = null;
                scheduleSetting = null;
                shiftItemName = null;
                shiftItemShifts = null;
                indicatorVisible = false;
                notes = null;
                jobTitles = null;
            }
            // Without a revenue center, both its icon and its name are null.
            if (revenueCenter != null) {
                shiftItemRevenueCenterIcon = revenueCenter.getIcon();
                shiftItemRevenueCenterName = revenueCenter.getName();
            } else {
                shiftItemRevenueCenterName = null;
                shiftItemRevenueCenterIcon = null;
            }
            // Revenue center visibility follows the schedule settings flag, not whether a revenue
            // center exists; null settings hide it.
            scheduleSettingsIsRevenueCenterEnabled = scheduleSetting != null ? scheduleSetting.isRevenueCenterEnabled() : false;
            int shiftsSize;
            // The count comes from getBreaks. For example, a list of three entries gives
            // shiftsSize 3, shiftCountText "3" and hasShifts true, while a null or empty list
            // gives "0" and hasShifts false.
            if (shiftItemShifts != null) {
                shiftsSize = shiftItemShifts.size();
            } else {
                shiftsSize = 0;
            }
            // Both null and "" give length 0, which hides the notes view.
            int notesLength = notes != null ? notes.length() : 0;
            latenessReasonVisible = latenessReason != null;
            String latenessReasonName = latenessReason != null ? latenessReason.getName() : null;
            if (shiftsSize != 0) {
                hasShifts = true;
            } else {
                hasShifts = false;
            }
            shiftCountText = String.valueOf(shiftsSize);
            notesVisible = notesLength != 0;
            // The reason line is a string resource followed by ": " and the reason name, for
            // example the label then ": Traffic". With no reason the name formats as "null", but
            // latenessReasonVisible is then false, so the view is hidden.
            latenessReasonText = String.format("%s: %s", this.reasonView.getResources().getString(2132020327), latenessReasonName);
            if (itemChanged != 0) {
                // Bit 0x8 records that there are shifts; the separator computation below reads it.
                if (hasShifts) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // These defaults are never applied, because the write block checks the same bits.
            latenessReasonText = null;
            shiftItemName = null;
            shiftCountText = null;
            indicatorVisible = false;
            notes = null;
            jobTitles = null;
            shiftItemRevenueCenterName = null;
            scheduleSettingsIsRevenueCenterEnabled = false;
            shiftItemRevenueCenterIcon = null;
            notesVisible = false;
            latenessReasonVisible = false;
            hasShifts = false;
        }
        // the separator is only shown when there are shifts and job titles
        boolean separatorVisible = (dirtyFlags & 0x8L) != 0 ? !(jobTitles != null ? jobTitles.isEmpty() : false) : false;
        // For example, with shifts and two job titles the separator is true, and with shifts and
        // an empty list it is false. With shifts and a null list the isEmpty test is skipped and
        // the result is true.
        long changedAfterFlags = dirtyFlags & 0x3L;
        // Whenever nothing changed or there are no shifts, the separator is forced off regardless
        // of bit 0x8.
        if (changedAfterFlags == 0 || !hasShifts) {
            separatorVisible = false;
        }

        if (changedAfterFlags != 0) {
            TextViewBindingAdapter.setText(this.shiftCountView, shiftCountText);
            BindingAdapters.bindVisible(this.shiftCountView, hasShifts);
            TextViewBindingAdapter.setText(this.nameView, shiftItemName);
            BindingAdapters.bindVisible(this.revenueCenterView, scheduleSettingsIsRevenueCenterEnabled);
            // bindIcon receives the revenue center icon and name with a null final argument; the
            // visibility call before it decides whether the view shows.
            BindingAdapters.bindIcon(this.revenueCenterView, shiftItemRevenueCenterIcon, shiftItemRevenueCenterName, null);
            TextViewBindingAdapter.setText(this.reasonView, latenessReasonText);
            BindingAdapters.bindVisible(this.reasonView, latenessReasonVisible);
            // The job titles list is passed on as is, including when it is null.
            this.jobTitlesLayout.setJobTitles(jobTitles);
            BindingAdapters.bindVisible(this.jobTitlesSeparator, separatorVisible);
            BindingAdapters.bindVisible(this.shiftCountIcon, hasShifts);
            TextViewBindingAdapter.setText(this.notesView, notes);
            BindingAdapters.bindVisible(this.notesView, notesVisible);
            // The indicator follows the item's isOffered value.
            BindingAdapters.bindVisible(this.indicatorIcon, indicatorVisible);
        }
    }

    // 0x1: item changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
