/*
 * Declares the template section row binding, which exposes its questions view and holds one
 * bindable SectionItem in mItem. The subclass's setItem stores the item and schedules a rebind,
 * and getItem returns it, null before the first set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.pms.models.SectionItem;
import com.sylelor.team.views.ui.pms.PMSQuestionsView;

public abstract class ListItemTemplateBinding extends ViewDataBinding {
    protected SectionItem mItem;
    public final PMSQuestionsView questionsView;

    protected ListItemTemplateBinding(Object bindingComponent, View view, int localFieldCount,
                                      PMSQuestionsView questionsView) {
        super(bindingComponent, view, localFieldCount);
        this.questionsView = questionsView;
    }

    public abstract void setItem(SectionItem item);

    @Nullable
    public SectionItem getItem() {
        return mItem;
    }
}
