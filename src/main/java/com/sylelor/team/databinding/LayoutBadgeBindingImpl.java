/*
 * Writes one string into a badge text view inside a frame. setBadgeText stores the text, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings writes the text
 * whenever either bit was set and clears both.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutBadgeBindingImpl extends LayoutBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; both slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public LayoutBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame root at 0 and the badge view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.badgeView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the text id is accepted; a non-String value fails the cast with ClassCastException.
        if (BR.text == variableId) {
            setBadgeText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeText(String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The text is stored before listeners are notified, so they see the new value through
        // getBadgeText.
        notifyPropertyChanged(251);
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
            dirtyFlags = mDirtyFlags;
            // Because clearing happens under the lock, a setter that runs during binding sets its
            // bit again for a later pass.
            mDirtyFlags = 0;
        }
        String badgeText = mBadgeText;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.badgeView, badgeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeText
        flag 1 (0x2L): null
    flag mapping end*/
}
