/*
 * Abstract binding for a reorderable sub-task row holding a card, a drag handle, a number text and
 * a title, with two variables: a selected flag and a NewSubTask. Subclasses implement the setters
 * to store the value and schedule a rebind, and the getters return the stored fields. The static
 * inflate methods build the concrete binding for the row's layout.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask;

public abstract class ListItemSubTaskReorderBinding extends ViewDataBinding {
  public final MaterialCardView card;
  public final ImageView dragHandle;
  public final TextView numberText;
  public final TextView titleText;

  /**
   * Defaults to false; the subclass uses it to pick the card stroke and title colors.
   */
  protected boolean mSelected;

  /**
   * May be null, in which case the subclass hides the drag handle.
   */
  protected NewSubTask mSubTask;

  protected ListItemSubTaskReorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView dragHandle, TextView numberText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.dragHandle = dragHandle;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setSubTask(NewSubTask subTask);

  @Nullable
  public NewSubTask getSubTask() {
    return mSubTask;
  }

  public static ListItemSubTaskReorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubTaskReorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559001, root, attachToRoot, component);
  }
}
