/*
 * Binds a layout that has no variables and no observed fields. Its only work is finding the views
 * by id at construction and tracking a single pending flag; executeBindings just clears that flag,
 * because no view depends on data.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelor.team.R;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;

public class ActivityLottieSwitcherBindingImpl extends ActivityLottieSwitcherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id-only view gets a fixed slot from 1 to 5, and slot 0 is the root, giving the six
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.primaryImage, 2);
        sViewsWithIds.put(R.id.secondaryImage, 3);
        sViewsWithIds.put(R.id.frameContainer, 4);
        sViewsWithIds.put(R.id.messageText, 5);
    }
    private final ConstraintLayout mboundView0;
    /**
     * A single bit, 0x1, set by invalidateAll; hasPendingBindings reports it until executeBindings
     * clears it.
     */
    private  long mDirtyFlags = -1L;

    public ActivityLottieSwitcherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLottieSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (NetworkImageView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (FrameLayout) bindings[4]
            , (NetworkImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No snapshot of the bits is taken because nothing is bound; clearing them under the lock is
     * enough to stop hasPendingBindings from returning true.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
