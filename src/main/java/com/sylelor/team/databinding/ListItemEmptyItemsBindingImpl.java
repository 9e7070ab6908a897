/*
 * Binds the empty-state row: the Boolean shows or hides the outer container, the String fills the
 * message view and the Drawable is set on the icon. Each setter owns one bit (0x1 for the icon,
 * 0x2 for visibility, 0x4 for the text), and invalidateAll sets 0x8. executeBindings updates a
 * view only when its own bit or 0x8 is set, so the three values refresh independently.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemEmptyItemsBindingImpl extends ListItemEmptyItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3, the background layout, is found by view id. The other three slots come from
        // binding tags, which is why only those three have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362902, 3);
    }
    private long dirtyFlags = -1L;

    public ListItemEmptyItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEmptyItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            );
        this.emptyContainer.setTag(null);
        this.messageView.setTag(null);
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
                dirtyFlags = 0x8L;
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
        // Maps BR.image, BR.isEmpty and BR.message to the icon, visibility and text setters; any
        // other id returns false.
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.isEmpty == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setText((String) variable);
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
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        // Stores the value and marks bit 0x2, so the next pass updates only the container's
        // visibility.
        this.mVisible = Visible;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.mIcon;
        Boolean visible = this.mVisible;
        String text = this.mText;
        // Each mask pairs one variable bit with the full-refresh bit 0x8. Example: after only
        // setText the flags are 0x4, so only textDirty is non-zero and just the message view
        // changes.
        long iconDirty = 0x9L & dirtyFlags;
        long visibleDirty = 0xaL & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so a value that is unset or null hides the
        // container.
        boolean visibleValue = visibleDirty != 0 ? ViewDataBinding.safeUnbox(visible) : false;
        long textDirty = dirtyFlags & 0xcL;

        if (visibleDirty != 0) {
            BindingAdapters.bindVisible(this.emptyContainer, visibleValue);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.messageView, text);
        }
        if (iconDirty != 0) {
            // The icon is passed to bindImageDrawable as it is, including when it is null.
            BindingAdapters.bindImageDrawable(this.iconView, icon);
        }
    }
}
