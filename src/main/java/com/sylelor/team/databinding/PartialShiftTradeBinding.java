/*
 * Holds the views and values of a panel with a switch, a spinner, a title, a subtitle, a portion
 * label, two sections and a footer. Eight values reach the views: the subclass turns each of their
 * setters into a dirty bit and redraws the matching views, and the getters return what was last
 * stored. The fields declared after switchEnabled have setters that only store the value, so
 * changing them does not change what is shown.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class PartialShiftTradeBinding extends ViewDataBinding {
  /**
   * Its visibility follows extraVisible, together with topSection and the switch's checked state.
   */
  public final LinearLayout bottomSection;

  /**
   * Its text is one of two resource strings, chosen by whether portion equals the name of
   * PortionFrom.END.
   */
  public final TextView portionLabel;

  public final LinearLayout topSection;

  public final SwitchMaterial switchView;

  /**
   * The spinner has no bound value; it is mapped only by its view id so callers can reach it.
   */
  public final Spinner spinner;

  /**
   * Shows title, or a default resource string when title is null.
   */
  public final TextView titleView;

  /**
   * Its visibility follows footerVisible.
   */
  public final TextView footerView;

  protected boolean footerVisible;

  /**
   * Shows or hides the panel's root layout as a whole.
   */
  protected boolean sectionVisible;

  protected String title;

  /**
   * Compared by name with PortionFrom.END; any other value, null included, selects the other
   * label.
   */
  protected String portion;

  protected String subtitle;

  /**
   * One flag feeds both sections' visibility and the switch's checked state, so those three always
   * change together.
   */
  protected boolean extraVisible;

  protected String switchText;

  /**
   * Sets only whether the switch is enabled; its checked state comes from extraVisible and its
   * text from switchText.
   */
  protected boolean switchEnabled;
  /**
   * These values are stored and returned through their own accessors, but the subclass setters set
   * no dirty bit and executeBindings never reads them.
   */
  protected boolean mHasShiftOffer;
  protected boolean mHasSourceShift;
  protected boolean mIsPickup;
  protected boolean mPartialShiftAllowed;
  protected boolean mPartialShiftEnabled;
  protected boolean mPartialTradeEnabled;
  protected String mPortionTimeLabelText;
  protected String mShiftEndType;
  protected boolean mShowLengthError;
  protected String mTimeMode;
  protected boolean mValidationFailed;

  protected PartialShiftTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSection, SwitchMaterial switchView, Spinner spinner,
      LinearLayout topSection, TextView portionLabel, TextView titleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSection = bottomSection;
    this.topSection = topSection;
    this.switchView = switchView;
    this.spinner = spinner;
    this.portionLabel = portionLabel;
    this.titleView = titleView;
    this.footerView = footerView;
  }

  public abstract void setFooterVisible(boolean footerVisible);

  public boolean getFooterVisible() {
    return footerVisible;
  }

  public abstract void setSectionVisible(boolean sectionVisible);

  public boolean getSectionVisible() {
    return sectionVisible;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setPortion(String portion);

  @Nullable
  public String getPortion() {
    return portion;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setExtraVisible(boolean extraVisible);

  public boolean getExtraVisible() {
    return extraVisible;
  }

  public abstract void setSwitchText(String switchText);

  @Nullable
  public String getSwitchText() {
    return switchText;
  }

  public abstract void setSwitchEnabled(boolean switchEnabled);

  public boolean getSwitchEnabled() {
    return switchEnabled;
  }

  public abstract void setHasShiftOffer(boolean hasShiftOffer);

  public boolean getHasShiftOffer() {
    return mHasShiftOffer;
  }

  public abstract void setHasSourceShift(boolean hasSourceShift);

  public boolean getHasSourceShift() {
    return mHasSourceShift;
  }

  public abstract void setIsPickup(boolean isPickup);

  public boolean getIsPickup() {
    return mIsPickup;
  }

  public abstract void setPartialShiftAllowed(boolean partialShiftAllowed);

  public boolean getPartialShiftAllowed() {
    return mPartialShiftAllowed;
  }

  public abstract void setPartialShiftEnabled(boolean partialShiftEnabled);

  public boolean getPartialShiftEnabled() {
    return mPartialShiftEnabled;
  }

  public abstract void setPartialTradeEnabled(boolean partialTradeEnabled);

  public boolean getPartialTradeEnabled() {
    return mPartialTradeEnabled;
  }

  public abstract void setPortionTimeLabelText(@Nullable String portionTimeLabelText);

  @Nullable
  public String getPortionTimeLabelText() {
    return mPortionTimeLabelText;
  }

  public abstract void setShiftEndType(@Nullable String shiftEndType);

  @Nullable
  public String getShiftEndType() {
    return mShiftEndType;
  }

  public abstract void setShowLengthError(boolean showLengthError);

  public boolean getShowLengthError() {
    return mShowLengthError;
  }

  public abstract void setTimeMode(@Nullable String timeMode);

  @Nullable
  public String getTimeMode() {
    return mTimeMode;
  }

  public abstract void setValidationFailed(boolean validationFailed);

  public boolean getValidationFailed() {
    return mValidationFailed;
  }
}
