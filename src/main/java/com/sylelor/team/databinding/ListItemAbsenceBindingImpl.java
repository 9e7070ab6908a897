/*
 * Binds one absence request to a list row. setRequest stores the request, marks bit 1 dirty and
 * asks for a rebind. executeBindings later reads whether the request was seen and what its status
 * is, then sets the icon's visibility and the status view's text, its background and the flag
 * given to BindingAdapters.bindInvisible. The setter, invalidateAll and executeBindings share the
 * dirty flags under the object's lock. The private constructor stores the mapped views before its
 * closing invalidateAll starts the first full pass.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.absence.model.AbsencesStatus;
import com.sylelor.team.absence.model.Request;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.BR;

public class ListItemAbsenceBindingImpl extends ListItemAbsenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        // Maps layout view ids to slots of the array that mapBindings fills; slot 0 is the root
        // layout, and slots 1 and 2 are not listed here.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.descriptionLayout, 3);
        viewIndexes.put(R.id.endDateView, 4);
        viewIndexes.put(R.id.notificationTypeView, 5);
        viewIndexes.put(R.id.requesterNameView, 6);
        viewIndexes.put(R.id.rootLayout, 7);
        viewIndexes.put(R.id.totalLabelView, 8);
    }

    /**
     * Pending work kept as bits: 1 for a new request, 4 for a full rebind.
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ListItemAbsenceBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        // Nine slots cover indexes 0 to 8, the highest index used by viewIndexes and by the
        // private constructor.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9,
                includedLayouts, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of ORing drops a pending bit 1, which changes nothing because
            // executeBindings tests both bits with mask 5.
            dirtyFlags = 4;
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
        // Any other variable id returns false, so the caller can tell that nothing was set.
        if (BR.absenceRequest == variableId) {
            setRequest((Request) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.mRequest = request;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isSeen = false;
        AbsencesStatus status = null;
        int visibility = 0;
        String statusText = null;
        boolean isNotApproved = false;
        boolean isWithdrawn = false;
        Drawable drawable = null;
        Request request = this.mRequest;
        // Bit 1 is the request variable, bit 4 the full invalidation; higher bits record the chosen branches
        if ((dirtyFlags & 5) != 0) {
            // A null request leaves isSeen false and status null, so the icon stays visible and
            // the status counts as not approved.
            if (request != null) {
                isSeen = request.isSeen();
                status = request.getStatus();
            }
            if ((dirtyFlags & 5) != 0) {
                if (isSeen) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so a seen request hides the icon.
            visibility = isSeen ? 8 : 0;
            isNotApproved = status != AbsencesStatus.APPROVED;
            isWithdrawn = status == AbsencesStatus.WITHDRAWN;
            if ((dirtyFlags & 5) != 0) {
                if (isNotApproved) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (isWithdrawn) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            statusText = getRoot().getContext().getString(status != null ? status.getStatusStringResource() : 0);
        }
        // Bit 64 is set only when the status is not APPROVED, so isPending is true for any status
        // except APPROVED and AWAITING_APPROVAL; WITHDRAWN gives true and AWAITING_APPROVAL gives
        // false.
        boolean isPending = (dirtyFlags & 64) != 0 && status != AbsencesStatus.AWAITING_APPROVAL;
        // Bit 128 means the status is not WITHDRAWN, the only case that needs this drawable;
        // DELETED selects one resource and every other status selects the other.
        if ((dirtyFlags & 128) != 0) {
            boolean isDeleted = status == AbsencesStatus.DELETED;
            if ((dirtyFlags & 128) != 0) {
                if (isDeleted) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            Context context = statusView.getContext();
            int id = isDeleted ? 2131232008 : 2131232005;
            drawable = AppCompatResources.getDrawable(context, id);
        }
        if ((dirtyFlags & 5) != 0) {
            // isPending already requires bit 64, so flag equals isPending.
            boolean flag = isNotApproved ? isPending : false;
            // A WITHDRAWN status loads its own drawable; any other status uses the one picked
            // above.
            Drawable background = isWithdrawn
                    ? AppCompatResources.getDrawable(statusView.getContext(), 2131232003)
                    : drawable;
            if ((dirtyFlags & 5) != 0) {
                // Views change only when bit 1 or bit 4 was pending, so a rebind without a request
                // change leaves them as they are.
                this.icon.setVisibility(visibility);
                BindingAdapters.bindInvisible(statusView, flag);
                ViewBindingAdapter.setBackground(statusView, background);
                TextViewBindingAdapter.setText(statusView, statusText);
            }
        }
    }

    private ListItemAbsenceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] localFieldCount) {
        super(bindingComponent, rootView, 0, (ImageView) localFieldCount[1], (LinearLayout) localFieldCount[3], (TextView) localFieldCount[4], (ImageButton) localFieldCount[5], (TextView) localFieldCount[8], (TextView) localFieldCount[7], (TextView) localFieldCount[2], (TextView) localFieldCount[6]);
        // Every bit starts dirty until invalidateAll below overwrites the flags with 4.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) localFieldCount[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        // Tags the root with this binding; invalidateAll then requests the first full bind.
        setRootTag(rootView);
        invalidateAll();
    }
}
