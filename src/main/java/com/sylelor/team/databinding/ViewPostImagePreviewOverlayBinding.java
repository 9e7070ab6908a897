/*
 * Abstract binding for the overlay shown over a post image preview, exposing close and menu
 * buttons, a header layout, a divider, date, name and subtitle text views and an avatar image as
 * public final fields. It holds a click handler, the post, and a display mode that is read when
 * the author name is built. Setters for the handler and the post are implemented by the subclass,
 * and each getter returns its stored field.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.feed.model.Post;
import com.sylelor.team.preview.PostImagePreviewBindingHandler;

public abstract class ViewPostImagePreviewOverlayBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final RelativeLayout headerLayout;

  public final View divider;

  public final ImageButton menuButton;

  public final TextView dateText;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView subtitleText;

  protected PostImagePreviewBindingHandler mHandler;

  protected Post mPost;

  /**
   * Passed to Member.getFullName by the subclass when it builds the name text.
   */
  protected EmployeeSideNameDisplayMode mDisplayMode;

  protected ViewPostImagePreviewOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, RelativeLayout headerLayout, View divider,
      ImageButton menuButton, TextView dateText, ImageView avatarImage, TextView nameText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.menuButton = menuButton;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  public abstract void setHandler(PostImagePreviewBindingHandler handler);

  @Nullable
  public PostImagePreviewBindingHandler getHandler() {
    return mHandler;
  }

  public abstract void setPost(Post post);

  @Nullable
  public EmployeeSideNameDisplayMode getDisplayMode() {
    return mDisplayMode;
  }

  @Nullable
  public Post getPost() {
    return mPost;
  }
}
