/*
 * Binds a member-info layout to a MemberInfoViewModel. A profile LiveData fills the name,
 * position, email, phone, avatar and brand views, and a loading LiveData switches between a
 * progress bar and the content container. Each change from onFieldChange or setViewModel ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits
 * under the lock and recomputes only the groups whose masks match the copy. Bits 0–2 track the
 * three observed LiveData slots, bit 3 the view model and bit 4 a full invalidation, so every mask
 * below (0x19, 0x1a, 0x1c) includes 0x18 and refreshes on either of the last two.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.commshub.info.group.members.info.MemberInfoViewModel;

/**
 * Keeps the views that only this binding writes in private mboundView fields, next to the public
 * view fields of the superclass; the private constructor fills both from the same index-mapped
 * bindings array.
 */
public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding  {

    /**
     * No included layouts, so mapBindings creates no nested child bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here; mapBindings puts them at
     * array indexes 10 and 11, and the constructor passes them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.copy_empty, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-slot array; indexes 10–11 come
        // from sViewsWithIds and the rest from the tags the layout puts on its bound views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding can observe, matching the three cases
        // in onFieldChange. Each cast assumes the layout has that view type at that index, and a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views.
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.avatarImage.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll must come last
        // because it schedules the first full bind, which reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: bit 4 is in every mask in executeBindings, so the next
            // pass recomputes every view no matter which bits were set before.
            this.mDirtyFlags = 0x10L;
        }
        // Only schedules the bind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 profile, 1 loading, 2
        // not-loading); returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeNotLoadingData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileData(androidx.lifecycle.LiveData ProfileData, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with BR._all, so only that id sets bit 0; any other id
            // leaves the flags unchanged and returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData LoadingData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotLoadingData(androidx.lifecycle.LiveData NotLoadingData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and passing a non-MemberInfoViewModel throws at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((MemberInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberInfoViewModel viewModel) {
        this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 3 is in every recompute mask, so a new or null view model makes the next
                // pass reread all three LiveData sources and re-register their slots.
                mDirtyFlags |= 0x8L;
            }
            // Notifies observers of this binding's own bindable property before the rebind is
            // scheduled.
            notifyPropertyChanged(273);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a change that arrives during the pass
            // sets fresh bits for another rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.commshub.info.group.members.info.MemberInfoViewModel viewModel = this.mViewModel;
        int brandsCount = 0;
        boolean emailVisible;
        boolean loadingVisible;
        java.lang.String brandsText;
        java.lang.String profileImageHref;
        java.lang.String email;
        java.lang.String phone;
        java.lang.String positionName;
        boolean brandsTextVisible;
        java.lang.String fullName;
        boolean phoneVisible;
        boolean contentVisible;
        boolean brandsVisible;

        // 0x1f covers all five bits; when none is set, every value takes its empty default in the
        // else branch and none of the view writes below run.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Profile-derived values are recomputed when the profile slot, the view model or a
            // full invalidation is dirty.
            if ((dirtyFlags & 0x19L) != 0) {
                com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode nameDisplayMode;
                androidx.lifecycle.LiveData viewModelProfileData;
                if (viewModel != null) {
                    nameDisplayMode = viewModel.getNameDisplayMode();
                    viewModelProfileData = viewModel.getProfileData();
                } else {
                    nameDisplayMode = null;
                    viewModelProfileData = null;
                }
                // Slot 0 is registered even when the LiveData is null, so a view model that has
                // been removed or replaced no longer drives these views.
                updateLiveDataRegistration(0, viewModelProfileData);
                com.sylelor.team.di.net.commshub.model.UserProfile profile;
                if (viewModelProfileData != null) {
                    profile = (com.sylelor.team.di.net.commshub.model.UserProfile) viewModelProfileData.getValue();
                } else {
                    profile = null;
                }
                java.util.List<com.sylelor.team.di.net.commshub.model.Brand> brands;
                com.sylelor.team.models.Position primaryPosition;
                com.sylelor.team.di.net.commshub.model.ProfileImage profileImage;
                // With no view model, no LiveData or no value yet, every profile field stays null,
                // and the views below are cleared or hidden.
                if (profile != null) {
                    fullName = profile.getFullName(nameDisplayMode);
                    brands = profile.getBrands();
                    email = profile.getEmail();
                    phone = profile.getPhone();
                    primaryPosition = profile.getPrimaryPosition();
                    profileImage = profile.getProfileImage();
                } else {
                    fullName = null;
                    profileImage = null;
                    brands = null;
                    email = null;
                    phone = null;
                    primaryPosition = null;
                }
                int brandsSize;
                // brandsCount keeps its initial 0 when brands is null, so a profile without a
                // brand list counts as zero brands.
                if (brands != null) {
                    brandsSize = brands.size();
                    brandsCount = brands.size();
                } else {
                    brandsSize = 0;
                }
                boolean emailEmpty = android.text.TextUtils.isEmpty(email);
                boolean phoneEmpty = android.text.TextUtils.isEmpty(phone);
                if (primaryPosition != null) {
                    positionName = primaryPosition.getName();
                } else {
                    positionName = null;
                }
                if (profileImage != null) {
                    profileImageHref = profileImage.getHref();
                } else {
                    profileImageHref = null;
                }
                // Example: three brands give brandsVisible true and brandsTextVisible true; one
                // brand shows the brand row and hides the count label; zero or null brands hide
                // both.
                brandsVisible = brandsSize > 0;
                // the brand count label is shown only for more than one brand
                brandsTextVisible = brandsCount > 1;
                // The label text is formatted from a string resource with brandsCount as its
                // argument, and it is built even when the label will be hidden.
                brandsText = this.actionText.getResources().getString(2132020224, java.lang.Integer.valueOf(brandsCount));
                // TextUtils.isEmpty treats null and "" the same, so a missing email and a blank
                // one both hide the subtitle; the phone works the same way.
                emailVisible = !emailEmpty;
                phoneVisible = !phoneEmpty;
            } else {
                fullName = null;
                brandsText = null;
                emailVisible = false;
                phoneVisible = false;
                profileImageHref = null;
                email = null;
                phone = null;
                positionName = null;
                brandsVisible = false;
                brandsTextVisible = false;
            }
            // Loading visibility is recomputed when slot 1, the view model or a full invalidation
            // is dirty.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData viewModelLoadingData;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getLoadingData();
                } else {
                    viewModelLoadingData = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingData);
                // safeUnbox turns a null Boolean into false, so the progress bar stays hidden
                // until the loading LiveData holds a value.
                loadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (java.lang.Boolean) viewModelLoadingData.getValue() : null);
            } else {
                loadingVisible = false;
            }
            // Slot 2 is also registered to the view model's loading LiveData, and contentVisible
            // is the negated unboxed value: null unboxes to false and is negated to true, so the
            // content shows when no loading value exists yet.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData viewModelLoadingData;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getLoadingData();
                } else {
                    viewModelLoadingData = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingData);
                contentVisible = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (java.lang.Boolean) viewModelLoadingData.getValue() : null));
            } else {
                contentVisible = false;
            }
        } else {
            brandsVisible = false;
            phoneVisible = false;
            phone = null;
            profileImageHref = null;
            fullName = null;
            emailVisible = false;
            contentVisible = false;
            email = null;
            positionName = null;
            loadingVisible = false;
            brandsTextVisible = false;
            brandsText = null;
        }
        // Each group of views is written only when its mask matches, so a change to loading alone
        // leaves the profile views untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, contentVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.subtitleText, emailVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, positionName);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView6, brandsVisible);
            // setImageUrl receives null when the profile or its image is missing.
            this.avatarImage.setImageUrl(profileImageHref);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.statusText, phoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, phone);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.actionText, brandsTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, brandsText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView1, loadingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileData
        flag 1 (0x2L): loadingData
        flag 2 (0x4L): notLoadingData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
