/*
 * Base binding for a layout with two action rows. It exposes both LinearLayouts so callers can
 * attach behaviour, and it has no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberCommsHubActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstAction;
    @NonNull
    public final LinearLayout secondAction;

    protected FragmentMemberCommsHubActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstAction
        , LinearLayout secondAction
    ) {
        // Stores the two action rows that the concrete binding found by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
