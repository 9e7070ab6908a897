/*
 * Base binding for the breaks selector sheet. It exposes a single RecyclerView and no bound
 * variables, and its inflate overloads build it from the sheet_breaks_selector layout.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;

public abstract class SheetBreaksSelectorBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected SheetBreaksSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the implementation supplies the view found by id in slot 1.
    this.recyclerView = recyclerView;
  }

  public static SheetBreaksSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetBreaksSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_breaks_selector, root, attachToRoot, component);
  }
}
