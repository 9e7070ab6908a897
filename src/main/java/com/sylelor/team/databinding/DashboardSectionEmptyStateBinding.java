/*
 * Declares a binding for a card with an icon, a message and a button, and holds the values a
 * concrete subclass renders. Each value has an abstract setter and a plain getter that returns the
 * stored field, so the getters show the last value set, which may be null for the object fields.
 * The three views are final fields supplied once by the constructor.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DashboardSectionEmptyStateBinding extends ViewDataBinding {
    protected String buttonText;
    protected Boolean buttonVisible;
    protected Boolean cardVisible;
    protected Drawable icon;
    public final MaterialButton button;
    public final ImageView iconView;
    protected String message;
    public final TextView messageView;
    /**
     * Primitive, so it reads false until a setter runs, unlike the Boolean fields, which start
     * null.
     */
    protected boolean mShowMessage;

    protected DashboardSectionEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView iconView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    public abstract void setButtonText(String str);

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    public abstract void setButtonVisible(Boolean bool);

    @Nullable
    public Boolean getButtonVisible() {
        return buttonVisible;
    }

    public abstract void setCardVisible(Boolean bool);

    @Nullable
    public Boolean getCardVisible() {
        return cardVisible;
    }

    public abstract void setIcon(Drawable drawable);

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    public abstract void setMessage(String str);

    @Nullable
    public String getMessage() {
        return message;
    }

    public abstract void setShowMessage(boolean showMessage);

    /**
     * Returned by getTitle. The subclass setter stores it without any binding work.
     */
    protected String mTitle;

    public abstract void setTitle(String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public boolean getShowMessage() {
        return mShowMessage;
    }
}
