/*
 * Uses one dirty bit per bound value: 0x1 title, 0x2 switchEnabled, 0x4 sectionVisible, 0x8
 * portion, 0x10 footerVisible, 0x20 subtitle, 0x40 extraVisible, 0x80 switchText, and 0x100 for a
 * full refresh. setVariable routes layout variable ids to these setters. Each setter stores its
 * value, sets its bit, notifies property listeners and requests a rebind. executeBindings takes
 * and clears the mask under the lock, derives the title and portion label texts, and then writes
 * each view whose mask intersects the dirty bits.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.shifttrade.models.PortionFrom;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class PartialShiftTradeBindingImpl extends PartialShiftTradeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Only the spinner is mapped by its view id, into slot 8; the other eight slots come from the
    // layout's own mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner, 8);
  }

  private final LinearLayout sectionView;

  private final TextView subtitleView;

  // one bit per variable; 0x100 marks every binding dirty
  private long mDirtyFlags = -1L;

  public PartialShiftTradeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot order is 0 root section, 1 switch, 2 top section, 3 subtitle, 4 bottom section, 5
    // portion label, 6 title, 7 footer, 8 spinner. Changing one index means changing the matching
    // cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PartialShiftTradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (SwitchMaterial) bindings[1]
        , (Spinner) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.bottomSection.setTag(null);
    // The root section and the subtitle have no public field, so they are kept privately here for
    // executeBindings to write.
    this.sectionView = (LinearLayout) bindings[0];
    this.sectionView.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.switchView.setTag(null);
    this.topSection.setTag(null);
    this.portionLabel.setTag(null);
    this.titleView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x100 is enough, because every view's mask in executeBindings includes that
        // bit.
        mDirtyFlags = 0x100L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each layout variable id maps to exactly one setter; for example, the isEnabled id goes to
    // setSwitchEnabled. Unknown ids return false. A null passed for a boolean variable fails at
    // the unboxing cast with a NullPointerException.
    if (BR.isWarningEnable == variableId) {
      setFooterVisible((boolean) variable);
    }
    else if (BR.isPartialShiftOfferAllowed == variableId) {
      setSectionVisible((boolean) variable);
    }
    else if (BR.portionTime == variableId) {
      setTitle((String) variable);
    }
    else if (BR.selectedPortionFrom == variableId) {
      setPortion((String) variable);
    }
    else if (BR.shiftPortionSelectorTitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.isPotionEnabled == variableId) {
      setExtraVisible((boolean) variable);
    }
    else if (BR.shiftPortionSwitchTitle == variableId) {
      setSwitchText((String) variable);
    }
    else if (BR.isEnabled == variableId) {
      setSwitchEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFooterVisible(boolean footerVisible) {
    // The field is written before the bit is set, so by the time a pass sees the bit under the
    // lock, the field already holds the new value.
    this.footerVisible = footerVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setSectionVisible(boolean sectionVisible) {
    this.sectionVisible = sectionVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  public void setPortion(String portion) {
    this.portion = portion;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(196);
    super.requestRebind();
  }

  @Override
  public void setExtraVisible(boolean extraVisible) {
    this.extraVisible = extraVisible;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public void setSwitchText(String switchText) {
    this.switchText = switchText;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(197);
    super.requestRebind();
  }

  @Override
  public void setSwitchEnabled(boolean switchEnabled) {
    this.switchEnabled = switchEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    boolean switchEnabled = this.switchEnabled;
    boolean sectionVisible = this.sectionVisible;
    java.lang.String portion = this.portion;
    boolean footerVisible = this.footerVisible;
    java.lang.String subtitle = this.subtitle;
    boolean extraVisible = this.extraVisible;
    java.lang.String switchText = this.switchText;
    java.lang.String portionText = null;
    boolean isEndPortion = false;
    java.lang.String titleText = null;
    boolean titleIsEmpty = false;

    // The title text is derived only when the title bit or the full-refresh bit is set. For
    // example, a null title makes titleIsEmpty true and selects the default resource string, while
    // any non-null title is used as is.
    if ((dirtyFlags & 0x101L) != 0) {
        // a missing title is replaced by a default text
        titleIsEmpty = title == null;
    if((dirtyFlags & 0x101L) != 0) {
        if(titleIsEmpty) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
    }
        titleText = (titleIsEmpty) ? titleView.getResources().getString(2132019802) : title;
    }
    // equals is called on the constant's name, so a null portion yields false rather than an
    // exception. Only the exact name of END selects the first label; every other value selects the
    // second.
    if ((dirtyFlags & 0x108L) != 0) {
        // value comparison with the enum constant's name
        isEndPortion = PortionFrom.END.name().equals(portion);
    if((dirtyFlags & 0x108L) != 0) {
        if(isEndPortion) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }
        portionText = this.portionLabel.getResources().getString((isEndPortion) ? 2132019941 : 2132017852);
    }
    // Mask 0x140 means a change to extraVisible, or a full refresh, updates both sections'
    // visibility and the switch's checked state in the same pass.
    if ((dirtyFlags & 0x140L) != 0) {
        BindingAdapters.bindVisible(this.bottomSection, extraVisible);
        CompoundButtonBindingAdapter.setChecked(this.switchView, extraVisible);
        BindingAdapters.bindVisible(this.topSection, extraVisible);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        BindingAdapters.bindVisible(this.sectionView, sectionVisible);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        // The enabled state is written here; the switch's text is written separately under mask
        // 0x180.
        this.switchView.setEnabled(switchEnabled);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The switch is written through the TextView adapter because SwitchMaterial is a TextView
        // subclass.
        TextViewBindingAdapter.setText(this.switchView, switchText);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        // portionText and titleText stay null when their bits are clear, but these writes use the
        // same masks as the derivations above. A null therefore never replaces a derived text.
        TextViewBindingAdapter.setText(this.portionLabel, portionText);
    }
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        // Mask 0x110 applies footerVisible when its own bit or the full-refresh bit is set.
        BindingAdapters.bindVisible(this.footerView, footerVisible);
    }
  }

    /**
     * Stores the flag only: no dirty bit is set and no rebind is requested, so no view changes.
     */
    public void setHasShiftOffer(boolean HasShiftOffer) {
        this.mHasShiftOffer = HasShiftOffer;
    }

    public void setHasSourceShift(boolean HasSourceShift) {
        this.mHasSourceShift = HasSourceShift;
    }

    public void setIsPickup(boolean IsPickup) {
        this.mIsPickup = IsPickup;
    }

    public void setPartialShiftAllowed(boolean PartialShiftAllowed) {
        this.mPartialShiftAllowed = PartialShiftAllowed;
    }

    public void setPartialShiftEnabled(boolean PartialShiftEnabled) {
        this.mPartialShiftEnabled = PartialShiftEnabled;
    }

    public void setPartialTradeEnabled(boolean PartialTradeEnabled) {
        this.mPartialTradeEnabled = PartialTradeEnabled;
    }

    /**
     * Like the other setters below, this one only assigns the field; executeBindings does not read
     * it.
     */
    public void setPortionTimeLabelText(String PortionTimeLabelText) {
        this.mPortionTimeLabelText = PortionTimeLabelText;
    }

    public void setShiftEndType(String ShiftEndType) {
        this.mShiftEndType = ShiftEndType;
    }

    public void setShowLengthError(boolean ShowLengthError) {
        this.mShowLengthError = ShowLengthError;
    }

    public void setTimeMode(String TimeMode) {
        this.mTimeMode = TimeMode;
    }

    public void setValidationFailed(boolean ValidationFailed) {
        this.mValidationFailed = ValidationFailed;
    }
}
