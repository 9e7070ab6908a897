/*
 * Holds typed references to the icon, course image and title views of the
 * list_item_training_course row, plus its one bindable TrainingCourseItem. The concrete subclass
 * implements setItem, and the static inflate methods build the binding from that layout.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.more.trainingcourse.models.TrainingCourseItem;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemTrainingCourseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final NetworkImageView courseImage;
    public final TextView titleView;
    /**
     * The current course item; it stays null until setItem is called, and getItem returns it as
     * is.
     */
    protected TrainingCourseItem mItem;

    protected ListItemTrainingCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, NetworkImageView courseImage, TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.courseImage = courseImage;
        this.titleView = titleView;
    }

    /**
     * Implementations store the item and schedule a rebind of the image and the title.
     */
    public abstract void setItem(TrainingCourseItem item);

    @Nullable
    public TrainingCourseItem getItem() {
        return mItem;
    }

    public static ListItemTrainingCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTrainingCourseBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast relies on that layout being bound by a subclass of this type; otherwise it
        // throws ClassCastException.
        return (ListItemTrainingCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_training_course,
                parent, attachToParent, component);
    }
}
