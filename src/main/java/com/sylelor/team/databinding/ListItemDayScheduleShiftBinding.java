/*
 * Holds the views of a day schedule shift row together with the ScheduleShiftItem and the Boolean
 * flag it is bound to. The constructor stores twelve view references that stay fixed for the
 * binding's life. A concrete subclass implements setItem and setFlag to update the stored values,
 * and the getters only read back what those setters stored.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.schedule.model.ScheduleShiftItem;
import com.sylelor.team.views.ui.IconChipView;
import com.sylelor.team.views.ui.LargeChipItemsView;

public abstract class ListItemDayScheduleShiftBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout leftContainer;

  public final TextView titleText;

  public final LinearLayout rightContainer;

  public final RecyclerView firstList;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final IconChipView chipView;

  public final MaterialButton thirdButton;

  public final LargeChipItemsView chipItems;

  public final MaterialButton fourthButton;

  public final RecyclerView secondList;

  /**
   * Null until setItem stores an item.
   */
  protected ScheduleShiftItem mItem;

  /**
   * A boxed Boolean, so it can be null, which getFlag returns until setFlag stores a value.
   */
  protected Boolean mFlag;

  /**
   * Takes the twelve views in the order they are assigned. Callers must keep this exact order,
   * because neighbouring parameters share types (four are MaterialButton), so a swap would still
   * compile.
   */
  protected ListItemDayScheduleShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout leftContainer, TextView titleText,
      LinearLayout rightContainer, RecyclerView firstList, MaterialButton firstButton,
      MaterialButton secondButton, IconChipView chipView, MaterialButton thirdButton,
      LargeChipItemsView chipItems, MaterialButton fourthButton, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftContainer = leftContainer;
    this.titleText = titleText;
    this.rightContainer = rightContainer;
    this.firstList = firstList;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.chipView = chipView;
    this.thirdButton = thirdButton;
    this.chipItems = chipItems;
    this.fourthButton = fourthButton;
    this.secondList = secondList;
  }

  public abstract void setItem(ScheduleShiftItem item);

  @Nullable
  public ScheduleShiftItem getItem() {
    return mItem;
  }

  public abstract void setFlag(Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }
}
