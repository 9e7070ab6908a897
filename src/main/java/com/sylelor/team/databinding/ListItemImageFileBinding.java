/*
 * Declares the binding for an image file row. It exposes an included LayoutFileInfoBinding for
 * file details and a NetworkImageView thumbnail. It holds two variables, a side name display mode
 * and a MessageFileItem, each set through an abstract setter. The static inflate helpers inflate
 * the list_item_image_file layout and cast the result.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.files.model.MessageFileItem;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemImageFileBinding extends ViewDataBinding {
    /**
     * fileInfo is a nested binding, not a view. Its own root view sits inside this layout.
     */
    public final LayoutFileInfoBinding fileInfo;
    public final NetworkImageView thumbnail;
    /**
     * Each holds the value last passed to its setter. The getters return it, and it is null until
     * set.
     */
    protected EmployeeSideNameDisplayMode mSideNameDisplayMode;
    protected MessageFileItem mFileItem;
    protected ListItemImageFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutFileInfoBinding fileInfo
        , NetworkImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileInfo = fileInfo;
        this.thumbnail = thumbnail;
    }
    public abstract void setSideNameDisplayMode(EmployeeSideNameDisplayMode SideNameDisplayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getSideNameDisplayMode() {
        return mSideNameDisplayMode;
    }
    public abstract void setFileItem(MessageFileItem FileItem);

    @Nullable
    public MessageFileItem getFileItem() {
        return mFileItem;
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    public static ListItemImageFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the inflated layout maps to this binding type.
     */
    public static ListItemImageFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemImageFileBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_image_file, root, attachToRoot, bindingComponent);
    }
}
