/*
 * Holds references to the views of the view_conversation_input_panel layout: an attachments
 * viewer, a divider, a WebView, the panel LinearLayout and the FrameLayout around the WebView. The
 * subclass constructor supplies them once. The shorter inflate supplies DataBindingUtil's default
 * component; the longer one casts the binding that inflateInternal builds for this layout.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.panel.viewer.CommsHubInputPanelAttachmentsViewer;

public abstract class ViewConversationInputPanelBinding extends ViewDataBinding {

    @NonNull
    public final CommsHubInputPanelAttachmentsViewer attachmentsViewer;
    @NonNull
    public final View divider;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout panelLayout;

    /**
     * Unlike the other fields, it carries no NonNull annotation. It is filled from slot 5, which
     * the implementation locates by R.id.web_view_container.
     */
    public final android.widget.FrameLayout webViewContainer;

    protected ViewConversationInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommsHubInputPanelAttachmentsViewer attachmentsViewer, View divider
        , WebView webView, LinearLayout panelLayout, android.widget.FrameLayout webViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewContainer = webViewContainer;
        this.attachmentsViewer = attachmentsViewer;
        this.divider = divider;
        this.webView = webView;
        this.panelLayout = panelLayout;
    }

    @NonNull
    public static ViewConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewConversationInputPanelBinding) inflateInternal(inflater, com.sylelor.team.R.layout.view_conversation_input_panel, root, attachToRoot, bindingComponent);
    }
}
