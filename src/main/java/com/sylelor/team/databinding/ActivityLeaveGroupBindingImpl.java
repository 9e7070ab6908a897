/*
 * Binds the leave-group screen's layout to a LeaveGroupViewModel and feeds the view model's
 * loading LiveData into an included loading layout. Setting the view model, a change of that
 * LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads getLoading and re-registers the LiveData. It pushes
 * the LiveData's value into the included binding and then runs that binding's own pending work.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.commshub.info.group.LeaveGroupViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityLeaveGroupBindingImpl extends ActivityLeaveGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root at 0, the included loading layout at 1, and plain views
        // at 2 to 4. The include entry places that layout's binding at slot 1 under the root's
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{2131558820});
        // Maps each view id to its slot in the bindings array, so the constructor can cast slots 2
        // to 4 to the button and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363199, 3);
        sViewsWithIds.put(2131363038, 4);
    }
    private final RelativeLayout mboundView0;
    private final LayoutLoadingBinding mboundView1;

    public ActivityLeaveGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; its only slot, 0, holds the view model's loading
        // LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView1 = (LayoutLoadingBinding) bindings[1];
        // Links the included loading binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full rebind and falls inside the 0x7 mask that
                // executeBindings tests, so the next pass reloads the loading value even before
                // any view model is set. The included binding is invalidated as well because it
                // keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included loading layout also counts as pending here, since
        // executeBindings runs it through executeBindingsOn.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; it is the LiveData that executeBindings
                // registers.
                return onChangeViewModelData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observed value
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the loading value as stale, and returning true tells the
                        // caller that a rebind is needed.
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
        // Only the viewModel variable is handled here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((LeaveGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LeaveGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which makes executeBindings fetch
            // getLoading from the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelDataGet = null;
        LeaveGroupViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelData = viewModel.getLoading();
                }
                // Called even when viewModelData is null, so a LiveData from an earlier view model
                // no longer occupies slot 0.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    viewModelDataGet = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset LiveData value passes null on to the included layout.
            this.mboundView1.setLoading(viewModelDataGet);
        }
        // Runs the included binding's pending bindings now, so its loading state shows in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // bits of the values that still need binding; all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
