/*
 * Abstract binding for a row where a new rating option is entered. It exposes the text input, its
 * layout, a reaction picker and a label, and holds the NewPollOption being edited. The static
 * inflate methods build the row from its layout resource, using the default binding component
 * unless one is given. setPollOption is left to the subclass, and getPollOption returns the stored
 * option or null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption;
import com.sylelor.team.commshub.conversation.polls.views.ReactionPickerView;

public abstract class ListItemNewRatingOptionBinding extends ViewDataBinding {
  public final TextInputEditText optionInput;

  public final TextInputLayout optionLayout;

  public final ReactionPickerView reactionPicker;

  public final TextView labelText;

  protected NewPollOption mPollOption;

  protected ListItemNewRatingOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText optionInput, TextInputLayout optionLayout,
      ReactionPickerView reactionPicker, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionInput = optionInput;
    this.optionLayout = optionLayout;
    this.reactionPicker = reactionPicker;
    this.labelText = labelText;
  }

  public abstract void setPollOption(NewPollOption pollOption);

  @Nullable
  public NewPollOption getPollOption() {
    return mPollOption;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component.
   */
  public static ListItemNewRatingOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNewRatingOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this row's layout and returns its binding; attachToRoot decides
    // whether the row is added to root.
    return (ListItemNewRatingOptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558949, root, attachToRoot, component);
  }
}
