/*
 * Base for the employee-info part of shift details: it holds five views that the implementation's
 * mapBindings found and the shift they display. setShift is implemented there to mark the shift
 * dirty and request a rebind, while getShift returns the last value stored, or null until one is
 * set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.model.ScheduleShiftItem;

public abstract class ShiftDetailsEmployeeInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dateText;

    /**
     * Null is allowed; the implementation then writes null to every text view and to the photo.
     */
    @Nullable
    protected ScheduleShiftItem shift;

    protected ShiftDetailsEmployeeInfoLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView titleText, ImageView photo, LinearLayout container, TextView dateText) {

        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;

        this.titleText = titleText;

        this.photo = photo;

        this.container = container;

        this.dateText = dateText;

    }

    public abstract void setShift(@Nullable ScheduleShiftItem shift);

    @Nullable
    public ScheduleShiftItem getShift() {
        return shift;
    }

}
