/*
 * Binds three values to a four-view row: a title string to nameText, a subtitle string to
 * subtitleText, and a Boolean highlighted flag to the avatar image through
 * BindingAdapters.bindVisible. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and updates only
 * the views whose bits are set. Bit 0x1 is the title, 0x2 the subtitle, 0x4 the highlighted flag,
 * and 0x8 stands for everything and is set by invalidateAll.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewProjectedPayItemBindingImpl extends ViewProjectedPayItemBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the field to the all-views bit.
     */
    private long mDirtyFlags = -1L;

    public ViewProjectedPayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the four bound views into a four-slot array; with both tables null, no included
        // layouts or id-only views take part.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, sparseIds));
    }

    private ViewProjectedPayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to setters as they stand, for example showInfoIcon to
        // setHighlighted; an id not listed returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.label == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showInfoIcon == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a setter that runs during the
            // view updates sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Boolean highlighted = this.mHighlighted;
        boolean highlightedBooleanTrue = false;

        // 0xc is the highlighted bit or the all bit; safeUnbox turns a null Boolean into false, so
        // an unset flag reaches bindVisible as false.
        if ((dirtyFlags & 0xcL) != 0) {
            highlightedBooleanTrue = ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.avatarImage, highlightedBooleanTrue);
        }
        // 0x9 fires on a title change or a full invalidation; for example after setTitle alone
        // dirtyFlags is 0x1, so only nameText is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
