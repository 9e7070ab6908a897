/*
 * Binds the shift trade screen's views to a ShiftTradeViewModel. The constructor finds every view
 * once through mapBindings and stores it. setViewModel records the model and schedules a rebind,
 * and executeBindings reads the model's settings and loading LiveData. It uses them to set the
 * included menu's label visibility and to switch between the content layout and the progress bar.
 * The setter and the LiveData change callbacks record changes as bits in dirtyFlags under the
 * object's lock, and each executeBindings pass takes and clears them in one step. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to the included menu
 * binding so both stay in step.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.shifttrade.ShiftTradeViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityShiftTradeBindingImpl extends ActivityShiftTradeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the nine binding slots, 0 to 8, that mapBindings fills. The view in slot 2
        // contains the menu layout, whose binding goes into slot 5; the last array holds that
        // layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                2,
                new String[]{"shift_trade_menu_floating_action"},
                new int[]{5},
                new int[]{2131559212});
        // Maps view ids to slots 6, 7 and 8, which the private constructor casts to the View,
        // TabLayout and ViewPager2 passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362515, 6);
        sViewsWithIds.put(2131363906, 7);
        sViewsWithIds.put(2131363907, 8);
    }

    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final ConstraintLayout constraintLayout;
    private final LinearLayout contentLayout;
    private final ProgressBar progressBar;
    /* flag mapping
        flag 0 (0x1L): menuFloatingAction
        flag 1 (0x2L): viewModel.settings
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    */
    private long dirtyFlags = -1L;

    public ActivityShiftTradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array indexed as the two tables
        // define. The 9 must stay equal to the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShiftTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per case in onFieldChange: 0 for the menu
        // binding, 1 for settings and 2 for loading. The slot indexes in these casts must match
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
                , (ShiftTradeMenuFloatingActionBinding) bindings[5]
                , (View) bindings[6]
                , (TabLayout) bindings[7]
                , (ViewPager2) bindings[8]
        );
        setContainedBinding(this.menuFloatingAction);
        this.frameLayout = (FrameLayout) bindings[0];
        // The tag is needed only while mapBindings looks the view up, so it is cleared once the
        // reference is stored.
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and every mask in executeBindings includes it, so the
            // next pass recomputes all bindings even when no view model is set.
            dirtyFlags = 0x10L;
        }
        menuFloatingAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when any bit of this binding is set; otherwise the answer comes
            // from the included menu binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (menuFloatingAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index a source was registered under. Each handler marks its own bit
        // and returns true, which makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMenuBinding((ShiftTradeMenuFloatingActionBinding) object, fieldId);
            case 1:
                return onChangeFirstLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeSecondLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuBinding(ShiftTradeMenuFloatingActionBinding MenuBinding, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 keeps hasPendingBindings true until the next pass clears it. The
                // included binding itself is run at the end of every pass.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstLiveData(LiveData FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A pass with only this bit recomputes the label visibility and leaves the loading
                // views untouched.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondLiveData(LiveData SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A pass with only this bit changes just the content and progress visibility.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included menu binding observe its own LiveData on the
        // same lifecycle.
        this.menuFloatingAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ShiftTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ShiftTradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both inner masks, so a new model, or null, makes the next pass read
            // both LiveData fields again from it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets a fresh bit and is handled by the following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShiftTradeViewModel viewModel = this.viewModel;
        boolean contentVisible = false;
        Boolean settingsValue = null;
        boolean loading;

        // 0x1e is the union of 0x1a (invalidate all, viewModel, settings) and 0x1c (invalidate
        // all, viewModel, loading). Example: after onChangeSecondLiveData the flags are 0x4, so
        // only the loading block runs.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData settingsLiveData;
                if (viewModel != null) {
                    // read viewModel.settings
                    settingsLiveData = viewModel.getSettings();
                } else {
                    settingsLiveData = null;
                }
                // Registering under local field 1 routes later settings changes to
                // onChangeFirstLiveData. A null argument, as when no model is set, drops any
                // earlier observation.
                updateLiveDataRegistration(1, settingsLiveData);

                if (settingsLiveData != null) {
                    // read viewModel.settings.getValue()
                    settingsValue = (Boolean) settingsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(2, loadingLiveData);

                Boolean loadingValue = null;
                if (loadingLiveData != null) {
                    // read viewModel.loading.getValue()
                    loadingValue = (Boolean) loadingLiveData.getValue();
                }
                // safeUnbox turns null into false. With no model, no LiveData or no value yet, the
                // progress bar is hidden and the content is shown.
                loading = ViewDataBinding.safeUnbox(loadingValue);
                contentVisible = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
            }
        } else {
            // loading is used only when 0x1c is set, and on that path it is assigned above; this
            // default only keeps it assigned on every path.
            loading = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // settingsValue is still null here when the model or its value is missing, and it is
            // passed on unchanged.
            this.menuFloatingAction.setLabelsVisible(settingsValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Content and progress bar always get opposite visibility. For example, loading true
            // hides the content and shows the bar.
            BindingAdapters.bindVisible(this.contentLayout, contentVisible);
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
        // Runs the included menu's pending bindings on every pass, whatever flags this binding
        // had.
        ViewDataBinding.executeBindingsOn(this.menuFloatingAction);
    }
}
