/*
 * Binds the payslip details screen to a PayslipsDetailsViewModel. It watches the view model's
 * Boolean LiveData flags and its payslip LiveData, then pushes visibility, totals, currency text
 * and a refresh handler into its own views and into twelve included section bindings. Each watched
 * source owns one bit in mDirtyFlags. Change callbacks set that bit, setViewModel sets a
 * view-model bit and invalidateAll sets a full-refresh bit. executeBindings takes and clears the
 * bits, recomputes only the values whose mask matches, applies them, and then runs every included
 * binding. The constructor must end with invalidateAll so that the first pass fills everything.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.lpmaggregator.model.AdjustmentResponse;
import com.sylelor.team.di.net.lpmaggregator.model.AdjustmentsTotal;
import com.sylelor.team.di.net.lpmaggregator.model.DeductionResponse;
import com.sylelor.team.di.net.lpmaggregator.model.DeductionsTotal;
import com.sylelor.team.di.net.lpmaggregator.model.EmployerContribution;
import com.sylelor.team.di.net.lpmaggregator.model.Garnishments;
import com.sylelor.team.di.net.lpmaggregator.model.GarnishmentsTotal;
import com.sylelor.team.di.net.lpmaggregator.model.NetPay;
import com.sylelor.team.di.net.lpmaggregator.model.PayRunInfo;
import com.sylelor.team.di.net.lpmaggregator.model.PaymentResponse;
import com.sylelor.team.di.net.lpmaggregator.model.PaymentsTotal;
import com.sylelor.team.di.net.lpmaggregator.model.Payslip;
import com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse;
import com.sylelor.team.di.net.lpmaggregator.model.PersonalInfo;
import com.sylelor.team.di.net.lpmaggregator.model.Taxes;
import com.sylelor.team.di.net.lpmaggregator.model.TaxesTotal;
import com.sylelor.team.payslips.details.PayslipsDetailsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping. The included section bindings,
 * headerText and swipeRefreshLayout are handed to the superclass constructor and used here as
 * inherited fields.
 */
