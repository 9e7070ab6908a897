/*
 * Declares the views and variables of a poll answer-type row: one RadioButton, the PollAnswerType
 * it shows and whether that row is selected. The inflate methods create the concrete binding. The
 * abstract setters are left to a subclass, which stores the values and schedules a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.commshub.models.PollAnswerType;

public abstract class ListItemPollAnswerTypeBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    protected PollAnswerType pollAnswerType;

    protected boolean selected;

    protected ListItemPollAnswerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton radioButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    /**
     * Uses the default binding component, so callers without one get the same result as calling
     * the four-argument form with it.
     */
    public static ListItemPollAnswerTypeBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ListItemPollAnswerTypeBinding inflate(LayoutInflater inflater, 
                                                        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemPollAnswerTypeBinding) inflateInternal(inflater, 2131558963, root, attachToRoot, bindingComponent);
    }

    public abstract void setSelected(boolean selected);

    /**
     * Returns the last stored value, which is false until setSelected is called.
     */
    public boolean getSelected() {
        return selected;
    }

    public abstract void setPollAnswerType(PollAnswerType pat);

    @Nullable
    public PollAnswerType getPollAnswerType() {
        return pollAnswerType;
    }

}
