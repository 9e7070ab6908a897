/*
 * Exposes the views of the phone verification screen as final fields: the code input, the title
 * and description texts, the verify and resend buttons with their container, and a divider. The
 * concrete binding fills them through the protected constructor, and the layout has no view model
 * variable.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
  public final CodeInputView codeInputView;

  public final TextView titleText;

  public final LinearLayout buttonsLayout;

  public final Button verifyButton;

  public final TextView descriptionText;

  public final View divider;

  public final Button resendButton;

  protected ActivityPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeInputView codeInputView, TextView titleText,
      LinearLayout buttonsLayout, Button verifyButton, TextView descriptionText, View divider,
      Button resendButton) {
    // Each argument is stored once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.titleText = titleText;
    this.buttonsLayout = buttonsLayout;
    this.verifyButton = verifyButton;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.resendButton = resendButton;
  }
}
