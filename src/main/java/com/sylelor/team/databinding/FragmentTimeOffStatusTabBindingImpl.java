/*
 * Shows or hides the tab's content layout from the mVisible value held in the base class. No
 * LiveData is observed, so invalidateAll is the one method here that sets dirty bits, and
 * executeBindings applies the visibility once per pass.
 */
package com.sylelor.team.databinding;

import android.view.View;

import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class FragmentTimeOffStatusTabBindingImpl extends FragmentTimeOffStatusTabBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five named views are found by id. The view with id status_container fills slot 2,
        // which the constructor casts to the swipeRefresh field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_container, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.retry_button, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.async_progress, 6);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.LinearLayout mContentLayout;

    public FragmentTimeOffStatusTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTimeOffStatusTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding observes nothing.
        super(bindingComponent, root, 0
            , (com.sylelor.team.views.ui.AsyncProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int contentVisibility = 0;

        // The full-rebind bit 0x2 lies inside 0x3, so every full rebind recomputes the content
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mVisible unboxes to false, which hides the content.
            boolean visibleUnboxed = safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // contentVisibility starts at 0, which is View.VISIBLE. A true value leaves it
            // visible, while false or null gives View.GONE, which also removes the layout's space.
            if (!visibleUnboxed) {
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mContentLayout.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
