/*
 * Abstract binding for a permanent shift row that exposes two text views and two plain views. It
 * holds the shift and title variables, which the concrete subclass turns into view content. The
 * getters read the stored fields directly, while the setters are left to the subclass so it can
 * flag which views need rebinding. The static inflate methods build the layout through the data
 * binding library, and the shorter overload uses the default binding component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.gfe.model.PermanentShift;

public abstract class ViewPermanentShiftItemBinding extends ViewDataBinding {
  public final TextView timeText;

  public final TextView typeText;

  public final View startView;

  public final View endView;

  protected PermanentShift mPermanentShift;

  protected String mTitle;

  protected ViewPermanentShiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView typeText, View startView, View endView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.typeText = typeText;
    this.startView = startView;
    this.endView = endView;
  }

  public abstract void setPermanentShift(PermanentShift permanentShift);

  @Nullable
  public PermanentShift getPermanentShift() {
    return mPermanentShift;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static ViewPermanentShiftItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPermanentShiftItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here. The layout resource id picks the layout to inflate, and
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<ViewPermanentShiftItemBinding>inflateInternal(inflater, 2131559269, root, attachToRoot, component);
  }
}
