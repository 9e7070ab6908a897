package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class MasCommsWarningItemLayoutBinding extends ViewDataBinding {
    /**
     * Warning text shown next to the icon.
     */
    protected String mMessage;

    public final android.widget.ImageView icon;
    /**
     * Only the icon is exposed. The container and message view are private to the implementation.
     */
    protected MasCommsWarningItemLayoutBinding(Object _bindingComponent, View root, int localFieldCount,
        android.widget.ImageView icon
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
    public abstract void setMessage(String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }
}
