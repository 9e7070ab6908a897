/*
 * Drives a files screen from three booleans: showError, showLoading and showEmpty. Each setter
 * stores its value, sets its own bit (0x1 empty, 0x2 error, 0x4 loading) and requests a rebind;
 * invalidateAll sets 0x8 and also refreshes the included error and empty-state bindings.
 * executeBindings snapshots and clears the bits, passes text, icons and flags to the included
 * bindings, toggles the files container and footer, and finally runs the included bindings so
 * their views update in the same pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityCommshubFilesBindingImpl extends ActivityCommshubFilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the layout at index 1 includes error_state_layout into slot 4 and
        // empty_items_flat_layout into slot 5, and three views found by id fill slots 6 to 8,
        // which the constructor passes to the base as swipe refresh, header text and files list.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1
            , new String[] {"error_state_layout", "empty_items_flat_layout"}
            , new int[] {4, 5}
            , new int[] {2131558698, 2131558693});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364138, 6);
        sViewsWithIds.put(2131362710, 7);
        sViewsWithIds.put(2131362713, 8);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.FrameLayout filesContainer;
    private final android.widget.LinearLayout footerLayout;
    private final ErrorStateLayoutBinding errorState;
    private final EmptyItemsFlatLayoutBinding emptyState;

    public ActivityCommshubFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommshubFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so state changes arrive only through the three setters and
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.errorState = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[4];
        this.setContainedBinding(errorState);
        this.emptyState = (com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding) bindings[5];
        this.setContainedBinding(emptyState);
        this.filesContainer = (android.widget.FrameLayout) bindings[2];
        this.filesContainer.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        errorState.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each accepted variable must be a non-null Boolean, since the (boolean) cast unboxes it; an
     * unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEmpty == variableId) {
            setShowEmpty((boolean) variable);
        }
        else if (BR.isError == variableId) {
            setShowError((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setShowLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored and a rebind requested on every call, even when it is unchanged.
     */
    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setShowError(boolean ShowError) {
        this.showError = ShowError;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.showLoading = ShowLoading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showEmpty = this.showEmpty;
        boolean showError = this.showError;
        boolean showLoading = this.showLoading;
        // 0xf covers all four input bits, so any setter call or a full refresh recomputes the
        // derived flags below.
        long stateFlags = dirtyFlags & 0xfL;
        boolean showContent = false;
        boolean notError;

        if (stateFlags != 0) {
            notError = !showError;
            if (stateFlags != 0) {
                if (!showError) {
                        // Bit 0x80 records that there is no error and gates the loading check just
                        // below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            notError = false;
        }

        boolean notErrorNotLoading;
        if ((dirtyFlags & 0x80L) != 0) {
            // Loading is consulted only when there is no error; with an error this combined flag
            // stays false.
            notErrorNotLoading = !showLoading;
        } else {
            notErrorNotLoading = false;
        }
        long combinedFlags = dirtyFlags & 0xfL;
        if (combinedFlags != 0) {
            if (!notError) {
                notErrorNotLoading = false;
            }
            if (combinedFlags != 0) {
                if (notErrorNotLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            notErrorNotLoading = false;
        }
        // Empty matters only once error and loading are both ruled out (bit 0x20). Example:
        // showError false, showLoading false, showEmpty true gives notErrorNotLoading true and
        // notEmpty false, so showContent is false and the footer hides while the empty state
        // shows.
        boolean notEmpty = (dirtyFlags & 0x20L) != 0 ? !showEmpty : false;
        long contentFlags = 0xfL & dirtyFlags;
        // the content is shown only when there is no error, no loading and no empty state
        if (contentFlags != 0 && notErrorNotLoading) {
            showContent = notEmpty;
        }
        // Mask 0xa is an error change or a full refresh; the error details follow showError.
        if ((dirtyFlags & 0xaL) != 0) {
            this.errorState.setShowDetails(showError);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Icons and strings are fixed, so they are sent to the included bindings only on a
            // full refresh.
            this.errorState.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorState.setTitle(getRoot().getResources().getString(2132020141));
            this.errorState.setMessage(getRoot().getResources().getString(2132019619));
            this.emptyState.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231544));
            this.emptyState.setPrimaryText(getRoot().getResources().getString(2132017591));
            this.emptyState.setSecondaryText(getRoot().getResources().getString(2132017590));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9: the empty view follows showEmpty whenever it changed or a full refresh
            // ran.
            this.emptyState.setVisible(showEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc: the files container's visibility follows showLoading directly, not the
            // derived content flag.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.filesContainer, showLoading);
        }
        if (contentFlags != 0) {
            // Written on any input change, because showContent depends on all three flags.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.footerLayout, showContent);
        }
        // The included bindings run last so the values passed to them above reach their views now.
        ViewDataBinding.executeBindingsOn(errorState);
        ViewDataBinding.executeBindingsOn(emptyState);
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
