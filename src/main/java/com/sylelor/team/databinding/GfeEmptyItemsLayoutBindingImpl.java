/*
 * Binds three values (an icon drawable, a visibility flag and a title) onto an empty-state layout
 * made of a root LinearLayout, an ImageView and a TextView. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes
 * and clears the flags in one locked step and updates only the views whose bit, or the rebind-all
 * bit 0x8, is set. The constructor ends with invalidateAll so that the first pass pushes every
 * value.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class GfeEmptyItemsLayoutBindingImpl extends GfeEmptyItemsLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // control flags
    // 0b00000001L - icon
    // 0b00000010L - visible
    // 0b00000100L - title
    // 0b00001000L - rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GfeEmptyItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a three-slot array. Slot 1 goes to the parent as
        // iconView, and slots 0 and 2 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GfeEmptyItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. The single 0x8 bit matches every
                // mask in executeBindings (0x9, 0xa and 0xc), so all three views are refreshed.
                mDirtyFlags = 0x8L;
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
        // Routes the image id to setIcon, isEmpty to setVisible and message to setTitle. Any other
        // id leaves state untouched and returns false, and a value of the wrong type makes the
        // cast throw.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.isEmpty == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(Drawable Icon) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new value.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means that a setter running during the pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable icon = mIcon;
        Boolean visible = mVisible;
        String title = mTitle;
        boolean visibleValue = false;
        // the icon view is only shown when a drawable is set
        boolean hasIcon = (dirtyFlags & 0x9L) != 0 && icon != null;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset visible hides the root
            // layout.
            visibleValue = ViewDataBinding.safeUnbox(visible);
        }
        // Example: after only setTitle the flags are 0x4. Both the 0x9 and 0xa tests give zero, so
        // only the title text is written.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, icon);
            BindingAdapters.bindVisible(this.iconView, hasIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, visibleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}
