/*
 * Binds a selector row from one Selectable. The selected state drives the selection state of the
 * name and label views and the visibility of the check mark; the content is shown as a member
 * photo; and the label text comes from bindHighlightedName. setSelectable sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings updates all five bindings whenever either bit is set, so
 * there is no partial update.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.Selectable;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemEmployeeSelectorBindingImpl extends ListItemEmployeeSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five slots are found by binding tags; nothing is included or looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ListItemEmployeeSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemEmployeeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The photo is bound through an adapter supplied by the DataBindingComponent, so
        // construction checks that a component is present rather than failing later inside
        // executeBindings.
        this.ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.nameView.setTag(null);
        this.photoView.setTag(null);
        this.checkView.setTag(null);
        this.containerLayout.setTag(null);
        this.selectedLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and its value must be a Selectable or null.
        if (BR.item == variableId) {
            setSelectable((Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Selectable selectable = this.mSelectable;
        // Mask 0x3 covers both the variable bit and the full-refresh bit.
        long selectableDirty = dirtyFlags & 0x3L;

        boolean selectableSelected;
        Member selectableContentTypeCastMember;

        // A null selectable binds as unselected with no member.
        if (selectableDirty != 0 && selectable != null) {
            selectableSelected = selectable.isSelected();
            // The content is cast to Member, so any Selectable bound here must hold a Member or
            // null content.
            selectableContentTypeCastMember = (Member) selectable.getContent();
        } else {
            selectableSelected = false;
            selectableContentTypeCastMember = null;
        }
        if (selectableDirty != 0) {
            BindingAdapters.bindSelected(this.nameView, selectableSelected);
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.photoView, selectableContentTypeCastMember);
            BindingAdapters.bindVisible(this.checkView, selectableSelected);
            BindingAdapters.bindSelected(this.selectedLabel, selectableSelected);
            // The label gets both its selected state and its text; bindHighlightedName receives
            // the whole selectable, which may be null.
            BindingAdapters.bindHighlightedName(this.selectedLabel, selectable);
        }
    }
}
