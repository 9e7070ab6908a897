/*
 * Base binding for a four-option input panel sheet, holding references to four option views and
 * two nullable Boolean variables. The setters are abstract and the getters return the protected
 * fields, so a subclass must store each value it receives. The static inflate pair creates the
 * binding from the sheet layout, and the three-argument form uses the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubInputPanelOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionFirst;
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionFourth;
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionSecond;
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionThird;
    /**
     * A boxed Boolean, so it can be null as well as true or false; null stays distinct until
     * something unboxes it.
     */
    @Nullable
    protected java.lang.Boolean mShowPollCreation;
    @Nullable
    protected java.lang.Boolean mShowAttachments;

    /**
     * Parameters are in alphabetical name order (first, fourth, second, third), not visual order,
     * so a subclass must keep that order when passing views.
     */
    protected SheetCommshubInputPanelOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionFirst
        , com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionFourth
        , com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionSecond
        , com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption optionThird
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionFirst = optionFirst;
        this.optionFourth = optionFourth;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
    }

    /**
     * Abstract, so the subclass controls how a new value marks the binding for rebinding.
     */
    public abstract void setShowPollCreation(@Nullable java.lang.Boolean showPollCreation);

    @Nullable
    public java.lang.Boolean getShowPollCreation() {
        return mShowPollCreation;
    }

    public abstract void setShowAttachments(@Nullable java.lang.Boolean showAttachments);

    @Nullable
    public java.lang.Boolean getShowAttachments() {
        return mShowAttachments;
    }

    @NonNull
    public static SheetCommshubInputPanelOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubInputPanelOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_commshub_input_panel_options, root, attachToRoot, component);
    }
}
