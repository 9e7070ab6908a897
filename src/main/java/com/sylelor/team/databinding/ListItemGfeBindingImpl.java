/*
 * Concrete binding for the GFE detail card. It fills five included title/value rows from a
 * GFEDetailsItem, decides the state layout's visibility from the item's State, and toggles an
 * expand icon from the collapse flag. Setters set their dirty bit and request a rebind.
 * executeBindings snapshots the mask, derives each display value, writes this layout's views and
 * then runs the pending bindings of the five rows in the same pass. invalidateAll and
 * hasPendingBindings also cascade into those row bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.gfe.model.State;
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemGfeBindingImpl extends ListItemGfeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots in total. The included view_title_value_and_empty layouts inside parent slot 1
    // take slots 4 to 8, and each one becomes a child binding rather than a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1,
        new String[] {"view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty", "view_title_value_and_empty"},
        new int[] {4, 5, 6, 7, 8},
        new int[] {R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty, R.layout.view_title_value_and_empty});
    sViewsWithIds = new SparseIntArray();
    // The status icon and title are found by id in slots 9 and 10. Slots 0 to 3 hold the card, the
    // inner layout, the expand icon and the state layout.
    sViewsWithIds.put(R.id.status_icon, 9);
    sViewsWithIds.put(R.id.title_view, 10);
  }
  // views
  private final LinearLayout rootLayout;

  private final ViewTitleValueAndEmptyBinding firstItem;

  private final ViewTitleValueAndEmptyBinding secondItem;

  private final ViewTitleValueAndEmptyBinding thirdItem;

  private final ViewTitleValueAndEmptyBinding fourthItem;

  private final ViewTitleValueAndEmptyBinding fifthItem;

  private final ImageView expandedIcon;

  private final LinearLayout stateLayout;

  private final MaterialCardView cardView;

  private long dirtyFlags = -1L;

  public ListItemGfeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ListItemGfeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        );
    // initialize
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.firstItem = (ViewTitleValueAndEmptyBinding) bindings[4];
    // Registers the row as a contained binding of this one so that its rebinds go through this
    // binding. All five rows are assigned before invalidateAll below, which calls into each of
    // them.
    setContainedBinding(firstItem);
    this.secondItem = (ViewTitleValueAndEmptyBinding) bindings[5];
    setContainedBinding(secondItem);
    this.thirdItem = (ViewTitleValueAndEmptyBinding) bindings[6];
    setContainedBinding(thirdItem);
    this.fourthItem = (ViewTitleValueAndEmptyBinding) bindings[7];
    setContainedBinding(fourthItem);
    this.fifthItem = (ViewTitleValueAndEmptyBinding) bindings[8];
    setContainedBinding(fifthItem);
    this.expandedIcon = (ImageView) bindings[2];
    this.expandedIcon.setTag(null);
    this.stateLayout = (LinearLayout) bindings[3];
    this.stateLayout.setTag(null);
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
    // Pending work in any row counts as pending here, because the rows are bound during this
    // binding's executeBindings.
    if (firstItem.hasPendingBindings()) {
      return true;
    }
    if (secondItem.hasPendingBindings()) {
      return true;
    }
    if (thirdItem.hasPendingBindings()) {
      return true;
    }
    if (fourthItem.hasPendingBindings()) {
      return true;
    }
    if (fifthItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets this layout's mask to the full-refresh bit and invalidates each row, so the next
      // pass rewrites every title and value.
      dirtyFlags = 4L;
    }
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    fifthItem.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setGfeDetails((GFEDetailsItem) variable);
    }
    else if (BR.isHistoryGFEStatus == variableId) {
      // The isHistoryGFEStatus variable drives the collapsed flag. The cast is to Boolean, so null
      // is accepted.
      setCollapsed((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGfeDetails(GFEDetailsItem gfeDetails) {
    this.gfeDetails = gfeDetails;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void setCollapsed(Boolean collapsed) {
    this.collapsed = collapsed;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    	GFEDetailsItem gfeDetails = this.gfeDetails;
    	Boolean collapsed = this.collapsed;
    	// Stays true only for a rejected item; every other path below assigns it.
    	boolean stateLayoutVisible = true;
    	// Remains null when there is no item, which makes both State comparisons below false.
    	State gfeDetailsState = null;
    	String gfeDetailsBrandName;
    	String createdDisplay;
    	String gfeDetailsEffectiveStartDisplay;
    	boolean gfeDetailsIsOverridden;
    	String overriddenDisplay;
    	String gfeDetailsEmployerFullName;
    	boolean isRejected;

    	// bit 0: gfeDetails, bit 1: collapsed, bit 2: invalidate all
    	if ((dirtyFlags & 0x5L) != 0) {
    		if (gfeDetails != null) {
    			gfeDetailsBrandName = gfeDetails.getBrandName();
    			createdDisplay = gfeDetails.getCreatedDisplay();
    			gfeDetailsEffectiveStartDisplay = gfeDetails.getEffectiveStartDisplay();
    			gfeDetailsIsOverridden = gfeDetails.isOverridden();
    			overriddenDisplay = gfeDetails.getOverriddenDisplay();
    			gfeDetailsEmployerFullName = gfeDetails.getEmployerFullName();
    			gfeDetailsState = gfeDetails.getState();
    		} else {
    			gfeDetailsBrandName = null;
    			createdDisplay = null;
    			gfeDetailsEffectiveStartDisplay = null;
    			overriddenDisplay = null;
    			gfeDetailsEmployerFullName = null;
    			gfeDetailsIsOverridden = false;
    		}

    		// Computed only when the item changed or on a full refresh. Otherwise the else branch
    		// forces it to false.
    		isRejected = gfeDetailsState == State.C_REJECTED;

    		// Bit 0x8 marks a non-rejected item, and it is what allows isSigned to be evaluated
    		// below.
    		if((dirtyFlags & 0x5L) != 0) {
    			if(isRejected) {
    					dirtyFlags |= 0x10L;
    			}
    			else {
    					dirtyFlags |= 0x8L;
    			}
    		}
    	} else {
    		// When the item did not change these placeholders are never written to views, because
    		// every use below sits under the same 0x5 mask.
    		gfeDetailsEmployerFullName = null;
    		gfeDetailsBrandName = null;
    		gfeDetailsEffectiveStartDisplay = null;
    		createdDisplay = null;
    		overriddenDisplay = null;
    		isRejected = false;
    		gfeDetailsIsOverridden = false;
    	}

    	// safeUnbox turns a null collapse flag into false, so null shows the icon, and collapsed =
    	// TRUE gives false. The value is used only when the collapse bit or the full-refresh bit
    	// is set.
    	boolean expandedIconVisible = (dirtyFlags & 0x6L) != 0
    			? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(collapsed))) : false;
    	// Example: a SIGNED item gives isRejected false, bit 0x8 set and isSigned true, so the
    	// state layout is visible. A null item leaves the state null, so the layout stays hidden.
    	boolean isSigned = (dirtyFlags & 0x8L) != 0 && gfeDetailsState == State.SIGNED;

    	// the state layout is shown for rejected or signed items
    	if ((dirtyFlags & 0x5L) != 0) {
    		if (!isRejected) {
    			stateLayoutVisible = isSigned;
    		}
    	} else {
    		stateLayoutVisible = false;
    	}

    	// The titles are fixed string resources, so they are written only on a full refresh and
    	// not when the item changes.
    	if ((dirtyFlags & 0x4L) != 0) {
    		this.firstItem.setTitle(getRoot().getResources().getString(2132019819));
    		this.secondItem.setTitle(getRoot().getResources().getString(2132019392));
    		this.thirdItem.setTitle(getRoot().getResources().getString(2132019818));
    		this.fourthItem.setTitle(getRoot().getResources().getString(2132017800));
    		this.fifthItem.setTitle(getRoot().getResources().getString(2132018951));
    	}
    	if ((dirtyFlags & 0x5L) != 0) {
    		this.firstItem.setValue(createdDisplay);
    		// The second row's visibility follows isOverridden, which is false when there is no
    		// item.
    		BindingAdapters.bindVisible(this.secondItem.getRoot(), gfeDetailsIsOverridden);
    		this.secondItem.setValue(overriddenDisplay);
    		this.thirdItem.setValue(gfeDetailsEmployerFullName);
    		this.fourthItem.setValue(gfeDetailsEffectiveStartDisplay);
    		this.fifthItem.setValue(gfeDetailsBrandName);
    		BindingAdapters.bindVisible(this.stateLayout, stateLayoutVisible);
    	}
    	if ((dirtyFlags & 0x6L) != 0) {
    		BindingAdapters.bindVisible(this.expandedIcon, expandedIconVisible);
    	}
    	// Runs each row's own pending bindings after its title and value were set above, so the
    	// rows update in this same pass.
    	executeBindingsOn(firstItem);
    	executeBindingsOn(secondItem);
    	executeBindingsOn(thirdItem);
    	executeBindingsOn(fourthItem);
    	executeBindingsOn(fifthItem);
  }
}
