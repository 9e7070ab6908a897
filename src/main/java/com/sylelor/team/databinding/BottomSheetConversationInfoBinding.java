/*
 * Declares the binding type for a bottom sheet layout that exposes one RecyclerView and inflates
 * that layout through the data binding library, with BottomSheetConversationInfoBindingImpl
 * supplying the concrete behaviour.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetConversationInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BottomSheetConversationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the four-argument overload with the default component set through
   * DataBindingUtil.
   */
  @NonNull
  public static BottomSheetConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; callers then attach an adapter and layout
    // manager to recyclerView, since the binding sets neither.
    return ViewDataBinding.inflateInternal(inflater, 2131558588, root, attachToRoot, component);
  }
}
