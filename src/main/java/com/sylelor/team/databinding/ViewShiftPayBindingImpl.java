/*
 * Drives a shift pay panel from seven values and forwards two of them to an included error layout
 * binding. Each setter stores its value and sets one bit in mDirtyFlags (0x1 error message, 0x2
 * loading, 0x4 enabled, 0x8 amount, 0x10 detail, 0x20 subtitle, 0x40 prefix), and 0x80, set by
 * invalidateAll, stands for everything. executeBindings tests masks built from these bits to
 * update only the affected views, and adds bits from 0x100 to 0x2000 to its local copy only, to
 * record which branch a value took. The included binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewShiftPayBindingImpl extends ViewShiftPayBinding {

    /**
     * Eight slots are mapped, one of which holds the included binding.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    private static final SparseIntArray sparseIds;

    static {
        // Registers one included layout inside the view at slot 3; its binding goes into slot 7
        // and is identified by the given tag name and layout resource id.
        includedLayouts.setIncludes(3, new String[]
                {"layout_shift_pay_error"}, new int[]
                {7}, new int[]
                {2131558833});
        sparseIds = null;
    }

    private final android.widget.LinearLayout mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final com.sylelor.team.databinding.LayoutShiftPayErrorBinding mboundView7;
    private final android.widget.ProgressBar mboundView4;
    private long mDirtyFlags = -1L;

    public ViewShiftPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includedLayouts, sparseIds));
    }

    private ViewShiftPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.amountView.setTag(null);
        this.detailView.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        // The included binding is not a View, so no tag is cleared for it; it is registered as
        // contained instead.
        this.mboundView7 = (com.sylelor.team.databinding.LayoutShiftPayErrorBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.icon.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the views
        // inside the error layout.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters as they stand: cost to setAmount, label to setDetail,
        // showError to setEnabled, title to setSubtitle and currency to setPrefix; an unknown id
        // returns false and a value of the wrong type throws ClassCastException.
        if (BR.cost == variableId) {
            setAmount((String) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.label == variableId) {
            setDetail((String) variable);
        }
        else if (BR.showError == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.currency == variableId) {
            setPrefix((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setPrefix(String Prefix) {
        this.mPrefix = Prefix;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = this.mErrorMessage;
        java.lang.Boolean loading = this.mLoading;
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String amount = this.mAmount;
        java.lang.String detail = this.mDetail;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String prefix = this.mPrefix;

        boolean loadingBooleanTrueViewProgressVisibleViewImageViewVisibleViewShiftPayErrorLayoutVisibleMBoolean1Boolean0LoadingBooleanFalse = false;
        boolean loadingBooleanTrue = false;
        boolean loadingBooleanFalse = false;
        boolean subtitleNullableSubtitleIsEmpty = false;
        boolean enabledBooleanTrue = false;
        boolean enabledBooleanFalse = false;
        boolean loadingBooleanFalseEnabledBooleanFalse = false;
        boolean loadingBooleanFalseEnabledBooleanTrue = false;

        // 0x82 is the loading bit or the all bit; a null loading value unboxes to false, which
        // makes the progress flag false and the icon flag true.
        if ((dirtyFlags & 0x82L) != 0) {
            loadingBooleanTrue = ViewDataBinding.safeUnbox(loading);
            loadingBooleanFalse = !(loadingBooleanTrue);
            loadingBooleanTrueViewProgressVisibleViewImageViewVisibleViewShiftPayErrorLayoutVisibleMBoolean1Boolean0LoadingBooleanFalse = ViewDataBinding.safeUnbox(loadingBooleanFalse);
        }

        // When loading, enabled or the all bit is dirty, the enabled value picks branch bits:
        // 0x800 for true or 0x400 for false, then 0x200 for a false enabled or 0x100 for a true
        // one; for example, enabled true gives 0x800 and 0x100.
        if ((dirtyFlags & 0x86L) != 0) {
            enabledBooleanTrue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x86L) != 0) {
                if (enabledBooleanTrue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            enabledBooleanFalse = !(enabledBooleanTrue);
            if ((dirtyFlags & 0x86L) != 0) {
                if (enabledBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String amountCurrencyAppMeAmountCurrency = null;

        // The amount text is built only when a prefix is present, and with a null prefix the text
        // stays null; for example, prefix "$" and amount "12.50" give "$12.50", while a null
        // amount yields the prefix followed by the word null.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (prefix != null) {
                amountCurrencyAppMeAmountCurrency = prefix + amount;
            }
        }
        // Evaluated on every pass regardless of flags, it decides the subtitle visibility below:
        // 0x2000 records a non-null subtitle and 0x1000 a null one.
        boolean subtitleNullableJavaLangStringSubtitleIsEmptySubtitleNullable = (subtitle) != (null);
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (subtitleNullableJavaLangStringSubtitleIsEmptySubtitleNullable) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // set whenever the enabled flag was evaluated above
        if ((dirtyFlags & 0xa00L) != 0) {
            // For example, after setEnabled(true) alone dirtyFlags is 0x4, so the 0x82 block is
            // skipped; without this step loadingBooleanFalse would stay false, and both the amount
            // and the error visibility would receive false whatever the loading value.
            loadingBooleanTrue = ViewDataBinding.safeUnbox(loading);
            loadingBooleanFalse = !(loadingBooleanTrue);
        }
        // Reached only for a null subtitle, where the null check leaves the isEmpty result false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (subtitle != null) {
                subtitleNullableSubtitleIsEmpty = subtitle.isEmpty();
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The amount view gets true only when enabled is false and loading is false, and the
            // error layout only when enabled is true and loading is false; loading true gives
            // false to both.
            loadingBooleanFalseEnabledBooleanFalse = ((enabledBooleanFalse)) ? (loadingBooleanFalse) : (false);
            loadingBooleanFalseEnabledBooleanTrue = ((enabledBooleanTrue)) ? (loadingBooleanFalse) : (false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Any non-null subtitle, including an empty string, gives true here and a null
            // subtitle gives false, so the subtitle visibility follows whether a subtitle is set.
            subtitleNullableSubtitleIsEmpty = ((subtitleNullableJavaLangStringSubtitleIsEmptySubtitleNullable) ? (true) : (subtitleNullableSubtitleIsEmpty));
        }
        if ((dirtyFlags & 0x86L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.amountView, loadingBooleanFalseEnabledBooleanFalse);
            this.mboundView7.setErrorVisible(loadingBooleanFalseEnabledBooleanTrue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountCurrencyAppMeAmountCurrency);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView7.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The progress bar gets the loading flag and the icon gets its negation, so exactly
            // one of the two receives true.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView4, loadingBooleanTrue);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.icon, loadingBooleanTrueViewProgressVisibleViewImageViewVisibleViewShiftPayErrorLayoutVisibleMBoolean1Boolean0LoadingBooleanFalse);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.subtitleView, subtitleNullableSubtitleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Runs the included binding's pending work after this pass has set its error message and
        // visibility.
        ViewDataBinding.executeBindingsOn(mboundView7);
    }
}
