/*
 * Base binding class for the PMS rate item layout. It holds final references to the layout's
 * headerTitle and text TextViews and binds no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PmsRateItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerTitle;
    @NonNull
    public final android.widget.TextView text;

    /**
     * The subclass supplies the header view first and the text view second.
     */
    protected PmsRateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerTitle
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.text = text;
    }
}
