/*
 * Exposes the media details layout's RecyclerView as a final field, set once by the constructor
 * for callers to configure directly; the layout declares no data variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMessageMediaDetailsBinding extends ViewDataBinding {
  public final RecyclerView mediaList;

  protected ActivityMessageMediaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mediaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaList = mediaList;
  }
}
