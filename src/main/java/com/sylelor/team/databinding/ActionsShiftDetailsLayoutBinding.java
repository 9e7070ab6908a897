/*
 * Declares the abstract data-binding base for the shift-details action row. Six MaterialButton
 * views are fixed at construction and public, while the bound values live in protected fields that
 * the generated subclass writes in its setters. Each getter only returns its stored field, so
 * reading a value never triggers a rebind; whether a setter refreshes any view is decided by the
 * subclass. The boxed Boolean flags can hold null, while the three primitive flags default to
 * false.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason;

public abstract class ActionsShiftDetailsLayoutBinding
    extends ViewDataBinding {
    /**
     * Assigned once in the constructor; which layout view each one holds depends on the array
     * index the subclass passes for it.
     */
    public final MaterialButton sixthButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton thirdButton;
    public final MaterialButton seventhButton;
    public final MaterialButton secondButton;
    /**
     * Holds the last value given to setLatenessReason and is null until one is set.
     */
    protected LatenessReason latenessReason_;
    /**
     * Boxed flags stay null until set; the subclass unboxes null as false when it applies
     * visibility.
     */
    protected Boolean firstVisible;
    protected Boolean fourthVisible;
    protected Boolean sixthVisible;
    protected Boolean fifthVisible;
    protected Boolean thirdVisible;
    protected Boolean seventhVisible;
    protected Boolean eighthVisible;
    /**
     * Primitive flags start as false and cannot be null, unlike the boxed ones above.
     */
    protected boolean mActionsVisible;
    protected Boolean mDraft;
    protected Boolean mNote;
    protected Boolean mOvertime;
    protected boolean mPrimaryActionEnabled;
    protected boolean mSecondaryActionEnabled;
    protected Boolean mTimeOff;

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields, and the six
     * buttons are stored in argument order as sixth, fourth, fifth, third, seventh, then second.
     */
    protected ActionsShiftDetailsLayoutBinding(
        Object object,
        View view,
        int n,
        MaterialButton materialButton,
        MaterialButton materialButton2,
        MaterialButton materialButton3,
        MaterialButton materialButton4,
        MaterialButton materialButton5,
        MaterialButton materialButton6
    ) {
        super(object, view, n);
        this.sixthButton = materialButton;
        this.fourthButton = materialButton2;
        this.fifthButton = materialButton3;
        this.thirdButton = materialButton4;
        this.seventhButton = materialButton5;
        this.secondButton = materialButton6;
    }

    public abstract void setLatenessReason(LatenessReason latenessReason);

    @Nullable
    public LatenessReason getLatenessReason() {
        return latenessReason_;
    }

    public abstract void setFirstVisible(Boolean bl);

    @Nullable
    public Boolean getFirstVisible() {
        return firstVisible;
    }

    public abstract void setFourthVisible(Boolean bl);

    @Nullable
    public Boolean getFourthVisible() {
        return fourthVisible;
    }

    public abstract void setSixthVisible(Boolean bl);

    @Nullable
    public Boolean getSixthVisible() {
        return sixthVisible;
    }

    public abstract void setFifthVisible(Boolean bl);

    @Nullable
    public Boolean getFifthVisible() {
        return fifthVisible;
    }

    public abstract void setThirdVisible(Boolean bl);

    @Nullable
    public Boolean getThirdVisible() {
        return thirdVisible;
    }

    public abstract void setSeventhVisible(Boolean bl);

    @Nullable
    public Boolean getSeventhVisible() {
        return seventhVisible;
    }

    public abstract void setEighthVisible(Boolean bl);

    @Nullable
    public Boolean getEighthVisible() {
        return eighthVisible;
    }

    public abstract void setActionsVisible(boolean actionsVisible);

    public boolean getActionsVisible() {
        return mActionsVisible;
    }

    public abstract void setDraft(@Nullable Boolean draft);

    @Nullable
    public Boolean getDraft() {
        return mDraft;
    }

    public abstract void setNote(@Nullable Boolean note);

    @Nullable
    public Boolean getNote() {
        return mNote;
    }

    public abstract void setOvertime(@Nullable Boolean overtime);

    @Nullable
    public Boolean getOvertime() {
        return mOvertime;
    }

    public abstract void setPrimaryActionEnabled(boolean primaryActionEnabled);

    public boolean getPrimaryActionEnabled() {
        return mPrimaryActionEnabled;
    }

    public abstract void setSecondaryActionEnabled(boolean secondaryActionEnabled);

    public boolean getSecondaryActionEnabled() {
        return mSecondaryActionEnabled;
    }

    public abstract void setTimeOff(@Nullable Boolean timeOff);

    @Nullable
    public Boolean getTimeOff() {
        return mTimeOff;
    }
}
