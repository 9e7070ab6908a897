/*
 * Keeps the single string for a one-text layout. setText is abstract so the subclass can schedule
 * a redraw, and getText returns the stored value, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoteLayoutBinding extends ViewDataBinding {
  protected String text;

  protected NoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
    return text;
  }

}
