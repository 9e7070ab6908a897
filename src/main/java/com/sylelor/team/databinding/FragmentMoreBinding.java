/*
 * Holds typed handles for the More screen: nested bindings for the profile and location tiles, a
 * list, a scroll view, a container and the swipe-refresh root, plus the current MoreViewModel. The
 * protected constructor fills the view fields once. Only a subclass's setViewModel writes the view
 * model, and getViewModel reads it back. Instances come from the inflate methods, which delegate
 * to inflateInternal with the fragment_more layout.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.more.MoreViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final ProfileListTileItemLayoutBinding profileItem;

  @NonNull
  public final LocationListTileItemLayoutBinding locationItem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ColoredSwipeRefreshLayout refreshLayout;

  /**
   * Protected so the concrete subclass can write it in setViewModel. It stays null until a model
   * is set.
   */
  protected MoreViewModel mViewModel;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileListTileItemLayoutBinding profileItem, LocationListTileItemLayoutBinding locationItem,
      RecyclerView list, NestedScrollView scrollView, FrameLayout container,
      ColoredSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileItem = profileItem;
    this.locationItem = locationItem;
    this.list = list;
    this.scrollView = scrollView;
    this.container = container;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted, and
   * every observed value is then treated as absent.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }
}
