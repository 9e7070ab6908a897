/*
 * Binding type for a layout whose one exposed view is a frame container; the subclass passes that
 * view in through the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    protected FragmentRewardsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , FrameLayout frameContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }

}
