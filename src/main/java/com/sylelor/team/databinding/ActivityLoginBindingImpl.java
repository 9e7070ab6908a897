/*
 * Binds the login screen's views to a LoginViewModel and to three included rectangular-button
 * layouts. The constructor maps the inflated view tree into an array of views and child bindings,
 * hands them to the parent class, clears their lookup tags and marks everything dirty. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values to the views. The view
 * model's loading flag enables or disables the inputs and shows or hides the progress bar and
 * signup button, while the included buttons get their icons and ripple colors only on a full
 * invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amazonaws.mobile.client.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.login.LoginViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 6 is a container whose three children all come from the same included layout,
        // placed in slots 8, 9 and 10, so mapBindings builds a child binding for each of them
        // rather than a plain view.
        sIncludes.setIncludes(6, new String[]{"layout_rectangular_button", "layout_rectangular_button", "layout_rectangular_button"}, new int[]{8, 9, 10}, new int[]{2131558831, 2131558831, 2131558831});
        // Views that have an id but no binding expression are found by id and stored in fixed
        // slots 11 to 19, all inside the 20 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.scrollView, 11);
        sViewsWithIds.put(2131363115, 12);
        sViewsWithIds.put(2131362636, 13);
        sViewsWithIds.put(2131363097, 14);
        sViewsWithIds.put(2131363094, 15);
        sViewsWithIds.put(2131362635, 16);
        sViewsWithIds.put(2131362634, 17);
        sViewsWithIds.put(com.sylelor.team.R.id.env_progress_bar_layout, 18);
        sViewsWithIds.put(com.sylelor.team.R.id.env_switcher_icon, 19);
    }
    /**
     * The root and two views that have expressions but no public field in the parent class; this
     * class keeps its own references to them.
     */
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView5;
    private final LinearLayout mboundView1;
    /**
     * Pending-update bits: 0x1 loading LiveData changed, 0x2/0x4/0x8 an included button binding
     * changed, 0x10 view model replaced, 0x20 full refresh. The field starts at -1L, all bits set,
     * until the constructor's invalidateAll narrows it to 0x20. It is guarded by the instance lock
     * because setters and callbacks write it while executeBindings reads and clears it.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 20-slot array; the private constructor then
     * casts each slot to its view or binding type.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextInputEditText) bindings[1]
            , (MaterialButton) bindings[7]
            , (ProgressBar) bindings[17]
            , (LinearLayout) bindings[16]
            , (ImageButton) bindings[13]
            , (LayoutRectangularButtonBinding) bindings[10]
            , (TextView) bindings[3]
            , (LayoutRectangularButtonBinding) bindings[9]
            , (LayoutRectangularButtonBinding) bindings[8]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[15]
            , (Space) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextInputEditText) bindings[2]
            , (NestedScrollView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (ImageView) bindings[19]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, which leaves the
        // view's tag free for other use.
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        // Included buttons are registered as children instead of having their tags cleared, so a
        // rebind request from a child is forwarded to this binding.
        setContainedBinding(this.facebookButton);
        this.titleText.setTag(null);
        setContainedBinding(this.secondaryButton);
        setContainedBinding(this.tertiaryButton);
        this.signupButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[6];
        this.mboundView1.setTag(null);
        this.passwordInput.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must come last: it sets the full-refresh bit and schedules the first executeBindings,
        // only after every field above has been assigned.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x20, which falls inside both masks used in executeBindings (0x31 and
     * 0x20), so one full pass covers everything. Each included binding is invalidated before the
     * single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        tertiaryButton.invalidateAll();
        secondaryButton.invalidateAll();
        facebookButton.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each included binding in turn,
     * and returns true on the first one with queued work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tertiaryButton.hasPendingBindings()) {
            return true;
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set, so the next pass reads the new one. A null model
     * is allowed and later reads as not loading.
     */
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Called when an observed object registered under a local id changes. Id 0 is the loading
     * LiveData registered in executeBindings, and ids 1 to 3 go to the button handlers. A true
     * result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onCenterButtonChanged((LayoutRectangularButtonBinding) object, fieldId);
            case 2 :
                return onLeftButtonChanged((LayoutRectangularButtonBinding) object, fieldId);
            case 3 :
                return onRightButtonChanged((LayoutRectangularButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as fieldId 0 and sets bit 0x1, which the 0x31 mask in
     * executeBindings picks up; other field ids are ignored.
     */
    private boolean onDataChanged(LiveData<Boolean> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Each button handler sets its own bit (0x2, 0x4 or 0x8), so a pending child change makes
     * hasPendingBindings report true.
     */
    private boolean onCenterButtonChanged(LayoutRectangularButtonBinding CenterButton, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onLeftButtonChanged(LayoutRectangularButtonBinding LeftButton, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onRightButtonChanged(LayoutRectangularButtonBinding RightButton, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the three included bindings as well, so LiveData inside them is
     * observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tertiaryButton.setLifecycleOwner(lifecycleOwner);
        secondaryButton.setLifecycleOwner(lifecycleOwner);
        facebookButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a change that arrives mid-pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataInverse = false;
        LoginViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse = false;
        android.graphics.drawable.Drawable facebookButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableFacebookButtonGetRootContext7f08012d = null;
        int secondaryButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListSecondaryButtonGetRootContext7f060076 = 0;
        android.graphics.drawable.Drawable secondaryButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableSecondaryButtonGetRootContext7f080140 = null;
        int tertiaryButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListTertiaryButtonGetRootContext7f0600b4 = 0;
        android.graphics.drawable.Drawable tertiaryButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableTertiaryButtonGetRootContext7f08017f = null;
        int facebookButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListFacebookButtonGetRootContext7f060071 = 0;

        // 0x31 covers the full-refresh, view-model and loading bits. Example: after setViewModel
        // the flags are 0x10; 0x10 & 0x31 = 0x10, so this block runs, while 0x10 & 0x20 = 0 skips
        // the resource block below.
        if ((dirtyFlags & 0x31L) != 0) {
                    viewModelData = null;
                    if (viewModel != null) {
                        viewModelData = viewModel.isLoadingLiveData();
                    }
                    // The LiveData is re-registered under local id 0 on each pass, so replacing
                    // the view model moves the observer to the new LiveData, and passing null
                    // drops it.
                    updateLiveDataRegistration(0, viewModelData);

                    // safeUnbox turns a null model, a null LiveData or a missing value into false,
                    // so the screen starts out as not loading.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse = ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);
                    viewModelDataInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse;
        }

        // Icons and ripple colors depend only on resources, so they are loaded only on a full
        // refresh, using the root view's context.
        if ((dirtyFlags & 0x20L) != 0) {
                    facebookButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableFacebookButtonGetRootContext7f08012d = AppCompatResources.getDrawable(getRoot().getContext(), 2131231533);
                    facebookButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListFacebookButtonGetRootContext7f060071 = ViewDataBinding.getColorFromResource(getRoot(), 2131099833);
                    secondaryButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableSecondaryButtonGetRootContext7f080140 = AppCompatResources.getDrawable(getRoot().getContext(), 2131231552);
                    secondaryButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListSecondaryButtonGetRootContext7f060076 = ViewDataBinding.getColorFromResource(getRoot(), 2131099842);
                    tertiaryButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableTertiaryButtonGetRootContext7f08017f = AppCompatResources.getDrawable(getRoot().getContext(), 2131231591);
                    tertiaryButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListTertiaryButtonGetRootContext7f0600b4 = ViewDataBinding.getColorFromResource(getRoot(), 2131099964);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // inputs are disabled while loading; the progress bar shows instead
                this.emailInput.setEnabled(viewModelDataInverse);
                this.loginButton.setEnabled(viewModelDataInverse);
                this.titleText.setEnabled(viewModelDataInverse);
                BindingAdapters.bindVisible(this.signupButton, viewModelDataInverse);
                // Uses the loading value itself rather than its inverse, so the progress bar shows
                // exactly when the signup button is hidden.
                BindingAdapters.bindVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse);
                this.passwordInput.setEnabled(viewModelDataInverse);
        }
        // The included buttons get their icon and ripple color before their own executeBindings
        // run below.
        if ((dirtyFlags & 0x20L) != 0) {
            this.facebookButton.setIcon(facebookButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableFacebookButtonGetRootContext7f08012d);
            this.facebookButton.setRippleColor(facebookButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListFacebookButtonGetRootContext7f060071);
            this.secondaryButton.setIcon(secondaryButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableSecondaryButtonGetRootContext7f080140);
            this.secondaryButton.setRippleColor(secondaryButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListSecondaryButtonGetRootContext7f060076);
            this.tertiaryButton.setIcon(tertiaryButtonIconAndroidxAppCompatContentResAppCompatResourcesGetDrawableTertiaryButtonGetRootContext7f08017f);
            this.tertiaryButton.setRippleColor(tertiaryButtonRippleColorAndroidXCoreContentColOrStateListCompatGetColorOrStateListTertiaryButtonGetRootContext7f0600b4);
        }
        // Runs each child binding's pending work now, within the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.tertiaryButton);
        ViewDataBinding.executeBindingsOn(this.secondaryButton);
        ViewDataBinding.executeBindingsOn(this.facebookButton);
    }
}
