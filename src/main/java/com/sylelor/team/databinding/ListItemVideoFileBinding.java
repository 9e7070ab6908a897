/*
 * Holds typed references for a video-file row: an included file-info sub-binding and a network
 * thumbnail image. It also keeps two bindable variables, the name display mode and the message
 * file. Subclasses implement both setters, and the static inflate methods build the binding from
 * list_item_video_file.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.files.model.MessageFileItem;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemVideoFileBinding extends ViewDataBinding {

    /**
     * The included sub-binding; the concrete class forwards the message file and the name display
     * mode to it.
     */
    public final LayoutFileInfoBinding fileInfoLayout;
    public final NetworkImageView thumbnailImage;
    protected EmployeeSideNameDisplayMode mNameDisplayMode;
    protected MessageFileItem mMessageFile;

    protected ListItemVideoFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutFileInfoBinding fileInfoLayout, NetworkImageView thumbnailImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileInfoLayout = fileInfoLayout;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Implementations store the mode and schedule a rebind that forwards it to fileInfoLayout.
     */
    public abstract void setNameDisplayMode(EmployeeSideNameDisplayMode nameDisplayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getNameDisplayMode() {
        return mNameDisplayMode;
    }
    /**
     * Implementations store the file and schedule a rebind of the thumbnail and the file info.
     */
    public abstract void setMessageFile(MessageFileItem messageFile);

    @Nullable
    public MessageFileItem getMessageFile() {
        return mMessageFile;
    }

    public static ListItemVideoFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemVideoFileBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ListItemVideoFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video_file,
                parent, attachToParent, component);
    }
}
