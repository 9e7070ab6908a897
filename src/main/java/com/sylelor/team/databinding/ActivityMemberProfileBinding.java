/*
 * Declares the view fields and the view-model holder for the member profile layout's binding, and
 * leaves setViewModel to the concrete subclass that computes view state. The constructor only
 * stores the views it is given and passes the local-field count on to ViewDataBinding. The
 * subclass decides which array slot supplies each view. getViewModel returns whatever is stored in
 * the protected viewModel field, which is null before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.team.MemberProfileViewModel;
import com.sylelor.team.views.ui.FontTextView;

public abstract class ActivityMemberProfileBinding extends ViewDataBinding {
  public final LinearLayout statusContainer;

  public final TextView positionsView;

  public final TextView bioView;

  public final TextView emailView;

  public final FontTextView phoneView;

  public final FrameLayout photoFrame;

  public final TextView notesView;

  public final TextView fullNameView;

  public final ImageView avatarView;

  @Bindable
  protected MemberProfileViewModel viewModel;

  protected ActivityMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statusContainer, TextView positionsView, TextView bioView, TextView emailView,
      FontTextView phoneView, FrameLayout photoFrame, TextView notesView, TextView fullNameView,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusContainer = statusContainer;
    this.positionsView = positionsView;
    this.bioView = bioView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.photoFrame = photoFrame;
    this.notesView = notesView;
    this.fullNameView = fullNameView;
    this.avatarView = avatarView;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the views reflect the new
   * model.
   */
  public abstract void setViewModel(MemberProfileViewModel viewModel);

  @Nullable
  public MemberProfileViewModel getViewModel() {
    return viewModel;
  }
}
