/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView; the subclass resolves
 * the list and passes it to the constructor, which stores it as is.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommshubReactorsBinding extends ViewDataBinding {
  public final RecyclerView reactorsList;

  protected FragmentCommshubReactorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reactorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactorsList = reactorsList;
  }
}
