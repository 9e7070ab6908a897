/*
 * Declares the view references and view-model slot for the HR actions categories screen, which a
 * subclass fills from the inflated layout. The three category entries are included layouts, each
 * with its own LayoutHrActionCategoryBinding. They sit next to a frame layout and a colored
 * swipe-refresh layout.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.hractions.viewmodels.HRActionsCategoriesViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityHrActionsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHrActionCategoryBinding categoryFirst;

  @NonNull
  public final LayoutHrActionCategoryBinding categorySecond;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutHrActionCategoryBinding categoryThird;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  /**
   * Set by the subclass's setViewModel and read back through getViewModel. It is null until then.
   */
  protected HRActionsCategoriesViewModel mViewModel;

  protected ActivityHrActionsCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHrActionCategoryBinding categoryFirst,
      LayoutHrActionCategoryBinding categorySecond, FrameLayout frameLayout,
      LayoutHrActionCategoryBinding categoryThird, ColoredSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFirst = categoryFirst;
    this.categorySecond = categorySecond;
    this.frameLayout = frameLayout;
    this.categoryThird = categoryThird;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass stores the model here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HRActionsCategoriesViewModel viewModel);

  @Nullable
  public HRActionsCategoriesViewModel getViewModel() {
    return mViewModel;
  }
}
