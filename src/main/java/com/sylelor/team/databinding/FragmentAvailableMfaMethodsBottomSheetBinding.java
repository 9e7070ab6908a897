/*
 * Declares the binding for a layout that exposes a single RecyclerView, passing the binding
 * component, root and observed field count up to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAvailableMfaMethodsBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentAvailableMfaMethodsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
