/*
 * Abstract base binding for the calendar-sync screen. It exposes the calendar providers view, the
 * text input and its layout, the root LinearLayout and the binding of an included note layout as
 * fixed fields. It also holds the CalendarSyncViewModel variable, whose setter the subclass
 * implements and which getViewModel returns.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel;
import com.sylelor.team.schedule.calendarsync.views.CalendarsProvidersWrapperView;

public abstract class ActivityCalendarSyncBinding extends ViewDataBinding {
  @NonNull
  public final CalendarsProvidersWrapperView calendarsProvidersView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * A child binding rather than a view; its own fields reach the views inside the included note
   * layout.
   */
  @NonNull
  public final NoteLayoutBinding noteBinding;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  protected CalendarSyncViewModel mViewModel;

  protected ActivityCalendarSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarsProvidersWrapperView calendarsProvidersView, TextInputEditText textInput,
      TextInputLayout textInputLayout, NoteLayoutBinding noteBinding, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarsProvidersView = calendarsProvidersView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.noteBinding = noteBinding;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable CalendarSyncViewModel viewModel);

  @Nullable
  public CalendarSyncViewModel getViewModel() {
    return mViewModel;
  }
}
