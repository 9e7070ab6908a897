/*
 * Binds the location switch layout so the brand logo URL variable reaches the NetworkImageView.
 * setVariable routes the brandLogoUrl id to setImageUrl, which stores the string, sets a dirty bit
 * and requests a rebind. executeBindings then passes the stored URL to the image view. No LiveData
 * or observable fields are watched, so only the setter and invalidateAll trigger a rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityLocationSwitchBindingImpl extends ActivityLocationSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id into slots 2 to 7. Slot 1, the image view, and slot 0, the
        // root, are not in this table; they come from their binding tags, which the constructor
        // clears.
        sViewsWithIds.put(2131362191, 2);
        sViewsWithIds.put(2131363105, 3);
        sViewsWithIds.put(2131362194, 4);
        sViewsWithIds.put(2131364142, 5);
        sViewsWithIds.put(2131362193, 6);
        sViewsWithIds.put(com.sylelor.team.R.id.brand_switch_layout, 7);
    }
    private final ConstraintLayout rootLayout;

    public ActivityLocationSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 1 goes to networkImage and
        // slot 6 to titleText.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (NetworkImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            );
        this.networkImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and, together with 0x1 for the URL, fills the 0x3 mask,
                // so the first pass sets the image even when no URL was given.
                mDirtyFlags = 0x2L;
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
        // Any id other than brandLogoUrl is refused with false.
        if (BR.brandLogoUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed exactly as stored, so a null URL reaches the image view as null.
            this.networkImage.setImageUrl(imageUrl);
        }
    }
    // bits of the values that still need binding; all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