public class ActivityPayslipsDetailsBindingImpl extends ActivityPayslipsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes which binding slots are filled by inflated include layouts instead of plain
        // views, keyed by the slot of the parent view that contains them.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Ten section layouts sit inside slot 6, the header LinearLayout, and land in slots 10 to
        // 19 in the order listed. For example, layout_taxes_info is fifth, so it becomes slot 14,
        // which the constructor casts to LayoutTaxesInfoBinding.
        sIncludes.setIncludes(6, 
            new String[] {"layout_payments_info", "layout_payments_info_with_ytd", "layout_deductions_info", "layout_garnishments_info", "layout_taxes_info", "net_pay_layout", "layout_adjustments_info", "layout_payroll_benefit_info", "layout_accruals_info", "layout_employer_contributions_info"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {com.sylelor.team.R.layout.layout_payments_info,
                com.sylelor.team.R.layout.layout_payments_info_with_ytd,
                com.sylelor.team.R.layout.layout_deductions_info,
                com.sylelor.team.R.layout.layout_garnishments_info,
                com.sylelor.team.R.layout.layout_taxes_info,
                com.sylelor.team.R.layout.net_pay_layout,
                com.sylelor.team.R.layout.layout_adjustments_info,
                com.sylelor.team.R.layout.layout_payroll_benefit_info,
                com.sylelor.team.R.layout.layout_accruals_info,
                com.sylelor.team.R.layout.layout_employer_contributions_info});
        // The empty-state and error-state layouts sit inside slot 2, the FrameLayout handed to the
        // superclass, and take slots 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"empty_items_large_layout", "error_state_layout"},
            new int[] {8, 9},
            new int[] {com.sylelor.team.R.layout.empty_items_large_layout,
                com.sylelor.team.R.layout.error_state_layout});
        // Only this one view is found by id, not by a binding expression. It is mapped to slot 20,
        // which the constructor passes as headerText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 20);
        // payment_date is mapped to slot 21, which is the last view handed to the superclass
        // constructor.
        sViewsWithIds.put(com.sylelor.team.R.id.payment_date, 21);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ErrorStateLayoutBinding errorStateLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    private final TextView payRollCodeText;
    @NonNull
    private final TextView titleText;
    // listeners
    @Nullable
    private OnRefreshListenerImpl mRefreshListener;

    // dirty flag: each bit marks one observed field or variable as changed
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns an array of 22 slots, 0 to 21. It combines
     * views found by their binding tags, the id-mapped views and the included bindings described
     * above.
     */
    public ActivityPayslipsDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPayslipsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable sources this binding can watch, matching local field ids
        // 0 to 23 in onFieldChange. Every cast must match the slot numbers laid out in sIncludes
        // and sViewsWithIds, or the constructor fails with a ClassCastException.
        super(bindingComponent, root, 24
            , (com.sylelor.team.databinding.LayoutAccrualsInfoBinding) bindings[18]
            , (com.sylelor.team.databinding.LayoutAdjustmentsInfoBinding) bindings[16]
            , (com.sylelor.team.databinding.LayoutDeductionsInfoBinding) bindings[12]
            , (com.sylelor.team.databinding.LayoutEmployerContributionsInfoBinding) bindings[19]
            , (com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding) bindings[8]
            , (com.sylelor.team.databinding.LayoutGarnishmentsInfoBinding) bindings[13]
            , (com.sylelor.team.databinding.NetPayLayoutBinding) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (com.sylelor.team.databinding.LayoutPaymentsInfoBinding) bindings[10]
            , (com.sylelor.team.databinding.LayoutPaymentsInfoWithYtdBinding) bindings[11]
            , (com.sylelor.team.databinding.LayoutPayrollBenefitInfoBinding) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1]
            , (com.sylelor.team.databinding.LayoutTaxesInfoBinding) bindings[14]
            , (TextView) bindings[21]
            );
        // Slot 0 is the root LinearLayout. Clearing each tag removes the marker that mapBindings
        // used to locate the view.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.errorStateLayout = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[9];
        // Making this binding the container of the included binding routes the child's rebind
        // requests through this one.
        setContainedBinding(this.errorStateLayout);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[6];
        this.headerLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.payRollCodeText = (android.widget.TextView) bindings[5];
        this.payRollCodeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        // Every included section is registered as contained, for the same reason as the error
        // layout above.
        setContainedBinding(deductionsInfo);
        setContainedBinding(adjustmentsInfo);
        setContainedBinding(employerContributionsInfo);
        setContainedBinding(garnishmentsInfo);
        setContainedBinding(emptyItemsLayout);
        setContainedBinding(netPayLayout);
        setContainedBinding(paymentsInfoWithYtd);
        setContainedBinding(taxesInfo);
        setContainedBinding(paymentsInfo);
        setContainedBinding(payrollBenefitInfo);
        this.headerText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(accrualsInfo);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Replaces the initial all-ones flag value with only the full-refresh bit and schedules
        // the first pass. That pass also sets the static icons and strings, which no later change
        // sets again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own-flags check is locked because every change callback writes mDirtyFlags under the
        // same monitor.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        // Pending work also counts if any of the twelve included bindings still has unapplied
        // changes. The first child that reports it ends the check.
        if (emptyItemsLayout.hasPendingBindings())
            return true;
        if (errorStateLayout.hasPendingBindings())
            return true;
        if (paymentsInfo.hasPendingBindings())
            return true;
        if (paymentsInfoWithYtd.hasPendingBindings())
            return true;
        if (deductionsInfo.hasPendingBindings())
            return true;
        if (garnishmentsInfo.hasPendingBindings())
            return true;
        if (taxesInfo.hasPendingBindings())
            return true;
        if (netPayLayout.hasPendingBindings())
            return true;
        if (adjustmentsInfo.hasPendingBindings())
            return true;
        if (payrollBenefitInfo.hasPendingBindings())
            return true;
        if (accrualsInfo.hasPendingBindings())
            return true;
        if (employerContributionsInfo.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x2000000 is part of every mask tested in
            // executeBindings, so this one bit forces every value to be recomputed and every
            // setter to run, which makes any earlier bits redundant.
            mDirtyFlags = 0x2000000L;
        }
        // Children are invalidated too, so their own views refresh when executeBindingsOn runs
        // them at the end of the next pass.
        emptyItemsLayout.invalidateAll();
        errorStateLayout.invalidateAll();
        paymentsInfo.invalidateAll();
        paymentsInfoWithYtd.invalidateAll();
        deductionsInfo.invalidateAll();
        garnishmentsInfo.invalidateAll();
        taxesInfo.invalidateAll();
        netPayLayout.invalidateAll();
        adjustmentsInfo.invalidateAll();
        payrollBenefitInfo.invalidateAll();
        accrualsInfo.invalidateAll();
        employerContributionsInfo.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations merge
        // into one pass.
        requestRebind();
    }

    /**
     * LiveData observers are bound to this owner. Passing it to every included binding makes their
     * LiveData follow the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyItemsLayout.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
        paymentsInfoWithYtd.setLifecycleOwner(lifecycleOwner);
        paymentsInfo.setLifecycleOwner(lifecycleOwner);
        deductionsInfo.setLifecycleOwner(lifecycleOwner);
        garnishmentsInfo.setLifecycleOwner(lifecycleOwner);
        taxesInfo.setLifecycleOwner(lifecycleOwner);
        netPayLayout.setLifecycleOwner(lifecycleOwner);
        adjustmentsInfo.setLifecycleOwner(lifecycleOwner);
        payrollBenefitInfo.setLifecycleOwner(lifecycleOwner);
        accrualsInfo.setLifecycleOwner(lifecycleOwner);
        employerContributionsInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler. Each handler sets the bit 1 shifted left by that id:
     * id 11, the error LiveData, sets 0x800, and id 18, the payslip LiveData, sets 0x40000. The
     * ids must match those passed to updateLiveDataRegistration in executeBindings. A true result
     * tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxesInfoLayout((com.sylelor.team.databinding.LayoutTaxesInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTaxesHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmployerContributionsInfoLayout((com.sylelor.team.databinding.LayoutEmployerContributionsInfoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelGarnishmentsHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePayrollBenefitInfoLayout((com.sylelor.team.databinding.LayoutPayrollBenefitInfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNetPayLayout((com.sylelor.team.databinding.NetPayLayoutBinding) object, fieldId);
            case 7 :
                return onChangeDeductionsInfoLayout((com.sylelor.team.databinding.LayoutDeductionsInfoBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNetPayHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentsHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAdjustmentsInfoLayout((com.sylelor.team.databinding.LayoutAdjustmentsInfoBinding) object, fieldId);
            case 13 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAccrualsInfoLayout((com.sylelor.team.databinding.LayoutAccrualsInfoBinding) object, fieldId);
            case 15 :
                return onChangePaymentsInfoWithYtdLayout((com.sylelor.team.databinding.LayoutPaymentsInfoWithYtdBinding) object, fieldId);
            case 16 :
                return onChangeGarnishmentsInfoLayout((com.sylelor.team.databinding.LayoutGarnishmentsInfoBinding) object, fieldId);
            case 17 :
                return onChangeViewModelAccrualsHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPayslip((androidx.lifecycle.LiveData<com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse>) object, fieldId);
            case 19 :
                return onChangePaymentsInfoLayout((com.sylelor.team.databinding.LayoutPaymentsInfoBinding) object, fieldId);
            case 20 :
                return onChangeViewModelPayrollBenefitHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeEmptyItemsLayout((com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding) object, fieldId);
            case 22 :
                return onChangeViewModelAdjustmentsHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelDeductionsHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 23 reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Included-layout bits such as this 0x1 make hasPendingBindings true and trigger a pass. No
     * setter in executeBindings tests them, though, because each child applies its own changes
     * when executeBindingsOn runs.
     */
    private boolean onChangeTaxesInfoLayout(com.sylelor.team.databinding.LayoutTaxesInfoBinding TaxesInfoLayout, int fieldId) {
        // Only a change reported as BR._all marks the bit. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the taxes section's visibility, tested with the mask 0x3000002.
     */
    private boolean onChangeViewModelTaxesHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTaxesHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployerContributionsInfoLayout(com.sylelor.team.databinding.LayoutEmployerContributionsInfoBinding EmployerContributionsInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the garnishments details, tested with the mask 0x3000008.
     */
    private boolean onChangeViewModelGarnishmentsHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGarnishmentsHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayrollBenefitInfoLayout(com.sylelor.team.databinding.LayoutPayrollBenefitInfoBinding PayrollBenefitInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the content layout's visibility and, together with the error bit 0x800,
     * the empty-state visibility.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetPayLayout(com.sylelor.team.databinding.NetPayLayoutBinding NetPayLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeductionsInfoLayout(com.sylelor.team.databinding.LayoutDeductionsInfoBinding DeductionsInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the net pay section, tested with the mask 0x3000100.
     */
    private boolean onChangeViewModelNetPayHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetPayHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives payments visibility and also decides which of the two payments layouts may
     * show.
     */
    private boolean onChangeViewModelPaymentsHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaymentsHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the swipe layout's refreshing spinner.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the error view and also reruns the empty-state decision.
     */
    private boolean onChangeViewModelIsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdjustmentsInfoLayout(com.sylelor.team.databinding.LayoutAdjustmentsInfoBinding AdjustmentsInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the progress bar, the header text and whether swipe-to-refresh is enabled.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccrualsInfoLayout(com.sylelor.team.databinding.LayoutAccrualsInfoBinding AccrualsInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentsInfoWithYtdLayout(com.sylelor.team.databinding.LayoutPaymentsInfoWithYtdBinding PaymentsInfoWithYtdLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGarnishmentsInfoLayout(com.sylelor.team.databinding.LayoutGarnishmentsInfoBinding GarnishmentsInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the accruals section's visibility.
     */
    private boolean onChangeViewModelAccrualsHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAccrualsHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 causes every section's totals, the title and the payroll code to be read again
     * from the payslip.
     */
    private boolean onChangeViewModelPayslip(androidx.lifecycle.LiveData<com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse> ViewModelPayslip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentsInfoLayout(com.sylelor.team.databinding.LayoutPaymentsInfoBinding PaymentsInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the payroll-benefit section's visibility.
     */
    private boolean onChangeViewModelPayrollBenefitHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayrollBenefitHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyItemsLayout(com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding EmptyItemsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives the adjustments section's visibility.
     */
    private boolean onChangeViewModelAdjustmentsHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdjustmentsHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 drives the deductions section's visibility.
     */
    private boolean onChangeViewModelDeductionsHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeductionsHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PayslipsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayslipsDetailsViewModel viewModel) {
        // The field is written outside the lock, and only the dirty-bit update is synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1000000 is in every view-model mask, so a new view model makes the pass
            // re-read every LiveData and move every observer to the new instances.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that a variable changed, using the numeric property id
        // shown.
        notifyPropertyChanged(273);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single view-model reference.
        PayslipsDetailsViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelIsError = null;
        Boolean viewModelIsErrorValue;
        boolean viewModelIsErrorGetValue;
        boolean viewModelTaxesVisible;
        boolean viewModelGarnishmentsVisible;
        boolean viewModelIsEmptyGetValue;
        boolean viewModelContentVisible;
        boolean viewModelNetPayVisible;
        boolean viewModelPaymentsVisible;
        boolean viewModelIsRefreshingGetValue;
        String viewModelCurrencyPrefix;
        String viewModelTakeHomePayText;
        TaxesTotal viewModelGetPayslipPayslipTaxesTotals;
        DeductionsTotal viewModelGetPayslipPayslipDeductionsDeductionsTotal;
        GarnishmentsTotal viewModelGetPayslipPayslipGarnishmentsTotals;
        EmployerContribution viewModelGetPayslipPayslipEmployerContribution;
        AdjustmentsTotal viewModelGetPayslipPayslipAdjustmentsAdjustmentsTotal;
        String viewModelGetPayslipPayslipPersonalInfoPayRollCode;
        PaymentsTotal viewModelGetPayslipPayslipPaymentsTotal;
        NetPay viewModelGetPayslipPayslipNetPay;
        boolean viewModelEmployerContributionVisible;
        OnRefreshListenerImpl viewModelOnRefreshListener;
        boolean viewModelIsLoadingGetValue;
        boolean viewModelIsNotLoading;
        boolean viewModelAccrualsVisible;
        boolean viewModelPayrollBenefitVisible;
        boolean viewModelAdjustmentsVisible;
        boolean viewModelDeductionsVisible;

        // 0x3d62f2a is the union of the twelve Boolean LiveData bits, the payslip bit 0x40000,
        // 0x1000000 and 0x2000000. Included-layout bits are not in it, so a pass caused only by a
        // child layout skips all of these reads.
        if ((dirtyFlags & 0x3d62f2aL) != 0) {

            // Every block below follows the same pattern: its own bit plus 0x3000000. It therefore
            // runs on a change to its LiveData, on a new view model or on a full refresh.
            if ((dirtyFlags & 0x3000002L) != 0) {
                LiveData<Boolean> viewModelTaxesHidden = viewModel != null ? viewModel.getTaxesNull() : null;
                // Re-registering under id 1 moves the observer to the current LiveData. Passing
                // null when there is no view model drops the old observation.
                updateLiveDataRegistration(1, viewModelTaxesHidden);
                // safeUnbox turns a missing LiveData or a null value into false, so a section
                // whose hidden flag is unset is shown. For example, a hidden value of null gives
                // visible true, and a hidden value of true gives visible false.
                viewModelTaxesVisible = !ViewDataBinding.safeUnbox(viewModelTaxesHidden != null ? viewModelTaxesHidden.getValue() : null);
            } else {
                viewModelTaxesVisible = false;
            }
            // Garnishments follow the same hidden-to-visible inversion, registered under id 3 to
            // match bit 0x8.
            if ((dirtyFlags & 0x3000008L) != 0) {
                LiveData<Boolean> viewModelGarnishmentsHidden = viewModel != null ? viewModel.getGarnishmentsNull() : null;
                updateLiveDataRegistration(3, viewModelGarnishmentsHidden);
                viewModelGarnishmentsVisible = !ViewDataBinding.safeUnbox(viewModelGarnishmentsHidden != null ? viewModelGarnishmentsHidden.getValue() : null);
            } else {
                viewModelGarnishmentsVisible = false;
            }
            // The empty-state decision depends on both the empty bit 0x20 and the error bit 0x800,
            // so a change to either one reruns this block.
            long emptyDirtyFlags = dirtyFlags & 0x3000820L;
            if (emptyDirtyFlags != 0) {
                LiveData<Boolean> viewModelIsEmpty = viewModel != null ? viewModel.getEmpty() : null;
                updateLiveDataRegistration(5, viewModelIsEmpty);
                viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if (emptyDirtyFlags != 0) {
                    if (viewModelIsEmptyGetValue) {
                            // These two bits live only in the local copy, above the 26 bits that
                            // mDirtyFlags uses, and choose a branch further down. 0x8000000 means
                            // the payslip is empty, so the empty state may show. 0x4000000 means
                            // it is not empty.
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The content layout is the inverse of the empty flag. It is computed only when
                // the empty bit or a view-model bit is set. If only the error bit led here, it
                // stays false and is not applied, because its setter uses the same narrower mask.
                viewModelContentVisible = (dirtyFlags & 0x3000020L) != 0 ? !viewModelIsEmptyGetValue : false;
            } else {
                viewModelContentVisible = false;
                viewModelIsEmptyGetValue = false;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                LiveData<Boolean> viewModelNetPayHidden = viewModel != null ? viewModel.getNetPayNull() : null;
                updateLiveDataRegistration(8, viewModelNetPayHidden);
                viewModelNetPayVisible = !ViewDataBinding.safeUnbox(viewModelNetPayHidden != null ? viewModelNetPayHidden.getValue() : null);
            } else {
                viewModelNetPayVisible = false;
            }
            // Payments visibility also decides between the plain payments layout and the
            // year-to-date one.
            long paymentsDirtyFlags = dirtyFlags & 0x3000200L;
            if (paymentsDirtyFlags != 0) {
                LiveData<Boolean> viewModelPaymentsHidden = viewModel != null ? viewModel.getPaymentsNull() : null;
                updateLiveDataRegistration(9, viewModelPaymentsHidden);
                boolean viewModelPaymentsHiddenGetValue = ViewDataBinding.safeUnbox(viewModelPaymentsHidden != null ? viewModelPaymentsHidden.getValue() : null);
                viewModelPaymentsVisible = !viewModelPaymentsHiddenGetValue;
                if (paymentsDirtyFlags != 0) {
                    if (!viewModelPaymentsHiddenGetValue) {
                            // Local-only bits. 0xa0000000 marks payments as shown, so the payroll
                            // check further down runs and 0x20000000 is then tested. 0x50000000
                            // marks them hidden and leaves both payments layouts off.
                            dirtyFlags |= 0xa0000000L;
                    }
                    else {
                            dirtyFlags |= 0x50000000L;
                    }
                }
            } else {
                viewModelPaymentsVisible = false;
            }
            // Read under id 10. A missing value unboxes to false, which stops the spinner.
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData<Boolean> viewModelIsRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(10, viewModelIsRefreshing);
                viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            } else {
                viewModelIsRefreshingGetValue = false;
            }
            // The error LiveData and its raw value are kept in outer variables so the empty-state
            // block can fall back to them.
            if ((dirtyFlags & 0x3000800L) != 0) {
                viewModelIsError = viewModel != null ? viewModel.getError() : null;
                updateLiveDataRegistration(11, viewModelIsError);
                viewModelIsErrorValue = viewModelIsError != null ? viewModelIsError.getValue() : null;
                viewModelIsErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsErrorValue);
            } else {
                viewModelIsError = null;
                viewModelIsErrorValue = null;
                viewModelIsErrorGetValue = false;
            }
            // Reads the currency and the PayslipResponse, then walks from the response to the
            // Payslip and on to each section. A null at any step gives null for everything below
            // it, so a missing payslip clears every total.
            if ((dirtyFlags & 0x3040000L) != 0) {
                    LiveData<PayslipResponse> viewModelGetPayslip;
                    if (viewModel != null) {
                        // read viewModel.getCurrencyPrefix()
                        viewModelCurrencyPrefix = viewModel.getCurrency();
                        // read viewModel.getPayslip()
                        viewModelGetPayslip = viewModel.getPayslipDetails();
                    } else {
                        viewModelCurrencyPrefix = null;
                        viewModelGetPayslip = null;
                    }
                    // Registered under id 18, so a new payslip value sets bit 0x40000 and reruns
                    // this block.
                    updateLiveDataRegistration(18, viewModelGetPayslip);
                    // read viewModel.getCurrencyPrefix() + " "
                    String viewModelCurrencyPrefixWithSpace = viewModelCurrencyPrefix + " ";
                    PayslipResponse viewModelGetPayslipValue = viewModelGetPayslip != null ? viewModelGetPayslip.getValue() : null;
                    Payslip viewModelGetPayslipPayslip = viewModelGetPayslipValue != null ? viewModelGetPayslipValue.getPayslip() : null;

                    Taxes viewModelGetPayslipPayslipTaxes;
                    DeductionResponse viewModelGetPayslipPayslipDeductions;
                    Garnishments viewModelGetPayslipPayslipGarnishments;
                    PayRunInfo viewModelGetPayslipPayslipPayRunInfo;
                    AdjustmentResponse viewModelGetPayslipPayslipAdjustments;
                    PersonalInfo viewModelGetPayslipPayslipPersonalInfo;
                    PaymentResponse viewModelGetPayslipPayslipPayments;
                    // All nine section objects are taken from the same Payslip instance, so one
                    // pass never mixes data from two payslips.
                    if (viewModelGetPayslipPayslip != null) {
                        viewModelGetPayslipPayslipTaxes = viewModelGetPayslipPayslip.getTaxes();
                        viewModelGetPayslipPayslipDeductions = viewModelGetPayslipPayslip.getDeductions();
                        viewModelGetPayslipPayslipGarnishments = viewModelGetPayslipPayslip.getGarnishments();
                        viewModelGetPayslipPayslipPayRunInfo = viewModelGetPayslipPayslip.getPayRunInfo();
                        viewModelGetPayslipPayslipEmployerContribution = viewModelGetPayslipPayslip.getEmployerContribution();
                        viewModelGetPayslipPayslipAdjustments = viewModelGetPayslipPayslip.getAdjustments();
                        viewModelGetPayslipPayslipPersonalInfo = viewModelGetPayslipPayslip.getPersonalInfo();
                        viewModelGetPayslipPayslipPayments = viewModelGetPayslipPayslip.getPayments();
                        viewModelGetPayslipPayslipNetPay = viewModelGetPayslipPayslip.getNetPay();
                    } else {
                        viewModelGetPayslipPayslipNetPay = null;
                        viewModelGetPayslipPayslipTaxes = null;
                        viewModelGetPayslipPayslipDeductions = null;
                        viewModelGetPayslipPayslipGarnishments = null;
                        viewModelGetPayslipPayslipPayRunInfo = null;
                        viewModelGetPayslipPayslipEmployerContribution = null;
                        viewModelGetPayslipPayslipAdjustments = null;
                        viewModelGetPayslipPayslipPersonalInfo = null;
                        viewModelGetPayslipPayslipPayments = null;
                    }

                    // Each section layout receives only the totals object of its section, not the
                    // whole section.
                    viewModelGetPayslipPayslipTaxesTotals = viewModelGetPayslipPayslipTaxes != null ? viewModelGetPayslipPayslipTaxes.getTotals() : null;
                    viewModelGetPayslipPayslipDeductionsDeductionsTotal = viewModelGetPayslipPayslipDeductions != null ? viewModelGetPayslipPayslipDeductions.getDeductionsTotal() : null;
                    viewModelGetPayslipPayslipGarnishmentsTotals = viewModelGetPayslipPayslipGarnishments != null ? viewModelGetPayslipPayslipGarnishments.getTotals() : null;
                    // The title is the currency prefix, a space and then the take-home amount.
                    // With a prefix of "£" and an amount of "1,250.00", the title reads "£
                    // 1,250.00".
                    String viewModelGetPayslipTakeHomePayAmount = viewModelGetPayslipPayslipPayRunInfo != null ? viewModelGetPayslipPayslipPayRunInfo.getTakeHomePayAmount() : null;
                    // Employer contributions are shown whenever the payslip carries an
                    // EmployerContribution object, whatever its contents.
                    boolean viewModelHasEmployerContribution = viewModelGetPayslipPayslipEmployerContribution != null;
                    viewModelGetPayslipPayslipAdjustmentsAdjustmentsTotal = viewModelGetPayslipPayslipAdjustments != null ? viewModelGetPayslipPayslipAdjustments.getAdjustmentsTotal() : null;
                    viewModelGetPayslipPayslipPersonalInfoPayRollCode = viewModelGetPayslipPayslipPersonalInfo != null ? viewModelGetPayslipPayslipPersonalInfo.getPayRollCode() : null;
                    viewModelGetPayslipPayslipPaymentsTotal = viewModelGetPayslipPayslipPayments != null ? viewModelGetPayslipPayslipPayments.getPaymentsTotal() : null;

                    // read viewModel.getCurrencyPrefix() + " " + viewModel.payslip.payslip.payRunInfo.takeHomePayAmount
                    viewModelTakeHomePayText = viewModelCurrencyPrefixWithSpace + viewModelGetPayslipTakeHomePayAmount;
                    viewModelEmployerContributionVisible = ViewDataBinding.safeUnbox(viewModelHasEmployerContribution);
            } else {
                viewModelTakeHomePayText = null;
                viewModelGetPayslipPayslipNetPay = null;
                viewModelCurrencyPrefix = null;
                viewModelGetPayslipPayslipTaxesTotals = null;
                viewModelGetPayslipPayslipDeductionsDeductionsTotal = null;
                viewModelGetPayslipPayslipGarnishmentsTotals = null;
                viewModelGetPayslipPayslipEmployerContribution = null;
                viewModelGetPayslipPayslipAdjustmentsAdjustmentsTotal = null;
                viewModelGetPayslipPayslipPersonalInfoPayRollCode = null;
                viewModelGetPayslipPayslipPaymentsTotal = null;
                viewModelEmployerContributionVisible = false;
            }

            // The listener is created once and reused, and setValue points it at the current view
            // model. With no view model the result is null, so the swipe layout gets no listener.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                // read viewModel::onRefresh
                viewModelOnRefreshListener = (((mRefreshListener == null) ? (mRefreshListener = new OnRefreshListenerImpl()) : mRefreshListener).setValue(viewModel));
            } else {
                viewModelOnRefreshListener = null;
            }
            // Registered under id 13. A missing value counts as not loading.
            if ((dirtyFlags & 0x3002000L) != 0) {
                LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(13, viewModelIsLoading);
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // The negated value is used twice below: it goes to bindInvisible for the header
                // text, and it enables pull-to-refresh only while not loading.
                viewModelIsNotLoading = !viewModelIsLoadingGetValue;
            } else {
                viewModelIsLoadingGetValue = false;
                viewModelIsNotLoading = false;
            }
            // Accruals use the same hidden-to-visible inversion, registered under id 17.
            if ((dirtyFlags & 0x3020000L) != 0) {
                LiveData<Boolean> viewModelAccrualsHidden = viewModel != null ? viewModel.getAccrualsNull() : null;
                updateLiveDataRegistration(17, viewModelAccrualsHidden);
                viewModelAccrualsVisible = !ViewDataBinding.safeUnbox(viewModelAccrualsHidden != null ? viewModelAccrualsHidden.getValue() : null);
            } else {
                viewModelAccrualsVisible = false;
            }
            // The payroll-benefit flag comes from getEmptyPayrollBenefit and is inverted like the
            // other hidden flags, so true hides the section.
            if ((dirtyFlags & 0x3100000L) != 0) {
                LiveData<Boolean> viewModelPayrollBenefitHidden = viewModel != null ? viewModel.getEmptyPayrollBenefit() : null;
                updateLiveDataRegistration(20, viewModelPayrollBenefitHidden);
                viewModelPayrollBenefitVisible = !ViewDataBinding.safeUnbox(viewModelPayrollBenefitHidden != null ? viewModelPayrollBenefitHidden.getValue() : null);
            } else {
                viewModelPayrollBenefitVisible = false;
            }
            // Adjustments use the same inversion, registered under id 22.
            if ((dirtyFlags & 0x3400000L) != 0) {
                LiveData<Boolean> viewModelAdjustmentsHidden = viewModel != null ? viewModel.getAdjustmentsNull() : null;
                updateLiveDataRegistration(22, viewModelAdjustmentsHidden);
                viewModelAdjustmentsVisible = !ViewDataBinding.safeUnbox(viewModelAdjustmentsHidden != null ? viewModelAdjustmentsHidden.getValue() : null);
            } else {
                viewModelAdjustmentsVisible = false;
            }
            // Deductions use the same inversion, registered under id 23.
            if ((dirtyFlags & 0x3800000L) != 0) {
                LiveData<Boolean> viewModelDeductionsHidden = viewModel != null ? viewModel.getDeductionsNull() : null;
                updateLiveDataRegistration(23, viewModelDeductionsHidden);
                viewModelDeductionsVisible = !ViewDataBinding.safeUnbox(viewModelDeductionsHidden != null ? viewModelDeductionsHidden.getValue() : null);
            } else {
                viewModelDeductionsVisible = false;
            }
        } else {
            // Nothing related to the view model changed, so every derived value takes a default.
            // No setter that uses them will run, because each one is guarded by a mask contained
            // in 0x3d62f2a.
            viewModelGetPayslipPayslipTaxesTotals = null;
            viewModelGetPayslipPayslipPersonalInfoPayRollCode = null;
            viewModelGetPayslipPayslipPaymentsTotal = null;
            viewModelGetPayslipPayslipNetPay = null;
            viewModelTakeHomePayText = null;
            viewModelGetPayslipPayslipGarnishmentsTotals = null;
            viewModelGetPayslipPayslipAdjustmentsAdjustmentsTotal = null;
            viewModelGetPayslipPayslipDeductionsDeductionsTotal = null;
            viewModelGetPayslipPayslipEmployerContribution = null;
            viewModelIsErrorValue = null;
            viewModelCurrencyPrefix = null;
            viewModelOnRefreshListener = null;
            viewModelEmployerContributionVisible = false;
            viewModelIsEmptyGetValue = false;
            viewModelPaymentsVisible = false;
            viewModelIsRefreshingGetValue = false;
            viewModelNetPayVisible = false;
            viewModelIsNotLoading = false;
            viewModelIsLoadingGetValue = false;
            viewModelContentVisible = false;
            viewModelGarnishmentsVisible = false;
            viewModelDeductionsVisible = false;
            viewModelAdjustmentsVisible = false;
            viewModelIsErrorGetValue = false;
            viewModelTaxesVisible = false;
            viewModelAccrualsVisible = false;
            viewModelPayrollBenefitVisible = false;
        }

        // the empty state is shown only when the payslip is empty and there is no error
        boolean viewModelEmptyItemsVisible;
        // Runs only when this pass found the payslip empty. The empty state then shows unless an
        // error is set. Empty true with error false gives visible true. Empty true with error true
        // gives false.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // With a view model, the error LiveData is read and registered again under id 11, the
            // same id as before. Without one, it falls back to the earlier value, which is then
            // null.
            LiveData<Boolean> viewModelIsErrorForEmpty = viewModel != null ? viewModel.getError() : viewModelIsError;
            updateLiveDataRegistration(11, viewModelIsErrorForEmpty);
            viewModelIsErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsErrorForEmpty != null ? viewModelIsErrorForEmpty.getValue() : viewModelIsErrorValue);
            viewModelEmptyItemsVisible = !viewModelIsErrorGetValue;
        } else {
            viewModelEmptyItemsVisible = false;
        }
        // payments are shown either without or with the year-to-date columns
        boolean viewModelPaymentsWithoutYtdVisible;
        boolean viewModelPaymentsWithYtdVisible;
        if ((dirtyFlags & 0xa0000000L) != 0) {
            // Shown payments use the plain layout when the view model's payroll check returns true
            // and the year-to-date layout otherwise. A missing view model counts as false.
            viewModelPaymentsWithoutYtdVisible = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isStaffologyPayroll() : false);
            // The year-to-date layout is the complement of the plain one, and it is considered
            // only when payments were marked as shown.
            if ((dirtyFlags & 0x20000000L) != 0) {
                viewModelPaymentsWithYtdVisible = !viewModelPaymentsWithoutYtdVisible;
            } else {
                viewModelPaymentsWithYtdVisible = false;
            }
        } else {
            viewModelPaymentsWithoutYtdVisible = false;
            viewModelPaymentsWithYtdVisible = false;
        }
        // Computed again with the same mask used inside the first block, so the empty-state setter
        // below has a guard even when that block was skipped.
        long emptyDirtyFlags = dirtyFlags & 0x3000820L;
        // Also clears the flag when the empty bits were not dirty or the payslip is not empty.
        // Together with the error check, only an empty payslip with no error shows the empty
        // state.
        if (emptyDirtyFlags == 0 || !viewModelIsEmptyGetValue) {
            viewModelEmptyItemsVisible = false;
        }
        long paymentsDirtyFlags = dirtyFlags & 0x3000200L;
        // Hidden payments turn both payments layouts off. With payments shown, exactly one layout
        // is on. For example, shown payments with the payroll check true give plain on and
        // year-to-date off.
        if (paymentsDirtyFlags != 0) {
            if (!viewModelPaymentsVisible) {
                viewModelPaymentsWithYtdVisible = false;
            }
            if (!viewModelPaymentsVisible) {
                viewModelPaymentsWithoutYtdVisible = false;
            }
        } else {
            viewModelPaymentsWithoutYtdVisible = false;
            viewModelPaymentsWithYtdVisible = false;
        }

        // Each setter below runs only when its source changed, and its mask mirrors the one used
        // to compute its value.
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.accrualsInfo.setAccrualsVisible(viewModelAccrualsVisible);
        }
        // All sections get their totals together, so a new payslip updates every section, the
        // title and the payroll code in one pass. With a null payslip, each one receives null.
        if ((dirtyFlags & 0x3040000L) != 0) {
            this.adjustmentsInfo.setAdjustmentsTotal(viewModelGetPayslipPayslipAdjustmentsAdjustmentsTotal);
            this.deductionsInfo.setDeductionsTotal(viewModelGetPayslipPayslipDeductionsDeductionsTotal);
            this.employerContributionsInfo.setEmployerContribution(viewModelGetPayslipPayslipEmployerContribution);
            this.employerContributionsInfo.setShowContributions(viewModelEmployerContributionVisible);
            this.garnishmentsInfo.setTotal(viewModelGetPayslipPayslipGarnishmentsTotals);
            TextViewBindingAdapter.setText(this.titleText, viewModelTakeHomePayText);
            TextViewBindingAdapter.setText(this.payRollCodeText, viewModelGetPayslipPayslipPersonalInfoPayRollCode);
            this.netPayLayout.setNetPay(viewModelGetPayslipPayslipNetPay);
            this.paymentsInfo.setPaymentsTotal(viewModelGetPayslipPayslipPaymentsTotal);
            // Both payments layouts receive the same totals, and only their visibility differs.
            this.paymentsInfoWithYtd.setPaymentsTotal(viewModelGetPayslipPayslipPaymentsTotal);
            this.taxesInfo.setTaxesTotal(viewModelGetPayslipPayslipTaxesTotals);
        }
        // The currency prefix and the refresh listener are sent only on a new view model or a full
        // refresh. A change to the payslip alone recomputes the prefix for the title but does not
        // send it to the sections again.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.adjustmentsInfo.setCurrencyPrefix(viewModelCurrencyPrefix);
            this.deductionsInfo.setCurrencyPrefix(viewModelCurrencyPrefix);
            this.employerContributionsInfo.setCurrencySymbol(viewModelCurrencyPrefix);
            this.garnishmentsInfo.setCurrency(viewModelCurrencyPrefix);
            this.netPayLayout.setCurrency(viewModelCurrencyPrefix);
            this.paymentsInfo.setCurrencyPrefix(viewModelCurrencyPrefix);
            this.paymentsInfoWithYtd.setCurrencyPrefix(viewModelCurrencyPrefix);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
            this.taxesInfo.setCurrency(viewModelCurrencyPrefix);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            this.adjustmentsInfo.setIsVisible(viewModelAdjustmentsVisible);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.deductionsInfo.setIsVisible(viewModelDeductionsVisible);
        }
        // Runs only on a full refresh, because bit 0x2000000 comes only from invalidateAll. It
        // sets the empty-state icon and the error icon, title and message from fixed resource ids.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.emptyItemsLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231741));
            this.errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorStateLayout.setTitle(getRoot().getResources().getString(2132020141));
            this.errorStateLayout.setMessage(getRoot().getResources().getString(2132019619));
        }
        // Uses the mask computed above, so the empty state updates on a change to the empty flag,
        // the error flag or the view model.
        if (emptyDirtyFlags != 0) {
            this.emptyItemsLayout.setVisible(viewModelEmptyItemsVisible);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            this.garnishmentsInfo.setShowDetails(viewModelGarnishmentsVisible);
        }
        // The error view's details follow the error flag directly, with false when no value is
        // present.
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.errorStateLayout.setShowDetails(viewModelIsErrorGetValue);
        }
        // Shows the content layout only when the payslip is not empty.
        if ((dirtyFlags & 0x3000020L) != 0) {
            BindingAdapters.bindVisible(this.contentLayout, viewModelContentVisible);
        }
        // While loading, the progress bar is visible and swipe-to-refresh is disabled. Both follow
        // the same loading value.
        if ((dirtyFlags & 0x3002000L) != 0) {
            BindingAdapters.bindVisible(this.loadingProgress, viewModelIsLoadingGetValue);
            BindingAdapters.bindInvisible(this.headerText, viewModelIsNotLoading);
            this.swipeRefreshLayout.setEnabled(viewModelIsNotLoading);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.netPayLayout.setVisible(viewModelNetPayVisible);
        }
        // Both payments layouts are updated together, so one turning on and the other turning off
        // happen in the same pass.
        if (paymentsDirtyFlags != 0) {
            this.paymentsInfo.setIsVisible(viewModelPaymentsWithoutYtdVisible);
            this.paymentsInfoWithYtd.setIsVisible(viewModelPaymentsWithYtdVisible);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            this.payrollBenefitInfo.setSectionVisible(viewModelPayrollBenefitVisible);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // Starts or stops the swipe spinner to match the refreshing LiveData, with false when
            // no value is present.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.taxesInfo.setSectionVisible(viewModelTaxesVisible);
        }
        // Included bindings run after this binding has set their variables, so each child applies
        // the new values in this same pass.
        executeBindingsOn(emptyItemsLayout);
        executeBindingsOn(errorStateLayout);
        executeBindingsOn(paymentsInfo);
        executeBindingsOn(paymentsInfoWithYtd);
        executeBindingsOn(deductionsInfo);
        executeBindingsOn(garnishmentsInfo);
        executeBindingsOn(taxesInfo);
        executeBindingsOn(netPayLayout);
        executeBindingsOn(adjustmentsInfo);
        executeBindingsOn(payrollBenefitInfo);
        executeBindingsOn(accrualsInfo);
        executeBindingsOn(employerContributionsInfo);
    }

    /**
     * Adapts the view model's refresh method to SwipeRefreshLayout's pull-to-refresh callback. One
     * instance is kept in mRefreshListener and reused.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private PayslipsDetailsViewModel value;

        /**
         * Returns null when given null, so the caller installs no listener rather than one with no
         * view model to call.
         */
        public OnRefreshListenerImpl setValue(PayslipsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            // Called by the swipe layout when the user pulls down. It forwards to the view model
            // stored by the last setValue call.
            value.refresh();
        }
    }
}
