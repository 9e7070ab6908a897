/*
 * Declares the mentions layout binding, which exposes a card root, a RecyclerView and a container
 * layout but holds no data variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMentionsBinding extends ViewDataBinding {
  public final CardView card;

  public final RecyclerView mentionsList;

  public final LinearLayout container;

  protected LayoutMentionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CardView card, RecyclerView mentionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.mentionsList = mentionsList;
  }
}
