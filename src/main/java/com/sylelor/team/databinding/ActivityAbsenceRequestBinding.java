/*
 * Declares the absence request layout's binding base. Ten views found by id are passed in through
 * the constructor and exposed as final fields, alongside a nullable showNote value that the
 * subclass reads when it binds.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAbsenceRequestBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final Spinner reasonSpinner;
    @NonNull
    public final TextView statusView;
    /**
     * Read by the subclass's executeBindings, where null counts as false and hides the
     * LinearLayout in slot 1.
     */
    protected Boolean mShowNote;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final LinearLayout datesRow;
    @NonNull
    public final LinearLayout optionsRow;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hintView;

    /**
     * Arguments are positional, and the subclass passes each view from the slot of its own id. The
     * order here must therefore match those casts; a swap between two TextViews would still
     * compile.
     */
    protected ActivityAbsenceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , EditText inputField
        , TextView hintView
        , TextView titleView
        , TextView valueView
        , LinearLayout optionsRow
        , Spinner reasonSpinner
        , TextView captionView
        , LinearLayout datesRow
        , TextView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.inputField = inputField;
        this.hintView = hintView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.optionsRow = optionsRow;
        this.reasonSpinner = reasonSpinner;
        this.captionView = captionView;
        this.datesRow = datesRow;
        this.statusView = statusView;
    }

    @Nullable
    public Boolean getShowNote() {
        return mShowNote;
    }

}
