/*
 * Declares the view references, the included field binding, the view model and the host activity
 * slots for the HR action details screen, for a subclass to fill in and bind. The constructor only
 * stores the views it is given, and the activity reference is a plain field with accessors.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel;

public abstract class ActivityHractionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  /**
   * Binding of an included item layout, not a plain view.
   */
  @NonNull
  public final HrActionItemFieldBinding itemField;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until then.
   */
  protected HRActionDetailsViewModel mViewModel;

  public final RecyclerView attachmentsRecyclerView;

  public final TextView actionAlreadyDoneTextView;

  public final TextView managerStatement;

  public final TextView employeesComment;

  protected ActivityHractionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView labelText, MaterialButton saveButton,
      LinearLayout containerLayout, LinearLayout footerLayout, RecyclerView itemsList,
      LinearLayout fieldsLayout, EditText inputText, TextView errorText,
      LinearLayout progressLayout, ProgressBar progressBar, MaterialButton cancelButton,
      TextView statusText, TextView dateText, HrActionItemFieldBinding itemField, RecyclerView attachmentsRecyclerView, TextView actionAlreadyDoneTextView, TextView managerStatement, TextView employeesComment) {
    // _localFieldCount is passed on as the number of observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.employeesComment = employeesComment;
    this.managerStatement = managerStatement;
    this.actionAlreadyDoneTextView = actionAlreadyDoneTextView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.checkBox = checkBox;
    this.labelText = labelText;
    this.saveButton = saveButton;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.itemsList = itemsList;
    this.fieldsLayout = fieldsLayout;
    this.inputText = inputText;
    this.errorText = errorText;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.statusText = statusText;
    this.dateText = dateText;
    this.itemField = itemField;
  }

  /**
   * The subclass stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable HRActionDetailsViewModel viewModel);

  @Nullable
  public HRActionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Host activity reference. It is null until setActivity is called.
   */
  @Nullable
  protected com.sylelor.team.more.hractions.HRActionDetailsActivity mActivity;

  /**
   * Only stores the reference. It sets no dirty bit and asks for no rebind.
   */
  public void setActivity(@Nullable com.sylelor.team.more.hractions.HRActionDetailsActivity activity) {
    mActivity = activity;
  }

  /**
   * Returns whatever setActivity last stored, or null.
   */
  @Nullable
  public com.sylelor.team.more.hractions.HRActionDetailsActivity getActivity() {
    return mActivity;
  }
}
