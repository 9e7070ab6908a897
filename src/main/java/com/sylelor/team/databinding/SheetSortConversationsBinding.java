/*
 * Holds the two LinearLayout rows of the sort-conversations sheet and a nullable sort type, and
 * inflates that sheet layout. Callers inflate through one of the static methods and get back the
 * concrete binding for the layout. They then read the two rows from the public fields and pass a
 * sort type to setSortType, which subclasses implement to store the value and schedule a rebind.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetSortConversationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout newestToOldestLayout;
    @NonNull
    public final android.widget.LinearLayout sectionsLayout;
    /**
     * Last sort type stored by setSortType, returned as is by getSortType; it stays null until a
     * value is set.
     */
    @Nullable
    protected com.sylelor.team.commshub.conversations.SortType mSortType;

    /**
     * The base class is told how many observable local fields this binding tracks.
     */
    protected SheetSortConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout newestToOldestLayout
        , android.widget.LinearLayout sectionsLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newestToOldestLayout = newestToOldestLayout;
        this.sectionsLayout = sectionsLayout;
    }

    public abstract void setSortType(@Nullable com.sylelor.team.commshub.conversations.SortType sortType);

    @Nullable
    public com.sylelor.team.commshub.conversations.SortType getSortType() {
        return mSortType;
    }

    @NonNull
    public static SheetSortConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this is the four-argument overload with
        // that component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetSortConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_sort_conversations, root, attachToRoot, component);
    }
}
