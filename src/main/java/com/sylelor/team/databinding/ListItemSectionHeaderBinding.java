/*
 * Declares the binding for a section header row that exposes its icon, icon frame and title views,
 * none bound to data. The short inflate passes DataBindingUtil's default component to the full
 * one. That one inflates list_item_section_header into the container, attaching only when
 * attachToParent is true.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSectionHeaderBinding extends ViewDataBinding {


    /**
     * Set once by the constructor from views the implementation finds in its view array.
     */
    public final ImageView headerIcon;
    public final FrameLayout headerFrame;
    public final TextView headerTitle;

    protected ListItemSectionHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView headerIcon, FrameLayout headerFrame, TextView headerTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerIcon = headerIcon;
        this.headerFrame = headerFrame;
        this.headerTitle = headerTitle;
    }

    public static ListItemSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, com.sylelor.team.R.layout.list_item_section_header, container, attachToParent, bindingComponent);
    }
}
