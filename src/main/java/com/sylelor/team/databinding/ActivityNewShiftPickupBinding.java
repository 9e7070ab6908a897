/*
 * Abstract binding for the shift-pickup screen. It holds typed references to the screen's views,
 * an included PartialShiftTradeBinding and one bindable NewShiftPickupViewModel, whose setter a
 * concrete subclass implements.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.pickup.NewShiftPickupViewModel;
import com.sylelor.team.views.ui.ShiftPayView;

public abstract class ActivityNewShiftPickupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * A nested binding for the shift-trade section; the views of that section are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final PartialShiftTradeBinding shiftTradeInclude;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ShiftPayView payView;

  @NonNull
  public final TextView noteText;

  @Bindable
  protected NewShiftPickupViewModel mViewModel;

  /**
   * The views arrive already resolved and are stored once in final fields; _localFieldCount sets
   * how many observable slots the base class tracks.
   */
  protected ActivityNewShiftPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView dateText, TextView timeText,
      PartialShiftTradeBinding shiftTradeInclude, TextView amountText, ShiftPayView payView,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.timeText = timeText;
    this.shiftTradeInclude = shiftTradeInclude;
    this.amountText = amountText;
    this.payView = payView;
    this.noteText = noteText;
  }

  /**
   * getViewModel only returns mViewModel, so it reflects this setter only when the subclass writes
   * that field; it is null before any write.
   */
  public abstract void setViewModel(@Nullable NewShiftPickupViewModel viewModel);

  @Nullable
  public NewShiftPickupViewModel getViewModel() {
    return mViewModel;
  }
}
