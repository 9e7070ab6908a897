/*
 * Holds typed references to the views of a new absence request screen and the view model bound to
 * it, on top of the ViewDataBinding base. A subclass passes every view into the protected
 * constructor once, and each is then kept in a public final field, so callers reach views directly
 * rather than looking them up. The view model is the only mutable state: the abstract setter lets
 * the subclass decide how it is stored and applied, and the getter reads the protected field back.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivityViewModel;

@SuppressWarnings({"UnnecessaryLocalVariable", "unused", "WeakerAccess"})
public abstract class ActivityNewAbsenceRequestBinding extends ViewDataBinding {
  // Protected so the subclass's setViewModel can assign it; left unassigned, it keeps Java's
  // default of null, which is why getViewModel is marked nullable.
  protected NewAbsenceRequestActivityViewModel mViewModel;

  public final TextView headerText;

  public final EditText reasonEditText;

  public final TextView startDateText;

  public final TextView endDateText;

  public final TextInputEditText noteEditText;

  public final TextInputLayout noteLayout;

  public final TextView durationText;

  public final View dividerView;

  public final TextView balanceText;

  public final TextView typeText;

  public final ConstraintLayout typeContainer;

  public final TextView approverText;

  public final ConstraintLayout approverContainer;

  // Held as another binding type rather than as a View, so the attachment area's views are reached
  // through this object's own fields.
  public final ViewAttachmentBinding attachmentLayout;

  public final TextView statusText;

  public final ConstraintLayout statusContainer;

  public final View approverDividerView;

  public final TextView footerText;

  public final ConstraintLayout footerContainer;

  public final TextView submitText;

  public final ConstraintLayout submitContainer;

  public final View submitDividerView;

  public final TextView remainingTextView;

  public final ConstraintLayout startDateContainer;

  public final ConstraintLayout endDateContainer;

  // The three incident date rows each pair a container with a text view; only the first row also
  // has a separate hint text view.
  public final ConstraintLayout incidentDateContainer;

  public final TextView incidentDateHintTextView;

  public final TextView incidentDateTextView;

  public final ConstraintLayout secondIncidentDateContainer;

  public final TextView secondIncidentDateTextView;

  public final ConstraintLayout thirdIncidentDateContainer;

  public final TextView thirdIncidentDateTextView;

  // Arguments are matched to fields by position, not by name or type alone, so adding or
  // reordering a view means changing the parameter list, the caller and the assignments together;
  // a swap between two parameters of the same type, such as two TextViews, would still compile.
  protected ActivityNewAbsenceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, EditText reasonEditText,
      TextView startDateText, TextView endDateText, TextInputEditText noteEditText,
      TextInputLayout noteLayout, TextView durationText, View dividerView,
      TextView balanceText, TextView typeText, ConstraintLayout typeContainer,
      TextView approverText, ConstraintLayout approverContainer,
      ViewAttachmentBinding attachmentLayout, TextView statusText,
      ConstraintLayout statusContainer, View approverDividerView, TextView footerText,
      ConstraintLayout footerContainer, TextView submitText,
      ConstraintLayout submitContainer, View submitDividerView,
      TextView remainingTextView,
      ConstraintLayout startDateContainer,
      ConstraintLayout endDateContainer,
      ConstraintLayout incidentDateContainer,
      TextView incidentDateHintTextView,
      TextView incidentDateTextView,
      ConstraintLayout secondIncidentDateContainer,
      TextView secondIncidentDateTextView,
      ConstraintLayout thirdIncidentDateContainer,
      TextView thirdIncidentDateTextView) {
    // Java requires the super call to come first, and it hands the binding component, root view
    // and local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check, so a null passed here stays null in
    // that final field for the binding's lifetime.
    this.headerText = headerText;
    this.reasonEditText = reasonEditText;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.noteEditText = noteEditText;
    this.noteLayout = noteLayout;
    this.durationText = durationText;
    this.dividerView = dividerView;
    this.balanceText = balanceText;
    this.typeText = typeText;
    this.typeContainer = typeContainer;
    this.approverText = approverText;
    this.approverContainer = approverContainer;
    this.attachmentLayout = attachmentLayout;
    this.statusText = statusText;
    this.statusContainer = statusContainer;
    this.approverDividerView = approverDividerView;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.submitText = submitText;
    this.submitContainer = submitContainer;
    this.submitDividerView = submitDividerView;
    this.remainingTextView = remainingTextView;
    this.startDateContainer = startDateContainer;
    this.endDateContainer = endDateContainer;
    this.incidentDateContainer = incidentDateContainer;
    this.incidentDateHintTextView = incidentDateHintTextView;
    this.incidentDateTextView = incidentDateTextView;
    this.secondIncidentDateContainer = secondIncidentDateContainer;
    this.secondIncidentDateTextView = secondIncidentDateTextView;
    this.thirdIncidentDateContainer = thirdIncidentDateContainer;
    this.thirdIncidentDateTextView = thirdIncidentDateTextView;
  }

  // Left abstract, so how the new view model is stored and pushed into the views is up to the
  // concrete subclass.
  public abstract void setViewModel(NewAbsenceRequestActivityViewModel viewModel);

  @Nullable
  public NewAbsenceRequestActivityViewModel getViewModel() {
    // Returns whatever the subclass last stored in the field, or null if nothing has been assigned
    // yet.
    return mViewModel;
  }
}
