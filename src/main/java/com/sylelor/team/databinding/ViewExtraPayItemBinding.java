/*
 * Abstract binding that holds one nullable Boolean, visible; getVisible returns null until an
 * implementation's setVisible stores a value.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewExtraPayItemBinding extends ViewDataBinding {
    protected Boolean visible;
    protected ViewExtraPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisible(Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

}
