/*
 * Binds the splash screen's status text and progress bar to two LiveData values of the splash view
 * model. A LiveData change (through onFieldChange), a new view model (setViewModel) or
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, re-registers observers for the affected slots and updates only the views
 * whose inputs changed. The constructor ends with invalidateAll, so the first pass fills both
 * views even before a model is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.splash.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 is the status-update LiveData, 0x2 the loading LiveData, 0x4 a replaced view model
     * and 0x8 a full invalidation. 0x10 and 0x20 are only set on the local copy during a pass to
     * remember whether a string resource was present.
     */
    private long dirtyFlags = -1;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, slot 1 the progress bar and slot 2
        // the status text. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppCompatTextView) bindings[2],
                (ProgressBar) bindings[1]);
        // Clears the lookup tags that mapBindings matched on each bound view.
        this.statusText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusUpdate((LiveData) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the status-update LiveData registered in executeBindings. fieldId 0 means the
     * whole value changed, which marks bit 0x1 and returns true so the base class schedules a
     * rebind.
     */
    private boolean onChangeStatusUpdate(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SplashViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 273 is the same variable id that setVariable accepts.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (273 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        int stringRes = 0;
        boolean hasStringRes;
        boolean showProgress;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd combines the status bit with the model and full-invalidation bits, so a new
            // model also re-reads and re-registers the status LiveData.
            long statusDirty = dirtyFlags & 0xdL;
            if (statusDirty != 0L) {
                LiveData statusUpdate;
                if (viewModel != null) {
                    statusUpdate = viewModel.getStatusUpdateLive();
                } else {
                    statusUpdate = null;
                }
                updateLiveDataRegistration(0, statusUpdate);
                SplashViewModel.StatusUpdateInfo info;
                if (statusUpdate != null) {
                    info = (SplashViewModel.StatusUpdateInfo) statusUpdate.getValue();
                } else {
                    info = null;
                }
                if (info != null) {
                    stringRes = info.getStringRes();
                } else {
                    stringRes = 0;
                }
                // A resource id of 0 means no message. A missing model, LiveData, value or info
                // all end up here as 0.
                hasStringRes = stringRes != 0;
                if (statusDirty != 0L) {
                    if (hasStringRes) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                stringRes = 0;
                hasStringRes = false;
            }
            showProgress = false;
            // The 0xe mask covers the loading bit plus the model and full-invalidation bits. A
            // null model or value unboxes to false, which hides the progress bar.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoadingStateLive();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                showProgress = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
        } else {
            showProgress = false;
            hasStringRes = false;
        }

        // the message is only resolved when a string resource is set
        String resolvedMessage = (dirtyFlags & 0x20L) != 0L ? getRoot().getContext().getString(stringRes) : null;
        long statusDirty = dirtyFlags & 0xdL;
        // Bit 0x20 guards the getString call above, so it never receives id 0, which names no
        // resource. Without a resource the text becomes an empty string. When the status group is
        // not dirty the message is null but is never applied.
        String statusMessage = statusDirty != 0L ? (!hasStringRes ? "" : resolvedMessage) : null;

        if (statusDirty != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.bindVisible(this.progressBar, showProgress);
        }
    }
}
