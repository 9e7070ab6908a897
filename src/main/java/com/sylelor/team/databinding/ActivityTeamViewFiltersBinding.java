/*
 * Declares the team view filters screen binding: a button, two included filter-row bindings and an
 * anchor view as public final fields, with an abstract setViewModel for a
 * TeamViewFiltersViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.teamView.filter.TeamViewFiltersViewModel;

public abstract class ActivityTeamViewFiltersBinding extends ViewDataBinding {

  protected TeamViewFiltersViewModel mViewModel;
  public final Button button;
  /**
   * Each filter row is its own included binding of the same FilterRowLayoutBinding type.
   */
  public final FilterRowLayoutBinding firstFilterRow;
  public final FilterRowLayoutBinding secondFilterRow;
  public final View anchorView;

  protected ActivityTeamViewFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, FilterRowLayoutBinding firstFilterRow,
      FilterRowLayoutBinding secondFilterRow, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstFilterRow = firstFilterRow;
    this.secondFilterRow = secondFilterRow;
    this.anchorView = anchorView;
  }

  public abstract void setViewModel(TeamViewFiltersViewModel viewModel);

  /**
   * Null until setViewModel stores one.
   */
  @Nullable
  public TeamViewFiltersViewModel getViewModel() {
    return mViewModel;
  }
}
