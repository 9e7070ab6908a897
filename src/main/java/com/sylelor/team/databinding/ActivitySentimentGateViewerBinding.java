/*
 * Abstract base that exposes the layout's root ConstraintLayout as the public container field,
 * assigned once in the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySentimentGateViewerBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    protected ActivitySentimentGateViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
