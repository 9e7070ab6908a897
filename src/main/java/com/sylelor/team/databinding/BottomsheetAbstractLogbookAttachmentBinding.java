/*
 * Exposes four MaterialButtons and one plain View of the bottomsheet_abstract_logbook_attachment
 * layout as public final fields, and provides static inflate methods that build that layout and
 * return its binding. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument one. That method hands the layout resource to
 * ViewDataBinding.inflateInternal.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetAbstractLogbookAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton addFile;
    @NonNull
    public final android.view.View addFileView;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;

    /**
     * The subclass decides which inflated view goes to each parameter by its slot index, and each
     * field is assigned exactly once here.
     */
    protected BottomsheetAbstractLogbookAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addFile
        , android.view.View addFileView
        , com.google.android.material.button.MaterialButton fourthButton
        , com.google.android.material.button.MaterialButton secondButton
        , com.google.android.material.button.MaterialButton thirdButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFile = addFile;
        this.addFileView = addFileView;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static BottomsheetAbstractLogbookAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetAbstractLogbookAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller must add getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottomsheet_abstract_logbook_attachment, root, attachToRoot, component);
    }
}
