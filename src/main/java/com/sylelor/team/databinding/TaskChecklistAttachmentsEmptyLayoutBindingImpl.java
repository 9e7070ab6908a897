/*
 * Binds an empty-state block with an icon, a title and a show-empty flag, each with its own dirty
 * bit. setVariable maps three BR ids to the setters, and each setter stores its value, sets its
 * bit, notifies listeners and requests a rebind. executeBindings snapshots and clears the flags,
 * then updates only the views whose bit or the invalidate-all bit 8 is set: the icon and its
 * frame, the root's visibility, or the title text and its visibility.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class TaskChecklistAttachmentsEmptyLayoutBindingImpl extends TaskChecklistAttachmentsEmptyLayoutBinding {

    private static final IncludedLayouts sIncludes = (IncludedLayouts) null;
    private static final SparseIntArray sViewsWithIds = (SparseIntArray) null;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final TextView mboundView3;
    private long mDirtyFlags;

    public TaskChecklistAttachmentsEmptyLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root linear layout, 1 the icon frame, 2 the icon and 3 the title
        // text.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TaskChecklistAttachmentsEmptyLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FrameLayout) objArr[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set here, and every mask in executeBindings includes 8, so a full
            // invalidation reapplies all views.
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
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than the three handled return false so the caller knows the variable does
            // not belong to this layout.
            return variableSet;
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.mIcon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean bool) {
        this.mShowEmpty = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.mIcon;
        String str = this.mTitle;
        boolean z3 = false;
        Boolean bool = this.mShowEmpty;
        // dirty bits: 1 icon, 2 title, 4 showEmpty, 8 everything
        long j2 = 9 & j;
        // The icon frame is shown only when the icon mask hits and the drawable is non-null.
        // Example: with j of 1 and a null drawable, 9 & 1 is 1 but z2 stays false, so the icon is
        // cleared and the frame hidden.
        if (j2 == 0 || drawable == null) {
            z2 = false;
        } else {
            z2 = true;
        }
        long j3 = 10 & j;
        // The title follows the same rule. With j of 2 and a non-null title, 10 & 2 is 2 and z is
        // true, so the text is set and shown; a null title hides it.
        if (j3 == 0 || str == null) {
            z = false;
        } else {
            z = true;
        }
        long j4 = 12 & j;
        if (j4 != 0) {
            // A null show-empty value unboxes to false, which hides the whole root.
            z3 = safeUnbox(bool);
        }
        // Each group is applied only when its mask is nonzero, so a change to the title alone
        // leaves the icon and the root visibility untouched.
        if (j2 != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, drawable);
            BindingAdapters.bindVisible(this.mboundView1, z2);
        }
        if (j4 != 0) {
            BindingAdapters.bindVisible(this.mboundView0, z3);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str);
            BindingAdapters.bindVisible(this.mboundView3, z);
        }
    }
}
