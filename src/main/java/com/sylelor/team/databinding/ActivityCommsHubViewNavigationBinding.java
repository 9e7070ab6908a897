/*
 * Abstract binding exposing a layout's content FrameLayout and MaterialToolbar as public final
 * fields, set once by the constructor after the base ViewDataBinding is initialized; subclasses
 * supply both views from their mapped slots.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCommsHubViewNavigationBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    protected ActivityCommsHubViewNavigationBinding(Object l, View root, int localFieldCount
        , android.widget.FrameLayout contentFrame, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(l, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
