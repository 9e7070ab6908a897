/*
 * Binds the load-user-data layout to two inputs. A plain loading flag shows or hides the root
 * frame layout, and the view model's loading LiveData drives the progress bar through
 * BindingAdapters.bindVisible. Each setter or LiveData change sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then recomputes only the outputs whose masks overlap the
 * dirty bits.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.login.LoadUserDataViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityLoadUserDataBindingImpl extends ActivityLoadUserDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table: both slots, the root frame at 0 and the progress
        // bar at 1, are found from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout frameLayout;

    public ActivityLoadUserDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLoadUserDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and lies in both masks, 0xa and 0xd, so the first pass
                // sets both the frame visibility and the progress bar.
                mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observed value
            case 0: {
                synchronized(this) {
                        // 0x1 means the LiveData's value changed; only the 0xd mask includes it,
                        // so only the progress bar is updated.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showLoading == variableId) {
            // The cast unboxes the value, so showLoading must arrive as a Boolean; a null value
            // would throw on unboxing.
            setLoading((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LoadUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 marks the flag as changed, and the 0xa mask maps it to the frame visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoadUserDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, and the 0xd mask maps it to a fresh getLoading
            // lookup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        Boolean viewModelDataGet = null;
        LoadUserDataViewModel viewModel = mViewModel;
        int loadingVisibility = 0;
        LiveData<Boolean> viewModelData = null;
        boolean viewModelLoading = false;

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= loading ? 0x20L : 0x10L;
            }
            // For example, loading true gives VISIBLE and false gives GONE; the frame is only
            // touched when bit 0x2 or bit 0x8 is set.
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelData = viewModel.getLoading();
                }
                // Re-registering on every pass, null included, keeps slot 0 pointed at the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    viewModelDataGet = viewModelData.getValue();
                }


                // safeUnbox turns a null value, whether from a missing view model or an unset
                // LiveData, into false.
                viewModelLoading = safeUnbox(viewModelDataGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.frameLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindVisible(this.progressBar, viewModelLoading);
        }
    }
    // bits of the values that still need binding; all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
