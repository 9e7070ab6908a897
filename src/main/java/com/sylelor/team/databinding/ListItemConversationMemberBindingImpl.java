/*
 * Binds one conversation member row: an Employee, a name display mode and two Boolean flags fill
 * the avatar, name, position, location, employer and role views, and decide whether the progress
 * bar and action button show. Each setter stores its value, ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 belong to the name mode, employee,
 * FlagTwo and FlagOne, 0x10 means everything, and higher bits are set mid-bind to record which
 * branch of a condition was taken.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.commshub.model.Employee;
import com.sylelor.team.di.net.commshub.model.Location;
import com.sylelor.team.di.net.commshub.model.ProfileImage;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Position;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemConversationMemberBindingImpl extends ListItemConversationMemberBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Views found by id rather than by binding tag, paired with their slot in the bindings array;
     * locationLayout goes to slot 10, the last of the 11 slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.locationLayout, 10);
    }

    private final RelativeLayout rootLayout;
    private final TextView fullNameView;
    private final View positionDivider;
    private final TextView positionView;
    private final TextView locationView;
    private final TextView employerView;
    private final TextView roleView;

    /**
     * mapBindings walks the root and fills an 11-slot array, with slot 0 holding the root layout,
     * which the private constructor then unpacks.
     */
    public ListItemConversationMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    /**
     * Slots 1, 9, 8 and 10 go to the superclass fields and the rest to private fields, and the
     * tags of tag-mapped views are cleared; locationLayout is only stored, never bound below.
     * invalidateAll comes last so the first bind sees every view assigned.
     */
    private ListItemConversationMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NetworkImageView) bindings[1]
            , (ProgressBar) bindings[9]
            , (ImageButton) bindings[8]
            , (LinearLayout) bindings[10]
            );
        this.avatarView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullNameView = (TextView) bindings[2];
        this.fullNameView.setTag(null);
        this.positionDivider = (View) bindings[3];
        this.positionDivider.setTag(null);
        this.positionView = (TextView) bindings[4];
        this.positionView.setTag(null);
        this.locationView = (TextView) bindings[5];
        this.locationView.setTag(null);
        this.employerView = (TextView) bindings[6];
        this.employerView.setTag(null);
        this.roleView = (TextView) bindings[7];
        this.roleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x10L;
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
        if (BR.canPerformActions == variableId) {
            setFlagTwo((Boolean) variable);
        }
        else if (BR.employee == variableId) {
            setEmployee((Employee) variable);
        }
        else if (BR.isSelf == variableId) {
            setFlagOne((Boolean) variable);
        }
        else if (BR.nameDisplayMode == variableId) {
            setNameDisplayMode((EmployeeSideNameDisplayMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagTwo(Boolean FlagTwo) {
        this.mFlagTwo = FlagTwo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setEmployee(Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setFlagOne(Boolean FlagOne) {
        this.mFlagOne = FlagOne;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setNameDisplayMode(EmployeeSideNameDisplayMode NameDisplayMode) {
        this.mNameDisplayMode = NameDisplayMode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        EmployeeSideNameDisplayMode nameDisplayMode = mNameDisplayMode;
        Employee employee = mEmployee;
        Boolean flagTwo = mFlagTwo;
        Boolean flagOne = mFlagOne;
        String employeeFullName = null;
        boolean employeeOwner;
        String employeeLocationName;
        String roleText;
        String employeePositionName;
        boolean employeeNotLoading;
        boolean hasLocation;
        String profileImageHref;
        boolean employeeLoading;
        boolean employeeEmployer;
        boolean hasPosition;

        if ((dirtyFlags & 0x1fL) != 0) {
            long employeeDirty = dirtyFlags & 0x12L;
            if (employeeDirty != 0) {
                Location employeeLocation;
                Position employeePosition;
                ProfileImage employeeProfileImage;
                // A null employee yields a null avatar URL and text, and hides the divider,
                // location, employer and role.
                if (employee != null) {
                    employeeLocation = employee.getLocation();
                    employeePosition = employee.getPosition();
                    employeeProfileImage = employee.getProfileImage();
                    employeeOwner = employee.isOwner();
                    employeeEmployer = employee.isEmployer();
                } else {
                    employeeLocation = null;
                    employeePosition = null;
                    employeeProfileImage = null;
                    employeeOwner = false;
                    employeeEmployer = false;
                }
                if (employeeDirty != 0) {
                    // Records the owner branch: 0x20 and 0x800 for a non-owner, 0x40 and 0x1000
                    // for an owner; only 0x800 is read later, to decide whether isCoOwner must be
                    // asked.
                    dirtyFlags |= employeeOwner ? 0x1040L : 0x820L;
                }
                employeeLocationName = employeeLocation != null ? employeeLocation.getName() : null;
                hasLocation = employeeLocation != null;
                hasPosition = employeePosition != null;
                // Picks one of two string resources by isOwner; the text is fetched even when the
                // role view ends up hidden.
                roleText = roleView.getResources().getString(employeeOwner ? 2132019394 : 2132017545);
                employeePositionName = employeePosition != null ? employeePosition.getName() : null;
                profileImageHref = employeeProfileImage != null ? employeeProfileImage.getHref() : null;
            } else {
                employeeLocationName = null;
                roleText = null;
                employeePositionName = null;
                profileImageHref = null;
                hasLocation = false;
                employeeOwner = false;
                employeeEmployer = false;
                hasPosition = false;
            }
            // The name depends on both the employee and the mode, so either change rebuilds it;
            // with no employee it stays null and the name view is cleared.
            if ((dirtyFlags & 0x13L) != 0 && employee != null) {
                employeeFullName = employee.getFullName(nameDisplayMode);
            }
            // Mask 0x1e recomputes the loading state when the employee or either flag changes,
            // since the action button depends on all three.
            long loadingDirty = dirtyFlags & 0x1eL;
            if (loadingDirty != 0) {
                if (employee != null) {
                    employeeLoading = employee.isLoading();
                } else {
                    employeeLoading = false;
                }
                employeeNotLoading = !employeeLoading;
                if (loadingDirty != 0) {
                    if (!employeeLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                employeeLoading = false;
                employeeNotLoading = false;
            }
        } else {
            profileImageHref = null;
            employeeLocationName = null;
            roleText = null;
            employeePositionName = null;
            hasLocation = false;
            employeeLoading = false;
            employeeOwner = false;
            employeeNotLoading = false;
            employeeEmployer = false;
            hasPosition = false;
        }
        // isCoOwner is queried only for a non-null, non-owner employee; for an owner, ownership
        // alone decides the role.
        boolean employeeCoOwner = (dirtyFlags & 0x800L) != 0 && employee != null ? employee.isCoOwner() : false;
        // the action button needs a loaded employee and FlagOne unset
        boolean actionAllowed;
        // Example: an employee that is not loading and a null FlagOne give safeUnbox false, so
        // actionAllowed starts true; with FlagOne true it starts false.
        if ((dirtyFlags & 0x400L) != 0) {
            actionAllowed = !ViewDataBinding.safeUnbox(flagOne);
        } else {
            actionAllowed = false;
        }
        long actionDirty = dirtyFlags & 0x1eL;
        if (actionDirty != 0) {
            if (!employeeNotLoading) {
                actionAllowed = false;
            }
            if (actionDirty != 0) {
                if (actionAllowed) {
                        // Bit 0x100 lets FlagTwo be read below; when the action is not allowed,
                        // FlagTwo is skipped and the button hides.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            actionAllowed = false;
        }
        long ownerDirty = dirtyFlags & 0x12L;
        // the role is shown for owners and co-owners
        boolean roleVisible = ownerDirty != 0 ? (employeeOwner ? true : employeeCoOwner) : false;
        boolean flagTwoSet = (dirtyFlags & 0x100L) != 0 ? ViewDataBinding.safeUnbox(flagTwo) : false;
        long actionVisibilityDirty = dirtyFlags & 0x1eL;
        // Trace: not loading, FlagOne false and FlagTwo true gives a visible button, while
        // loading, FlagOne true, or FlagTwo false or null hides it. A null employee counts as not
        // loading, so the button can still show.
        boolean actionVisible = actionVisibilityDirty != 0 && actionAllowed ? flagTwoSet : false;
        // These views depend only on the employee, hence mask 0x12; the progress bar shows while
        // the employee reports isLoading.
        if (ownerDirty != 0) {
            this.avatarView.setImageUrl(profileImageHref);
            BindingAdapters.bindVisible(this.progressBar, employeeLoading);
            BindingAdapters.bindVisible(this.positionDivider, hasPosition);
            TextViewBindingAdapter.setText(this.positionView, employeePositionName);
            TextViewBindingAdapter.setText(this.locationView, employeeLocationName);
            BindingAdapters.bindVisible(this.locationView, hasLocation);
            BindingAdapters.bindVisible(this.employerView, employeeEmployer);
            TextViewBindingAdapter.setText(this.roleView, roleText);
            BindingAdapters.bindVisible(this.roleView, roleVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameView, employeeFullName);
        }
        if (actionVisibilityDirty != 0) {
            BindingAdapters.bindVisible(this.actionButton, actionVisible);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
