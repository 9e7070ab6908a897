/*
 * Binds a TrainingCourseItem into a course row. setItem sets bit 0x1 and invalidateAll bit 0x2.
 * executeBindings, run on the next rebind, copies the item's logo URL into courseImage and its
 * label into titleView. There are no sub-bindings or observed fields, so onFieldChange never
 * reports a change.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.more.trainingcourse.models.TrainingCourseItem;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTrainingCourseBindingImpl extends ListItemTrainingCourseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. Only iconView is found by resource ID (slot 3); courseImage,
        // titleView and the root take slots 1, 2 and 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public ListItemTrainingCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTrainingCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (NetworkImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.courseImage.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout names this variable courseItem, so callers that use setVariable must pass
        // BR.courseItem.
        if (BR.courseItem == variableId) {
            setItem((TrainingCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(TrainingCourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringsLogoHref = null;
        String itemLabel = null;
        TrainingCourseItem item = mItem;

        // Mask 0x3 means either a new item or a full invalidate, and both rebind the image and the
        // title. With a null item, null is passed to both setImageUrl and setText.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                        // read item.logoHref
                        androidStringsLogoHref = item.getLogoHref();
                    }
        }
        // iconView is never written here; it keeps what the layout gives it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.courseImage.setImageUrl(androidStringsLogoHref);
            TextViewBindingAdapter.setText(this.titleView, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
