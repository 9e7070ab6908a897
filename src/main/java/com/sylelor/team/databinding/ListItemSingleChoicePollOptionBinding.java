/*
 * Declares the title, radio button and subtitle views of a single-choice poll option row, and the
 * SelectablePollOption that the subclass binds to them.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption;

public abstract class ListItemSingleChoicePollOptionBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * Current option, possibly null; in that case the subclass binds a disabled radio button and a
     * hidden subtitle.
     */
    protected SelectablePollOption mOption;
    public final RadioButton radioButton;
    public final TextView subtitleText;

protected ListItemSingleChoicePollOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView titleText
        , RadioButton radioButton
        , TextView subtitleText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.titleText = titleText;
this.radioButton = radioButton;
this.subtitleText = subtitleText;
}

    public abstract void setOption(SelectablePollOption Option);

    @Nullable
    public SelectablePollOption getOption() {
        return mOption;
    }
}
