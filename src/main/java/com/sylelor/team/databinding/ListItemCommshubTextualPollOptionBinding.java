/*
 * Typed handle for a text poll option row, holding the option text, the progress indicator and the
 * percent text. It also keeps a nullable Boolean selection flag that the abstract setSelected
 * stores and getSelected returns.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ListItemCommshubTextualPollOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView optionText;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView percentText;
    /**
     * Boxed, so it may be null; the subclass unboxes null as false.
     */
    protected Boolean mSelected;

    protected ListItemCommshubTextualPollOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView optionText, LinearProgressIndicator progressIndicator, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
        this.progressIndicator = progressIndicator;
        this.percentText = percentText;
    }
    /**
     * Implementations must mark the change dirty and request a rebind so the text colour follows.
     */
    public abstract void setSelected(@Nullable Boolean Selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

}
