/*
 * Fills the co-owner row with the employee's full name, avatar image and position name. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings clears the bits
 * under the lock and recomputes only what those bits affect. Bit 0x1 marks the display mode, 0x2
 * the employee and 0x4 a full invalidation. The name uses both inputs and so follows mask 0x7,
 * while the avatar and position use only the employee and follow 0x6.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;

public class ListItemCoOwnerBindingImpl extends ListItemCoOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // Only menuButton is looked up by id, at slot 4; the other four views are found by their
        // binding tags, which makes five slots.
        viewIdIndices.put(R.id.menuButton, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView positionView;
    // bits of bindings not yet applied; all set until the first rebind
    private long dirtyFlags = -1L;

    public ListItemCoOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndices));
    }
    private ListItemCoOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags on the bound views now that each is held in a field.
        this.nameView.setTag(null);
        this.avatarImage.setTag(null);
        this.positionView = (android.widget.TextView) bindings[3];
        this.positionView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both 0x7 and 0x6, so a full invalidation refreshes every
                // view on the next rebind.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its setter; an unknown id returns false with no change of
        // state.
        if (159 == variableId) {
            setSideNameDisplayMode((com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode) variable);
        }
        else if (55 == variableId) {
            setEmployee((com.sylelor.team.di.net.commshub.model.Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSideNameDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode SideNameDisplayMode) {
        // Changing only the display mode sets 0x1, which recomputes the name but skips the avatar
        // and position, since 0x1 & 0x6 is 0.
        this.mSideNameDisplayMode = SideNameDisplayMode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setEmployee(@Nullable com.sylelor.team.di.net.commshub.model.Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together, so a setter called during this rebind is kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode sideNameDisplayMode = mSideNameDisplayMode;
        com.sylelor.team.di.net.commshub.model.Employee employee = mEmployee;
        java.lang.String employeeFullNameSideNameDisplayMode = null;
        java.lang.String employeePositionName = null;
        java.lang.String employeeProfileImageHref = null;
        com.sylelor.team.models.Position employeePosition = null;
        com.sylelor.team.di.net.commshub.model.ProfileImage employeeProfileImage = null;

        if ((dirtyFlags & 0x7L) != 0) {




                // A null employee leaves the name null even when the display mode changed.
                if (employee != null) {
                        // read employee.getFullName(sideNameDisplayMode)
                        employeeFullNameSideNameDisplayMode = employee.getFullName(sideNameDisplayMode);
                }
            // Nested because 0x6 is a subset of 0x7; for example, a new employee (0x2) passes both
            // checks and refreshes all three views.
            if ((dirtyFlags & 0x6L) != 0) {


                        if (employee != null) {
                            // read employee.profileImage
                            employeeProfileImage = employee.getProfileImage();
                            // read employee.getPosition()
                            employeePosition = employee.getPosition();
                        }


                        // A missing profile image or position gives a null URL or null position
                        // text rather than an exception.
                        if (employeeProfileImage != null) {
                            // read employee.profileImage.href
                            employeeProfileImageHref = employeeProfileImage.getHref();
                        }
                        if (employeePosition != null) {
                            // read employee.position.name
                            employeePositionName = employeePosition.getName();
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, employeeFullNameSideNameDisplayMode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for an employee change or a full invalidation.
            this.avatarImage.setImageUrl(employeeProfileImageHref);
            TextViewBindingAdapter.setText(this.positionView, employeePositionName);
        }
    }
}
