/*
 * Binds a mention row: the user's profile image URL goes to a network image view, and the user's
 * full name, formatted by a name display mode, goes to a text view under a LinearLayout root. Each
 * typed setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and writes only the views whose inputs changed. setVariable
 * routes BR ids to the setters, and the constructor ends with invalidateAll so the first pass
 * fills both views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.BR;

public class ListItemCommshubMentionBindingImpl extends ListItemCommshubMentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemCommshubMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root; the private constructor reads slot 0 as
        // the root layout, slot 1 as the avatar and slot 2 as the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCommshubMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both views even if no variable is
        // ever set.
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
                // Bit 0x4 matches both the 0x6 avatar mask and the 0x7 name mask, so a full
                // refresh rewrites every view.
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
        // unknown ids return false.
        if (BR.nameDisplayMode == variableId) {
            setSideNameDisplayMode((EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.user == variableId) {
            setMentionUser((com.sylelor.team.di.net.commshub.model.MentionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideNameDisplayMode(@Nullable EmployeeSideNameDisplayMode SideNameDisplayMode) {
        this.mSideNameDisplayMode = SideNameDisplayMode;
        synchronized(this) {
            // Bit 0x1 lies only in the 0x7 mask, so a mode change alone recomputes the name but
            // leaves the avatar URL untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setMentionUser(@Nullable com.sylelor.team.di.net.commshub.model.MentionUser MentionUser) {
        this.mMentionUser = MentionUser;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new user refreshes the avatar and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode sideNameDisplayMode = this.mSideNameDisplayMode;
        com.sylelor.team.di.net.commshub.model.MentionUser mentionUser = this.mMentionUser;
        java.lang.String mentionUserProfileImageHref = null;
        com.sylelor.team.di.net.commshub.model.ProfileImage mentionUserProfileImage = null;
        java.lang.String mentionUserFullNameSideNameDisplayMode = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The avatar depends only on the user or a full refresh; for example, dirtyFlags 0x1
            // skips this block and the image setter below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mentionUser != null) {
                        // read mentionUser.profileImage
                        mentionUserProfileImage = mentionUser.getProfileImage();
                    }


                    // A null user or a null profile image leaves the href null, and that null is
                    // still passed to setImageUrl.
                    if (mentionUserProfileImage != null) {
                        // read mentionUser.profileImage.href
                        mentionUserProfileImageHref = mentionUserProfileImage.getHref();
                    }
            }

                // The name needs both inputs; with a null user the text stays null and null is
                // passed to setText.
                if (mentionUser != null) {
                    // read mentionUser.fullName(sideNameDisplayMode)
                    mentionUserFullNameSideNameDisplayMode = mentionUser.getFullName(sideNameDisplayMode);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarImage.setImageUrl(mentionUserProfileImageHref);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mentionUserFullNameSideNameDisplayMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideNameDisplayMode
        flag 1 (0x2L): mentionUser
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
