/*
 * Declares typed view handles and a view-model variable for a login screen; the concrete binding
 * subclass fills them in. The constructor takes each view already resolved by the subclass and
 * passes the root and observed-field count to ViewDataBinding. The view model is read through the
 * getter here but assigned only by the subclass through setViewModel.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.login.GenericLoginViewModel;

public abstract class ActivityGenericLoginBinding extends ViewDataBinding {
   public final TextInputEditText editText;
   public final TextInputLayout inputLayout;
   public final TextView textView;
   public final MaterialButton loginButton;
   public final Toolbar toolbar;
   /**
    * Stays null until setViewModel assigns it.
    */
   protected GenericLoginViewModel viewModel;

   protected ActivityGenericLoginBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editText, TextInputLayout inputLayout, TextView textView, MaterialButton loginButton, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.editText = editText;
      this.inputLayout = inputLayout;
      this.textView = textView;
      this.loginButton = loginButton;
      this.toolbar = toolbar;
   }

   public GenericLoginViewModel getViewModel() {
      return this.viewModel;
   }

   public abstract void setViewModel(GenericLoginViewModel viewModel);
}
