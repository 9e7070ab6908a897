/*
 * Declares the binding for a reaction chip. It exposes the emoji and count text views and inflates
 * the list_item_reaction layout into the implementation; it declares no bound variable, so no
 * binding expression sets those views.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.sylelor.team.R;

public abstract class ListItemReactionBinding extends ViewDataBinding {
  public final EmojiTextView emojiText;

  public final TextView countText;

  protected ListItemReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView emojiText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiText = emojiText;
    this.countText = countText;
  }

  public static ListItemReactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below takes an explicit one and casts the
    // inflated binding to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemReactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ListItemReactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_reaction, root, attachToRoot, bindingComponent);
  }
}
