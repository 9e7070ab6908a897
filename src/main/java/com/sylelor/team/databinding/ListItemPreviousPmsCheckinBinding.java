/*
 * Declares the binding for a previous check-in row. It exposes the included date item binding and
 * holds the CheckInReview variable, which a subclass sets through setCheckInReview. The inflate
 * methods create the binding with either the default component or a given one.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.pms.model.CheckInReview;

public abstract class ListItemPreviousPmsCheckinBinding extends ViewDataBinding {
    /**
     * The date item is an included layout with its own binding, so its views are reached through
     * this field rather than directly.
     */
    public final PmsDateItemLayoutBinding dateItemBinding;

    protected CheckInReview checkInReview;

    protected ListItemPreviousPmsCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PmsDateItemLayoutBinding dateItemBinding
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateItemBinding = dateItemBinding;
    }

    public static ListItemPreviousPmsCheckinBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ListItemPreviousPmsCheckinBinding inflate(LayoutInflater inflater, 
                                                            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemPreviousPmsCheckinBinding) inflateInternal(inflater, 2131558972, root, attachToRoot, bindingComponent);
    }

    public abstract void setCheckInReview(CheckInReview checkInReview);

    @Nullable
    public CheckInReview getCheckInReview() {
        return checkInReview;
    }

}
