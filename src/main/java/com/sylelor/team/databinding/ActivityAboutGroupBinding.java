/*
 * Abstract data-binding base for the about-group screen. It keeps the bound views as public final
 * fields assigned once in the constructor, and holds the AboutGroupViewModel in a protected field
 * that the generated subclass sets and reacts to. getViewModel only returns that field, which is
 * null until setViewModel runs.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.commshub.info.group.about.AboutGroupViewModel;

public abstract class ActivityAboutGroupBinding extends ViewDataBinding {
    public final LinearLayout coOwnersLayout;
    public final RecyclerView itemsRecycler;
    public final TextView emptyText;
    public final LinearLayout groupDescriptionLayout;
    public final TextView groupDescriptionText;
    public final TextView groupNameText;
    public final LinearLayout groupLocationLayout;
    public final LinearLayout bottomLayout;
    protected AboutGroupViewModel viewModel;

    public final TextView createdByTextView;

    public final RecyclerView coOwnersRecyclerView;

    /**
     * Each view argument goes straight into the field of the same name; only the first three
     * arguments are handed to ViewDataBinding, which uses the int as its count of observed local
     * fields.
     */
    protected ActivityAboutGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout coOwnersLayout, RecyclerView itemsRecycler,
                                        TextView emptyText, LinearLayout groupDescriptionLayout,
                                        TextView groupDescriptionText, TextView groupNameText,
                                        LinearLayout groupLocationLayout, LinearLayout bottomLayout, TextView createdByTextView, RecyclerView coOwnersRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coOwnersRecyclerView = coOwnersRecyclerView;
        this.createdByTextView = createdByTextView;
        this.coOwnersLayout = coOwnersLayout;
        this.itemsRecycler = itemsRecycler;
        this.emptyText = emptyText;
        this.groupDescriptionLayout = groupDescriptionLayout;
        this.groupDescriptionText = groupDescriptionText;
        this.groupNameText = groupNameText;
        this.groupLocationLayout = groupLocationLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(AboutGroupViewModel viewModel);

    @Nullable
    public AboutGroupViewModel getViewModel() {
        return viewModel;
    }

}
