/*
 * Abstract binding for a sub-task entry row. It holds twenty views in public final fields: two
 * switches, two chip groups with five chips, two check boxes, three text inputs each with its
 * layout, a delete button, a container and a title. It also keeps the NewSubTask shown in the row.
 * The static inflate methods build the row from its layout resource, and setSubTask is left to a
 * subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask;

public abstract class ListItemNewSubTaskBinding extends ViewDataBinding {
  public final SwitchMaterial primarySwitch;

  public final ChipGroup firstChipGroup;

  public final SwitchMaterial secondarySwitch;

  public final ImageButton deleteButton;

  public final Chip firstChip;

  public final Chip secondChip;

  public final MaterialCheckBox firstCheckBox;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final LinearLayout container;

  public final Chip thirdChip;

  public final ChipGroup secondChipGroup;

  public final MaterialCheckBox secondCheckBox;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final Chip fourthChip;

  public final TextInputEditText thirdInput;

  public final TextView titleText;

  public final TextInputLayout thirdInputLayout;

  public final Chip fifthChip;

  /**
   * The displayed sub-task; it stays null until setSubTask stores one.
   */
  protected NewSubTask mSubTask;

  /**
   * Takes every view in a fixed order and stores each in its matching field, so a subclass must
   * pass them in exactly this order.
   */
  protected ListItemNewSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial primarySwitch, ChipGroup firstChipGroup, SwitchMaterial secondarySwitch,
      ImageButton deleteButton, Chip firstChip, Chip secondChip, MaterialCheckBox firstCheckBox,
      TextInputEditText firstInput, TextInputLayout firstInputLayout, LinearLayout container,
      Chip thirdChip, ChipGroup secondChipGroup, MaterialCheckBox secondCheckBox,
      TextInputEditText secondInput, TextInputLayout secondInputLayout, Chip fourthChip,
      TextInputEditText thirdInput, TextView titleText, TextInputLayout thirdInputLayout,
      Chip fifthChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primarySwitch = primarySwitch;
    this.firstChipGroup = firstChipGroup;
    this.secondarySwitch = secondarySwitch;
    this.deleteButton = deleteButton;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.firstCheckBox = firstCheckBox;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.container = container;
    this.thirdChip = thirdChip;
    this.secondChipGroup = secondChipGroup;
    this.secondCheckBox = secondCheckBox;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.fourthChip = fourthChip;
    this.thirdInput = thirdInput;
    this.titleText = titleText;
    this.thirdInputLayout = thirdInputLayout;
    this.fifthChip = fifthChip;
  }

  /**
   * Implementations are expected to store the sub-task in mSubTask, which getSubTask returns.
   */
  public abstract void setSubTask(NewSubTask subTask);

  /**
   * Returns whatever setSubTask last stored, or null if it has not been called.
   */
  @Nullable
  public NewSubTask getSubTask() {
    return mSubTask;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component.
   */
  public static ListItemNewSubTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNewSubTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the row's layout and returns its binding, cast to this type;
    // attachToRoot decides whether the row is added to root.
    return (ListItemNewSubTaskBinding) ViewDataBinding.inflateInternal(inflater, 2131558950, root, attachToRoot, component);
  }
}
