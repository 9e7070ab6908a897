/*
 * Holds a Toolbar and a FragmentContainerView as public final fields for a layout with no
 * variables. A subclass finds both views and passes them to the constructor, which stores them as
 * given.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView selectorFragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView selectorFragmentContainer
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorFragmentContainer = selectorFragmentContainer;
        this.toolbar = toolbar;
    }
}
