/*
 * Fills the employee-info views from one shift. setShift stores it and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings acts when either bit is set: it reads the user name,
 * title, member and position from the shift, writes the name, title and position name to three
 * text views and hands the member to the photo adapter. The photo adapter comes from the binding
 * component, which the constructor requires to be present. A null shift sends null to every
 * target.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.net.schedule.model.Position;
import com.sylelor.team.models.Member;
import com.sylelor.team.schedule.model.ScheduleShiftItem;
import com.sylelor.team.BR;

public class ShiftDetailsEmployeeInfoLayoutBindingImpl extends ShiftDetailsEmployeeInfoLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The id-mapped view goes to slot 5, which the private constructor passes as the base
        // class's container field.
        sViewsWithIds.put(R.id.avatar, 5);

    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ShiftDetailsEmployeeInfoLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The six slots are 0 for the root, 1 to 4 for the views taken by index and 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int variableId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shift == variableId) {
            setShift((ScheduleShiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShift(@Nullable ScheduleShiftItem shift) {

        this.shift = shift;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        // The fixed id tells observers of this binding which property changed.
        notifyPropertyChanged(192);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            // Clearing under the lock means a setShift during this pass sets a fresh bit for the
            // next pass instead of losing it.
            mDirtyFlags = 0;

        }

        ScheduleShiftItem shift = this.shift;

        String title = null;

        Member member = null;

        Position position = null;

        String positionName = null;

        String employeeName = null;

        // Mask 0x3 covers both a new shift and a full rebind; either one reloads every displayed
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            if (shift != null) {
                title = shift.getTitle();

            }

            if (shift != null) {
                position = shift.getPosition();

            }

            if (shift != null) {
                member = shift.getMember();

            }

            if (shift != null) {
                employeeName = shift.getUserName();
            }

            // The position name stays null when the shift or its position is null, which clears
            // dateText.
            if (position != null) {

                positionName = position.getName();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, employeeName);
            TextViewBindingAdapter.setText(this.titleText, title);
            // The member, possibly null, goes to the photo adapter supplied by the binding
            // component.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.photo, member);
            TextViewBindingAdapter.setText(this.dateText, positionName);

        }

    }

    private ShiftDetailsEmployeeInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[3]);

        // Checks at construction that a binding component is present, since executeBindings calls
        // its photo adapter.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);

        this.nameText.setTag(null);

        this.titleText.setTag(null);

        this.photo.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.dateText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view.
        invalidateAll();

    }

}
