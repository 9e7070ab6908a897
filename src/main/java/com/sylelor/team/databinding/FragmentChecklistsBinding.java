/*
 * Declares the binding for the checklists screen: a FrameLayout, a ColoredSwipeRefreshLayout and a
 * RecyclerView, plus a ChecklistsFragmentViewModel variable. The static inflate methods build it
 * from its layout resource through ViewDataBinding.inflateInternal. The shorter form supplies
 * DataBindingUtil's default component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.logbook.checklists.ChecklistsFragmentViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentChecklistsBinding extends ViewDataBinding {
  protected ChecklistsFragmentViewModel mViewModel;

  public final FrameLayout frameLayout;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  protected FragmentChecklistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ColoredSwipeRefreshLayout swipeRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public static FragmentChecklistsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so both entry points inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChecklistsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentChecklistsBinding>inflateInternal(inflater, 2131558718, root, attachToRoot, component);
  }

  /**
   * Implementations store the model and request a rebind. getViewModel below returns the stored
   * value, which is null until one is set.
   */
  public abstract void setViewModel(ChecklistsFragmentViewModel viewModel);

  @Nullable
  public ChecklistsFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
