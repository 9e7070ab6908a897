/*
 * Binds view_conversation_input_panel, a layout with no variables. The constructor resolves six
 * slots: the root LinearLayout in slot 0 and five views found by id in slots 1 to 5. It passes
 * those five to the base class and schedules one pass, which merely clears the single dirty bit.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.panel.viewer.CommsHubInputPanelAttachmentsViewer;

public class ViewConversationInputPanelBindingImpl extends ViewConversationInputPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // Every non-root view is found by view id. Four of the ids are numeric constants and the
        // fifth is the named R.id.web_view_container.
        viewIdIndexes.put(2131363230, 1);
        viewIdIndexes.put(2131362116, 2);
        viewIdIndexes.put(2131364516, 3);
        viewIdIndexes.put(2131364515, 4);
        viewIdIndexes.put(com.sylelor.team.R.id.web_view_container, 5);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ViewConversationInputPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }
    private ViewConversationInputPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 2 is the attachments viewer, 1 the divider, 4 the WebView, 3 the panel layout and 5
        // the WebView container. Changing the id table means keeping these indexes in step.
        super(bindingComponent, root, 0
            , (CommsHubInputPanelAttachmentsViewer) bindings[2]
            , (View) bindings[1]
            , (WebView) bindings[4]
            , (LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables and no observed fields, so a pass has nothing to push to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
