/*
 * Declares the binding for the list_item_env layout: a display-name TextView plus two bound
 * values, a FlavorConfig and a highlight flag. Subclasses implement the setters so each assignment
 * marks the binding dirty and schedules a rebind, and the getters return the stored fields. The
 * static inflate methods inflate that layout through the data-binding library and return the
 * binding attached to it.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.harriconfig.FlavorConfig;

public abstract class ListItemEnvBinding extends ViewDataBinding {
  public final TextView displayNameView;

  protected FlavorConfig flavorConfig;

  protected boolean highlighted;

  protected ListItemEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameView = displayNameView;
  }

  public abstract void setFlavorConfig(FlavorConfig config);

  @Nullable
  public FlavorConfig getFlavorConfig() {
    return flavorConfig;
  }

  public abstract void setHighlighted(boolean isHighlighted);

  public boolean getHighlighted() {
    return highlighted;
  }

  public static ListItemEnvBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemEnvBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_env, root, attachToRoot, component);
  }
}
