/*
 * Binds a LoginLauncherUIModel to one account row. setItem stores the model, sets bit 0x1 and
 * schedules a rebind. executeBindings reads the workspace name and logo, the user name and the
 * launchable flag, then sets the row's alpha and enabled state and fills the title, subtitle and
 * photo. Only iconView is not written here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BusinessAccountListItemBindingImpl extends BusinessAccountListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 4 (iconView) is found by id. The root, photo, title and subtitle are found
        // through binding tags.
        sViewsWithIds.put(2131362084, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BusinessAccountListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessAccountListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slots 4, 3, 1 and 2 fill icon, subtitle, photo and title in
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.photoView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.account id is routed to setItem. Other ids return false.
        if (BR.account == variableId) {
            setItem((com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setItem from being lost.
            mDirtyFlags = 0;
        }
        com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel item = mItem;
        float itemIsLaunchableFloat10Float05F = 0;
        java.lang.String itemSubtitle = null;
        boolean itemIsLaunchable = false;
        java.lang.String itemWorkspaceName = null;
        java.lang.String itemWorkspaceLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: both texts and the logo are null
                // and launchable is false.
                if (item != null) {
                    // read item.workspaceName
                    itemWorkspaceName = item.getWorkspaceName();
                    // read item.workspaceLogo
                    itemWorkspaceLogo = item.getWorkspaceLogo();
                    // read item.subtitle
                    itemSubtitle = item.getUserName();
                    // read item.isLaunchable()
                    itemIsLaunchable = item.getLaunchable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLaunchable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isLaunchable() ? 1.0f : 0.5f
                itemIsLaunchableFloat10Float05F = ((itemIsLaunchable) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the opacity is left
            // unchanged.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(itemIsLaunchableFloat10Float05F);
            }
            // A row that is not launchable is disabled as well as dimmed. For example, launchable
            // = false gives alpha 0.5 and setEnabled(false), while true gives alpha 1.0 and an
            // enabled row.
            this.rootLayout.setEnabled(itemIsLaunchable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            // The logo URL, which may be null, is handed to NetworkImageView.setImageUrl without a
            // check.
            this.photoView.setImageUrl(itemWorkspaceLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemWorkspaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isLaunchable() ? 1.0f : 0.5f
        flag 3 (0x8L): item.isLaunchable() ? 1.0f : 0.5f
    flag mapping end*/
}
