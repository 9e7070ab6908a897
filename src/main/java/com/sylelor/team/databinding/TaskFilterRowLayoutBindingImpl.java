/*
 * Binds a filter row card whose title and subtitle text and enabled state drive its text, text
 * colors, icon visibility and clickability. setVariable maps the caption, isEnabled and value ids
 * to setTitle, setEnabled and setSubtitle. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the flags, resolves colors only when the
 * enabled bit or the invalidate-all bit is set, and then applies each group of views under its own
 * mask.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class TaskFilterRowLayoutBindingImpl extends TaskFilterRowLayoutBinding {

    private static final IncludedLayouts sIncludes = (IncludedLayouts) null;
    private static final SparseIntArray sViewsWithIds = (SparseIntArray) null;
    private final CardView mboundView0;
    private long mDirtyFlags;

    public TaskFilterRowLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TaskFilterRowLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order is 0 card root, 1 title, 2 subtitle, 3 icon; the parent takes them as icon,
        // title, subtitle.
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.mboundView0 = (CardView) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and each of the masks 12, 9 and 10 in executeBindings includes
            // it, so every view is reapplied.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.caption == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isEnabled == variableId) {
            // setEnabled takes a primitive, so this cast unboxes the incoming Boolean.
            setEnabled((boolean) variable);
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
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean z) {
        this.mEnabled = z;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mTitle;
        String str2 = this.mSubtitle;
        boolean z = this.mEnabled;
        // dirty bits: 1 title, 2 subtitle, 4 enabled, 8 everything
        long j2 = j & 12;
        // Colors are looked up only when bit 4 or 8 is set; otherwise they stay 0, but they are
        // never applied, because the same mask guards their use below.
        if (j2 != 0) {
            // Enabled and disabled rows use different color resources for the title, and a
            // disabled row gives the subtitle the same color resource as the title.
            if (z) {
                i2 = getColorFromResource(this.titleView, 2131099877);
            } else {
                i2 = getColorFromResource(this.titleView, 2131099922);
            }
            if (z) {
                j |= 160;
            } else {
                j |= 80;
            }
            if (z) {
                i = getColorFromResource(this.subtitleView, 2131099862);
            } else {
                i = getColorFromResource(this.subtitleView, 2131099922);
            }
        } else {
            i2 = 0;
            i = 0;
        }
        // Example: after setEnabled(false) alone, j is 4 and j & 12 is 4, so the icon is hidden,
        // the card stops being clickable and focusable and both texts take the disabled colors.
        // Because j & 9 and j & 10 are 0, the texts keep their content.
        if ((j & 12) != 0) {
            BindingAdapters.bindVisible(this.iconView, z);
            this.titleView.setTextColor(i2);
            this.mboundView0.setClickable(z);
            this.mboundView0.setFocusable(z);
            this.subtitleView.setTextColor(i);
        }
        // The title text is set on its own bit 1 or on full invalidation (bit 8), which gives the
        // mask 9; the subtitle likewise uses bits 2 and 8, which gives 10.
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }
}
