/*
 * Shows one selected team-member item from a ChecklistInfoViewModel: the full name in an active or
 * inactive text color, positions in the subtitle, the member photo and a loading-mail icon, plus a
 * fixed header text. Setting the view model, a change in its selected-item LiveData, or a change
 * in the included loading-icon binding sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, derives the shown
 * values from the item, and writes them to the views and to the two included bindings. The
 * included header and loading-icon bindings are invalidated, given the lifecycle owner and
 * executed alongside this binding, so all three stay in step.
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

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel;
import com.sylelor.team.models.Member;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityChecklistInfoBindingImpl extends ActivityChecklistInfoBinding  {

    /**
     * Static layout tables shared by every instance: the root (index 0) includes list_item_header
     * into binding slot 5, the layout at index 1 includes layout_loading_mail_icon into slot 6,
     * and sViewsWithIds adds slot 7, so mapBindings fills the eight slots that the private
     * constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"list_item_header"}
            , new int[] {5}
            , new int[] {2131558920});
        sIncludes.setIncludes(
            1
            , new String[] {"layout_loading_mail_icon"}
            , new int[] {6}
            , new int[] {2131558821});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362411, 7);
    }
    private final ListItemHeaderBinding listItemHeader;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;

    public ActivityChecklistInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an eight-entry array; the private
        // constructor takes its views by slot number, so the slot numbers here and in the static
        // tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChecklistInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the selected-item LiveData, registered in
        // executeBindings, and 1 is the loading-icon binding; onFieldChange dispatches on the same
        // numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.sylelor.team.databinding.LayoutLoadingMailIconBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // executeBindings fetches the photo adapter from the binding component, so construction
        // checks up front that a component was supplied rather than failing later during a rebind.
        ensureBindingComponentIsNotNull(com.sylelor.team.binding.PhotoManagerBindingAdapters.class);
        // Linking the included binding to this one routes its rebind requests through this
        // binding.
        this.setContainedBinding(loadingIcon);
        this.listItemHeader = (com.sylelor.team.databinding.ListItemHeaderBinding) bindings[5];
        this.setContainedBinding(listItemHeader);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, including
        // the header text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or either included binding has its own;
        // the flags are read under the same lock the setters use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listItemHeader.hasPendingBindings()) {
            return true;
        }
        if (loadingIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it falls inside the 0xd mask that drives the member
                // views and is the only bit that sets the header text.
                dirtyFlags = 0x8L;
        }
        listItemHeader.invalidateAll();
        loadingIcon.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class this change needs a rebind; unknown local field ids
        // return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onLoadingIconChanged((LayoutLoadingMailIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelDataChanged(androidx.lifecycle.LiveData viewModelData, int fieldId) {
        // Field id 0 is the whole-object change notice; only that id sets bit 0x1, which lies
        // inside the 0xd mask and so makes the next pass re-read the selected item.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingIconChanged(LayoutLoadingMailIconBinding loadingIcon, int fieldId) {
        // Bit 0x2 lies outside every mask tested in executeBindings, so a change in the
        // loading-icon binding only leads to its own executeBindingsOn call at the end of the
        // pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their LiveData on the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        listItemHeader.setLifecycleOwner(lifecycleOwner);
        loadingIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel viewModel) {
        // The field is written before bit 0x4 is set, so the rebind that follows reads the new
        // view model; a null view model is allowed and clears the member views.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving while views
            // are written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChecklistInfoViewModel viewModel = this.mViewModel;
        // 0xd covers data changed (0x1), view model set (0x4) and full refresh (0x8). Example:
        // setViewModel alone gives 0x4 & 0xd = 0x4, so the item is re-read; a loading-icon change
        // alone gives 0x2 & 0xd = 0, so this block is skipped.
        long viewModelFlags = dirtyFlags & 0xdL;
        String fullName = null;
        Member member = null;
        boolean showIcon = false;
        boolean hasItem;
        boolean loading;
        boolean notCurrent;
        if (viewModelFlags != 0L) {
            LiveData viewModelData;
            EmployeeSideNameDisplayMode displayMode;
            if (viewModel != null) {
                viewModelData = viewModel.getSelectedItemLiveData();
                displayMode = viewModel.getNameDisplayMode();
            } else {
                displayMode = null;
                viewModelData = null;
            }
            // Registering field 0 on whatever LiveData the current view model exposes drops
            // observation of any earlier one; passing null when there is no view model stops
            // observing.
            updateLiveDataRegistration(0, viewModelData);
            ChecklistInfoViewModel.TeamMemberItem item;
            if (viewModelData != null) {
                item = (ChecklistInfoViewModel.TeamMemberItem) viewModelData.getValue();
            } else {
                item = null;
            }
            // With no item, the member is null, loading and current are false, and the title text
            // becomes null.
            hasItem = item != null;
            // dirty flag bits below are generated bookkeeping and are not read again
            if (viewModelFlags != 0L) {
                dirtyFlags |= hasItem ? 0x20L : 0x10L;
            }
            boolean current;
            if (item != null) {
                member = item.getTeamMember();
                loading = item.isLoading();
                current = item.isCurrentTeamMember();
            } else {
                member = null;
                current = false;
                loading = false;
            }
            if (member != null) {
                fullName = member.getFullName(displayMode);
            }
            // These higher bits go only into the local copy of the flags, never back into the
            // field.
            notCurrent = !current;
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= !current ? 0x200L : 0x100L;
            }
        } else {
            fullName = null;
            notCurrent = false;
            hasItem = false;
            loading = false;
        }
        boolean memberActive;
        // The member's active state is read only when bit 0x20 (an item exists) or 0x200 (not the
        // current member) was added above and a member is present; otherwise it counts as
        // inactive.
        if ((dirtyFlags & 0x220L) != 0L && member != null) {
            memberActive = member.isActive();
        } else {
            memberActive = false;
        }
        long colorFlags = dirtyFlags & 0xdL;
        int titleColor;
        if (colorFlags != 0L) {
            boolean activeItem;
            if (hasItem) {
                activeItem = memberActive;
            } else {
                activeItem = false;
            }
            // The icon shows only for an active member who is not the current team member.
            // Example: another active colleague gives notCurrent true and memberActive true, so
            // showIcon is true; the current member or an empty item leaves it false.
            if (notCurrent) {
                showIcon = memberActive;
            }
            if (colorFlags != 0L) {
                dirtyFlags |= activeItem ? 0x80L : 0x40L;
            }
            // The title color is one of two colors, chosen by whether an item exists and its
            // member is active.
            titleColor = ViewDataBinding.getColorFromResource(titleText, activeItem ? 2131099866 : 2131099877);
        } else {
            titleColor = 0;
        }
        // All member-driven views are written together under the same 0xd mask used to compute
        // their values, so they never show a mix of old and new items.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingIcon.setIsSending(loading);
            this.loadingIcon.setIsShowing(showIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fullName);
            this.titleText.setTextColor(titleColor);
            com.sylelor.team.binding.BindingAdapters.bindMemberPositions(this.subtitleText, member);
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.imageView, member);
        }
        // The header text does not depend on the view model, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.listItemHeader.setHeaderText(getRoot().getResources().getString(2132017378));
        }
        // Running the included bindings last applies the values just passed to them in this same
        // pass.
        ViewDataBinding.executeBindingsOn(listItemHeader);
        ViewDataBinding.executeBindingsOn(loadingIcon);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, and later
     * bits come from the change handlers and setViewModel.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
