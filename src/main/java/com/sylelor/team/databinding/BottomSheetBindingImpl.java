/*
 * Fills a bottom sheet's text views and the visibility of some views from two UserHolidayPlan
 * objects and two boolean flags. Each setter stores its value, marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits, adds branch bits for which values are
 * zero and whether each plan is hourly, formats only the strings those branches need, and writes
 * only to views whose inputs changed. The plan drives six text views and leftPanel's visibility,
 * and the pending plan drives mboundView10, mboundView11 and rightPanel's visibility. loading
 * drives the visibility of mboundView14 and statusText, and editable picks the step title and info
 * strings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan;
import com.sylelor.team.BR;

/**
 * Concrete binding whose constructor receives views already located by mapBindings; the named view
 * fields and the plan, pendingPlan, loading and editable fields it writes come from
 * BottomSheetBinding.
 */
public class BottomSheetBindingImpl extends BottomSheetBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is located by id, so every view here is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView1;
    /**
     * mboundView10 and mboundView11 show the pending plan's booked and remaining values,
     * mboundView1 and mboundView13 show the step title and info text, and mboundView14 only has
     * its visibility bound.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView13;
    private final TextView mboundView14;

    // bits 0-3: pendingPlan, plan, loading, editable; bit 4: invalidate all; higher bits: derived branches
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 14 slots, which the private constructor
     * unpacks by index.
     */
    public BottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }
    private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here and below must match the layout's binding tags; a mismatch shows
        // up as a ClassCastException or as text landing in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's tag is cleared once the view has been found, so the binding tag
        // strings don't stay on the views.
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.timeRow.setTag(null);
        this.leftPanel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[12];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[2];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[3];
        this.mboundView14.setTag(null);
        this.rightPanel.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // Ties this binding to the root view so lookups starting from the root find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, every view keeps its layout defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran since the last executeBindings; the
        // starting value -1 also counts, so a binding is pending from construction.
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
            // 0x10 is part of every mask executeBindings tests (0x11, 0x12, 0x13, 0x14, 0x18), so
            // a full invalidation recomputes and rewrites every view no matter which variables
            // changed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a local field count of 0), so
        // changing a plan object in place does not rebind; call setPlan or invalidateAll again to
        // show it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentHolidayPlan == variableId) {
            setPlan((UserHolidayPlan) variable);
        }
        else if (BR.hideRemainingBalance == variableId) {
            // Casting an Object to boolean casts to Boolean and unboxes it, so a null or
            // non-Boolean value throws here.
            setLoading((boolean) variable);
        }
        else if (BR.isIE == variableId) {
            setEditable((boolean) variable);
        }
        else if (BR.nextHolidayPlan == variableId) {
            setPendingPlan((UserHolidayPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable UserHolidayPlan Plan) {
        this.plan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setPendingPlan(@Nullable UserHolidayPlan PendingPlan) {
        this.pendingPlan = PendingPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock before reading the fields: a setter that runs
        // after this point sets its bit again and requests another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every branch in this pass sees the same values.
        UserHolidayPlan leaveBalance = pendingPlan;
        UserHolidayPlan plan = this.plan;
        boolean readOnly = loading;
        boolean halfDay = editable;

        // 0x13 covers pendingPlan, plan and invalidate-all, so the pending values are also
        // recomputed when only the plan changed.
        long leaveFlags = dirtyFlags & 0x13L;
        boolean planHourlyPlan = false;
        Double leaveBookedDays;
        Double leaveRemaining;
        boolean leaveBookedDaysZero;
        boolean leaveRemainingZero;
        boolean pendingPlanExists;
        if (leaveFlags != 0) {
            // rightPanel only uses this when 0x11 is dirty; if only the plan is dirty, the value
            // stays false and is never applied.
            pendingPlanExists = (dirtyFlags & 0x11L) != 0 && leaveBalance != null;
            if (leaveBalance != null) {
                leaveBookedDays = leaveBalance.getBookedDays();
                leaveRemaining = leaveBalance.getRemaining();
            } else {
                leaveBookedDays = null;
                leaveRemaining = null;
            }
            // safeUnbox turns a null Double into 0.0, so a missing pending plan or a missing value
            // counts as zero and later shows the placeholder text.
            leaveBookedDaysZero = ViewDataBinding.safeUnbox(leaveBookedDays) == 0.0D;
            leaveRemainingZero = ViewDataBinding.safeUnbox(leaveRemaining) == 0.0D;
            if (leaveFlags != 0) {
                // 0x100 marks booked as zero (placeholder); 0x80 marks it nonzero, which later
                // calls for the hourly check and formatting.
                dirtyFlags |= leaveBookedDaysZero ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // Same split for the remaining value: 0x1000000000 means zero and 0x800000000
                // means nonzero.
                dirtyFlags |= leaveRemainingZero ? 0x1000000000L : 0x800000000L;
            }
        } else {
            pendingPlanExists = false;
            leaveBookedDaysZero = false;
            leaveRemainingZero = false;
            leaveBookedDays = null;
            leaveRemaining = null;
        }

        // 0x12 is plan or invalidate-all; each of the six plan values gets a zero or nonzero bit
        // below.
        long planFlags = dirtyFlags & 0x12L;
        Double planAdjustments;
        Double planAvailableToDate;
        Double planRemaining;
        Double planAccrualDays;
        Double planTakenDays;
        Double planBookedDays;
        boolean planExists;
        boolean planAdjustmentsZero;
        boolean planAvailableToDateZero;
        boolean planRemainingZero;
        boolean planAccrualDaysZero;
        boolean planTakenDaysZero;
        boolean planBookedDaysZero;
        if (planFlags != 0) {
            if (plan != null) {
                planAdjustments = plan.getAdjustments();
                planAvailableToDate = plan.getAvailableToDate();
                planRemaining = plan.getRemaining();
                planAccrualDays = plan.getAccrualDays();
                planTakenDays = plan.getTakenDays();
                planBookedDays = plan.getBookedDays();
            } else {
                planAdjustments = null;
                planAvailableToDate = null;
                planRemaining = null;
                planAccrualDays = null;
                planTakenDays = null;
                planBookedDays = null;
            }
            // Passed to bindVisible for leftPanel; a null plan also makes all six values unbox to
            // 0.0, so each shows the placeholder.
            planExists = plan != null;
            planAdjustmentsZero = ViewDataBinding.safeUnbox(planAdjustments) == 0.0D;
            planAvailableToDateZero = ViewDataBinding.safeUnbox(planAvailableToDate) == 0.0D;
            planRemainingZero = ViewDataBinding.safeUnbox(planRemaining) == 0.0D;
            planAccrualDaysZero = ViewDataBinding.safeUnbox(planAccrualDays) == 0.0D;
            planTakenDaysZero = ViewDataBinding.safeUnbox(planTakenDays) == 0.0D;
            planBookedDaysZero = ViewDataBinding.safeUnbox(planBookedDays) == 0.0D;
            if (planFlags != 0) {
                // Zero/nonzero pairs: adjustments 0x10000/0x8000, available-to-date
                // 0x40000000/0x20000000, remaining 0x100000000/0x80000000, accrual 0x400/0x200,
                // taken 0x400000000/0x200000000, booked 0x1000/0x800.
                dirtyFlags |= planAdjustmentsZero ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= planAvailableToDateZero ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= planRemainingZero ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= planAccrualDaysZero ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= planTakenDaysZero ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= planBookedDaysZero ? 0x1000L : 0x800L;
            }
        } else {
            // These defaults never reach a view: the writes that use them are guarded by the same
            // 0x12 mask.
            planExists = false;
            planAdjustmentsZero = false;
            planBookedDaysZero = false;
            planAvailableToDateZero = false;
            planRemainingZero = false;
            planAccrualDaysZero = false;
            planTakenDaysZero = false;
            planAdjustments = null;
            planAvailableToDate = null;
            planRemaining = null;
            planAccrualDays = null;
            planTakenDays = null;
            planBookedDays = null;
        }

        boolean notReadOnly;
        // 0x14 is loading or invalidate-all; for example, loading true gives notReadOnly false,
        // and that false is passed to bindVisible for mboundView14 and statusText.
        if ((dirtyFlags & 0x14L) != 0) {
            notReadOnly = !readOnly;
        } else {
            notReadOnly = false;
        }

        // 0x18 is editable or invalidate-all.
        long stepFlags = dirtyFlags & 0x18L;
        String stepTitleText;
        String stepInfoText;
        if (stepFlags != 0) {
            if (stepFlags != 0) {
                dirtyFlags |= halfDay ? 0x40040L : 0x20020L;
            }
            // The string is looked up from the view's resources each time, so it follows the
            // current configuration's locale.
            stepTitleText = mboundView1.getResources().getString(halfDay ? 2132019250 : 2132019251);
            stepInfoText = mboundView13.getResources().getString(halfDay ? 2132017675 : 2132017676);
        } else {
            stepInfoText = null;
            stepTitleText = null;
        }

        boolean leaveHourlyPlan;
        // 0x800000080 joins the two nonzero pending bits (booked and remaining), so isHourlyPlan
        // is read only when at least one of those values needs formatting.
        if ((dirtyFlags & 0x800000080L) != 0) {
            if (leaveBalance != null) {
                leaveHourlyPlan = leaveBalance.isHourlyPlan();
            } else {
                leaveHourlyPlan = false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // Pending booked uses 0x100000 for hourly and 0x80000 for daily; pending remaining
                // uses 0x4000000000 for hourly and 0x2000000000 for daily.
                dirtyFlags |= leaveHourlyPlan ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= leaveHourlyPlan ? 0x4000000000L : 0x2000000000L;
            }
        } else {
            leaveHourlyPlan = false;
        }

        // 0x2a0008a00 joins the six nonzero plan bits; when every plan value is zero, isHourlyPlan
        // is never called and planHourlyPlan stays false.
        if ((dirtyFlags & 0x2a0008a00L) != 0) {
            if (plan != null) {
                planHourlyPlan = plan.isHourlyPlan();
            }
            // Hourly/daily bits: booked 0x4000/0x2000, remaining 0x400000/0x200000, available
            // 0x1000000/0x800000, adjustments 0x4000000/0x2000000, taken 0x10000000/0x8000000,
            // accrual 0x10000000000/0x8000000000.
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= planHourlyPlan ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= planHourlyPlan ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= planHourlyPlan ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= planHourlyPlan ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= planHourlyPlan ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= planHourlyPlan ? 0x10000000000L : 0x8000000000L;
            }
        }

        String leaveBookedDaysText;
        // Daily pending booked text; this bit is only set when the booked value was nonzero, so
        // the pending plan is non-null here.
        if ((dirtyFlags & 0x80000L) != 0) {
            Double bookedDays = leaveBalance != null ? leaveBalance.getBookedDays() : leaveBookedDays;
            leaveBookedDaysText = mboundView10.getResources().getString(2132018870, bookedDays);
        } else {
            leaveBookedDaysText = null;
        }

        // 2132018869 is the hourly format, 2132018870 the daily one
        String adjustmentsHoursText;
        String adjustmentsDaysText;
        String availableToDateHoursText;
        String availableToDateDaysText;
        String leaveRemainingHoursText;
        String planRemainingHoursText;
        String accrualDaysDaysText;
        String accrualDaysHoursText;
        String takenDaysHoursText;
        String planBookedDaysDaysText;
        String takenDaysDaysText;
        String leaveBookedHoursText;
        String planRemainingDaysText;
        String planBookedDaysHoursText;
        // The whole block is skipped unless some value needs an hourly or daily string; each inner
        // block reads its getter again and formats only the variant whose bit is set.
        if ((dirtyFlags & 0x1c01ff06000L) != 0) {
            // Example: adjustments of 2.0 on a daily plan set 0x8000 and then 0x2000000, so only
            // the daily string is built for subtitleText.
            if ((dirtyFlags & 0x6000000L) != 0) {
                if (plan != null) {
                    planAdjustments = plan.getAdjustments();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    adjustmentsDaysText = subtitleText.getResources().getString(2132018870, planAdjustments);
                } else {
                    adjustmentsDaysText = null;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    adjustmentsHoursText = subtitleText.getResources().getString(2132018869, planAdjustments);
                } else {
                    adjustmentsHoursText = null;
                }
            } else {
                adjustmentsDaysText = null;
                adjustmentsHoursText = null;
            }
            if ((dirtyFlags & 0x1800000L) != 0) {
                if (plan != null) {
                    planAvailableToDate = plan.getAvailableToDate();
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    availableToDateHoursText = startText.getResources().getString(2132018869, planAvailableToDate);
                } else {
                    availableToDateHoursText = null;
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    availableToDateDaysText = startText.getResources().getString(2132018870, planAvailableToDate);
                } else {
                    availableToDateDaysText = null;
                }
            } else {
                availableToDateHoursText = null;
                availableToDateDaysText = null;
            }
            // 0x4000000000 is the hourly branch of the pending-plan remaining value, which
            // formats the pending plan's value.
            if ((dirtyFlags & 0x4000600000L) != 0) {
                if (plan != null) {
                    planRemaining = plan.getRemaining();
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    leaveRemainingHoursText = mboundView11.getResources().getString(2132018869, leaveBalance != null ? leaveBalance.getRemaining() : leaveRemaining);
                } else {
                    leaveRemainingHoursText = null;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    planRemainingHoursText = statusText.getResources().getString(2132018869, planRemaining);
                } else {
                    planRemainingHoursText = null;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    planRemainingDaysText = statusText.getResources().getString(2132018870, planRemaining);
                } else {
                    planRemainingDaysText = null;
                }
            } else {
                planRemainingHoursText = null;
                planRemainingDaysText = null;
                leaveRemainingHoursText = null;
            }
            if ((dirtyFlags & 0x18000000000L) != 0) {
                if (plan != null) {
                    planAccrualDays = plan.getAccrualDays();
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    accrualDaysDaysText = headerText.getResources().getString(2132018870, planAccrualDays);
                } else {
                    accrualDaysDaysText = null;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    accrualDaysHoursText = headerText.getResources().getString(2132018869, planAccrualDays);
                } else {
                    accrualDaysHoursText = null;
                }
            } else {
                accrualDaysDaysText = null;
                accrualDaysHoursText = null;
            }
            if ((dirtyFlags & 0x18000000L) != 0) {
                if (plan != null) {
                    planTakenDays = plan.getTakenDays();
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    takenDaysHoursText = detailText.getResources().getString(2132018869, planTakenDays);
                } else {
                    takenDaysHoursText = null;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    takenDaysDaysText = detailText.getResources().getString(2132018870, planTakenDays);
                } else {
                    takenDaysDaysText = null;
                }
            } else {
                takenDaysHoursText = null;
                takenDaysDaysText = null;
            }
            // 0x100000 is the hourly branch of the pending-plan booked value; mboundView10
            // here gets the pending plan's booked value.
            if ((dirtyFlags & 0x106000L) != 0) {
                if (plan != null) {
                    planBookedDays = plan.getBookedDays();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    planBookedDaysDaysText = endText.getResources().getString(2132018870, planBookedDays);
                } else {
                    planBookedDaysDaysText = null;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    leaveBookedHoursText = mboundView10.getResources().getString(2132018869, leaveBalance != null ? leaveBalance.getBookedDays() : leaveBookedDays);
                } else {
                    leaveBookedHoursText = null;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    planBookedDaysHoursText = endText.getResources().getString(2132018869, planBookedDays);
                } else {
                    planBookedDaysHoursText = null;
                }
            } else {
                planBookedDaysHoursText = null;
                planBookedDaysDaysText = null;
                leaveBookedHoursText = null;
            }
        } else {
            planBookedDaysHoursText = null;
            planRemainingDaysText = null;
            planBookedDaysDaysText = null;
            adjustmentsHoursText = null;
            leaveBookedHoursText = null;
            availableToDateHoursText = null;
            planRemainingHoursText = null;
            accrualDaysDaysText = null;
            takenDaysHoursText = null;
            takenDaysDaysText = null;
            adjustmentsDaysText = null;
            availableToDateDaysText = null;
            leaveRemainingHoursText = null;
            accrualDaysHoursText = null;
        }

        String leaveRemainingDaysText;
        // The daily pending remaining text is built here, outside the block above, because its bit
        // 0x2000000000 is not in that block's mask.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            Double remaining = leaveBalance != null ? leaveBalance.getRemaining() : leaveRemaining;
            leaveRemainingDaysText = mboundView11.getResources().getString(2132018870, remaining);
        } else {
            leaveRemainingDaysText = null;
        }

        // Each line picks the hourly or daily string for one value; null here means the value is
        // zero or its input was not dirty, and the zero case is replaced by the placeholder below.
        String planBookedText = (dirtyFlags & 0x800L) != 0 ? (planHourlyPlan ? planBookedDaysHoursText : planBookedDaysDaysText) : null;
        String leaveBookedText = (dirtyFlags & 0x80L) != 0 ? (leaveHourlyPlan ? leaveBookedHoursText : leaveBookedDaysText) : null;
        String planRemainingText = (dirtyFlags & 0x80000000L) != 0 ? (planHourlyPlan ? planRemainingHoursText : planRemainingDaysText) : null;
        String availableToDateText = (dirtyFlags & 0x20000000L) != 0 ? (planHourlyPlan ? availableToDateHoursText : availableToDateDaysText) : null;
        String adjustmentsText = (dirtyFlags & 0x8000L) != 0 ? (planHourlyPlan ? adjustmentsHoursText : adjustmentsDaysText) : null;
        String takenDaysText = (dirtyFlags & 0x200000000L) != 0 ? (planHourlyPlan ? takenDaysHoursText : takenDaysDaysText) : null;
        String leaveRemainingText = (dirtyFlags & 0x800000000L) != 0 ? (leaveHourlyPlan ? leaveRemainingHoursText : leaveRemainingDaysText) : null;
        String accrualDaysText = (dirtyFlags & 0x200L) != 0 ? (planHourlyPlan ? accrualDaysHoursText : accrualDaysDaysText) : null;

        // a zero value shows the placeholder text instead of the formatted amount
        long leaveTextFlags = dirtyFlags & 0x13L;
        String leaveBookedValue;
        String leaveRemainingValue;
        if (leaveTextFlags != 0) {
            // Example: a null pending plan unboxes booked to 0.0, so mboundView10 gets the
            // placeholder instead of a formatted amount.
            leaveBookedValue = leaveBookedDaysZero ? mboundView10.getResources().getString(2132020332) : leaveBookedText;
            leaveRemainingValue = leaveRemainingZero ? mboundView11.getResources().getString(2132020332) : leaveRemainingText;
        } else {
            leaveBookedValue = null;
            leaveRemainingValue = null;
        }

        long planTextFlags = dirtyFlags & 0x12L;
        String accrualDaysValue;
        String planBookedValue;
        String adjustmentsValue;
        String availableToDateValue;
        String planRemainingValue;
        String takenDaysValue;
        if (planTextFlags != 0) {
            accrualDaysValue = planAccrualDaysZero ? headerText.getResources().getString(2132020332) : accrualDaysText;
            planBookedValue = planBookedDaysZero ? endText.getResources().getString(2132020332) : planBookedText;
            adjustmentsValue = planAdjustmentsZero ? subtitleText.getResources().getString(2132020332) : adjustmentsText;
            availableToDateValue = planAvailableToDateZero ? startText.getResources().getString(2132020332) : availableToDateText;
            planRemainingValue = planRemainingZero ? statusText.getResources().getString(2132020332) : planRemainingText;
            takenDaysValue = planTakenDaysZero ? detailText.getResources().getString(2132020332) : takenDaysText;
        } else {
            accrualDaysValue = null;
            adjustmentsValue = null;
            takenDaysValue = null;
            planRemainingValue = null;
            availableToDateValue = null;
            planBookedValue = null;
        }

        // The view writes are grouped by input mask; for example, a setEditable call (0x8)
        // rewrites only mboundView1 and mboundView13.
        if (planTextFlags != 0) {
            TextViewBindingAdapter.setText(headerText, accrualDaysValue);
            TextViewBindingAdapter.setText(subtitleText, adjustmentsValue);
            TextViewBindingAdapter.setText(startText, availableToDateValue);
            TextViewBindingAdapter.setText(endText, planBookedValue);
            // statusText gets its text from the plan here and its visibility from loading below,
            // so the two are updated by different setters.
            BindingAdapters.bindVisible(leftPanel, planExists);
            TextViewBindingAdapter.setText(statusText, planRemainingValue);
            TextViewBindingAdapter.setText(detailText, takenDaysValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, stepTitleText);
            TextViewBindingAdapter.setText(mboundView13, stepInfoText);
        }
        if (leaveTextFlags != 0) {
            TextViewBindingAdapter.setText(mboundView10, leaveBookedValue);
            TextViewBindingAdapter.setText(mboundView11, leaveRemainingValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.bindVisible(mboundView14, notReadOnly);
            BindingAdapters.bindVisible(statusText, notReadOnly);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // rightPanel's visibility follows whether a pending plan is set.
            BindingAdapters.bindVisible(rightPanel, pendingPlanExists);
        }
    }

    public void setHideRemainingAnnualBalance(boolean HideRemainingAnnualBalance) {
        this.mHideRemainingAnnualBalance = HideRemainingAnnualBalance;
    }

    public void setHolidayPlanData(UserHolidayPlan HolidayPlanData) {
        this.mHolidayPlanData = HolidayPlanData;
    }
}
