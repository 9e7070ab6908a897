/*
 * Holds the radio button, stars view and label of a star-rated, single-choice poll option,
 * together with the option last passed to setItem. The concrete subclass performs the binding.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption;
import com.sylelor.team.commshub.conversation.views.stars.CommshubPollsStarsView;

public abstract class ListItemStarsSingleChoicePollOptionBinding extends ViewDataBinding {
  public final TextView labelView;

  public final RadioButton radioButton;

  public final CommshubPollsStarsView starsView;

  /**
   * The option last passed to setItem, returned by getItem; it is null until an option is set.
   */
  protected SelectablePollOption mItem;

  protected ListItemStarsSingleChoicePollOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton, CommshubPollsStarsView starsView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.starsView = starsView;
    this.labelView = labelView;
  }

  public abstract void setItem(SelectablePollOption item);

  @Nullable
  public SelectablePollOption getItem() {
    return mItem;
  }
}
