/*
 * Fills a pin row from one BrandPinItem. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the location text, brand name, brand image URL, pin and
 * location flag, and writes them into the row's views. No view is registered by id; all five slots
 * hold the root and the views that receive bound values.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.teamhubpins.BrandPinItem;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTeamhubPinBindingImpl extends ListItemTeamhubPinBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings still fills five slots: 0 for the container root, 1 the logo, 2 the pin, 3
        // the title and 4 subtitleView.
        sViewsWithIds = null;
    }
    private final TextView pinView;

    public ListItemTeamhubPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTeamhubPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (NetworkImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.logoImage.setTag(null);
        this.container.setTag(null);
        // pinView is kept privately here because the base class has no field for it.
        this.pinView = (TextView) bindings[2];
        this.pinView.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. Together with the item bit 0x1 it forms mask 0x3, so
            // either bit rewrites every view.
            mDirtyFlags = 0x2L;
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
        // The item arrives under the id BR.teamHubPin, not one named after setItem, so code
        // binding this row must use that id.
        if (BR.teamHubPin == variableId) {
            setItem((BrandPinItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BrandPinItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock keeps a concurrent setItem from being
            // dropped, because that call sets its bit again and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ItemLocationText = null;
        boolean ItemHasLocation = false;
        java.lang.String ItemPin = null;
        java.lang.String ItemBrandImageUrl = null;
        java.lang.String ItemBrandName = null;
        BrandPinItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and hasLocation stays false, and each
                // view is still updated with those values.
                if (item != null) {
                    // read item.locationText
                    ItemLocationText = item.getLocationText();
                    // read item.brandName
                    ItemBrandName = item.getBrandName();
                    // read item.brandImageUrl
                    ItemBrandImageUrl = item.getBrandImageUrl();
                    // read item.pin
                    ItemPin = item.getPin();
                    // read item.hasLocation
                    ItemHasLocation = item.hasLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility comes from hasLocation and is set before the text. A row with no location
            // gets false here, yet its location text is still written.
            BindingAdapters.bindVisible(this.titleView, ItemHasLocation);
            TextViewBindingAdapter.setText(this.titleView, ItemLocationText);
            this.logoImage.setImageUrl(ItemBrandImageUrl);
            TextViewBindingAdapter.setText(this.pinView, ItemPin);
            TextViewBindingAdapter.setText(this.subtitleView, ItemBrandName);
        }
    }
    // pending-update bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
