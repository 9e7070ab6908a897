/*
 * Base binding for the conversation list actions sheet, exposing three buttons and no bound
 * variables. The inflate overloads build it from the sheet_commshub_conversation_list_actions
 * layout; the shorter one uses DataBindingUtil's default component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class SheetCommshubConversationListActionsBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  /**
   * The parameter order decides which view each field gets; the implementation passes slots 3, 2
   * and 1 in that order.
   */
  protected SheetCommshubConversationListActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public static SheetCommshubConversationListActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller needs only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetCommshubConversationListActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_commshub_conversation_list_actions, root, attachToRoot, component);
  }
}
