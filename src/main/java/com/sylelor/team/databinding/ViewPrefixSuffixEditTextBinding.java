/*
 * Abstract binding for a text input whose layout and edit text are exposed as public fields, with
 * prefix, suffix, hint and editable variables that the subclass pushes into the input. The getters
 * return the stored values, and the setters are abstract so the subclass can mark which views need
 * rebinding. The inflate overloads build the layout through the data binding library, and the
 * shorter one uses the default component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewPrefixSuffixEditTextBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  protected String mPrefix;

  protected String mSuffix;

  protected String mHint;

  /**
   * Boxed Boolean, so it may be null. The subclass unboxes it with safeUnbox, which treats null as
   * false.
   */
  protected Boolean mEditable;

  protected ViewPrefixSuffixEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  public abstract void setHint(String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setEditable(Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setPrefix(String prefix);

  @Nullable
  public String getPrefix() {
    return mPrefix;
  }

  public abstract void setSuffix(String suffix);

  @Nullable
  public String getSuffix() {
    return mSuffix;
  }

  public static ViewPrefixSuffixEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPrefixSuffixEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id chooses the layout, and attachToRoot is passed through unchanged.
    return ViewDataBinding.<ViewPrefixSuffixEditTextBinding>inflateInternal(inflater, 2131559274, root, attachToRoot, component);
  }
}
