/*
 * Base view that fills the fields of its PMSWageAdjustmentView subclass from Hilt during
 * construction. The constructor calls injectIfNecessary. That gets the generated component from a
 * ViewComponentManager created on first use, casts it to the generated injector interface, and
 * passes this view in. The injected flag limits this to one injection per instance.
 */
package com.sylelor.team.views.ui.pms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PMSWageAdjustmentView extends LinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_PMSWageAdjustmentView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        injectIfNecessary();
    }

    @Override
    public final  Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    public final  ViewComponentManager componentManager(){
       if ( componentManager ==  null){
           componentManager = createComponentManager();
       }
       return componentManager;
    }

    protected ViewComponentManager createComponentManager(){
        // The false argument tells Hilt's ViewComponentManager that this view has no fragment
        // bindings, so the view component is built from the hosting activity.
        return new ViewComponentManager(this, false);
    }

    protected void injectIfNecessary(){
        if(!injected){
            // The flag is set before injecting, so a second call made during injection returns at
            // once instead of injecting again.
            injected = true;
            ((PMSWageAdjustmentView_GeneratedInjector)generatedComponent()).injectPMSWageAdjustmentView(UnsafeCasts.unsafeCast(this));
        }
    }
}
