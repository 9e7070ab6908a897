package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for the partial shift trade form: the title, the portion label, the subtitle and the
 * switch, plus three visibility flags.
 */
public abstract class PartialShiftTradeBinding extends ViewDataBinding {
  public final LinearLayout bottomSection;

  public final TextView portionLabel;

  public final LinearLayout topSection;

  public final SwitchMaterial switchView;

  public final Spinner spinner;

  public final TextView titleView;

  public final TextView footerView;

  /**
   * Boolean fields default to false until their setters run, so the first t() run hides the views
   * they control.
   */
  protected boolean footerVisible;

  protected boolean sectionVisible;

  protected String title;

  protected String portion;

  protected String subtitle;

  protected boolean extraVisible;

  protected String switchText;

  protected boolean switchEnabled;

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

  /**
   * Each setter only stores its value and sets one dirty bit; the views change on the next t()
   * run.
   */
  public abstract void setFooterVisible(boolean footerVisible);

  public abstract void setSectionVisible(boolean sectionVisible);

  public abstract void setTitle(String title);

  public abstract void setPortion(String portion);

  public abstract void setSubtitle(String subtitle);

  public abstract void setExtraVisible(boolean extraVisible);

  public abstract void setSwitchText(String switchText);

  /**
   * Turns the switch's enabled state on or off, separate from its checked state, which follows
   * extraVisible.
   */
  public abstract void setSwitchEnabled(boolean switchEnabled);

}
