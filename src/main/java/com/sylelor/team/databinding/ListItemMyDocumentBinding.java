/*
 * Abstract binding for a document row. It exposes leading and trailing images plus title and count
 * text views, and holds the MyDocumentItem they display. Subclasses implement setDocument to store
 * the item and refresh the views, and getDocument returns the stored item, or null before one is
 * set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.mydocuments.adapter.MyDocumentItem;

public abstract class ListItemMyDocumentBinding extends ViewDataBinding {
  protected MyDocumentItem mDocument;

  public final ImageView leadingImage;

  public final ImageView trailingImage;

  public final TextView titleText;

  public final TextView countText;

  protected ListItemMyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, ImageView trailingImage, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setDocument(MyDocumentItem document);

  @Nullable
  public MyDocumentItem getDocument() {
    return mDocument;
  }
}
