/*
 * Binds the task info header to the team member currently selected in TaskInfoViewModel.
 * executeBindings reads the selected-item LiveData and the name display mode, derives the member's
 * full name, text colour, positions, photo and the mail icon's showing and sending state, and
 * pushes them into the views and the included mail-icon binding. It then runs the bindings of the
 * three included layouts. Invalidation, pending checks and the lifecycle owner are forwarded to
 * those child bindings so they update together with this one. The member photo goes through
 * PhotoManagerBindingAdapters, which the binding component has to provide.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.logbook.mytasks.info.TaskInfoViewModel;
import com.sylelor.team.models.Member;
import androidx.annotation.Nullable;

public class ActivityTaskInfoBindingImpl extends ActivityTaskInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsWithKeys;
    static {
        // The layout holds eleven binding slots. Slot 1 includes two header layouts that land in
        // slots 6 and 8, slot 2 includes the mail-icon layout in slot 7, and slots 9 and 10 are
        // found by view id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[] {"list_item_header", "list_item_header"},
                new int[] {6, 8},
                new int[] {2131558920, 2131558920});
        includedLayouts.setIncludes(2, new String[] {"layout_loading_mail_icon"},
                new int[] {7},
                new int[] {2131558821});
        viewIdsWithKeys = new SparseIntArray();
        viewIdsWithKeys.put(2131362411, 9);
        viewIdsWithKeys.put(2131362095, 10);
    }
    // views
    private final LinearLayout headerContainer;
    private final LinearLayout detailsContainer;
    private final ListItemHeaderBinding firstHeader;
    private final ListItemHeaderBinding secondHeader;
    private final ConstraintLayout rootLayout;
    private final TextView nameText;
    private final TextView statusText;

    public ActivityTaskInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root into the eleven slots described above; the private constructor unpacks
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsWithKeys));
    }
    private ActivityTaskInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, slot 0 for the selected-item LiveData and slot 1 for the included
        // mail-icon binding.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (LayoutLoadingMailIconBinding) bindings[7]
            , (ImageView) bindings[3]
            );
        // Fails early when the binding component is missing, because executeBindings needs it to
        // supply PhotoManagerBindingAdapters for the member photo.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class );
        // Links the included binding to this one, so its rebinds are scheduled through this
        // binding.
        this.setContainedBinding(loadingMailIcon);
        this.headerContainer = (LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[1];
        this.detailsContainer.setTag(null);
        this.firstHeader = (ListItemHeaderBinding) bindings[6];
        this.setContainedBinding(firstHeader);
        this.secondHeader = (ListItemHeaderBinding) bindings[8];
        this.setContainedBinding(secondHeader);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Child bindings are invalidated too, so the next pass re-applies the header texts and the
        // mail-icon state inside them.
        firstHeader.invalidateAll();
        loadingMailIcon.invalidateAll();
        secondHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstHeader.hasPendingBindings()) {
            return true;
        }
        if (loadingMailIcon.hasPendingBindings()) {
            return true;
        }
        if (secondHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected-item LiveData and slot 1 the included mail-icon binding; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMember((LiveData<TaskInfoViewModel.TeamMemberItem>) object, fieldId);
            case 1 :
                return onChangeLoadingMailIcon((LayoutLoadingMailIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMember(LiveData<TaskInfoViewModel.TeamMemberItem> ViewModelMember, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change in the mail-icon binding marks 0x2. No view update below tests that
     * bit on its own, but the resulting pass still runs the child bindings.
     */
    private boolean onChangeLoadingMailIcon(LayoutLoadingMailIconBinding LoadingMailIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Child bindings get the same lifecycle owner, so their LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstHeader.setLifecycleOwner(lifecycleOwner);
        loadingMailIcon.setLifecycleOwner(lifecycleOwner);
        secondHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TaskInfoViewModel ViewModel) {
        // Bit 0x4 makes the next pass read the display mode and the selected item from the new
        // model. With null, the member becomes null and all derived values fall back to null or
        // false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskInfoViewModel viewModel = mViewModel;
        String memberFullName = null;
        Member member = null;
        boolean mailIconShowing = false;
        boolean hasItem;
        boolean itemLoading;
        boolean notCurrentTeamMember;

        // Mask 0xd runs on a selected-item change (0x1), a new view model (0x4) or the initial
        // binding (0x8); a mail-icon change alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
                EmployeeSideNameDisplayMode displayMode = null;
                LiveData<TaskInfoViewModel.TeamMemberItem> selectedItemLiveData = null;
                if (viewModel != null) {
                    // read viewModel.employeeSideNameDisplayMode
                    displayMode = viewModel.getEmployeeSideNameDisplayMode();
                    // read viewModel.selectedItemLiveData
                    selectedItemLiveData = viewModel.getSelectedItemLiveData();
                }
                updateLiveDataRegistration(0, selectedItemLiveData);
                // A null LiveData or null value leaves member null, itemLoading false and
                // currentTeamMember false, so notCurrentTeamMember becomes true.
                TaskInfoViewModel.TeamMemberItem item = selectedItemLiveData != null ? selectedItemLiveData.getValue() : null;
                hasItem = item != null;
                if (hasItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                boolean currentTeamMember = false;
                itemLoading = false;
                if (item != null) {
                    member = item.getTeamMember();
                    itemLoading = item.isLoading();
                    currentTeamMember = item.isCurrentTeamMember();
                }
                // With no member the full name stays null, so the name view receives null text.
                if (member != null) {
                    memberFullName = member.getFullName(displayMode);
                }
                notCurrentTeamMember = !currentTeamMember;
                if (notCurrentTeamMember) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        } else {
                // When the 0xd branch is skipped these fall back to false, and the view updates
                // guarded by the same mask are skipped as well.
                hasItem = false;
                itemLoading = false;
                notCurrentTeamMember = false;
        }
        boolean memberActive = false;
        // 0x220 combines the item-present bit (0x20) and the not-current-member bit (0x200). For
        // example, no item sets 0x10 and 0x200, so the check passes, but member is null and
        // memberActive stays false.
        if ((dirtyFlags & 0x220L) != 0 && member != null) {
            // read member.isActive()
            memberActive = member.isActive();
        }
        int nameTextColor = 0;
        if ((dirtyFlags & 0xdL) != 0) {
                // For example, an item whose member is active but not the current team member
                // gives activeWithItem true, mailIconShowing true and the first colour resource.
                // If that member is the current team member, the colour is the same but the mail
                // icon is not shown.
                boolean activeWithItem = hasItem ? memberActive : false;
                if (notCurrentTeamMember) {
                    mailIconShowing = memberActive;
                }
                if (activeWithItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The colour is resolved from a resource against the name view; activeWithItem
                // only decides which of the two resources is used.
                nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, activeWithItem ? 2131099866 : 2131099877);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The mail icon's sending state follows the item's loading flag, and its visibility
            // follows mailIconShowing.
            this.loadingMailIcon.setIsSending(itemLoading);
            this.loadingMailIcon.setIsShowing(mailIconShowing);
            TextViewBindingAdapter.setText(this.nameText, memberFullName);
            this.nameText.setTextColor(nameTextColor);
            // Positions and photo are bound from the member through the adapters, with null when
            // no member is selected.
            BindingAdapters.bindMemberPositions(this.statusText, member);
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatar, member);
        }
        // Header texts come from string resources and are set only when the initial-binding bit is
        // present, which invalidateAll also sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstHeader.setHeaderText(getRoot().getResources().getString(2132017378));
            this.secondHeader.setHeaderText(getRoot().getResources().getString(2132017379));
        }
        // Runs the child bindings after their variables were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(firstHeader);
        executeBindingsOn(loadingMailIcon);
        executeBindingsOn(secondHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItemLiveData
        flag 1 (0x2L): loadingMailIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flags 4-5 (0x10L, 0x20L): selected item null / not null
        flags 6-7 (0x40L, 0x80L): name text color inactive / active
        flags 8-9 (0x100L, 0x200L): current team member / not current team member
    flag mapping end*/
}
