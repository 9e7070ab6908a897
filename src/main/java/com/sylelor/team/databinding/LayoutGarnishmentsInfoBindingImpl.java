/*
 * Binds the garnishments layout. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. The root's visibility follows the show-details flag. The two amount
 * views show the currency string followed by the total's garnishmentsAmount or
 * garnishmentsAmountYTD.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutGarnishmentsInfoBindingImpl extends LayoutGarnishmentsInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 9 are found by resource id. Slots 0 to 2, used for the root and the two amount
    // views, are not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.labelView, 4);
    sViewsWithIds.put(R.id.subtitleView, 5);
    sViewsWithIds.put(R.id.topDivider, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.bottomDivider, 8);
    sViewsWithIds.put(R.id.ytdLabelView, 9);
  }

  // views
  private final ConstraintLayout mboundView0;

  public LayoutGarnishmentsInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutGarnishmentsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    LayoutGarnishmentsInfoBindingImpl.this.ytdAmountView.setTag(null);
    LayoutGarnishmentsInfoBindingImpl.this.amountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so only bit 3 remains. Both masks in executeBindings
        // (0xe and 0x9) include bit 3, so the first pass writes every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id changes nothing and returns false. A value of the wrong type fails the cast
    // with ClassCastException.
    if (BR.shouldShow == variableId) {
      setShowDetails((java.lang.Boolean) variable);
    }
    else if (BR.garnishmentsTotal == variableId) {
      setTotal((com.sylelor.team.di.net.lpmaggregator.model.GarnishmentsTotal) variable);
    }
    else if (BR.currency == variableId) {
      setCurrency((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowDetails(java.lang.Boolean ShowDetails) {
    this.mShowDetails = ShowDetails;
    // Bit 0 belongs only to the 0x9 mask, so a new flag re-runs the visibility binding but not the
    // amount texts.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  public void setTotal(com.sylelor.team.di.net.lpmaggregator.model.GarnishmentsTotal Total) {
    this.mTotal = Total;
    // Bit 1 belongs only to 0xe, so a new total re-formats both amount strings and leaves
    // visibility alone.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setCurrency(java.lang.String Currency) {
    this.mCurrency = Currency;
    // Bit 2 is also in 0xe, because both amount strings start with the currency.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter running during this pass
      // therefore raises its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showDetails = mShowDetails;
    boolean showDetailsViewVisibility = false;
    com.sylelor.team.di.net.lpmaggregator.model.GarnishmentsTotal total = mTotal;
    java.lang.String currency = mCurrency;
    java.lang.String amountViewAndroidTextGarnishmentsAmountAndCurrency = null;
    java.lang.String ytdAmountViewAndroidTextGarnishmentsAmountYTDAndCurrency = null;
    java.lang.String garnishmentsAmount = null;
    java.lang.String garnishmentsAmountYTD = null;

    // Java concatenation writes a null operand as the text null, so with no total both strings end
    // in null. With currency "$" and amount "12.50" the text is "$12.50".
    if ((dirtyFlags & 0xeL) != 0) {
          // read total
          if (total != null) {
            // read total.garnishmentsAmountYTD
            garnishmentsAmountYTD = total.getGarnishmentsAmountYTD();
            // read total.garnishmentsAmount
            garnishmentsAmount = total.getGarnishmentsAmount();
          }
          // read currency + garnishmentsAmountYTD
          ytdAmountViewAndroidTextGarnishmentsAmountYTDAndCurrency = (currency) + (garnishmentsAmountYTD);
        // read currency + garnishmentsAmount
        amountViewAndroidTextGarnishmentsAmountAndCurrency = (currency) + (garnishmentsAmount);
    }
    // safeUnbox turns a null flag into false, which bindVisible then receives for the root.
    if ((dirtyFlags & 0x9L) != 0) {

          // read ViewDataBinding.safeUnbox(showDetails)
          showDetailsViewVisibility = ViewDataBinding.safeUnbox(showDetails);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.bindVisible(this.mboundView0, showDetailsViewVisibility);
    }
    // Example: after only setCurrency, dirtyFlags is 0x4. Since 0x4 & 0xe is nonzero, both texts
    // are rewritten; since 0x4 & 0x9 is zero, the root's visibility is skipped.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.ytdAmountView, ytdAmountViewAndroidTextGarnishmentsAmountYTDAndCurrency);
      TextViewBindingAdapter.setText(this.amountView, amountViewAndroidTextGarnishmentsAmountAndCurrency);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showDetails
      flag 1 (0x2L): total
      flag 2 (0x4L): currency
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
