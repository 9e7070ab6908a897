package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.models.ToDoItem;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewLogbookTaskBindingImpl extends ViewLogbookTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7, 8 and 9 are found by id and become dateText, statusText and progressBar.
     * executeBindings never writes to these three views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362539, 7);
        sViewsWithIds.put(2131362344, 8);
        sViewsWithIds.put(2131364171, 9);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; higher bits are set during a pass to mark
     * derived cases. The starting value -1L is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewLogbookTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewLogbookTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Only the seven views that executeBindings writes to have their tags reset here.
        this.assigneesText.setTag(null);
        this.descriptionText.setTag(null);
        this.progressContainer.setTag(null);
        this.overdueIcon.setTag(null);
        this.progressText.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Mask 3, tested throughout the pass, includes this bit, so a full refresh rebinds
            // every written view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.todo == variableId) {
            setItem((com.sylelor.team.models.ToDoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sylelor.team.models.ToDoItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so an item set during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 marks a changed item; higher bits mark derived expressions that must be re-evaluated.
        ToDoItem item = this.item;
        long itemFlags = dirtyFlags & 3L;
        List<String> assignees = null;
        String title;
        boolean overDue;
        boolean hasItem;
        int hasAssignees;
        String progressString;
        int backgroundColor;
        Drawable statusDrawable;
        boolean hasDescription;
        if (itemFlags != 0L) {
            String description;
            boolean completed;
            int progressPercentage;
            if (item != null) {
                overDue = item.isOverDue();
                assignees = item.getAssignees();
                title = item.getTitle();
                progressPercentage = item.getProgressPercentage();
                description = item.getDescription();
                completed = item.isCompleted();
            } else {
                title = null;
                description = null;
                progressPercentage = 0;
                overDue = false;
                completed = false;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= completed ? 544L : 272L;
            }
            hasItem = item != null;
            // hasAssignees is 1 for any non-null list, even an empty one; the next checks test the
            // size.
            if (assignees != null) {
                hasAssignees = 1;
            } else {
                hasAssignees = 0;
            }
            // A percentage of 40 gives "40%", and a null item gives "0%".
            progressString = progressPercentage + "%";
            // TextUtils.isEmpty treats both null and "" as empty, so descriptionText is hidden in
            // either case.
            boolean empty = TextUtils.isEmpty(description);
            // The background color and status drawable both switch on completed.
            backgroundColor = ViewDataBinding.getColorFromResource(progressContainer, completed ? 2131099941 : 2131100813);
            statusDrawable = completed ? AppCompatResources.getDrawable(statusIcon.getContext(), 2131231435)
                    : AppCompatResources.getDrawable(statusIcon.getContext(), 2131231434);
            if ((dirtyFlags & 3L) != 0L) {
                if (hasAssignees != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            hasDescription = !empty;
        } else {
            statusDrawable = null;
            progressString = null;
            title = null;
            hasItem = false;
            backgroundColor = 0;
            hasDescription = false;
            overDue = false;
            hasAssignees = 0;
        }
        int hasAssigneeEntries;
        // Counts as having entries only when the list is non-null and its size is above 0.
        if ((dirtyFlags & 0x80L) != 0L && (assignees != null ? assignees.size() : 0) > 0) {
            hasAssigneeEntries = 1;
        } else {
            hasAssigneeEntries = 0;
        }
        long assigneesFlags = dirtyFlags & 3L;
        if (assigneesFlags != 0L) {
            if (hasAssignees == 0) {
                hasAssigneeEntries = 0;
            }
            if (assigneesFlags != 0L) {
                if (hasAssigneeEntries != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            hasAssigneeEntries = 0;
        }
        // getAssignedToCurrentTeamMember is called only when there are no assignee entries (bit 4)
        // and the item is non-null. For example, an empty list with that flag true still shows
        // assigneesText, and a list of two names shows it without the call.
        boolean assignedToCurrentTeamMember = (dirtyFlags & 4L) != 0L && item != null ? item.getAssignedToCurrentTeamMember() : false;
        long bindFlags = dirtyFlags & 3L;
        boolean assigneesVisible = bindFlags != 0L ? hasAssigneeEntries != 0 ? true : assignedToCurrentTeamMember : false;
        if (bindFlags != 0L) {
            BindingAdapters.bindVisible(this.assigneesText, assigneesVisible);
            BindingAdapters.bindVisible(this.descriptionText, hasDescription);
            ViewBindingAdapter.setBackground(this.progressContainer, Converters.convertColorToDrawable(backgroundColor));
            BindingAdapters.bindVisible(this.overdueIcon, overDue);
            TextViewBindingAdapter.setText(this.progressText, progressString);
            // progressText receives its text and is then passed to bindInvisible with hasItem.
            BindingAdapters.bindInvisible(this.progressText, hasItem);
            BindingAdapters.bindImageDrawable(this.statusIcon, statusDrawable);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
