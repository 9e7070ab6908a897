package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the error state; it has four variables and only the icon view is exposed.
 */
public abstract class ErrorStateLayoutBinding extends ViewDataBinding {

    public final ImageView iconView;
    protected Boolean mShowDetails;
    protected Drawable mIcon;
    protected String mTitle;
    protected String mMessage;

    protected ErrorStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    /**
     * A null value hides the whole layout.
     */
    public abstract void setShowDetails(Boolean ShowDetails);

    public abstract void setIcon(Drawable Icon);

    public abstract void setTitle(String Title);

    public abstract void setMessage(String Message);
}
