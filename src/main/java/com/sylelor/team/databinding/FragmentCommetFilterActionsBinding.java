/*
 * Declares a binding that exposes three Buttons, first, second and third, with no variables. The
 * constructor passes the binding component, root and observed field count to ViewDataBinding and
 * stores the buttons.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommetFilterActionsBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  protected FragmentCommetFilterActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
