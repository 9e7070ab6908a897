/*
 * Concrete garnishment row binding that formats the amounts with the current currency code and
 * writes them, along with the description, into the text views. Setters record which input changed
 * in a bit mask and request a rebind. executeBindings snapshots and clears the mask, reads both
 * fields, and updates only the views whose inputs changed. The amount text depends on both the
 * garnishment and the currency, while the description depends only on the garnishment.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.di.net.lpmaggregator.model.Garnishment;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemGarnishmentBindingImpl extends ListItemGarnishmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id, in slot 4. The root and the three text views are tagged
    // views in slots 0 to 3, and the constructor clears those tags.
    sViewsWithIds.put(R.id.divider, 4);
  }
  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ListItemGarnishmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // In the resulting array, slot 1 is the description, slot 2 the amount and slot 3 the
    // year-to-date amount, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemGarnishmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    // initialize
    this.ytdAmountView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is part of every mask in executeBindings, so a full refresh rewrites all three text
      // views.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.garnishment == variableId) {
      setGarnishment((Garnishment) variable);
    }
    else if (BR.currency == variableId) {
      // A non-String value throws ClassCastException here; null is stored as is.
      setCurrencyCode((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGarnishment(Garnishment payment) {
    this.garnishment = payment;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setCurrencyCode(String code) {
    this.currencyCode = code;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    	Garnishment garnishment = this.garnishment;
    	String currencyCode = this.currencyCode;
    	String description = null;
    	String garnishmentsValue = null;
    	String ytdAmountValue = null;

    	// bit 0: garnishment, bit 1: currencyCode, bit 2: invalidate all
    	if ((dirtyFlags & 0x7L) != 0) {
    		// The description is re-read only when the garnishment changed or on a full refresh. A
    		// currency-only change (mask 2, 2 & 5 = 0) skips it.
    		if ((dirtyFlags & 0x5L) != 0 && garnishment != null) {
    			description = garnishment.getDescription();
    		}
    		// Both amounts are reformatted with the current code on any change. With no
    		// garnishment they stay null, and the amount views are given null text.
    		if (garnishment != null) {
    			garnishmentsValue = garnishment.getFormattedGarnishmentsValue(currencyCode);
    			ytdAmountValue = garnishment.getFormattedYTDAmountValue(currencyCode);
    		}
    	}
    	if ((dirtyFlags & 0x7L) != 0) {
    		TextViewBindingAdapter.setText(this.ytdAmountView, ytdAmountValue);
    		TextViewBindingAdapter.setText(this.amountView, garnishmentsValue);
    	}
    	// Uses the same 0x5 mask as the read above. A currency-only pass therefore never
    	// overwrites the description with the null placeholder.
    	if ((dirtyFlags & 0x5L) != 0) {
    		TextViewBindingAdapter.setText(this.descriptionView, description);
    	}
  }
}
