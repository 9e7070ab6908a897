/*
 * Binds ten values, five strings and five flags, onto seven ProjectedPayItemView rows of a
 * projected-pay layout. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * step, derives row visibility from the flags, and writes labels, values and visibility only to
 * rows whose inputs changed. invalidateAll, called at the end of construction, sets the bit that
 * makes the first pass write every row, including the fixed labels and item types.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.timesheet.models.ProjectedPayItemType;
import com.sylelor.team.views.ui.projectedpay.ProjectedPayItemView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ProjectedPayLayoutBindingImpl extends ProjectedPayLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag: the content view goes to slot 8
        // and the other id to slot 9, which the private constructor casts to its LinearLayout and
        // View arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(2131363591, 9);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the mapped array; it has no field in the base
     * class.
     */
    private final LinearLayout rootLayout5;
    // -1 marks every binding as dirty until the first pass
    private long mDirtyFlags = -1L;

    public ProjectedPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-element array, slots 0 to 9: slot 0 is the root, slots 1 to 7 the
        // tagged item views, and 8 and 9 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProjectedPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ProjectedPayItemView) bindings[7]
            , (ProjectedPayItemView) bindings[6]
            , (ProjectedPayItemView) bindings[5]
            , (View) bindings[9]
            , (ProjectedPayItemView) bindings[1]
            , (ProjectedPayItemView) bindings[4]
            , (ProjectedPayItemView) bindings[3]
            , (ProjectedPayItemView) bindings[2]
            );
        // mapBindings has already used the layout's binding tags to fill the array, so each tag is
        // cleared here and the view's tag is left free.
        this.basePayItem.setTag(null);
        this.overtimeItem.setTag(null);
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.bonusItem.setTag(null);
        this.taxItem.setTag(null);
        this.netPayItem.setTag(null);
        this.grossPayItem.setTag(null);
        this.deductionItem.setTag(null);
        setRootTag(root);
        // Must stay last: it replaces the initial -1 with only the full-refresh bit 0x800 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings that writes to a view includes 0x800, so this single
            // bit refreshes all seven rows; it also gates the one-time labels and types.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable object is ever
        // registered and no field change can need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching setter, casting the untyped object. A null
        // for one of the flag ids fails when it is unboxed to boolean. An unknown id returns false
        // and changes no state.
        boolean variableSet = true;
        if (BR.overtimeProjectedPay == variableId) {
            setPayCurrency((String) variable);
        }
        else if (BR.projectedDifferentialPay == variableId) {
            setPayPeriod((String) variable);
        }
        else if (BR.projectedShiftExtraPay == variableId) {
            setPayAmount((String) variable);
        }
        else if (BR.regularProjectedPay == variableId) {
            setPayLabel((String) variable);
        }
        else if (BR.showOvertimeProjectedPay == variableId) {
            setFlagShowNetPay((boolean) variable);
        }
        else if (BR.showProjectedDifferentialPay == variableId) {
            setFlagShowDivider((boolean) variable);
        }
        else if (BR.showProjectedShiftExtraPay == variableId) {
            setFlagShowTax((boolean) variable);
        }
        else if (BR.showRegularProjectedPay == variableId) {
            setFlagShowOvertime((boolean) variable);
        }
        else if (BR.showTotalProjectedPay == variableId) {
            setFlagShowBonus((boolean) variable);
        }
        else if (BR.totalProjectedPay == variableId) {
            setPayNote((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayCurrency(String PayCurrency) {
        this.mPayCurrency = PayCurrency;
        synchronized(this) {
            // Bit 0x80 is read only by the deduction row's value (mask 0x880).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setPayPeriod(String PayPeriod) {
        this.mPayPeriod = PayPeriod;
        synchronized(this) {
            // Bit 0x10 drives the basePayItem and netPayItem values (mask 0x810).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setPayAmount(String PayAmount) {
        this.mPayAmount = PayAmount;
        synchronized(this) {
            // Bit 0x40 drives the overtimeItem and grossPayItem values (mask 0x840).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setPayLabel(String PayLabel) {
        this.mPayLabel = PayLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setFlagShowNetPay(boolean flagShowNetPay) {
        this.mFlagShowNetPay = flagShowNetPay;
        synchronized(this) {
            // Bit 0x8 drives only deductionItem visibility (mask 0x808).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setFlagShowDivider(boolean flagShowDivider) {
        this.mFlagShowDivider = flagShowDivider;
        synchronized(this) {
            // Bit 0x400 feeds netPayItem visibility (0xc20) and the base-pay and overtime
            // visibility (0xe04).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setFlagShowTax(boolean flagShowTax) {
        this.mFlagShowTax = flagShowTax;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setFlagShowOvertime(boolean flagShowOvertime) {
        this.mFlagShowOvertime = flagShowOvertime;
        synchronized(this) {
            // Bit 0x20 feeds taxItem (0x820), netPayItem (0xc20) and bonusItem (0x824) visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setFlagShowBonus(boolean flagShowBonus) {
        this.mFlagShowBonus = flagShowBonus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setPayNote(String PayNote) {
        this.mPayNote = PayNote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every row written in this pass sees one consistent
        // set of values.
        String payNote = this.mPayNote;
        String payLabel = this.mPayLabel;
        boolean flagShowBonus = this.mFlagShowBonus;
        boolean flagShowNetPay = this.mFlagShowNetPay;
        String payPeriod = this.mPayPeriod;
        boolean flagShowOvertime = this.mFlagShowOvertime;
        String payAmount = this.mPayAmount;
        String payCurrency = this.mPayCurrency;
        boolean flagShowTax = this.mFlagShowTax;
        boolean flagShowDivider = this.mFlagShowDivider;

        // Bits above 0x800 are local scratch only: they record which branch a flag took so later
        // steps can test it, and they never reach mDirtyFlags.
        long bonusDirty = dirtyFlags & 0x824L;
        if (bonusDirty != 0 && bonusDirty != 0) {
            if (flagShowBonus) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // When the tax, divider or bonus inputs change, bit 0x20000 marks tax on and 0x10000 tax
        // off; the next block does the same for the divider with 0x8000/0x4000 and
        // 0x200000/0x100000.
        long taxDirty = dirtyFlags & 0xe04L;
        if (taxDirty != 0 && taxDirty != 0) {
            dirtyFlags |= flagShowTax ? 0x20000L : 0x10000L;
        }
        if ((dirtyFlags & 0xe24L) != 0) {
            if ((dirtyFlags & 0xc20L) != 0) {
                dirtyFlags |= flagShowDivider ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xe04L) != 0) {
                dirtyFlags |= flagShowDivider ? 0x200000L : 0x100000L;
            }
        }

        boolean bonusItemDefault = false;
        boolean hideBonus;
        // hideBonus takes !flagShowBonus only if tax (0x20000) or divider (0x200000) is on; with
        // both off it stays false.
        if ((dirtyFlags & 0x220000L) != 0) {
            if ((dirtyFlags & 0x824L) != 0) {
                if (flagShowBonus) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            hideBonus = !flagShowBonus;
        } else {
            hideBonus = false;
        }
        // netPayItem is visible only when flagShowDivider and flagShowOvertime are both true;
        // divider=true with overtime=false hides it.
        boolean showNetPayItem = (dirtyFlags & 0xc20L) != 0 ? flagShowDivider ? flagShowOvertime : false : false;
        long itemsDirty = dirtyFlags & 0xe04L;
        boolean taxWithoutBonus;
        // Inside this block taxWithoutBonus ends as flagShowTax && !flagShowBonus, and hideBonus
        // ends as flagShowDivider && !flagShowBonus; bits 0x2000 and 0x80000 record them for the
        // steps below.
        if (itemsDirty != 0) {
            if (flagShowTax) {
                taxWithoutBonus = hideBonus;
            } else {
                taxWithoutBonus = false;
            }
            if (!flagShowDivider) {
                hideBonus = false;
            }
            if (itemsDirty != 0) {
                if (taxWithoutBonus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xe04L) != 0) {
                if (hideBonus) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        } else {
            hideBonus = false;
            taxWithoutBonus = false;
        }
        boolean noTax = (dirtyFlags & 0x80000L) != 0 ? !flagShowTax : false;
        boolean showOvertimeItem = (dirtyFlags & 0x2000L) != 0 ? !flagShowDivider : false;
        long visibilityDirty = dirtyFlags & 0xe04L;
        boolean showBasePayItem;
        // Net result: overtimeItem shows for tax on, bonus off, divider off, and basePayItem shows
        // for divider on, bonus off, tax off. With tax=false, bonus=false, divider=true, hideBonus
        // and noTax are both true, so basePayItem is visible and overtimeItem hidden; turning
        // bonus on hides both rows.
        if (visibilityDirty != 0) {
            if (!taxWithoutBonus) {
                showOvertimeItem = false;
            }
            showBasePayItem = !hideBonus ? false : noTax;
        } else {
            showOvertimeItem = false;
            showBasePayItem = false;
        }
        long bonusVisibilityDirty = dirtyFlags & 0x824L;
        // This parses as (dirty && flagShowBonus) ? flagShowOvertime : false, so the bonus row
        // needs both flags true.
        boolean showBonusItem = bonusVisibilityDirty != 0 && flagShowBonus ? flagShowOvertime : bonusItemDefault;

        if (visibilityDirty != 0) {
            BindingAdapters.bindVisible(this.basePayItem, showBasePayItem);
            BindingAdapters.bindVisible(this.overtimeItem, showOvertimeItem);
        }
        // Runs only after invalidateAll: it sets fixed string resources and item types. The
        // basePay, overtime and bonus rows are MAIN and the other four are SUB. Three rows,
        // basePay, bonus and netPay, get the info icon.
        if ((dirtyFlags & 0x800L) != 0) {
            this.basePayItem.setLabel(this.basePayItem.getResources().getString(2132019537));
            this.basePayItem.setShowInfoIcon(true);
            this.basePayItem.setType(ProjectedPayItemType.MAIN);
            this.overtimeItem.setLabel(this.overtimeItem.getResources().getString(2132019541));
            this.overtimeItem.setType(ProjectedPayItemType.MAIN);
            this.bonusItem.setLabel(this.bonusItem.getResources().getString(2132020109));
            this.bonusItem.setShowInfoIcon(true);
            this.bonusItem.setType(ProjectedPayItemType.MAIN);
            this.taxItem.setLabel(this.taxItem.getResources().getString(2132019641));
            this.taxItem.setType(ProjectedPayItemType.SUB);
            this.netPayItem.setLabel(this.netPayItem.getResources().getString(2132019537));
            this.netPayItem.setShowInfoIcon(true);
            this.netPayItem.setType(ProjectedPayItemType.SUB);
            this.grossPayItem.setLabel(this.grossPayItem.getResources().getString(2132019541));
            this.grossPayItem.setType(ProjectedPayItemType.SUB);
            this.deductionItem.setLabel(this.deductionItem.getResources().getString(2132019393));
            this.deductionItem.setType(ProjectedPayItemType.SUB);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.basePayItem.setValue(payPeriod);
            this.netPayItem.setValue(payPeriod);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.overtimeItem.setValue(payAmount);
            this.grossPayItem.setValue(payAmount);
        }
        if (bonusVisibilityDirty != 0) {
            BindingAdapters.bindVisible(this.bonusItem, showBonusItem);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.bonusItem.setValue(payNote);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // taxItem visibility follows flagShowOvertime directly, with no derived step.
            BindingAdapters.bindVisible(this.taxItem, flagShowOvertime);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.taxItem.setValue(payLabel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapters.bindVisible(this.netPayItem, showNetPayItem);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // grossPayItem visibility follows flagShowTax directly, and deductionItem below
            // follows flagShowNetPay.
            BindingAdapters.bindVisible(this.grossPayItem, flagShowTax);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            BindingAdapters.bindVisible(this.deductionItem, flagShowNetPay);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.deductionItem.setValue(payCurrency);
        }
    }
}
