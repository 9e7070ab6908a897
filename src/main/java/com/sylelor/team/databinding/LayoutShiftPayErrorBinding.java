/*
 * Exposes the title and message text views of a shift pay error layout and the two bound values
 * behind them: an error message string and a nullable visibility flag. Both values are changed
 * only through the abstract setters, so the subclass can mark them dirty and rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutShiftPayErrorBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    protected String mErrorMessage;
    protected Boolean mErrorVisible;

    protected LayoutShiftPayErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
    }
    public abstract void setErrorMessage(String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }
    public abstract void setErrorVisible(Boolean errorVisible);

    @Nullable
    public Boolean getErrorVisible() {
        return mErrorVisible;
    }
}
