/*
 * Declares the binding for a task filter row with an icon, a title view and a subtitle view,
 * holding an enabled flag and nullable title and subtitle strings. The setters are abstract and
 * left to the generated subclass, and the getters return the stored fields. The enabled getter
 * returns a primitive, so it reads false until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskFilterRowLayoutBinding extends ViewDataBinding {
    protected boolean mEnabled;
    protected String mSubtitle;
    protected String mTitle;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setEnabled(boolean z);

    public boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setSubtitle(String str);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(String str);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    protected TaskFilterRowLayoutBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
