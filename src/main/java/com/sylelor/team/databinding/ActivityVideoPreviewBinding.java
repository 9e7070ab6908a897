/*
 * Declares the binding for a video preview layout. Its image button, relative layout and ExoMedia
 * VideoView are public final fields that callers reach directly. The layout has no variables, so
 * the base constructor takes only the component, the root and the observed-field count.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    public final ImageButton imageButton;
    public final RelativeLayout relativeLayout;
    public final VideoView videoView;

    protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton imageButton
        , RelativeLayout relativeLayout
        , VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.relativeLayout = relativeLayout;
        this.videoView = videoView;
    }
}
