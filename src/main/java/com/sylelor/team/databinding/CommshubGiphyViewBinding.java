/*
 * Declares the typed view fields of the giphy view layout and the static entry points that inflate
 * it. Both inflate methods end in ViewDataBinding.inflateInternal with the commshub_giphy_view
 * layout, and the three-argument form supplies DataBindingUtil's default component. The field
 * named root is a FrameLayout inside the layout, not its top view, which the implementation keeps
 * separately.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.giphy.CommshubGiphyMediaViewer;

public abstract class CommshubGiphyViewBinding extends ViewDataBinding {
  public final FrameLayout root;

  public final CommshubGiphyMediaViewer giphyViewer;

  /**
   * This field holds the binding of the included broken-image layout rather than a plain view, so
   * that layout's flag is set through this object.
   */
  public final CommshubGiphyBrokenLayoutBinding layoutGiphyBroken;

  public final ProgressBar progressBar;

  public final TextView text;

  protected CommshubGiphyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, CommshubGiphyMediaViewer giphyViewer,
      CommshubGiphyBrokenLayoutBinding layoutGiphyBroken, ProgressBar progressBar, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.giphyViewer = giphyViewer;
    this.layoutGiphyBroken = layoutGiphyBroken;
    this.progressBar = progressBar;
    this.text = text;
  }

  public static CommshubGiphyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommshubGiphyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.commshub_giphy_view, root, attachToRoot, component);
  }
}
