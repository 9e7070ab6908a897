/*
 * Declares the typed binding for a document file row: an included LayoutFileInfoBinding, a file
 * icon, and the MessageFileItem and EmployeeSideNameDisplayMode values a subclass binds. The
 * setters are abstract so the subclass can mark its dirty bits, and the getters return the last
 * value stored. The static inflate methods create the binding for
 * R.layout.list_item_document_file; the shorter one uses the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.files.model.MessageFileItem;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;

public abstract class ListItemDocumentFileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutFileInfoBinding fileInfo;
    @NonNull
    public final ImageView fileIcon;
    protected EmployeeSideNameDisplayMode displayMode;
    protected MessageFileItem file;

    protected ListItemDocumentFileBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, LayoutFileInfoBinding fileInfo, ImageView fileIcon) {
        super(bindingComponent, root, localFieldCount);
        this.fileInfo = fileInfo;
        this.fileIcon = fileIcon;
    }

    public abstract void setDisplayMode(@Nullable EmployeeSideNameDisplayMode displayMode);

    @Nullable
    public EmployeeSideNameDisplayMode getDisplayMode() {
        return displayMode;
    }

    public abstract void setFile(@Nullable MessageFileItem file);

    @Nullable
    public MessageFileItem getFile() {
        return file;
    }

    @NonNull
    public static ListItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.list_item_document_file and returns its binding, which
        // is cast here to this type.
        return (ListItemDocumentFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_document_file, root, attachToRoot, bindingComponent);
    }
}
