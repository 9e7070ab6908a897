/*
 * Binds active, icon and enabled to a tab made of two image views and a label. Active picks which
 * image view may show and which label string is used, enabled true hides both images, and icon
 * goes to both image views. Setters store a value, set one dirty bit under the lock, notify
 * listeners and request a rebind. executeBindings then takes and clears the mask and recomputes
 * the affected views.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.BR;

public class ViewAvailabilityWeekTabBindingImpl extends ViewAvailabilityWeekTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through its binding tag, so mapBindings fills 4 slots: the root, the
        // second image, the label and the icon view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // dirty bits: 0x1 active, 0x2 icon, 0x4 enabled, 0x8 everything
    private long mDirtyFlags = -1L;

    public ViewAvailabilityWeekTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAvailabilityWeekTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.label.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every update tests a mask that includes 0x8, so this bit alone rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A null for either boolean variable throws NullPointerException
        // on unboxing.
        boolean variableSet = true;
        if (BR.isAdd == variableId) {
            setActive((boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isDetailsMode == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remainder of the variables (not includes / not views)
        boolean active = mActive;
        Drawable icon = mIcon;
        boolean enabled = mEnabled;

        String labelText = null;
        boolean activeBooleanNot = false;
        boolean enabledBooleanNot = false;
        boolean iconViewVisible = false;
        boolean mboundView1Visible = false;

        // 0xd covers active, enabled and everything. The 0x10 to 0x200 bits exist only in this
        // local copy and record which way active went.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (active) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (active) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            activeBooleanNot = !active;
            if ((dirtyFlags & 0xdL) != 0) {
                if (activeBooleanNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                Context context = getRoot().getContext();
                // Uses the root view's context, and the inactive string is formatted with the
                // argument 2.
                labelText = active ? context.getString(2132017242) : context.getString(2132017419, 2);
            }
        }
        // 0x200 is set when active is true and 0x20 when it is false, so enabledBooleanNot is
        // computed whenever the active block ran. Otherwise it stays false, but then no visibility
        // is written either.
        if ((dirtyFlags & 0x220L) != 0) {
            enabledBooleanNot = !enabled;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, active false with enabled false shows iconView and hides the other
            // image, while active true with enabled false shows only the other image. Enabled true
            // hides both.
            iconViewVisible = activeBooleanNot ? enabledBooleanNot : false;
            mboundView1Visible = active ? enabledBooleanNot : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisible(this.mboundView1, mboundView1Visible);
            BindingAdapters.bindVisible(this.iconView, iconViewVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both image views get the same drawable, and a null icon clears both.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
        }
    }
}
