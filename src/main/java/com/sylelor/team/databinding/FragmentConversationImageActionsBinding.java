/*
 * Abstract binding exposing two LinearLayouts, primaryActions and secondaryActions; the
 * constructor only stores the references the subclass resolves, with no variables or bound logic.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConversationImageActionsBinding extends ViewDataBinding {
  public final LinearLayout primaryActions;

  public final LinearLayout secondaryActions;

  protected FragmentConversationImageActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout primaryActions, LinearLayout secondaryActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryActions = primaryActions;
    this.secondaryActions = secondaryActions;
  }
}
