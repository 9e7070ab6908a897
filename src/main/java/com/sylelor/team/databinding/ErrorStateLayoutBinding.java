/*
 * Declares the binding for an error layout with one exposed icon view and five variables: a
 * details flag, an icon, a title, a message and button text. The fields live here as protected
 * state while subclasses supply the setters. Each getter returns the stored field, which is null
 * until its setter runs.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateLayoutBinding extends ViewDataBinding {

    public final ImageView iconView;
    protected Boolean mShowDetails;
    protected Drawable mIcon;
    protected String mTitle;
    protected String mMessage;
    protected String mButtonText;

    protected ErrorStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setShowDetails(Boolean ShowDetails);

    @Nullable
    public Boolean getShowDetails() {
        return mShowDetails;
    }

    public abstract void setIcon(Drawable Icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMessage(String Message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }
}
