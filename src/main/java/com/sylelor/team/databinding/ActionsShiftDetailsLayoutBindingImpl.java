/*
 * Concrete binding for the shift-details action row that turns visibility flags into view
 * visibility. Setters for six of the flags store the value, OR a dedicated bit into dirtyFlags
 * under the object's lock, and request a rebind. executeBindings later snapshots and clears those
 * bits, then calls BindingAdapters.bindVisible only for views whose own bit, or the
 * full-invalidation bit 256, is set. The other setters only store their value, except
 * setActionsVisible, which forwards to the first-container flag, and setSecondaryActionEnabled,
 * which sets the second button's visibility at once. setVariable routes layout variables to these
 * setters by BR id.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActionsShiftDetailsLayoutBindingImpl
    extends ActionsShiftDetailsLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout firstContainer;
    private final LinearLayout eighthContainer;
    /**
     * Each bit marks one flag as changed: 1 first, 2 third, 16 seventh, 32 eighth, 64 sixth, 128
     * fifth, and 256 everything. The constructor replaces the initial -1 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // These mapped ids let mapBindings place the matching views at fixed indexes of its
        // eight-slot result array.
        viewIdsToIndex.put(R.id.first_container, 6);
        viewIdsToIndex.put(R.id.guideline, 7);
    }

    public ActionsShiftDetailsLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ActionsShiftDetailsLayoutBindingImpl.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdsToIndex));
    }

    /**
     * Casts the mapped views by index: 0 and 4 are the two containers, and 5, 6, 1, 3, 2, 7 fill
     * the buttons in the base constructor's parameter order. Clearing each tag removes the marker
     * that mapBindings used to find bound views, and invalidateAll schedules the first full bind.
     */
    private ActionsShiftDetailsLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (MaterialButton) objectArray[5], (MaterialButton) objectArray[6], (MaterialButton) objectArray[1], (MaterialButton) objectArray[3], (MaterialButton) objectArray[2], (MaterialButton) objectArray[7]);
        this.sixthButton.setTag(null);
        this.firstContainer = (LinearLayout) objectArray[0];
        this.firstContainer.setTag(null);
        this.eighthContainer = (LinearLayout) objectArray[4];
        this.eighthContainer.setTag(null);
        this.fifthButton.setTag(null);
        this.thirdButton.setTag(null);
        this.seventhButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit that is still set means executeBindings has not yet run since the last change.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them, because bit 256 alone makes every
            // mask in executeBindings match.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are registered, so field-change events never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.latenessReason == variableId) {
            setLatenessReason((LatenessReason) variable);
        }
        else if (BR.showActions == variableId) {
            setFirstVisible((Boolean) variable);
        }
        else if (BR.showDropShift == variableId) {
            setSixthVisible((Boolean) variable);
        }
        else if (BR.showPendingConsent == variableId) {
            setFifthVisible((Boolean) variable);
        }
        else if (BR.showRemoteClock == variableId) {
            setThirdVisible((Boolean) variable);
        }
        else if (BR.showReviewOfferStatus == variableId) {
            setSeventhVisible((Boolean) variable);
        }
        else if (BR.showShiftTradeActions == variableId) {
            setEighthVisible((Boolean) variable);
        }
        else if (BR.timeOff == variableId) {
            setTimeOff((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLatenessReason(LatenessReason latenessReason) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.latenessReason_ = latenessReason;
    }

    @Override
    public void setFirstVisible(Boolean bl) {
        this.firstVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setFourthVisible(Boolean bl) {
        // Only stores the value; no view in executeBindings depends on it, so no rebind is
        // requested.
        this.fourthVisible = bl;
    }

    @Override
    public void setSixthVisible(Boolean bl) {
        this.sixthVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setFifthVisible(Boolean bl) {
        this.fifthVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setThirdVisible(Boolean bl) {
        this.thirdVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setSeventhVisible(Boolean bl) {
        this.seventhVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setEighthVisible(Boolean bl) {
        this.eighthVisible = bl;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change made while binding sets
            // fresh bits and causes another pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bl = this.firstVisible;
        Boolean bl2 = this.thirdVisible;
        Boolean bl3 = this.seventhVisible;
        Boolean bl4 = this.eighthVisible;
        Boolean bl5 = this.sixthVisible;
        Boolean bl6 = this.fifthVisible;
        // Each mask pairs one flag's bit with the full bit 256. For example, after
        // setThirdVisible(true) alone, l is 2, so only l & 0x102 is non-zero and only the third
        // button is updated.
        long l2 = l & 0x101L;
        boolean bl7 = false;
        boolean bl8 = false;
        if (l2 != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag binds as false.
            bl8 = ViewDataBinding.safeUnbox(bl);
        }
        long l3 = l & 0x102L;
        boolean bl9 = false;
        if (l3 != 0L) {
            bl9 = ViewDataBinding.safeUnbox(bl2);
        }
        long l4 = l & 0x110L;
        boolean bl10 = false;
        if (l4 != 0L) {
            bl10 = ViewDataBinding.safeUnbox(bl3);
        }
        long l5 = l & 0x120L;
        boolean bl11 = false;
        if (l5 != 0L) {
            bl11 = ViewDataBinding.safeUnbox(bl4);
        }
        long l6 = l & 0x140L;
        boolean bl12 = false;
        if (l6 != 0L) {
            bl12 = ViewDataBinding.safeUnbox(bl5);
        }
        long l7 = l & 0x180L;
        if (l7 != 0L) {
            bl7 = ViewDataBinding.safeUnbox(bl6);
        }
        if (l6 != 0L) {
            BindingAdapters.bindVisible(this.sixthButton, bl12);
        }
        if (l2 != 0L) {
            BindingAdapters.bindVisible(this.firstContainer, bl8);
        }
        if (l5 != 0L) {
            BindingAdapters.bindVisible(this.eighthContainer, bl11);
        }
        if (l7 != 0L) {
            BindingAdapters.bindVisible(this.fifthButton, bl7);
        }
        if (l3 != 0L) {
            BindingAdapters.bindVisible(this.thirdButton, bl9);
        }
        if (l4 != 0L) {
            BindingAdapters.bindVisible(this.seventhButton, bl10);
        }
    }

    public void setActionsVisible(boolean ActionsVisible) {
        // The value is stored in the base field and then boxed and passed on, so this one call
        // also marks bit 1 and requests a rebind.
        this.mActionsVisible = ActionsVisible;
        // the content layout's actions flag shows the actions row (its first container)
        setFirstVisible(ActionsVisible);
    }

    /**
     * The draft, note, overtime, primary and time-off setters only store their values and request
     * no rebind.
     */
    public void setDraft(Boolean Draft) {
        this.mDraft = Draft;
    }

    public void setNote(Boolean Note) {
        this.mNote = Note;
    }

    public void setOvertime(Boolean Overtime) {
        this.mOvertime = Overtime;
    }

    public void setPrimaryActionEnabled(boolean PrimaryActionEnabled) {
        this.mPrimaryActionEnabled = PrimaryActionEnabled;
    }

    public void setSecondaryActionEnabled(boolean SecondaryActionEnabled) {
        this.mSecondaryActionEnabled = SecondaryActionEnabled;
        // the content layout's secondary flag (a consent that waits) shows the consent button
        BindingAdapters.bindVisible(this.secondButton, SecondaryActionEnabled);
    }

    public void setTimeOff(Boolean TimeOff) {
        this.mTimeOff = TimeOff;
    }
}
