/*
 * Declares the typed view holder for a file info row: a remove button and name and time text views
 * set once in the constructor, plus a nullable file item and name display mode that the concrete
 * binding's setters store and the getters here return. The concrete binding reads both values to
 * fill in the file name and the sender name.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.files.model.MessageFileItem;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;

public abstract class LayoutFileInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView nameText;

  protected MessageFileItem fileItem;

  protected EmployeeSideNameDisplayMode nameDisplayMode;

  public final TextView timeText;

  protected LayoutFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton removeButton, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.removeButton = removeButton;
    this.nameText = nameText;
  }

  public abstract void setFileItem(@Nullable MessageFileItem fileItem);

  @Nullable
  public MessageFileItem getFileItem() {
    return fileItem;
  }

  public abstract void setNameDisplayMode(@Nullable EmployeeSideNameDisplayMode nameDisplayMode);

  @Nullable
  public EmployeeSideNameDisplayMode getNameDisplayMode() {
    return nameDisplayMode;
  }
}
