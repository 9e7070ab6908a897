/*
 * Binds three values, an icon drawable, a visibility flag and a text, onto a layout made of a
 * linear root, a frame, an image and a text view. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose bits are set. Variables that arrive by id through
 * setVariable are routed to the same setters.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class EmptyItemsLayoutBindingImpl extends EmptyItemsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final TextView mboundView3;

    // one bit per bound variable; the highest bit is set by invalidateAll
    private long mDirtyFlags = -1L;

    public EmptyItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an array of four slots, indices 0 to 3, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // Clears the binding tags the layout used to mark the views that this class binds.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings push every current value,
        // nulls included, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it, so a
                // full rebind refreshes all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps layout variable ids to setters: image goes to the icon, isEmpty to the visibility
        // flag and message to the primary text. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.isEmpty == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setPrimaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 marks the icon. The lock keeps this update from racing with executeBindings,
            // which reads and clears the flags under the same monitor.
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
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        Boolean visible = mVisible;
        String primaryText = mPrimaryText;
        boolean iconNotNull = false;
        boolean javaLangBooleanVisible = false;

        // Example: after setIcon alone, dirtyFlags is 0x1, so 0x9 matches and 0xa and 0xc do not.
        // The image and frame are updated, and the root and text view are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                if (icon != null) {
                    iconNotNull = true;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset visibility passes false
                // to bindVisible.
                javaLangBooleanVisible = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindImageDrawable(this.imageView, icon);
            // The frame around the image gets true only when icon is non-null; the ternary just
            // yields iconNotNull.
            BindingAdapters.bindVisible(this.mboundView1, (iconNotNull) ? (iconNotNull) : false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, (javaLangBooleanVisible) ? (javaLangBooleanVisible) : false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, primaryText);
        }
    }
}
