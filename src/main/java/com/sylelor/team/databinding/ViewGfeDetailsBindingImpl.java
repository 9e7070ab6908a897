/*
 * Fills seven included title-and-value rows from a GFEDetailsItem and one Boolean. Setting item
 * marks dirty bit 0x1, setting visible marks 0x2, and invalidateAll marks 0x4 and also invalidates
 * every row. executeBindings takes and clears the bits, reads the item once, derives the row
 * values and the visibility flags for the second, sixth and seventh rows, and writes them into the
 * row bindings. It then runs each row's own bindings in the same pass. Row titles are written only
 * on a full rebind, since they depend on no variable.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.gfe.model.State;
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewGfeDetailsBindingImpl extends ViewGfeDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 to 7 each receive a copy of view_title_value_and_empty;
        // the eight slots match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final ViewTitleValueAndEmptyBinding firstRow;
    private final ViewTitleValueAndEmptyBinding fifthRow;
    private final ViewTitleValueAndEmptyBinding fourthRow;
    private final ViewTitleValueAndEmptyBinding secondRow;
    private final ViewTitleValueAndEmptyBinding seventhRow;
    private final ViewTitleValueAndEmptyBinding sixthRow;
    private final ViewTitleValueAndEmptyBinding thirdRow;

    public ViewGfeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewGfeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.firstRow = (ViewTitleValueAndEmptyBinding) bindings[1];
        // setContainedBinding makes this binding the row's parent, so a rebind request from a row
        // goes through this binding rather than being scheduled on its own.
        this.setContainedBinding(this.firstRow);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.secondRow = (ViewTitleValueAndEmptyBinding) bindings[2];
        this.setContainedBinding(this.secondRow);
        this.thirdRow = (ViewTitleValueAndEmptyBinding) bindings[3];
        this.setContainedBinding(this.thirdRow);
        this.fourthRow = (ViewTitleValueAndEmptyBinding) bindings[4];
        this.setContainedBinding(this.fourthRow);
        this.fifthRow = (ViewTitleValueAndEmptyBinding) bindings[5];
        this.setContainedBinding(this.fifthRow);
        this.sixthRow = (ViewTitleValueAndEmptyBinding) bindings[6];
        this.setContainedBinding(this.sixthRow);
        this.seventhRow = (ViewTitleValueAndEmptyBinding) bindings[7];
        this.setContainedBinding(this.seventhRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each row is invalidated as well, since the title and value it holds must be re-applied
        // on a full rebind.
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        fourthRow.invalidateAll();
        fifthRow.invalidateAll();
        sixthRow.invalidateAll();
        seventhRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any row counts, because the rows execute only when this binding's
        // executeBindings reaches executeBindingsOn.
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (fifthRow.hasPendingBindings()) {
            return true;
        }
        if (sixthRow.hasPendingBindings()) {
            return true;
        }
        if (seventhRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row keeps its own lifecycle owner, so every row is given the same owner as this
        // binding.
        firstRow.setLifecycleOwner(lifecycleOwner);
        secondRow.setLifecycleOwner(lifecycleOwner);
        thirdRow.setLifecycleOwner(lifecycleOwner);
        fourthRow.setLifecycleOwner(lifecycleOwner);
        fifthRow.setLifecycleOwner(lifecycleOwner);
        sixthRow.setLifecycleOwner(lifecycleOwner);
        seventhRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable isNYCRegularSchedule is stored as visible, and item is stored as
        // item. A value of the wrong type throws ClassCastException, and an unknown id returns
        // false.
        if (BR.isNYCRegularSchedule == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((GFEDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 0x2 is read only through the 0x6 mask, which drives the seventh row's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setItem(GFEDetailsItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks the item; together with the full-rebind bit 0x4 it forms the 0x5 mask
            // that gates every item-derived value.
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
        java.lang.String itemEffectiveStartDisplay = null;
        java.lang.String stringValueOfItemCandidateStandByList = null;
        boolean itemCandidateStandByList = false;
        boolean itemIsOverridden = false;
        java.lang.String itemOverriddenDisplay = null;
        java.lang.String itemRegularScheduleHoursText = null;
        boolean itemStateSIGNED = false;
        boolean itemStanByListEnabled = false;
        boolean itemStateSIGNEDItemStanByListEnabled = false;
        java.lang.String itemBrandName = null;
        State itemState = null;
        java.lang.String itemCreatedDisplay = null;
        java.lang.String itemSignatureDisplay = null;
        GFEDetailsItem item = this.item;
        java.lang.Boolean visible = this.visible;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every read is skipped, so the strings stay null and the
                // booleans stay false. The rows then get null values, and the second and sixth
                // rows get false for visibility.
                if (item != null) {
                    // read item.regularScheduleHoursText
                    itemRegularScheduleHoursText = item.getRegularScheduleHoursText();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.createdDisplay
                    itemCreatedDisplay = item.getCreatedDisplay();
                    // read item.candidateStandByList
                    itemCandidateStandByList = item.getCandidateStandByList();
                    // read item.effectiveStartDisplay
                    itemEffectiveStartDisplay = item.getEffectiveStartDisplay();
                    // read item.isOverridden()
                    itemIsOverridden = item.isOverridden();
                    // read item.overriddenDisplay
                    itemOverriddenDisplay = item.getOverriddenDisplay();
                    // read item.signatureDisplay
                    itemSignatureDisplay = item.getEmployerFullName();
                    // read item.state
                    itemState = item.getState();
                }
                // Bits 0x40 and 0x20 record whether candidateStandByList was true or false; only
                // the resource choice on the next line depends on them.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCandidateStandByList) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // One of two string resources is chosen by candidateStandByList. Because this runs
                // even for a null item, the false branch's string is used in that case.
                stringValueOfItemCandidateStandByList = getRoot().getResources().getString(itemCandidateStandByList ? 2132019363 : 2132019367);
                // read item.state == State.SIGNED
                itemStateSIGNED = itemState == State.SIGNED;
                // Bit 0x10 is set only for a SIGNED state, and bit 0x8 is set otherwise, including
                // for a null state; the later read of getStanByListEnabled depends on 0x10.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStateSIGNED) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null visible to false.
            androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
        }

        // the stand-by list flag is only read for signed items
        if ((dirtyFlags & 0x10L) != 0 && item != null) {
            itemStanByListEnabled = item.getStanByListEnabled();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The sixth row's visibility needs both conditions. For example, state SIGNED with
            // getStanByListEnabled true gives true, while any other state gives false without the
            // flag being read.
            itemStateSIGNEDItemStanByListEnabled = itemStateSIGNED ? itemStanByListEnabled : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Titles are fixed string resources, so they are set only when bit 0x4 marks a full
            // rebind.
            this.firstRow.setTitle(getRoot().getResources().getString(2132019819));
            this.secondRow.setTitle(getRoot().getResources().getString(2132019392));
            this.thirdRow.setTitle(getRoot().getResources().getString(2132019818));
            this.fourthRow.setTitle(getRoot().getResources().getString(2132017800));
            this.fifthRow.setTitle(getRoot().getResources().getString(2132018951));
            this.sixthRow.setTitle(getRoot().getResources().getString(2132020246));
            this.seventhRow.setTitle(getRoot().getResources().getString(2132019644));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstRow.setValue(itemCreatedDisplay);
            // The second row's visibility follows isOverridden, and its value comes from
            // overriddenDisplay beside it.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.secondRow.getRoot(), itemIsOverridden);
            this.secondRow.setValue(itemOverriddenDisplay);
            this.thirdRow.setValue(itemSignatureDisplay);
            this.fourthRow.setValue(itemEffectiveStartDisplay);
            this.fifthRow.setValue(itemBrandName);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.sixthRow.getRoot(), itemStateSIGNEDItemStanByListEnabled);
            this.sixthRow.setValue(stringValueOfItemCandidateStandByList);
            this.seventhRow.setValue(itemRegularScheduleHoursText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The seventh row's visibility depends only on visible, not on the item, so it is
            // rebound under mask 0x6 rather than 0x5.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.seventhRow.getRoot(), androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
        // Running each row here applies the titles and values just set within the same pass, since
        // contained rows do not schedule themselves.
        executeBindingsOn(firstRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(thirdRow);
        executeBindingsOn(fourthRow);
        executeBindingsOn(fifthRow);
        executeBindingsOn(sixthRow);
        executeBindingsOn(seventhRow);
    }

    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
    }
}
