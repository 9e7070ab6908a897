/*
 * Holds the views of a star poll option row, namely the star view, progress indicator and option
 * text, as public final fields set once by the constructor. It declares no bound variables and no
 * inflate helpers.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sylelor.team.commshub.conversation.views.stars.CommshubPollsStarsView;

public abstract class ListItemCommshubPollOptionStarBinding extends ViewDataBinding {
    @NonNull
    public final CommshubPollsStarsView stars;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView optionText;

    /**
     * The views must arrive in this parameter order, which the subclass maps from its slot
     * indices.
     */
    protected ListItemCommshubPollOptionStarBinding(Object _bindingComponent, View _root, int _localFieldCount, CommshubPollsStarsView stars, LinearProgressIndicator progressIndicator, TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stars = stars;
        this.progressIndicator = progressIndicator;
        this.optionText = optionText;
    }
}
