/*
 * Declares a binding for an error card with an icon, a message and a button, and holds the values
 * a concrete subclass renders. Each value has an abstract setter and a getter that returns the
 * stored field unchanged. The three views are final fields set once by the constructor. It also
 * keeps title, button-enabled, show-details and show-message values, which this class only exposes
 * through getters.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DashboardSectionErrorStateBinding extends ViewDataBinding {
    protected String buttonText;
    protected Boolean buttonVisible;
    protected Boolean cardVisible;
    public final MaterialButton button;
    public final ImageView iconView;
    protected String message;
    public final TextView messageView;
    protected Boolean mButtonEnabled;
    protected Boolean mShowDetails;
    /**
     * Primitive, so it reads false until set, while the Boolean fields start null.
     */
    protected boolean mShowMessage;
    protected String mTitle;

    protected DashboardSectionErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView messageView, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.messageView = messageView;
        this.button = button;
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

    public abstract void setMessage(String str);

    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * Accepts null, which getButtonEnabled then returns as is.
     */
    public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);

    @Nullable
    public Boolean getButtonEnabled() {
        return mButtonEnabled;
    }

    public abstract void setShowDetails(@Nullable Boolean showDetails);

    @Nullable
    public Boolean getShowDetails() {
        return mShowDetails;
    }

    public abstract void setShowMessage(boolean showMessage);

    public boolean getShowMessage() {
        return mShowMessage;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
