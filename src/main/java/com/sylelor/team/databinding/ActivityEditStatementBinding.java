/*
 * Declares the statement-editing screen's binding type, holding the statement EditText and its
 * TextInputLayout as final fields so callers reach the views without lookups.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEditStatementBinding extends ViewDataBinding {

    public final EditText statementEditText;
    public final TextInputLayout statementLayout;

    /**
     * Fields are assigned once here, from the views the subclass resolves.
     */
    protected ActivityEditStatementBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText statementEditText, TextInputLayout statementLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statementEditText = statementEditText;
        this.statementLayout = statementLayout;
    }
}
