/*
 * Declares the view holder for the timesheet-details sheet. It exposes public final references to
 * its text, image, container and recycler views, plus nine nested TimesheetItemLayoutBinding rows
 * and one LayoutMissedShiftBinding, and it carries one bindable TimeSheetItem. The protected
 * constructor passes the local field count to ViewDataBinding and stores the references a subclass
 * hands it; that subclass also implements setTimesheetItem. The static inflate overloads are the
 * entry point: they inflate R.layout.sheet_timesheet_details through ViewDataBinding and return
 * the concrete binding. Callers then set the item, and the binding pushes its values into the
 * views on the next pass.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.timesheet.models.TimeSheetItem;
import com.sylelor.team.views.ui.projectedpay.ProjectedPayLayout;

public abstract class SheetTimesheetDetailsBinding extends ViewDataBinding {
  /**
   * Each TimesheetItemLayoutBinding field is a nested binding for one included row; that row's own
   * views and variables are reached through it, not through fields here.
   */
  @NonNull
  public final TimesheetItemLayoutBinding breakLayout;

  @NonNull
  public final TimesheetItemLayoutBinding deductionLayout;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TimesheetItemLayoutBinding entryLayout;

  @NonNull
  public final RecyclerView entriesRecycler;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TimesheetItemLayoutBinding extraLayout;

  @NonNull
  public final TimesheetItemLayoutBinding itemHoursLayout;

  @NonNull
  public final TimesheetItemLayoutBinding nightLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TimesheetItemLayoutBinding overtimeLayout;

  @NonNull
  public final TimesheetItemLayoutBinding payLayout;

  /**
   * Nested binding for the included missed-shift layout, handled like the row bindings but of its
   * own type.
   */
  @NonNull
  public final LayoutMissedShiftBinding missedShiftLayout;

  @NonNull
  public final LinearLayout missedShiftContainer;

  @NonNull
  public final TimesheetItemLayoutBinding regularLayout;

  @NonNull
  public final ProjectedPayLayout projectedPayView;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View spacerView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View shiftColorView;

  @NonNull
  public final ImageView shiftColorIcon;

  /**
   * Holds the last item passed to setTimesheetItem, which getTimesheetItem reads back; it is null
   * until set, and null is accepted.
   */
  protected TimeSheetItem mTimesheetItem;

  /**
   * Views arrive in the order the subclass passes them, which differs from field declaration
   * order. Swapping two arguments of the same type still compiles but wires the wrong view to a
   * field. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected SheetTimesheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimesheetItemLayoutBinding itemHoursLayout, ImageView statusIcon, View spacerView,
      View bottomDivider, LinearLayout missedShiftContainer, LayoutMissedShiftBinding missedShiftLayout,
      TimesheetItemLayoutBinding breakLayout, LinearLayout sectionContainer,
      TimesheetItemLayoutBinding overtimeLayout, TextView subtitleText,
      ProjectedPayLayout projectedPayView, TimesheetItemLayoutBinding payLayout, TextView dateText,
      ImageView expandIcon, ConstraintLayout headerLayout, TextView totalText, View topDivider,
      TimesheetItemLayoutBinding regularLayout, TimesheetItemLayoutBinding nightLayout,
      ConstraintLayout summaryLayout, LinearLayout actionsContainer, TextView noteText,
      RecyclerView entriesRecycler, TimesheetItemLayoutBinding entryLayout,
      LinearLayout detailsContainer, TimesheetItemLayoutBinding extraLayout, TextView titleText,
      TimesheetItemLayoutBinding deductionLayout, TextView statusText, View shiftColorView,
      ImageView shiftColorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHoursLayout = itemHoursLayout;
    this.statusIcon = statusIcon;
    this.spacerView = spacerView;
    this.bottomDivider = bottomDivider;
    this.missedShiftContainer = missedShiftContainer;
    this.missedShiftLayout = missedShiftLayout;
    this.breakLayout = breakLayout;
    this.sectionContainer = sectionContainer;
    this.overtimeLayout = overtimeLayout;
    this.subtitleText = subtitleText;
    this.projectedPayView = projectedPayView;
    this.payLayout = payLayout;
    this.dateText = dateText;
    this.expandIcon = expandIcon;
    this.headerLayout = headerLayout;
    this.totalText = totalText;
    this.topDivider = topDivider;
    this.regularLayout = regularLayout;
    this.nightLayout = nightLayout;
    this.summaryLayout = summaryLayout;
    this.actionsContainer = actionsContainer;
    this.noteText = noteText;
    this.entriesRecycler = entriesRecycler;
    this.entryLayout = entryLayout;
    this.detailsContainer = detailsContainer;
    this.extraLayout = extraLayout;
    this.titleText = titleText;
    this.deductionLayout = deductionLayout;
    this.statusText = statusText;
    this.shiftColorView = shiftColorView;
    this.shiftColorIcon = shiftColorIcon;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setTimesheetItem(@Nullable TimeSheetItem timesheetItem);

  @Nullable
  public TimeSheetItem getTimesheetItem() {
    return mTimesheetItem;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so any
   * binding adapters come from that global setting.
   */
  @NonNull
  public static SheetTimesheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding for its root; attachToRoot has the
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static SheetTimesheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetTimesheetDetailsBinding>inflateInternal(inflater, R.layout.sheet_timesheet_details, root, attachToRoot, component);
  }
}
