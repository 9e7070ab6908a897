/*
 * Base binding class for the PMS reviewer item layout. It holds a final reference to the layout's
 * single headerSubtitle TextView and binds no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PmsReviewerItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerSubtitle;

    /**
     * The subclass passes in the subtitle view after it maps the inflated view tree.
     */
    protected PmsReviewerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSubtitle = headerSubtitle;
    }
}
