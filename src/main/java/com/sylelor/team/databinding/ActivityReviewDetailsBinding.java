/*
 * Declares the review details screen's list, action button and signature status text, which the
 * subclass resolves at inflation. It also stores the last view model and signed value, which the
 * getters simply return.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.pms.reviews.details.ReviewDetailsViewModel;

/**
 * Binding base for the review details screen; subclasses apply mViewModel and mSigned to the list
 * and action button.
 */
public abstract class ActivityReviewDetailsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final MaterialButton actionButton;

  protected ReviewDetailsViewModel mViewModel;

  /**
   * Boxed, so it stays null until setSigned is called.
   */
  protected Boolean mSigned;

  public final android.widget.TextView signatureStatusText;

  /**
   * The subclass passes the three views in this parameter order, and the fields are assigned once
   * here.
   */
  protected ActivityReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialButton actionButton, android.widget.TextView signatureStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureStatusText = signatureStatusText;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  /**
   * The implementation stores the value in mViewModel, so getViewModel returns null until this has
   * been called.
   */
  public abstract void setViewModel(ReviewDetailsViewModel viewModel);

  @Nullable
  public ReviewDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value in mSigned, and getSigned returns whatever was last
   * passed, including null.
   */
  public abstract void setSigned(Boolean signed);

  @Nullable
  public Boolean getSigned() {
    return mSigned;
  }
}
