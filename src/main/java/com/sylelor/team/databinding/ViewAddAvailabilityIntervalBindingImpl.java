/*
 * Shows an IntervalItem's start and end times in two edit fields as twelve-hour strings, or as
 * empty text when a time's hour is -1. setInterval stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings reads both times, decides for each whether it is set, formats only the
 * set ones and writes both fields together. A null item or a null time reads as hour 0, which
 * counts as set, so that field receives null text.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.requests.availability.model.IntervalItem;
import com.sylelor.team.requests.availability.model.IntervalTime;
import com.sylelor.team.BR;

public class ViewAddAvailabilityIntervalBindingImpl extends ViewAddAvailabilityIntervalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Four views are found by id into slots 3 through 6; the rest are found through their
        // layout tags.
        viewIdMap.put(R.id.delete_icon, 3);
        viewIdMap.put(R.id.startLayout, 4);
        viewIdMap.put(R.id.endLayout, 5);
        viewIdMap.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewAddAvailabilityIntervalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, startEdit at 1, endEdit at 2 and the id-mapped views at 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ViewAddAvailabilityIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Only the tag-mapped views have their tags cleared here.
        this.endEdit.setTag(null);
        this.startEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and is part of the 0x3 mask used in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
                return false;
    }

     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
          // The interval id routes to setInterval; any other id returns false.
          if (BR.interval == variableId) {
               setInterval((com.sylelor.team.requests.availability.model.IntervalItem) variable);
          }
          else {
               variableSet = false;
          }
               return variableSet;
     }

     @Override
     public void setInterval( @Nullable com.sylelor.team.requests.availability.model.IntervalItem Interval) {
         this.interval = Interval;
         synchronized(this) {
                dirtyFlags |= 0x1L;
            }
                notifyPropertyChanged(86);
                super.requestRebind();
    }
     @Override
     protected void executeBindings() {
         long pLocalDirtyFlags;
         synchronized(this) {
             pLocalDirtyFlags = dirtyFlags;
             dirtyFlags = 0;
         }
         IntervalItem pInterval = this.interval;
         long intervalDirty = pLocalDirtyFlags & 0x3L;
         IntervalTime pIntervalEndTime;
         IntervalTime pIntervalStartTime;
         boolean startTimeSet;
         boolean endTimeSet;

        if (intervalDirty != 0) {
            if (pInterval != null) {
                pIntervalEndTime = pInterval.getEndTime();
                pIntervalStartTime = pInterval.getStartTime();
            } else {
                pIntervalStartTime = null;
                pIntervalEndTime = null;
            }
            // A missing time reads as hour 0, not -1, so it is treated as set.
            int endTimeValue = pIntervalEndTime != null ? pIntervalEndTime.getHour() : 0;
            int startTimeValue = pIntervalStartTime != null ? pIntervalStartTime.getHour() : 0;
            // -1 marks a time that has not been picked yet
            endTimeSet = endTimeValue != -1;
            // For example, a start hour of 9 and an end hour of -1 mark the start as set and the
            // end as unset.
            startTimeSet = startTimeValue != -1;
            if (intervalDirty != 0) {
                if (endTimeSet) {
                    // 0x8 (end set) and 0x20 (start set) gate the formatting below, so
                    // toTwelveHourString runs only for set times. 0x4 and 0x10 record the unset
                    // branches.
                    pLocalDirtyFlags |= 0x8L;
                } else {
                    pLocalDirtyFlags |= 0x4L;
                }
            }
            if ((pLocalDirtyFlags & 0x3L) != 0) {
                if (startTimeSet) {
                    pLocalDirtyFlags |= 0x20L;
                } else {
                    pLocalDirtyFlags |= 0x10L;
                }
            }
        } else {
            // Placeholders only: the text update below needs the same mask, which is zero here.
            pIntervalStartTime = null;
            endTimeSet = false;
            pIntervalEndTime = null;
            startTimeSet = false;
        }
        // Formats a time only when its set bit was raised and the time object exists; otherwise
        // the text is null.
        String startTimeText = (0x20L & pLocalDirtyFlags) != 0 && pIntervalStartTime != null ? pIntervalStartTime.toTwelveHourString() : null;
        String endTimeText = (pLocalDirtyFlags & 0x8L) != 0 && pIntervalEndTime != null ? pIntervalEndTime.toTwelveHourString() : null;
        long textDirty = pLocalDirtyFlags & 0x3L;
        if (textDirty != 0) {
            // An unset time gets empty text. A set time keeps its formatted string, or null when
            // the time object was missing.
            endTimeText = endTimeSet ? endTimeText : "";
            if (!startTimeSet) {
                startTimeText = "";
            }
        } else {
            startTimeText = null;
            endTimeText = null;
        }
        if (textDirty != 0) {
            // Both fields are written together whenever the item bit or the all bit is dirty.
            TextViewBindingAdapter.setText(this.endEdit, endTimeText);
            TextViewBindingAdapter.setText(this.startEdit, startTimeText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
