/*
 * Binds an AssigneeWithoutShifts to a row. The user name is formatted into a string resource and
 * shown as text, and the team member goes to the photo adapter supplied by the
 * DataBindingComponent. setAssignee stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and,
 * when either bit is set, reads both values from the item and applies them together.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.models.Member;
import com.sylelor.team.schedule.model.AssigneeWithoutShifts;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemAssigneeWithoutShiftsBindingImpl extends ListItemAssigneeWithoutShiftsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;

    private long mDirtyFlags = -1L;

    public ListItemAssigneeWithoutShiftsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the photo and 2 the name text. No views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAssigneeWithoutShiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Checks at construction that a binding component is present, because executeBindings
        // calls getPhotoManagerBindingAdapters on it.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.nameText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The assignee arrives under the BR.item id. Any other id returns false and leaves the
        // state unchanged.
        if (BR.item == variableId) {
            setAssignee((com.sylelor.team.schedule.model.AssigneeWithoutShifts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignee(com.sylelor.team.schedule.model.AssigneeWithoutShifts Assignee) {
        this.mAssignee = Assignee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.schedule.model.AssigneeWithoutShifts assignee = mAssignee;
        long assigneeChanged = dirtyFlags & 0x3L;
        java.lang.String nameLabel = null;
        com.sylelor.team.models.Member assigneeGetUser;

        if (assigneeChanged != 0) {
            // With a null assignee, both the name and the member stay null, but the string is
            // still formatted and the photo adapter still receives null.
            if (assignee != null) {
                nameLabel = assignee.getUserName();
                assigneeGetUser = assignee.getTeamMember();
            } else {
                assigneeGetUser = null;
            }
            // the name is formatted into the label resource, null included
            nameLabel = this.nameText.getResources().getString(2132018843, nameLabel);
        } else {
            assigneeGetUser = null;
        }
        if (assigneeChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameLabel);
            // Called through mBindingComponent rather than statically, which is why the
            // constructor requires the component.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.photo, assigneeGetUser);
        }
    }
}
