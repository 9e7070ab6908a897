/*
 * Declares typed references for the preferred-language layout: three language TextViews, each with
 * a divider view, a header text and a submit Button. It also holds a bindable
 * PreferredLanguageViewModel, which subclasses fill through setViewModel. The view fields are
 * final and are assigned once in the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.preferredlanguage.PreferredLanguageViewModel;

public abstract class ActivityPreferredLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView frenchText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView spanishText;

  @NonNull
  public final View englishDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View frenchDivider;

  @NonNull
  public final View spanishDivider;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected PreferredLanguageViewModel viewModel;

  /**
   * Takes the views that the subclass has already looked up and stores each one in the public
   * field of the same name; the local field count is passed straight to ViewDataBinding.
   */
  protected ActivityPreferredLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView englishText, TextView frenchText, Button submitButton, TextView spanishText,
      View englishDivider, TextView headerText, View frenchDivider, View spanishDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.englishText = englishText;
    this.frenchText = frenchText;
    this.submitButton = submitButton;
    this.spanishText = spanishText;
    this.englishDivider = englishDivider;
    this.headerText = headerText;
    this.frenchDivider = frenchDivider;
    this.spanishDivider = spanishDivider;
  }

  public abstract void setViewModel(@Nullable PreferredLanguageViewModel viewModel);

  @Nullable
  public PreferredLanguageViewModel getViewModel() {
    return viewModel;
  }
}
