package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewLogbookTaskBinding extends ViewDataBinding {
    public final android.widget.TextView assigneesText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView dateText;
    public final android.widget.LinearLayout progressContainer;
    public final android.widget.ImageView overdueIcon;
    public final android.widget.TextView progressText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleText;
    /**
     * Holds the last item passed to setItem. It stays null until then, so getItem may return null.
     */
    protected com.sylelor.team.models.ToDoItem item;

    /**
     * Stores each view reference as given; the caller decides which view goes into which field.
     */
    protected ViewLogbookTaskBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView assigneesText, android.widget.TextView statusText, android.widget.TextView descriptionText, android.widget.TextView dateText, android.widget.LinearLayout progressContainer, android.widget.ImageView overdueIcon, android.widget.TextView progressText, android.widget.ImageView statusIcon, android.widget.ProgressBar progressBar, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.assigneesText = assigneesText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.progressContainer = progressContainer;
        this.overdueIcon = overdueIcon;
        this.progressText = progressText;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
    /**
     * The implementation in this package stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(com.sylelor.team.models.ToDoItem item);

    @Nullable
    public com.sylelor.team.models.ToDoItem getItem() {
        return item;
    }

}
