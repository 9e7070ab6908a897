/*
 * Declares the label and container handles and the bindable WorkspaceChipItem for a workspace chip
 * list item. The inflate overloads go through inflateInternal with a fixed layout id, and the
 * shorter form supplies the default binding component. setItem is abstract, so the implementation
 * handles flagging and rebinding, and getItem returns the stored field.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.trainingcourse.models.WorkspaceChipItem;

public abstract class ListItemWorkspaceChipBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final FrameLayout container;
    /**
     * May be null; the implementation then shows empty, unselected text.
     */
    @Bindable
    protected WorkspaceChipItem item;
    protected ListItemWorkspaceChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.container = container;
    }
    public abstract void setItem(@Nullable WorkspaceChipItem item);

    @Nullable
    public WorkspaceChipItem getItem() {
        return item;
    }

    @NonNull
    public static ListItemWorkspaceChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWorkspaceChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated layout's binding is cast to this type, so the layout id and this class must
        // stay paired.
        return (ListItemWorkspaceChipBinding)ViewDataBinding.inflateInternal(inflater, 2131559028, root, attachToRoot, bindingComponent);
    }

}
