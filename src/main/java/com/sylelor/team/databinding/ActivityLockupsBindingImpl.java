/*
 * Binds the lockups layout's two Boolean variables to the visibility of three containers. The
 * first refresh layout follows showLoading, the private footer follows showRetry, and the retry
 * refresh layout is shown only when both are false. Each setter sets its dirty bit and requests a
 * rebind. executeBindings unboxes the values, reading null as false, computes the three
 * visibilities, and applies each one only when a variable it depends on, or the invalidate bit, is
 * dirty.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.views.ui.ClearableEditText;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityLockupsBindingImpl extends ActivityLockupsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id into slots 4 to 8; slots 0 to 3 are found through binding
        // tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363788, 4);
        sViewsWithIds.put(2131363784, 5);
        sViewsWithIds.put(2131362902, 6);
        sViewsWithIds.put(2131362587, 7);
        sViewsWithIds.put(2131362402, 8);
    }
    private final RelativeLayout rootLayout3;
    private final LinearLayout footerLayout2;

    public ActivityLockupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLockupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange always reports no change.
        // Slots 0 and 3 are kept in private fields, while the base takes its root and footer from
        // slots 6 and 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (SwipeRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[2]
            , (ClearableEditText) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.refreshLayout.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.footerLayout2 = (LinearLayout) bindings[3];
        this.footerLayout2.setTag(null);
        this.retryRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and lies in every mask used (0x5, 0x6 and 0x7), so the
                // first pass sets all three visibilities.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The isEmpty id is stored through setShowLoading and the isLoading id through
        // setShowRetry; any other id returns false.
        if (BR.isEmpty == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setShowRetry((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x1 dirties the masks 0x5 and 0x7, so a showLoading change updates both the
            // refresh layout and the retry refresh layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShowRetry(Boolean ShowRetry) {
        this.mShowRetry = ShowRetry;
        synchronized(this) {
            // Bit 0x2 dirties the masks 0x6 and 0x7, so a showRetry change updates the footer and
            // the retry refresh layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLoading = mShowLoading;
        Boolean showRetry = mShowRetry;
        int refreshVisibility = 0;
        int footerVisibility = 0;
        int retryRefreshVisibility = 0;
        boolean notShowRetry = false;
        boolean neitherShown = false;

        if ((dirtyFlags & 0x5L) != 0) {

                boolean showLoadingValue = safeUnbox(showLoading);
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoadingValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                refreshVisibility = ((showLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                boolean showRetryValue = safeUnbox(showRetry);
            if((dirtyFlags & 0x6L) != 0) {
                if(showRetryValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, showRetry true gives VISIBLE, while false or null gives GONE; the
                // result is only applied when bit 0x2 or bit 0x4 is set.
                footerVisibility = (((dirtyFlags & 0x6L) != 0 && !showRetryValue) ? (View.GONE) : (View.VISIBLE));
                notShowRetry = !showRetryValue;
            if((dirtyFlags & 0x7L) != 0) {
                if(notShowRetry) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // showLoading only matters here while retry is hidden
        if ((dirtyFlags & 0x10L) != 0) {

                boolean showLoadingValue = safeUnbox(showLoading);
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoadingValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // neitherShown can become true only here, when bit 0x10 was set because retry
                // unboxed to false, and showLoading also unboxes to false.
                neitherShown = !showLoadingValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // When retry is shown, any earlier value is discarded. For example, showLoading
                // false with showRetry false gives refresh GONE, footer GONE and retry refresh
                // VISIBLE, while showLoading true with showRetry false hides the retry refresh
                // layout.
                if (!notShowRetry) {
                    neitherShown = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(neitherShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                retryRefreshVisibility = ((neitherShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is set only when its own mask overlaps the dirty bits, so a view whose inputs
        // did not change keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.footerLayout2.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.retryRefreshLayout.setVisibility(retryRefreshVisibility);
        }
    }
    // bits of the values that still need binding; all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
