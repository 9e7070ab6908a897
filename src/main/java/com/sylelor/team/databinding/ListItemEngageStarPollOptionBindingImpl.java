/*
 * Binds a star poll option by switching the icon's drawable between two resources according to the
 * selected Boolean. setSelected sets bit 0x1 and invalidateAll sets 0x2. executeBindings loads the
 * chosen drawable through AppCompatResources with the icon's context and sets it whenever either
 * bit is set.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemEngageStarPollOptionBindingImpl extends ListItemEngageStarPollOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The only slot, the root ImageView, is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ListItemEngageStarPollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemEngageStarPollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.iconView.setTag(null);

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
        // BR.isShining is routed to setSelected; any other id returns false.
        if (BR.isShining == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        long selectedDirty = dirtyFlags & 0x3L;

        Drawable starDrawable;

        if (selectedDirty != 0) {
            // A null Boolean unboxes to false, so an option that is unset shows the same drawable
            // as an unselected one.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);

            if (selectedDirty != 0) {
                dirtyFlags |= selectedValue ? 0x8L : 0x4L;
            }
            Context context;
            int drawableId;
            // Example: setSelected(true) picks the first drawable resource, while
            // setSelected(false) or setSelected(null) picks the second.
            if (selectedValue) {
                context = iconView.getContext();
                drawableId = 2131231545;
            } else {
                context = iconView.getContext();
                drawableId = 2131231524;
            }
            // AppCompatResources loads the drawable with the icon's context, which also resolves
            // vector drawables on older platform versions.
            starDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            starDrawable = null;
        }
        // When neither bit is set, no drawable is loaded and the icon is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, starDrawable);
        }
    }
}
