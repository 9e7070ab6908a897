/*
 * Holds direct references to the reply editor's send and submit buttons, mention text field and
 * avatar image, along with the bound view model. The constructor receives views that a subclass
 * has already located and passes the root and observed-field count to ViewDataBinding. Setting the
 * model is left to the subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;

public abstract class ActivityAbstractEditReplyBinding extends ViewDataBinding {

  public final MaterialButton sendButton;

  public final TeamMembersMentionsEditText mentionsEditText;

  public final MaterialButton submitButton;

  public final ImageView avatarImage;

  /**
   * Protected so the subclass can assign it in setViewModel and read it while binding;
   * getViewModel returns null until a model is set.
   */
  protected AbstractEditReplyViewModel viewModel;

  protected ActivityAbstractEditReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton sendButton, TeamMembersMentionsEditText mentionsEditText,
      MaterialButton submitButton, ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.mentionsEditText = mentionsEditText;
    this.submitButton = submitButton;
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(AbstractEditReplyViewModel viewModel);

  @Nullable
  public AbstractEditReplyViewModel getViewModel() {
    return viewModel;
  }

}
