/*
 * Declares the team-view list row binding: five view references plus two bindable inputs, an
 * employee and a name display mode, kept in protected fields. The subclass implements the setters
 * so that storing a value also marks the row for rebinding. The getters here return the last
 * stored value, or null until a setter runs.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemTeamViewBinding extends ViewDataBinding {
    protected EmployeeSideNameDisplayMode mNameDisplayMode;
    protected Employee mEmployee;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final NetworkImageView avatarImage;
    public final RelativeLayout container;

    public final TextView subtitleView;

    protected ListItemTeamViewBinding(Object bindingComponent, View view, int localFieldCount,
                                      ImageButton closeButton, TextView titleView, NetworkImageView avatarImage, RelativeLayout container, TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the mode and schedule a rebind, because the employee's displayed name
     * is computed from it.
     */
    public abstract void setNameDisplayMode(EmployeeSideNameDisplayMode nameDisplayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getNameDisplayMode() {
        return mNameDisplayMode;
    }

    /**
     * Implementations store the employee and schedule a rebind.
     */
    public abstract void setEmployee(Employee employee);

    @Nullable
    public Employee getEmployee() {
        return mEmployee;
    }
}
