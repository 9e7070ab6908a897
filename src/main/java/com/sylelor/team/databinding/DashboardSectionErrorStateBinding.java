package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the section error state: a message, a button and card visibility. The icon view is
 * reached only by id and has no variable.
 */
public abstract class DashboardSectionErrorStateBinding extends ViewDataBinding {
    protected String buttonText;
    /**
     * Boxed flags may be null; the Impl unboxes null to false, which hides the button or the card.
     */
    protected Boolean buttonVisible;
    protected Boolean cardVisible;
    public final MaterialButton button;
    public final ImageView iconView;
    protected String message;
    public final TextView messageView;

    protected DashboardSectionErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView messageView, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.messageView = messageView;
        this.button = button;
    }

    public abstract void setButtonText(String str);

    public abstract void setButtonVisible(Boolean bool);

    public abstract void setCardVisible(Boolean bool);

    public abstract void setMessage(String str);
}
