/*
 * Shows a Selectable as a label with a check icon. The selected state drives the icon's
 * visibility, the label colour and bold text, and the selectable itself is passed on for name
 * highlighting. setSelectable marks bit 0 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and rewrites all four properties whenever any bit is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.models.Selectable;
import com.sylelor.team.BR;

public class ListItemDefaultSelectableBindingImpl extends ListItemDefaultSelectableBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // All three slots are filled from binding tags, so no id map is needed.
        VIEW_IDS = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // bit 0: selectable, bit 1: full rebind
    private long dirtyFlags = -1;

    public ListItemDefaultSelectableBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // Three slots: the root in 0, the label in 1, and the check icon in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ListItemDefaultSelectableBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (TextView) bindings[1]
        );

        checkIcon.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        labelText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit. Either bit passes the 0x3 mask, so a full rebind and a
            // new selectable follow the same path.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item variable is stored through setSelectable; any other id returns false.
        if (BR.item == variableId) {
            setSelectable((Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(@Nullable Selectable Selectable) {
        this.selectable = Selectable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Selectable selectable = this.selectable;
        int labelTextColor = 0;
        boolean isSelected = false;
        boolean checkIconVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null selectable counts as unselected: the icon is hidden, the label gets the
            // unselected colour, and bindHighlightedName still receives null.
            if (selectable != null) {
                // read selectable.isSelected()
                isSelected = selectable.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            checkIconVisible = ViewDataBinding.safeUnbox(isSelected);
            // One colour resource is used for selected rows and another for unselected ones, each
            // resolved through the label view on every pass.
            if (isSelected) {
                labelTextColor = ViewDataBinding.getColorFromResource(this.labelText, 2131099737);
            } else {
                labelTextColor = ViewDataBinding.getColorFromResource(this.labelText, 2131099857);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.checkIcon, checkIconVisible);
            this.labelText.setTextColor(labelTextColor);
            BindingAdapters.bindBoldText(this.labelText, isSelected);
            BindingAdapters.bindHighlightedName(this.labelText, selectable);
        }
    }
}
