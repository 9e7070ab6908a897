/*
 * Renders a UserSwitcherUIModel into a list entry. The workspace name becomes the title, the user
 * name the subtitle and the workspace logo URL the avatar image. The active icon shows only for
 * the active user, one of two logo drawables is picked by login state, and launchability sets both
 * the row's enabled state and its opacity. setUser stores the model, sets bit 0x1 and requests a
 * rebind; executeBindings reads the model once and writes all views together. A null model gives
 * null texts and URL, a hidden active icon, the logged-out logo and a disabled row at half
 * opacity.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.more.launcher.adapter.UserSwitcherUIModel;
import com.sylelor.team.BR;

public class UserSwitcherListItemBindingImpl extends UserSwitcherListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The avatar container is found by id into slot 6 and passed as iconContainer.
        viewIdMap.put(R.id.avatar_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public UserSwitcherListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, avatar at 1, logo at 2, subtitle at 3, title at 4, active icon
        // at 5 and the id-mapped container at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private UserSwitcherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.activeIcon.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.logoView.setTag(null);
        this.avatarView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and is part of the 0x3 mask used in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
                return false;
    }

     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
          // The account id routes to setUser; any other id returns false.
          if (BR.account == variableId) {
               setUser((com.sylelor.team.more.launcher.adapter.UserSwitcherUIModel) variable);
          }
          else {
               variableSet = false;
          }
               return variableSet;
     }

     @Override
     public void setUser( @Nullable com.sylelor.team.more.launcher.adapter.UserSwitcherUIModel User) {
         this.user = User;
         synchronized(this) {
                dirtyFlags |= 0x1L;
            }
                notifyPropertyChanged(3);
                super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pLocalDirtyFlags;
        synchronized(this) {
            pLocalDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        com.sylelor.team.more.launcher.adapter.UserSwitcherUIModel pUser = this.user;
        long userDirty = pLocalDirtyFlags & 0x3L;
        String pUserTitle = null;
        int activeIconVisibility = 0;
        String pUserImageUrl;
        boolean pUserEnabled;
        float itemAlpha;
        Drawable logoDrawable;
        String pUserSubtitle;

        if (userDirty != 0) {
            boolean pUserActive;
            boolean pUserLoggedIn;
            if (pUser != null) {
                // The model's user name feeds the subtitle, its workspace logo the avatar URL, its
                // workspace name the title and its launchable flag the enabled state.
                pUserSubtitle = pUser.getUserName();
                pUserActive = pUser.isActive();
                pUserImageUrl = pUser.getWorkspaceLogo();
                pUserTitle = pUser.getWorkspaceName();
                pUserEnabled = pUser.getLaunchable();
                pUserLoggedIn = pUser.isLoggedIn();
            } else {
                pUserSubtitle = null;
                pUserImageUrl = null;
                pUserLoggedIn = false;
                pUserActive = false;
                pUserEnabled = false;
            }
            if (userDirty != 0) {
                pLocalDirtyFlags |= pUserActive ? 0x80L : 0x40L;
            }
            if ((pLocalDirtyFlags & 0x3L) != 0) {
                pLocalDirtyFlags |= pUserEnabled ? 0x8L : 0x4L;
            }
            if ((pLocalDirtyFlags & 0x3L) != 0) {
                pLocalDirtyFlags |= pUserLoggedIn ? 0x20L : 0x10L;
            }
            // The visibility value starts at 0, which equals View.VISIBLE, and becomes GONE only
            // for an inactive user.
            if (!pUserActive) {
                activeIconVisibility = View.GONE;
            }
            // disabled entries are dimmed
            itemAlpha = pUserEnabled ? 1.0f : 0.5f;
            Context context;
            int drawableId;
            // Login state picks between two drawable resource ids, both resolved with the logo
            // view's context.
            if (pUserLoggedIn) {
                context = this.logoView.getContext();
                drawableId = 2131230917;
            } else {
                context = this.logoView.getContext();
                drawableId = 2131230918;
            }
            logoDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            // Placeholders only: the view updates below run under the same mask, which is zero
            // here.
            itemAlpha = 0f;
            logoDrawable = null;
            pUserImageUrl = null;
            activeIconVisibility = 0;
            pUserEnabled = false;
            pUserSubtitle = null;
        }
        if ((pLocalDirtyFlags & 0x3L) != 0) {
            this.activeIcon.setVisibility(activeIconVisibility);
            // Enabled state and opacity both follow the model's launchable flag, so a disabled row
            // is both disabled and drawn at 0.5 alpha.
            this.mboundView1.setEnabled(pUserEnabled);
            TextViewBindingAdapter.setText(this.titleView, pUserTitle);
            ImageViewBindingAdapter.setImageDrawable(this.logoView, logoDrawable);
            this.avatarView.setImageUrl(pUserImageUrl);
            TextViewBindingAdapter.setText(this.subtitleView, pUserSubtitle);
            // View.setAlpha exists only from API level 11, hence the check on the build SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(itemAlpha);
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
