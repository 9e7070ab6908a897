/*
 * Abstract binding for the attachment-actions layout that exposes its navigation view to callers.
 * The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, which inflates the
 * layout and returns its binding. The shorter overload uses the default binding component from
 * DataBindingUtil.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class FragmentAttachmentActionsBinding extends ViewDataBinding {
  public final NavigationView navigationView;

  protected FragmentAttachmentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
  }

  public static FragmentAttachmentActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAttachmentActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentAttachmentActionsBinding>inflateInternal(inflater, 2131558712, root, attachToRoot, bindingComponent);
  }
}
