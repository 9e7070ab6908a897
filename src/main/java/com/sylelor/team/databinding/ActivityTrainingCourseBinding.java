/*
 * Declares the typed view fields and the view-model slot for the training-course screen's binding,
 * plus inflate helpers that build it through the data-binding library. The concrete subclass fills
 * the fields and implements setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.trainingcourse.TrainingCourseViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityTrainingCourseBinding extends ViewDataBinding {

    public final RecyclerView courseList;
    public final LinearLayout emptyState;
    public final RecyclerView otherList;
    public final ProgressBar progressBar;
    public final Space spacer;
    public final ColoredSwipeRefreshLayout swipeRefresh;

    /**
     * Receives views already located by the subclass; the local field count tells the base class
     * how many observables may be registered.
     */
    protected ActivityTrainingCourseBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView courseList, LinearLayout emptyState,
                                            RecyclerView otherList, ProgressBar progressBar, Space spacer,
                                            ColoredSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseList = courseList;
        this.emptyState = emptyState;
        this.otherList = otherList;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(TrainingCourseViewModel viewModel);

    @Nullable
    public TrainingCourseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ActivityTrainingCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Written by the subclass's setViewModel and read by getViewModel and during each binding
     * pass.
     */
    protected TrainingCourseViewModel viewModel;

    public static ActivityTrainingCourseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return (ActivityTrainingCourseBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.activity_training_course, null, false, component);
    }
}
