/*
 * Binds the create-direct-conversation screen to a brand value and drives an included mentions
 * binding alongside it. The constructor resolves 11 views through mapBindings, hands ten of them
 * to the base class and marks everything dirty. setBrand and changes reported by the mentions
 * child OR bits into mDirtyFlags: 0x1 for the child, 0x2 for the brand and 0x8 for a full refresh.
 * executeBindings then takes a snapshot of those bits and clears them, writes the brand name and
 * visibility onto sendButton, and runs the child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the same call on to the mentions binding.
 */
package com.sylelor.team.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityCreateDirectConversationBindingImpl extends ActivityCreateDirectConversationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root holds 11 views; index 3 is the FrameLayout that hosts the included
        // mentions layout, which lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"layout_mentions"},
            new int[] {4},
            new int[] {2131558824});
        // Maps view ids to slots 5 to 10 of the bindings array, so those views are found by id
        // rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363204, 5);
        sViewsWithIds.put(2131362409, 6);
        sViewsWithIds.put(2131362362, 7);
        sViewsWithIds.put(2131362973, 8);
        sViewsWithIds.put(2131362118, 9);
        sViewsWithIds.put(com.sylelor.team.R.id.create_group_layout, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.FrameLayout mboundView3;

    public ActivityCreateDirectConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array. Tagged views,
        // sViewsWithIds and sIncludes decide which slot each view lands in, and the casts below
        // depend on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDirectConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the mentions binding, so its
        // change callbacks reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel) bindings[8]
            , (com.sylelor.team.commshub.create.views.MembersSelectionSearchView) bindings[5]
            , (com.sylelor.team.databinding.LayoutMentionsBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view has its tag reset to null once it has been found, so the lookup tag is
        // not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included mentions binding as a child of this binding.
        setContainedBinding(this.mentionsLayout);
        this.sendButton.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Invalidating at the end of construction makes the first rebind apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the "all" bit, and it is part of the 0xa
                // mask in executeBindings, so a full refresh always rewrites sendButton.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its own bindings rerun when executeBindingsOn
        // reaches it.
        mentionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding's flags are nonzero or when the mentions child still
        // has work of its own.
        if (mentionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. Unknown ids return false, which tells the caller the
        // variable is not part of this layout.
        if (BR.filteredBrand == variableId) {
            setBrand((com.sylelor.team.models.Brand) variable);
        }
        else if (BR.viewModel == variableId) {
            setSelectorViewModel((com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(com.sylelor.team.models.Brand Brand) {
        this.brand = Brand;
        synchronized(this) {
            // 0x2 marks the brand dirty. Observers are then notified and a rebind is scheduled, so
            // the button picks up the new name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSelectorViewModel(com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel SelectorViewModel) {
        this.selectorViewModel = SelectorViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both bindings observe with the same owner.
        mentionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the mentions binding, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onMentionsBindingChanged((com.sylelor.team.databinding.LayoutMentionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMentionsBindingChanged(com.sylelor.team.databinding.LayoutMentionsBinding MentionsBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets 0x1 and returns true so a rebind follows. Other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.models.Brand brand = this.brand;
        boolean brandNotNull = false;
        java.lang.String brandName = null;
        // 0xa is brand (0x2) plus all (0x8). After setBrand the flags are 0x2, and 0x2 & 0xa is
        // nonzero, so the name is read. If only the child bit 0x1 is set, 0x1 & 0xa is 0 and
        // sendButton is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            brandNotNull = brand != null;
            if (brand != null) {
                brandName = brand.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null brand gives null text and a false visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendButton, brandName);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.sendButton, brandNotNull);
        }
        // The child's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(mentionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentionsLayout
        flag 1 (0x2L): brand
        flag 3 (0x8L): all
    flag mapping end*/
}
