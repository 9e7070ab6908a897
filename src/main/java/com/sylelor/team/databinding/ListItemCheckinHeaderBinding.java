/*
 * Declares the check-in header item's bound views and its one CheckInDetails input, leaving the
 * setter and the rebinding logic to a subclass. getCheckInDetails returns whatever the last
 * setCheckInDetails call stored, which may be null.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.pms.model.CheckInDetails;

public abstract class ListItemCheckinHeaderBinding extends ViewDataBinding {
    /**
     * Binding of the included items layout, whose own bindings run as part of this item's rebind.
     */
    @NonNull
    public final CheckinItemsLayoutBinding checkinItemsLayout;
    @NonNull
    public final TextView templateNameView;
    @NonNull
    public final TextView overallCommentView;
    /**
     * May be null; the subclass then binds a null template name and the fallback comment text.
     */
    @Bindable
    protected CheckInDetails mCheckInDetails;

    protected ListItemCheckinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckinItemsLayoutBinding checkinItemsLayout, TextView templateNameView,
        TextView overallCommentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkinItemsLayout = checkinItemsLayout;
        this.templateNameView = templateNameView;
        this.overallCommentView = overallCommentView;
    }
    public abstract void setCheckInDetails(@Nullable CheckInDetails checkInDetails);

    @Nullable
    public CheckInDetails getCheckInDetails() {
        return mCheckInDetails;
    }

}
