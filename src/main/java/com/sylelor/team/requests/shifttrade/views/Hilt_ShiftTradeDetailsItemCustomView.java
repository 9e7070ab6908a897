/*
 * Base FrameLayout that injects ShiftTradeDetailsItemCustomView's fields from a Hilt view
 * component as soon as it is constructed. injectIfNeeded obtains the component through a lazily
 * created ViewComponentManager and casts it to ShiftTradeDetailsItemCustomView_GeneratedInjector
 * before calling inject.
 */
package com.sylelor.team.requests.shifttrade.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftTradeDetailsItemCustomView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Starts false; set true before the component call so injectIfNeeded runs the injection at
     * most once per view.
     */
    private boolean injected;

    Hilt_ShiftTradeDetailsItemCustomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        injectIfNeeded();
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        // Created on first use; later calls return the same manager.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ShiftTradeDetailsItemCustomView_GeneratedInjector) generatedComponent()).inject((ShiftTradeDetailsItemCustomView) UnsafeCasts.unsafeCast(this));
    }
}
