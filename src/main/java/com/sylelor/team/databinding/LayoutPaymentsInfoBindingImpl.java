/*
 * Formats a PaymentsTotal for the payments summary. executeBindings prefixes the gross amount and
 * the gross year-to-date amount with the currency string, writes them to amount and ytdAmount, and
 * passes the visibility flag for the root. The setters set bits 0x1 (visibility), 0x2 (totals) and
 * 0x4 (currency), and invalidateAll sets 0x8. A view is updated only when a bit in its mask is
 * set. The other labels, the divider and the list are only located for callers.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.lpmaggregator.model.PaymentsTotal;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutPaymentsInfoBindingImpl extends LayoutPaymentsInfoBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven views are found by id at indexes 3 to 9. The root at 0 and amount and ytdAmount at 1
    // and 2 come from binding tags, which is why the constructor clears the tags on those three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.netLabel, 3);
    sViewsWithIds.put(R.id.grossLabel, 4);
    sViewsWithIds.put(R.id.netYtdLabel, 5);
    sViewsWithIds.put(2131364465, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.totalLabel, 8);
    sViewsWithIds.put(2131364217, 9);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPaymentsInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutPaymentsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass order, so index 7 is the list, 2 is ytdAmount and 1 is
    // amount.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ytdAmount.setTag(null);
    this.amount.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.shouldShow routes to setIsVisible and BR.currency to setCurrencyPrefix, and unknown ids
    // return false.
    if (BR.shouldShow == variableId) {
      setIsVisible((Boolean) variable);
    }
    else if (BR.paymentsTotal == variableId) {
      setPaymentsTotal((PaymentsTotal) variable);
    }
    else if (BR.currency == variableId) {
      setCurrencyPrefix((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsVisible(Boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  public void setPaymentsTotal(PaymentsTotal PaymentsTotal) {
    this.mPaymentsTotal = PaymentsTotal;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public void setCurrencyPrefix(String CurrencyPrefix) {
    this.mCurrencyPrefix = CurrencyPrefix;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a setter called during this pass marks its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showYtd = mIsVisible;
    com.sylelor.team.di.net.lpmaggregator.model.PaymentsTotal paymentsTotal = mPaymentsTotal;
    java.lang.String currencySymbol = mCurrencyPrefix;
    boolean boolean_ShowYtd = false;
    java.lang.String paymentsTotalGrossYTDAmount = null;
    java.lang.String paymentsTotalGrossYTDAmountStr = null;
    java.lang.String paymentsTotalGrossAmount = null;
    java.lang.String currencySymbolPaymentsTotalGrossYTDAmountStr= null;
    java.lang.String currencySymbolPaymentsTotalGrossAmount= null;

    // Mask 0x9 covers a visibility change or a full refresh, and a null flag unboxes to false.
    if ((dirtyFlags & 0x9L) != 0) {
        // read showYtd
        boolean_ShowYtd = ViewDataBinding.safeUnbox(showYtd);
    }
    // Mask 0xe covers totals, currency or a full refresh, so changing only the currency reformats
    // both amounts.
    if ((dirtyFlags & 0xeL) != 0) {
        // For example, prefix "$" with gross "120.50" gives "$120.50". With no PaymentsTotal,
        // String.valueOf yields "null" and the text is "$null", and a null prefix gives
        // "null120.50".
        if (paymentsTotal != null) {
            // read paymentsTotal.getGrossYTDAmount()
            paymentsTotalGrossYTDAmount = paymentsTotal.getGrossYTDAmount();
            // read paymentsTotal.getGrossAmount()
            paymentsTotalGrossAmount = paymentsTotal.getGrossAmount();
        }

        // read String.valueOf(paymentsTotal.getGrossYTDAmount())
        paymentsTotalGrossYTDAmountStr = String.valueOf(paymentsTotalGrossYTDAmount);
        // read String.valueOf(paymentsTotal.getGrossAmount())
        paymentsTotalGrossAmount = String.valueOf(paymentsTotalGrossAmount);

        // read (currencySymbol) + (String.valueOf(paymentsTotal.getGrossYTDAmount()))
        currencySymbolPaymentsTotalGrossYTDAmountStr = (currencySymbol) + (paymentsTotalGrossYTDAmountStr);
        // read (currencySymbol) + (String.valueOf(paymentsTotal.getGrossAmount()))
        currencySymbolPaymentsTotalGrossAmount = (currencySymbol) + (paymentsTotalGrossAmount);
    }
    // The flag is applied to the root ConstraintLayout as a whole, not to the year-to-date views
    // alone.
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.bindVisible(this.mboundView0, boolean_ShowYtd);
    }
    // Both texts are written together under one mask, even when only one of the amounts changed.
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.ytdAmount, currencySymbolPaymentsTotalGrossYTDAmountStr);
        TextViewBindingAdapter.setText(this.amount, currencySymbolPaymentsTotalGrossAmount);
    }
  }
}
