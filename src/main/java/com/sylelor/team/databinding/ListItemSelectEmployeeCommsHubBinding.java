/*
 * Declares the binding for an employee row in a selection list: a profile image, name text, status
 * icon and location text, plus the Employee shown. setEmployee is left to the implementation, and
 * getEmployee returns the stored employee, or null before one is stored.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemSelectEmployeeCommsHubBinding extends ViewDataBinding {


    public final NetworkImageView profileImage;
    public final TextView nameText;
    public final ImageView statusIcon;
    public final TextView locationText;

    /**
     * Protected so the implementation can read it while binding.
     */
    protected Employee employee;

    protected ListItemSelectEmployeeCommsHubBinding(Object bindingComponent, View root, int localFieldCount
            , NetworkImageView profileImage, TextView nameText, ImageView statusIcon, TextView locationText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.locationText = locationText;
    }

    public abstract void setEmployee(Employee value);

    @Nullable
    public Employee getEmployee() {
        return employee;
    }


}
