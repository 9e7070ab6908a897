/*
 * Fills the net pay panel. The amount and year-to-date texts come from the NetPay value formatted
 * with the currency, and the container's visibility comes from the shouldShow flag. Each setter
 * stores its value, sets its own bit (netPay 0x1, visible 0x2, currency 0x4), sends a
 * property-change notice and requests a rebind. executeBindings copies and clears the mask under
 * the lock and recomputes only the outputs whose inputs changed, while bit 0x8 from invalidateAll
 * forces all of them.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.lpmaggregator.model.NetPay;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class NetPayLayoutBindingImpl extends NetPayLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label is found by view id and placed in slot 3, and its tag is left alone. The
        // container, amount and year-to-date views come from binding tags at slots 0 to 2.
        sViewsWithIds.put(2131363024, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public NetPayLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.amountText.setTag(null);
        this.ytdAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // currency, netPay and shouldShow map to their setters, and other ids return false.
        // shouldShow is cast to Boolean without unboxing, so a null is accepted here.
        boolean variableSet = true;
        if (BR.currency == variableId) {
            setCurrency((String) variable);
        }
        else if (BR.netPay == variableId) {
            setNetPay((NetPay) variable);
        }
        else if (BR.shouldShow == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setNetPay(NetPay NetPay) {
        this.mNetPay = NetPay;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        com.sylelor.team.di.net.lpmaggregator.model.NetPay netPay = mNetPay;
        java.lang.Boolean visible = mVisible;
        java.lang.String currency = mCurrency;
        boolean visibleValue = false;
        java.lang.String ytdAmountContent = null;
        java.lang.String amountContent = null;
        // 0xd covers netPay (0x1), currency (0x4) and full refresh (0x8). If netPay is null, both
        // texts stay null and the two amount views are given null text.
        if ((localDirtyFlags & 0xdL) != 0) {
            if (netPay != null) {
                ytdAmountContent = netPay.getNetPayYTDAmountVisualContent(currency);
                amountContent = netPay.getNetPayAmountVisualContent(currency);
            }
        }
        // 0xa covers the visible flag (0x2) or full refresh (0x8), and safeUnbox turns a null flag
        // into false.
        if ((localDirtyFlags & 0xaL) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
        }

        if ((localDirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindVisible(this.container, visibleValue);
        }
        // Example: after setCurrency alone the mask is 0x4. Then 0x4 & 0xd recomputes both
        // amounts, while 0x4 & 0xa is zero, so visibility is left as it was.
        if ((localDirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountContent);
            TextViewBindingAdapter.setText(this.ytdAmountText, ytdAmountContent);
        }
    }


    /* flag mapping
        flag 0 (0x1L): netPay
        flag 1 (0x2L): visible
        flag 2 (0x4L): currency
        flag 3 (0x8L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
