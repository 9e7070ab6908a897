/*
 * Declares the co-owner list item's views and its two bindable inputs, an Employee and a side-name
 * display mode. A subclass implements the setters to store each value and schedule a rebind, and
 * the getters return the stored values, either of which may be null.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemCoOwnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final NetworkImageView avatarImage;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Passed with the employee into getFullName when the subclass builds the shown name, so
     * changing it alone rebinds only the name.
     */
    @Bindable
    protected EmployeeSideNameDisplayMode mSideNameDisplayMode;
    /**
     * Source of the name, avatar URL and position text; when it is null, all three are bound as
     * null.
     */
    @Bindable
    protected Employee mEmployee;

    protected ListItemCoOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton menuButton, TextView nameView, NetworkImageView avatarImage,
        RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.nameView = nameView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
    }
    public abstract void setSideNameDisplayMode(@Nullable EmployeeSideNameDisplayMode sideNameDisplayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getSideNameDisplayMode() {
        return mSideNameDisplayMode;
    }

    public abstract void setEmployee(@Nullable Employee employee);

    @Nullable
    public Employee getEmployee() {
        return mEmployee;
    }

}
