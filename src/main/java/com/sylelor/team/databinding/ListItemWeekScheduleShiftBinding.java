/*
 * Declares the public view handles, the single bindable item and static inflate entry points for a
 * week-schedule shift row. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * a fixed layout resource id; the three-argument form supplies the default binding component from
 * DataBindingUtil. setItem is abstract, so storing the item and scheduling the view refresh happen
 * in the implementation, while getItem returns the stored field.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.ui.week.WeekScheduleShiftItem;
import com.sylelor.team.views.ui.TextTagView;

public abstract class ListItemWeekScheduleShiftBinding extends ViewDataBinding {
    /**
     * The implementation writes the member count into durationText, the shift interval into
     * positionText, and revenue-center visibility and icon into centerText, so check
     * executeBindings before relying on a handle's name.
     */
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout membersLayout;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final LinearLayout latenessLayout;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final LinearLayout clockLayout;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final TextTagView jobTitleTags;
    @NonNull
    public final LinearLayout tagsLayout;
    /**
     * May be null; the implementation then binds every view as empty or hidden.
     */
    @Bindable
    protected WeekScheduleShiftItem item;
    protected ListItemWeekScheduleShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView durationText
        , RelativeLayout contentLayout
        , LinearLayout membersLayout
        , TextView reasonText
        , LinearLayout latenessLayout
        , TextView positionText
        , LinearLayout clockLayout
        , TextView centerText
        , TextView iconText
        , TextTagView jobTitleTags
        , LinearLayout tagsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.contentLayout = contentLayout;
        this.membersLayout = membersLayout;
        this.reasonText = reasonText;
        this.latenessLayout = latenessLayout;
        this.positionText = positionText;
        this.clockLayout = clockLayout;
        this.centerText = centerText;
        this.iconText = iconText;
        this.jobTitleTags = jobTitleTags;
        this.tagsLayout = tagsLayout;
    }
    public abstract void setItem(@Nullable WeekScheduleShiftItem item);

    @Nullable
    public WeekScheduleShiftItem getItem() {
        return item;
    }

    @NonNull
    public static ListItemWeekScheduleShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeekScheduleShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for the inflated layout, and the result is
        // cast to this type.
        return (ListItemWeekScheduleShiftBinding)ViewDataBinding.inflateInternal(inflater, 2131559026, root, attachToRoot, bindingComponent);
    }

}
