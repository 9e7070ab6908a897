/*
 * Binds one team-member row: a TaskInfoViewModel.TeamMemberItem supplies the text of a name view
 * and a second text view, the avatar image and the state of an included loading-mail-icon binding.
 * setTeamMember stores the item, sets dirty bit 0x2 and requests a rebind. The included binding
 * reports its own changes through onFieldChange, which sets bit 0x1. executeBindings takes and
 * clears the mask under the lock and recomputes the row only when bit 0x2 or the full-refresh bit
 * 0x4 is set. It then always lets the included binding run its own pending bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.logbook.mytasks.info.TaskInfoViewModel;
import com.sylelor.team.models.Member;
import androidx.annotation.Nullable;

public class ListItemTaskAssigneeBindingImpl extends ListItemTaskAssigneeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the five binding slots; it records that the root (slot 0) includes
        // layout_loading_mail_icon, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"layout_loading_mail_icon"},
            new int[] {4},
            new int[] {R.layout.layout_loading_mail_icon});
        // Null means no view is reached by plain ID; every bound view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 included binding changed, 0x2 team member set, 0x4 full refresh; the higher bits
     * record which branch each derived condition took during executeBindings. The constructor's
     * invalidateAll replaces the starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemTaskAssigneeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTaskAssigneeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which arrives in onFieldChange as
        // localFieldId 0; the slot indexes come from the layout's binding tags.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LayoutLoadingMailIconBinding) bindings[4]
            , (ImageView) bindings[1]
            );
        // Fails early when no binding component was supplied, because executeBindings calls
        // getPhotoManagerBindingAdapters on it for the avatar.
        this.ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are
        // handled by this binding.
        this.setContainedBinding(loadingMailIcon);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingMailIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingMailIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is observed; any other id returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onLoadingIconChange((LayoutLoadingMailIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingIconChange(LayoutLoadingMailIconBinding LoadingIcon, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; changes to single properties of
            // the included binding return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.teamMemberItem == variableId) {
            setTeamMember((TaskInfoViewModel.TeamMemberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamMember(TaskInfoViewModel.TeamMemberItem TeamMember) {
        this.mTeamMember = TeamMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter that runs during this
            // pass marks the mask dirty again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskInfoViewModel.TeamMemberItem teamMember = this.mTeamMember;
        String teamMemberGetFullName = null;
        Member teamMemberTeamMember = null;
        boolean teamMemberIsLoading = false;
        boolean hasTeamMember = false;
        boolean isNotCurrentTeamMember = false;
        boolean teamMemberIsActive = false;
        boolean showLoadingIcon = false;
        int nameTextColor = 0;

        // 0x6 means the member was set (0x2) or a full refresh is pending (0x4); a change only in
        // the included binding (0x1) skips all row work.
        if ((dirtyFlags & 0x6L) != 0) {
            hasTeamMember = teamMember != null;
            // each evaluated branch is recorded in the dirty bits
            dirtyFlags |= hasTeamMember ? 0x40L : 0x20L;
            EmployeeSideNameDisplayMode teamMemberDisplayMode = null;
            boolean teamMemberIsCurrentTeamMember = false;
            if (teamMember != null) {
                teamMemberDisplayMode = teamMember.getEmployeeSideNameDisplayMode();
                teamMemberIsLoading = teamMember.isLoading();
                teamMemberTeamMember = teamMember.getTeamMember();
                teamMemberIsCurrentTeamMember = teamMember.isCurrentTeamMember();
            }
            // The name is built only when the item holds a Member; otherwise it stays null and the
            // text is cleared.
            if (teamMemberTeamMember != null) {
                teamMemberGetFullName = teamMemberTeamMember.getFullName(teamMemberDisplayMode);
            }
            isNotCurrentTeamMember = !teamMemberIsCurrentTeamMember;
            dirtyFlags |= isNotCurrentTeamMember ? 0x100L : 0x80L;
        }

        // 0x140 means the item is non-null (0x40) or is not the current member (0x100), the two
        // cases where isActive is used. For a null item 0x100 is set, but the null Member keeps
        // teamMemberIsActive false.
        if ((dirtyFlags & 0x140L) != 0 && teamMemberTeamMember != null) {
            teamMemberIsActive = teamMemberTeamMember.isActive();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an active member who is the current user gets the active colour and no
            // loading icon, because isNotCurrentTeamMember is false; an active member who is not
            // the current user gets the active colour and the icon.
            boolean activeTeamMember = hasTeamMember && teamMemberIsActive;
            showLoadingIcon = isNotCurrentTeamMember && teamMemberIsActive;
            dirtyFlags |= activeTeamMember ? 0x10L : 0x8L;
            // Picks one of two colour resources by activeTeamMember and resolves it against
            // nameText's context.
            nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, activeTeamMember ? 2131099866 : 2131099877);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, teamMemberGetFullName);
            this.nameText.setTextColor(nameTextColor);
            // The Member is passed as is, possibly null, to the shared adapter that fills
            // emailText.
            BindingAdapters.bindMemberPositions(this.emailText, teamMemberTeamMember);
            this.loadingMailIcon.setIsSending(teamMemberIsLoading);
            this.loadingMailIcon.setIsShowing(showLoadingIcon);
            // Uses the component's photo adapter, the one the constructor required.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatar, teamMemberTeamMember);
        }
        // Runs outside the dirty check, so values set on the included binding just above, and any
        // of its own pending changes, are applied in this same pass.
        ViewDataBinding.executeBindingsOn(loadingMailIcon);
    }
}
