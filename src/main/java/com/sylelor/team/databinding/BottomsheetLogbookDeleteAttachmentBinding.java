/*
 * Exposes the two MaterialButtons of the bottomsheet_logbook_delete_attachment layout as public
 * final fields, together with static inflate methods. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument one. That method passes the layout
 * resource to ViewDataBinding.inflateInternal and returns the binding.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetLogbookDeleteAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;

    protected BottomsheetLogbookDeleteAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton deleteButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static BottomsheetLogbookDeleteAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetLogbookDeleteAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters, and the returned root is
        // not yet attached.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottomsheet_logbook_delete_attachment, root, attachToRoot, component);
    }
}
