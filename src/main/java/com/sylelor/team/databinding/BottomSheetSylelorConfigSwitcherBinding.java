/*
 * Exposes the icon image and the recycler list of a config-switcher bottom sheet. inflate creates
 * the concrete binding from the fixed layout resource, with the default component unless one is
 * given.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetSylelorConfigSwitcherBinding extends ViewDataBinding {
  public final ImageView iconImage;

  /**
   * Holds only the list view; it needs its adapter and layout manager set elsewhere before it
   * shows items.
   */
  public final RecyclerView configList;

  protected BottomSheetSylelorConfigSwitcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, RecyclerView configList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.configList = configList;
  }

  public static BottomSheetSylelorConfigSwitcherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSylelorConfigSwitcherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the implementation mapped to this layout id.
    return ViewDataBinding.<BottomSheetSylelorConfigSwitcherBinding>inflateInternal(inflater, 2131558590, root, attachToRoot, component);
  }
}
