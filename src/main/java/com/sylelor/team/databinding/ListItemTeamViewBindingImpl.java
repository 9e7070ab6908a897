/*
 * Binds an employee and a name display mode into the team-view row. The setters store a value,
 * raise a pending bit and request a rebind; executeBindings later reads both values and writes the
 * full name into subtitleView and the profile image URL into avatarImage. Bit 0x1 tracks the mode,
 * 0x2 the employee and 0x10 a full refresh, and all of them are read and written under the same
 * lock.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTeamViewBindingImpl extends ListItemTeamViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id. The other slots, 0 for the root, 1 for
        // avatarImage and 2 for subtitleView, are the views this binding writes to.
        sViewsWithIds.put(R.id.layoutCentral, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
    }
    private final RelativeLayout rootLayout;

    public ListItemTeamViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTeamViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (NetworkImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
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
            // A full refresh uses its own bit, 0x10, which both masks in executeBindings include,
            // so every bound view is rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.nameDisplayMode == variableId) {
            setNameDisplayMode((EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.employee == variableId) {
            setEmployee((Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameDisplayMode(EmployeeSideNameDisplayMode NameDisplayMode) {
        this.mNameDisplayMode = NameDisplayMode;
        synchronized(this) {
            // Only the name depends on the mode. Bit 0x1 falls inside mask 0x13 but not 0x12, so a
            // mode change rewrites subtitleView and leaves the avatar alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setEmployee(Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeFullName = null;
        EmployeeSideNameDisplayMode nameDisplayMode = mNameDisplayMode;
        Employee employee = mEmployee;
        java.lang.String employeeProfileImageUrl = null;

        // Example: after setEmployee alone the bits are 0x2, which matches both 0x13 and 0x12, so
        // both the name and the image URL are read.
        if ((dirtyFlags & 0x13L) != 0) {



                // With a null employee the name stays null, and null is what reaches subtitleView.
                if (employee != null) {
                    // read employee.getFullName(nameDisplayMode)
                    employeeFullName = employee.getFullName(nameDisplayMode);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (employee != null) {
                    // read employee.profileImageUrl
                    employeeProfileImageUrl = employee.getProfileImageUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Called with null when no employee is set; how a null URL is shown is left to the
            // view.
            this.avatarImage.setImageUrl(employeeProfileImageUrl);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, employeeFullName);
        }
    }
    // pending-update bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
