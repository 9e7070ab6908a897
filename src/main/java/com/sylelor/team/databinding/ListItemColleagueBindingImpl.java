/*
 * Shows a selectable colleague's name, circular member photo and selection state. setSelectable
 * stores the value, sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits, reads the Selectable only under mask 0x3, and uses
 * branch bit 0x8 to swap an empty name for a string resource. The photo goes through the
 * DataBindingComponent's PhotoManagerBindingAdapters, so a component must be supplied when the
 * binding is built.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;

public class ListItemColleagueBindingImpl extends ListItemColleagueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id lookups are needed: all four views, from the root at slot 0 to the name at slot 3, are
     * found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndices = null;
    // bits of bindings not yet applied; all set until the first rebind
    private long dirtyFlags = -1L;

    public ListItemColleagueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndices));
    }
    private ListItemColleagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Throws during construction when no DataBindingComponent was passed, since
        // executeBindings dereferences mBindingComponent to reach the photo adapter.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.nameView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (142 == variableId) {
            setSelectable((com.sylelor.team.models.Selectable) variable);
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
    public void setSelectable(@Nullable com.sylelor.team.models.Selectable Selectable) {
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
        com.sylelor.team.models.Selectable selectable = mSelectable;
        java.lang.String selectableNameViewAndroidStringUnknownMember = null;
        boolean selectableIsSelected = false;
        com.sylelor.team.models.Member selectableContent = null;
        boolean selectableNameIsEmpty = false;
        java.lang.String selectableName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The content must be a Member or the cast throws ClassCastException; a null
                // selectable leaves the name, content and selection at their null or false
                // defaults.
                if (selectable != null) {
                    // read selectable.name
                    selectableName = selectable.getName();
                    // read selectable.content
                    selectableContent = (com.sylelor.team.models.Member) selectable.getContent();
                    // read selectable.isSelected
                    selectableIsSelected = selectable.isSelected();
                }
                // A null name does not count as empty, so it is bound as null text rather than the
                // fallback.
                if (selectableName != null) {
                    // read selectable.name.empty
                    selectableNameIsEmpty = selectableName.isEmpty();
                }


                // Branch bits: 0x8 for an empty name and 0x4 otherwise; for example, setSelectable
                // with the name "" turns 0x1 into 0x9, which loads the resource text below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectableNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if(selectableNameIsEmpty) {
                    // read selectable.name.empty ? unknown member text : selectable.name
                    selectableNameViewAndroidStringUnknownMember = nameView.getResources().getString(2132019379);
            }
        }

            // Stands outside any dirty check, but when nothing was dirty selectableNameIsEmpty
            // keeps its false default and the name is left as it is.
            if(selectableNameIsEmpty) {
                    selectableName = selectableNameViewAndroidStringUnknownMember;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, selectableName);
            // Passes the Member content, which may be null, to the component's photo adapter.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhotoCircular(this.avatarImage, selectableContent);
            BindingAdapters.bindInvisible(this.selectedIcon, selectableIsSelected);
        }
    }
}
