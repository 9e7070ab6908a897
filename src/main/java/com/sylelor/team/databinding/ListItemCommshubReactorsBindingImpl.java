/*
 * Binds a reactors row: the current user's full name, formatted by the display mode, goes into the
 * name text. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites the name when any is set. The avatar
 * is found by id but never written here, and setVariable routes the BR ids for the display mode
 * and the user to the typed setters.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemCommshubReactorsBindingImpl extends ListItemCommshubReactorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar has an id entry, placing it at slot 2; the name text is found by its
        // binding tag at slot 1.
        sViewsWithIds.put(2131363578, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemCommshubReactorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCommshubReactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds the avatar and slot 1 the name, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the name carried binding tags, so only these are cleared.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; it falls in the 0x7 mask, so the name is rebuilt.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a known id fails at the cast with ClassCastException;
        // other ids return false.
        if (BR.nameDisplayMode == variableId) {
            setDisplayMode((com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.sylelor.team.di.net.commshub.model.CommsHubUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode DisplayMode) {
        this.mDisplayMode = DisplayMode;
        synchronized(this) {
            // The display mode uses bit 0x1 here and the user 0x2; keep the flag mapping below in
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.sylelor.team.di.net.commshub.model.CommsHubUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setter racing this pass set bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode displayMode = mDisplayMode;
        com.sylelor.team.di.net.commshub.model.CommsHubUser user = mUser;
        java.lang.String userFullNameDisplayMode = null;

        // Any input bit changes the one output; for example, a user-only change (0x2) still passes
        // the current display mode.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null user the name stays null, and that null is passed to setText.
                if (user != null) {
                    // read user.fullName(displayMode)
                    userFullNameDisplayMode = user.getFullName(displayMode);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFullNameDisplayMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayMode
        flag 1 (0x2L): user
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
