/*
 * Declares the binding for an empty-state layout for checklist attachments, holding a nullable
 * icon, title and show-empty flag. Each setter is abstract and left to the generated subclass,
 * which stores the value and schedules a rebind. Each getter returns the stored field, and
 * iconView is the one view exposed.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskChecklistAttachmentsEmptyLayoutBinding extends ViewDataBinding {
    protected Drawable mIcon;
    protected Boolean mShowEmpty;
    protected String mTitle;
    public final ImageView iconView;

    public abstract void setIcon(Drawable drawable);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setShowEmpty(Boolean bool);

    @Nullable
    public Boolean getShowEmpty() {
        return mShowEmpty;
    }

    public abstract void setTitle(String str);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    protected TaskChecklistAttachmentsEmptyLayoutBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.iconView = imageView;
    }
}
