/*
 * Base layout that injects its ProjectedPayLayout subclass through Hilt as soon as the
 * two-argument constructor runs. The component manager is made on first access. Its generated
 * component is cast to ProjectedPayLayout_GeneratedInjector, which receives this layout. The
 * injected flag keeps repeat calls from injecting again.
 */
package com.sylelor.team.views.ui.projectedpay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectedPayLayout extends LinearLayout  implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_ProjectedPayLayout(Context context, AttributeSet attrs){
        super(context, attrs);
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
        // Passing false means this layout has no fragment bindings, so Hilt builds the view
        // component from the activity that hosts it.
        return new ViewComponentManager(this, false);
    }

    protected void injectIfNecessary(){
        if(!injected){
            // Marked before the inject call, so a second call made while injecting is ignored.
            injected = true;
            ((ProjectedPayLayout_GeneratedInjector)generatedComponent()).injectProjectedPayLayout(UnsafeCasts.unsafeCast(this));
        }
    }
}
