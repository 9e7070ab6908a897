/*
 * Abstract binding for a floating action menu. It exposes the container, four action buttons and
 * three labels. It also keeps nullable expanded and labelsVisible flags, which the concrete
 * subclass stores and turns into visibility. The setters are abstract, and the getters return the
 * stored Boolean, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ShiftTradeMenuFloatingActionBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final FloatingActionButton addFab;

  public final TextView addLabel;

  /**
   * Unlike the add, shift and swap buttons, this button has no paired label field.
   */
  public final FloatingActionButton tripFab;

  public final FloatingActionButton shiftFab;

  public final TextView shiftLabel;

  public final FloatingActionButton swapFab;

  public final TextView swapLabel;

  /**
   * This may be null; the subclass treats null as false when it works out visibility.
   */
  protected Boolean labelsVisible;

  /**
   * This may also be null, and the subclass counts null as collapsed.
   */
  protected Boolean expanded;

  protected ShiftTradeMenuFloatingActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FloatingActionButton addFab,
      TextView addLabel, FloatingActionButton tripFab, FloatingActionButton shiftFab,
      TextView shiftLabel, FloatingActionButton swapFab, TextView swapLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.addFab = addFab;
    this.addLabel = addLabel;
    this.tripFab = tripFab;
    this.shiftFab = shiftFab;
    this.shiftLabel = shiftLabel;
    this.swapFab = swapFab;
    this.swapLabel = swapLabel;
  }

  public abstract void setLabelsVisible(Boolean labelsVisible);

  @Nullable
  public Boolean getLabelsVisible() {
    return labelsVisible;
  }

  public abstract void setExpanded(Boolean expanded);

  public Boolean getExpanded() {
    return expanded;
  }
}
