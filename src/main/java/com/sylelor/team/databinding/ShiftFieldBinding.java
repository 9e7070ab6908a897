/*
 * Abstract binding for a single input field. It exposes the container frame, the text input and
 * the clear icon. It also keeps the hint, text, flags and background color that the concrete
 * subclass turns into view state. The setters are abstract so the subclass can record what
 * changed, and the getters only return the stored fields.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ShiftFieldBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextInputEditText input;

  public final ImageView clearIcon;

  protected String hint;

  protected boolean cursorVisible;

  protected boolean iconVisible;

  protected boolean editable;

  /**
   * This class has no setter for it, so it keeps its default of 0 unless a subclass assigns it;
   * the subclass applies it as the background drawable of the root.
   */
  protected int backgroundColor;

  protected boolean selected;

  protected String text;

  protected ShiftFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextInputEditText input, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.input = input;
    this.clearIcon = clearIcon;
  }

  public abstract void setHint(String hint);

  @Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setCursorVisible(boolean cursorVisible);

  public boolean getCursorVisible() {
    return cursorVisible;
  }

  public abstract void setIconVisible(boolean iconVisible);

  public boolean getIconVisible() {
    return iconVisible;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return editable;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return selected;
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
    return text;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }
}
