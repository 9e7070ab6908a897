/*
 * Renders a Selectable wrapping a LocationItem as a row. The name, text color and icon follow the
 * item's selected state, while a check drawable appears only when the boolean selected variable is
 * true and the location has no external brand. Each of the two setters sets its own dirty bit (0x1
 * selected, 0x2 selectable) and requests a rebind. executeBindings snapshots and clears the flags,
 * derives the values, and applies only the groups whose bits are set.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.models.Selectable;
import com.sylelor.team.requests.shifttrade.filter.locations.LocationItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemShiftTradeLocationBindingImpl extends ListItemShiftTradeLocationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by id; the root, text view and icon at slots 0 to 2 are reached through
        // their tags.
        sViewsWithIds.put(R.id.nameText, 3);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;

    public ListItemShiftTradeLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemShiftTradeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls in both masks, 0x6 and 0x7, so the first
                // pass applies every binding.
                mDirtyFlags = 0x4L;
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
        // The locationItem id sets the Selectable and showExternalBrandIcon sets the boolean. The
        // (boolean) cast unboxes, so a null value for that second id throws NullPointerException.
        if (BR.locationItem == variableId) {
            setSelectable((Selectable) variable);
        }
        else if (BR.showExternalBrandIcon == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // A selectable change uses bit 0x2, so both the name, color and icon group (mask 0x6)
            // and the check drawable (mask 0x7) rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // The selected flag affects only the check drawable, so bit 0x1 is in mask 0x7 but not
            // in 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationItem selectableGetContent = null;
        String selectableName = null;
        int textColor = 0;
        Selectable selectable = mSelectable;
        boolean selected = mSelected;
        Drawable checkDrawable = null;
        boolean selectableIsSelected = false;
        boolean contentCheckable = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Name, selected state and text color are recomputed only when the selectable changed
            // or a full rebind is pending; otherwise they keep their defaults and are not applied.
            if ((dirtyFlags & 0x6L) != 0) {

                if (selectable != null) {
                    selectableName = selectable.getName();
                    selectableIsSelected = selectable.isSelected();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectableIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: a selected location gets the first color resource, and an unselected or
                // null one gets the second, resolved against the text view's context.
                textColor = ViewDataBinding.getColorFromResource(mboundView2, selectableIsSelected ? 2131099737 : 2131099857);
            }

                // Runs for any dirty bit, including a change to selected alone, because
                // checkability depends on the content. The cast throws if getContent returns
                // something other than a LocationItem or null.
                if (selectable != null) {
                    selectableGetContent = (LocationItem) selectable.getContent();
                }
                if (selectableGetContent != null) {
                    // A null selectable or null content leaves contentCheckable false; a location
                    // with an external brand is also not checkable.
                    contentCheckable = !selectableGetContent.hasExternalBrand();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(contentCheckable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the check mark is only shown for checkable locations
            if (!contentCheckable) {
                // Example: selected is true but the location has an external brand, so selected
                // becomes false and no check drawable is loaded.
                selected = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if(selected) {
                    // When selected is false, checkDrawable stays null and that null is what
                    // bindCompoundDrawable receives.
                    checkDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), 2131231046);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only for selectable or full-rebind changes, so toggling selected alone
            // leaves the name, color and icon untouched.
            BindingAdapters.bindVisible(this.icon, selectableIsSelected);
            TextViewBindingAdapter.setText(this.mboundView2, selectableName);
            this.mboundView2.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindCompoundDrawable(this.mboundView2, checkDrawable);
        }
    }
    // dirty flags: 0x1 selected, 0x2 selectable, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
