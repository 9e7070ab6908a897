/*
 * Declares the views of an availability request row: the title, the status icon and label, and two
 * expandable notes, each in its own container. It also holds the AvailabilityItem variable that a
 * subclass binds into these views. The implementation sets values only on the two notes, the
 * second note container and the status label. The title, the icon and the first note container are
 * held as fields, but the item sets nothing on them.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.availability.model.AvailabilityItem;
import com.sylelor.team.views.ui.ExpandableTextView;
import com.sylelor.team.views.ui.FontTextView;

public abstract class ListItemAvailabilityBinding extends ViewDataBinding {
  public final FontTextView titleText;

  public final ImageView statusIcon;

  public final RelativeLayout rootLayout;

  public final ExpandableTextView primaryNote;

  public final LinearLayout primaryNoteContainer;

  public final ExpandableTextView secondaryNote;

  public final LinearLayout secondaryNoteContainer;

  public final TextView statusLabel;

  /**
   * Null until setAvailabilityItem runs. The implementation reads null as an inactive item with no
   * status and no reasons.
   */
  protected AvailabilityItem mAvailabilityItem;

  protected ListItemAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, ImageView statusIcon, RelativeLayout rootLayout,
      ExpandableTextView primaryNote, LinearLayout primaryNoteContainer,
      ExpandableTextView secondaryNote, LinearLayout secondaryNoteContainer, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.primaryNote = primaryNote;
    this.primaryNoteContainer = primaryNoteContainer;
    this.secondaryNote = secondaryNote;
    this.secondaryNoteContainer = secondaryNoteContainer;
    this.statusLabel = statusLabel;
  }

  public abstract void setAvailabilityItem(AvailabilityItem availabilityItem);

  @Nullable
  public AvailabilityItem getAvailabilityItem() {
    return mAvailabilityItem;
  }
}
