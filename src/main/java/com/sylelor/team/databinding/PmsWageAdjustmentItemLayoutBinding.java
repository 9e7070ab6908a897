/*
 * Base binding class for the PMS wage adjustment item layout. It holds final references to the
 * layout's old wage TextView, right-arrow ImageView and new wage TextView, which the constructor
 * sets once, and it declares no bound variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PmsWageAdjustmentItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewRightArrow;
    @NonNull
    public final android.widget.TextView newWageTextView;
    @NonNull
    public final android.widget.TextView oldWageText;

    /**
     * The arguments arrive in the order arrow, new wage, old wage, and a subclass must pass them
     * in that same order.
     */
    protected PmsWageAdjustmentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewRightArrow
        , android.widget.TextView newWageTextView
        , android.widget.TextView oldWageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRightArrow = imageViewRightArrow;
        this.newWageTextView = newWageTextView;
        this.oldWageText = oldWageText;
    }
}
