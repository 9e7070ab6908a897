/*
 * Declares the binding for a question row. It holds the row's frame, layouts, title, order and
 * badge views plus the bound QuestionItem, and leaves setQuestionItem to the implementation.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.pms.models.QuestionItem;

public abstract class ListItemQuestionBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RelativeLayout rowLayout;

  public final LinearLayout detailsLayout;

  public final TextView titleText;

  public final TextView orderText;

  public final TextView badgeView;

  /**
   * Written only through setQuestionItem and may be null. With a null item, the implementation
   * shows no title, order 0, and the badge.
   */
  protected QuestionItem questionItem;

  /**
   * The views arrive already resolved and are kept as final fields; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ListItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RelativeLayout rowLayout, LinearLayout detailsLayout,
      TextView titleText, TextView orderText, TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rowLayout = rowLayout;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.orderText = orderText;
    this.badgeView = badgeView;
  }

  public abstract void setQuestionItem(QuestionItem questionItem);

  @Nullable
  public QuestionItem getQuestionItem() {
    return questionItem;
  }
}
