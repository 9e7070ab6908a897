/*
 * Exposes the buttons and message text of a schedule-warnings bottom sheet as public fields.
 * inflate creates the concrete binding from the fixed layout resource, using the default component
 * unless one is given.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetScheduleWarningsBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView messageText;

  protected BottomSheetScheduleWarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }

  public static BottomSheetScheduleWarningsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetScheduleWarningsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal chooses the implementation mapped to this layout id, so the returned object
    // has this type only for that resource.
    return ViewDataBinding.<BottomSheetScheduleWarningsBinding>inflateInternal(inflater, 2131558593, root, attachToRoot, component);
  }
}
