/*
 * Shows a mention entry's full name, built from the MentionUser and the side-name display mode,
 * and its hint text. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings clears the bits under the lock and updates only the affected views. Bit 0x1
 * marks the display mode, 0x2 the mention user and 0x4 a full invalidation, so the name follows
 * mask 0x7 and the hint only 0x6.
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

public class ListItemCommshubAllMentionBindingImpl extends ListItemCommshubAllMentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // avatarView is located by id at slot 3 but never receives data in executeBindings.
        viewIdIndices.put(R.id.avatarView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held here because the base class exposes only the avatar and name views.
     */
    @NonNull
    private final android.widget.TextView hintView;
    // bits of bindings not yet applied; all set until the first rebind
    private long dirtyFlags = -1L;

    public ListItemCommshubAllMentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndices));
    }
    private ListItemCommshubAllMentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (android.widget.TextView) bindings[2];
        this.hintView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, so a full invalidation refreshes both the name and
                // the hint.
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
        // An unknown id returns false and leaves both inputs unchanged.
        if (159 == variableId) {
            setSideNameDisplayMode((com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode) variable);
        }
        else if (155 == variableId) {
            setMentionUser((com.sylelor.team.di.net.commshub.model.MentionUser) variable);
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
        // Setting only the display mode (bit 0x1) refreshes the name but not the hint, because 0x1
        // & 0x6 is 0.
        this.mSideNameDisplayMode = SideNameDisplayMode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setMentionUser(@Nullable com.sylelor.team.di.net.commshub.model.MentionUser MentionUser) {
        this.mMentionUser = MentionUser;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so bits set by a concurrent setter survive for the
            // next pass.
            this.dirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode sideNameDisplayMode = mSideNameDisplayMode;
        com.sylelor.team.di.net.commshub.model.MentionUser mentionUser = mMentionUser;
        java.lang.String mentionUserHint = null;
        java.lang.String mentionUserFullNameSideNameDisplayMode = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null mention user leaves both texts null, and they are bound to the views as
                // null.
                if (mentionUser != null) {
                        // read mentionUser.getFullName(sideNameDisplayMode)
                        mentionUserFullNameSideNameDisplayMode = mentionUser.getFullName(sideNameDisplayMode);
                }
            // Nested because 0x6 is within 0x7; for example, a new mention user (0x2) passes both
            // checks and refreshes the name and the hint.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (mentionUser != null) {
                            // read mentionUser.hint
                            mentionUserHint = mentionUser.getHint();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.hintView, mentionUserHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, mentionUserFullNameSideNameDisplayMode);
        }
    }
}
