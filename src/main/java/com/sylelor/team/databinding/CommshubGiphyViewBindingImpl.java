/*
 * Binds the giphy view layout, which has no variables of its own but contains the broken-image
 * layout as a child binding. The constructor fills a six-slot array and passes slots 1 to 5 to the
 * base class. It then registers the child with setContainedBinding and keeps slot 0 as the top
 * LinearLayout. invalidateAll, hasPendingBindings and executeBindings each also act on the child,
 * so invalidating or rebinding here does the same for the included layout.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class CommshubGiphyViewBindingImpl extends CommshubGiphyViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots; setIncludes records that the view in slot 1 holds one include
        // of commshub_giphy_broken_layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"commshub_giphy_broken_layout"}, new int[] {2}, new int[] {com.sylelor.team.R.layout.commshub_giphy_broken_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362797, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(2131364427, 5);
    }
    // views
    private final android.widget.LinearLayout root2;
    /**
     * Bit 0x1 marks an all-properties change reported by the included binding, and bit 0x2 marks a
     * full rebind.
     */
    private long dirtyFlags = -1L;

    public CommshubGiphyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CommshubGiphyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.sylelor.team.commshub.conversation.giphy.CommshubGiphyMediaViewer) bindings[3]
            , (com.sylelor.team.databinding.CommshubGiphyBrokenLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.root.setTag(null);
        setContainedBinding(layoutGiphyBroken);
        this.root2 = (android.widget.LinearLayout) bindings[0];
        this.root2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here too, even when this binding's own
        // bits are clear.
        if (layoutGiphyBroken.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        layoutGiphyBroken.invalidateAll();
        requestRebind();
    }

    /**
     * Only a BR._all notification from the child sets bit 0x1; a notification for a single
     * property returns false and leaves the flags unchanged.
     */
    private boolean onChangeLayoutGiphyBroken(CommshubGiphyBrokenLayoutBinding layoutGiphyBroken, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGiphyBroken((com.sylelor.team.databinding.CommshubGiphyBrokenLayoutBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // The child's bindings run after this binding's flags are cleared, so the included layout
        // is brought up to date in the same pass.
        executeBindingsOn(layoutGiphyBroken);
    }
}
