/*
 * Declares the employee comment screen's binding type. It exposes the comment input, its container
 * and the submit button, and keeps the EmployeeCommentViewModel the layout reads.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.pms.reviews.details.EmployeeCommentViewModel;

public abstract class ActivityEmployeeCommentBinding extends ViewDataBinding {

    public final TextInputEditText commentInput;
    public final LinearLayout commentContainer;
    public final MaterialButton submitButton;

    /**
     * Set only through the subclass's setViewModel, which also schedules a rebind; getViewModel
     * returns it as is, and it is null until set.
     */
    protected EmployeeCommentViewModel mViewModel;

    protected ActivityEmployeeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText commentInput, LinearLayout commentContainer, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.commentContainer = commentContainer;
        this.submitButton = submitButton;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(EmployeeCommentViewModel viewModel);

    @Nullable
    public EmployeeCommentViewModel getViewModel() {
        return mViewModel;
    }
}
