/*
 * Binds the business selector list item's views without pushing any data into them. The
 * constructor maps the inflated tree into a four-slot array, hands the logo, business and cabin
 * views to the base class, keeps the card root, and invalidates once. executeBindings only clears
 * the dirty bits, so every scheduled rebind finishes at once and changes no view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ListItemBusinessSelectorBindingImpl extends ListItemBusinessSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three view ids to slots 1 to 3 of the bindings array; slot 0 is the root card, which
     * gives the size 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.logoView, 1);
        viewIdIndices.put(R.id.businessView, 2);
        viewIdIndices.put(R.id.cabinView, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // bits of bindings not yet applied; all set until the first rebind
    private long dirtyFlags = -1L;

    public ListItemBusinessSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndices));
    }
    private ListItemBusinessSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so no observed field can ever reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Removes the layout tag that the mapping step used to find this view, now that the view
        // is held in a field.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Reports every id as set while storing nothing, since executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
