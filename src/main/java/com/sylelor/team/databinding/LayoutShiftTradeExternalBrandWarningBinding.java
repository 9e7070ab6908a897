/*
 * Base binding for a warning layout that has no referenced child views and one primitive
 * visibility flag. The flag defaults to false and is changed through the abstract setter.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutShiftTradeExternalBrandWarningBinding extends ViewDataBinding {
    protected boolean mWarningVisible;

    protected LayoutShiftTradeExternalBrandWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setWarningVisible(boolean warningVisible);

    public boolean getWarningVisible() {
        return mWarningVisible;
    }
}
