/*
 * Binds an Employee to a selection row by loading its profile image URL into the network image
 * view and its location name into locationText. setEmployee stores the employee and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * flags under the lock before reading the employee. A null employee, location or profile image
 * passes null to the matching view instead of failing.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.di.net.commshub.model.Location;
import com.sylelor.team.di.net.commshub.model.ProfileImage;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSelectEmployeeCommsHubBindingImpl extends ListItemSelectEmployeeCommsHubBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // profile_layout and status_icon are found by id and fill slots 3 and 4 of the 5-slot
        // array.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.sylelor.team.R.id.profile_layout, 3);
        viewsWithIds.put(com.sylelor.team.R.id.status_icon, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListItemSelectEmployeeCommsHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ListItemSelectEmployeeCommsHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );

        this.profileImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // rootLayout is kept in a private field because the base type does not expose it.
        this.locationText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the employee id is accepted; other ids return false.
        if (BR.employee == variableId) {
            setEmployee((Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(Employee employee) {
        this.employee = employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.commshub.model.Employee employee = this.employee;
        java.lang.String employeeProfileImageHref = null;
        java.lang.String employeeLocationName = null;
        // After invalidateAll the flags are 2, and 2 & 3 is nonzero, so a pass runs even before
        // any employee is set and binds null to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            Location employeeLocation = null;
            ProfileImage employeeProfileImage = null;
            if (employee != null) {
                employeeLocation = employee.getLocation();
                employeeProfileImage = employee.getProfileImage();
            }
            if (employeeLocation != null) {
                employeeLocationName = employeeLocation.getName();
            }
            if (employeeProfileImage != null) {
                employeeProfileImageHref = employeeProfileImage.getHref();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image URL and the location text follow the employee; nameText and
            // statusIcon are not written by this pass.
            profileImage.setImageUrl(employeeProfileImageHref);
            TextViewBindingAdapter.setText(locationText, employeeLocationName);
        }
    }
}
