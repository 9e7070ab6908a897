/*
 * Binds a TimeOffItem to a time off card that embeds a loading action button layout. mapBindings
 * gathers the root, the included button binding and fourteen id-tagged views into sixteen slots,
 * which the private constructor casts to the base class's fields. setItem, setTimeOffItem and
 * invalidateAll set separate dirty bits and request a rebind. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into the button binding. executeBindings writes the item's
 * date, duration, status and reasons, configures the button, and ends by flushing the button
 * binding.
 */
package com.sylelor.team.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus;

public class ListItemTimeOffBindingImpl extends ListItemTimeOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Root slot 0 contains one include, the loading_action_button layout, whose binding lands
        // in slot 1. The id table therefore starts at slot 2.
        sIncludes.setIncludes(0, new String[] {"loading_action_button"}, new int[] {1}, new int[] {R.layout.loading_action_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.day_count_view, 3);
        sViewsWithIds.put(R.id.type_view, 4);
        sViewsWithIds.put(R.id.date_view, 5);
        sViewsWithIds.put(R.id.amount_view, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.submitted_by, 8);
        sViewsWithIds.put(R.id.details_layout, 9);
        sViewsWithIds.put(R.id.label_view, 10);
        sViewsWithIds.put(R.id.value_view, 11);
        sViewsWithIds.put(R.id.reason_view, 12);
        sViewsWithIds.put(R.id.comment_view, 13);
        sViewsWithIds.put(R.id.note_view, 14);
        sViewsWithIds.put(R.id.divider_view, 15);
    }
    /**
     * Bits: 0x1 for setItem, 0x2 for setTimeOffItem, 0x4 for invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemTimeOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemTimeOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.sylelor.team.views.ui.ExpandableTextView) bindings[13]
            , (com.sylelor.team.views.ui.ExpandableTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (com.sylelor.team.databinding.LoadingActionButtonBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.cardLayout.setTag(null);
        // Registers the button binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.actionButtonBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        actionButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with no changes of its own still counts as pending while the included button has
        // work.
        if (actionButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable accepted here. setTimeOffItem has no variable id path.
        if (BR.item == variableId) {
            setItem((com.sylelor.team.requests.timeoff.model.TimeOffItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sylelor.team.requests.timeoff.model.TimeOffItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTimeOffItem(@Nullable com.sylelor.team.requests.timeoff.model.TimeOffItem timeOffItem) {
        this.mTimeOffItem = timeOffItem;
        synchronized(this) {
            // Sets 0x2, which the 0x5 mask in executeBindings leaves out. With no other bit
            // pending, this setter alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the button binding, so both bindings observe with the same
        // lifecycle.
        actionButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's withdraw button: shown for a request that can be withdrawn, loading once tapped.
        if ((dirtyFlags & 0x5L) != 0 && mItem != null) {
            actionButtonBinding.setEnabled(mItem.getCanWithdrawTimeOffRequest());
            actionButtonBinding.setLoading(mItem.isSelected());
            // The date label, the hours of a one-day request (an all-day day reads as a full day;
            // a request over several days has none), its status, and the reasons it has: the
            // employee's, and the manager's for a rejected request.
            TimeOffRequestStatus status = mItem.getTimeOffStatus();
            String duration = mItem.getTimeOffDuration();
            String reason = mItem.getTimeOffReason();
            String rejectionReason = mItem.getRejectionReason();
            // Whitespace-only text counts as absent. For example, reason "  " trims to "",
            // TextUtils.isEmpty gives true, so hasReason is false and reasonView is hidden. When
            // shown, the untrimmed reason is set.
            boolean hasReason = !TextUtils.isEmpty(reason != null ? reason.trim() : null);
            boolean hasRejectionReason = status == TimeOffRequestStatus.REJECTED
                    && !TextUtils.isEmpty(rejectionReason != null ? rejectionReason.trim() : null);
            TextViewBindingAdapter.setText(dateView, mItem.getTimeOffDate());
            // A null duration gives null text, an empty string gives the R.string.full_day text,
            // and any other string is shown as is. So "" shows the full day text and stays
            // visible, because the visibility below tests only for null.
            TextViewBindingAdapter.setText(amountView, duration == null || !duration.isEmpty() ? duration
                    : amountView.getResources().getString(R.string.full_day));
            BindingAdapters.bindVisible(amountView, duration != null);
            // getStatusName gives a string resource id that is resolved here. A null status gives
            // null text and hides the view.
            TextViewBindingAdapter.setText(statusView, status != null ? statusView.getResources().getString(status.getStatusName()) : null);
            BindingAdapters.bindVisible(statusView, status != null);
            TextViewBindingAdapter.setText(reasonView, hasReason ? reason : null);
            BindingAdapters.bindVisible(reasonView, hasReason);
            // The expandable views take no null text.
            TextViewBindingAdapter.setText(commentView, hasRejectionReason ? rejectionReason : "");
            BindingAdapters.bindVisible(commentView, hasRejectionReason);
            // noteView and valueView are always blanked and hidden, whatever the item holds.
            // labelView, typeView, dayCountView, iconView, submittedBy and the divider are not
            // written in this method.
            TextViewBindingAdapter.setText(noteView, "");
            BindingAdapters.bindVisible(noteView, false);
            TextViewBindingAdapter.setText(valueView, null);
            BindingAdapters.bindVisible(valueView, false);
        }
        // Runs on every pass, outside the flag check, so the setEnabled and setLoading values
        // above reach the button's views in this same pass. Its own pending work is flushed even
        // when mItem is null.
        executeBindingsOn(actionButtonBinding);
    }
}
