/*
 * Binds three Boolean inputs to the title and action button of the poll options layout.
 * setVariable routes BR.isDateExpired to setEnabled, BR.alreadyVoted to setSelected and
 * BR.isPollViewOnly to setVisible. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings then reads the bits: selected picks the action button's text, text color
 * and tint, and enabled picks the title color. Enabled and visible together decide whether the
 * action button is shown, and null inputs count as false.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class CommshubPollOptionsViewBindingImpl extends CommshubPollOptionsViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363428, 3);
        sViewsWithIds.put(2131363263, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.poll_notice, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    /**
     * Bits: 0x1 selected, 0x2 visible, 0x4 enabled, 0x8 full rebind. Mask 0x9 covers the work that
     * depends on selected, 0xc the work that depends on enabled, and 0xe the work that depends on
     * enabled or visible.
     */
    private long dirtyFlags = -1L;

    public CommshubPollOptionsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommshubPollOptionsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a known id with a non-Boolean value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isDateExpired == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.alreadyVoted == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.isPollViewOnly == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setter calls made during this pass
        // are kept for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean visible = this.visible;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String actionButtonText = null;
        int actionButtonTextColor = 0;
        int buttonTint = 0;
        boolean enabled1 = false;
        int titleColorInt = 0;
        boolean hideActionButton = false;
        int actionButtonVisibility = 0;

        // Example: setSelected(true) alone leaves the flags at 0x1, so only this block and the
        // text, color and tint updates below run, while the title color and button visibility stay
        // as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                selected1Block: {
                }
            // When selected is true the tint takes the first color resource and the text takes the
            // second; when false the two swap, so text and tint always use opposite colors.
            boolean selected1 = safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= selected1 ? 0x8200L : 0x4100L;
            }
            buttonTint = selected1 ? getColorFromResource(actionButton, 2131100813) : getColorFromResource(actionButton, 2131099737);
            actionButtonTextColor = selected1 ? getColorFromResource(actionButton, 2131099737) : getColorFromResource(actionButton, 2131100813);
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= !selected1 ? 0x80L : 0x40L;
            }
            actionButtonText = actionButton.getResources().getString(selected1 ? 2132017506 : 2132020243);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // A null enabled unboxes to false, so the title takes its second color and the
            // button's visibility depends on visible.
            enabled1 = safeUnbox(enabled);
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= enabled1 ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xeL) != 0) {
                // Bit 0x400 is set only when enabled is false, and it gates the read of visible
                // below.
                dirtyFlags |= enabled1 ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0xcL) != 0) {
                titleColorInt = enabled1 ? getColorFromResource(title, 2131099771) : getColorFromResource(title, 2131099767);
            }
        }
        // visible is only read when enabled is false; enabled always hides the action button
        if ((dirtyFlags & 0x400L) != 0) {
            hideActionButton = safeUnbox(visible);
        }
        // The button ends up hidden when enabled or visible is true, and shown only when both are
        // false or null; for example, enabled false and visible true gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            if (enabled1) {
                hideActionButton = true;
            }
            if((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hideActionButton ? 0x2000L : 0x1000L;
            }
            actionButtonVisibility = hideActionButton ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.title.setTextColor(titleColorInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setTextColor(actionButtonTextColor);
            BindingAdapters.bindButtonTint(this.actionButton, buttonTint);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
    }
}
