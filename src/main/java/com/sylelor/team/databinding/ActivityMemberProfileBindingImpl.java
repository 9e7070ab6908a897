/*
 * Binds a member profile layout to a MemberProfileViewModel through five LiveData slots:
 * own-profile flag (0), loading (1), status text (2), member (3) and actions-enabled flag (4).
 * Each change ORs one bit into mDirtyFlags; bit 5 marks a new view model and bit 6 a full
 * invalidation. executeBindings copies and clears the bits, then recomputes only the groups whose
 * masks match; every mask contains 0x60. The status container needs two slots in order: the
 * actions-enabled flag is read first, and the own-profile LiveData is read and observed only when
 * that flag is true. The avatar is drawn by a photo adapter that the binding component supplies.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.team.MemberProfileViewModel;

/**
 * An implementation of ActivityMemberProfileBinding 
 * that knows how to set views using data binding adapters.
 */
public class ActivityMemberProfileBindingImpl extends ActivityMemberProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // photo_frame has an id but no binding expression, so mapBindings puts it at index 12, and
        // from there it becomes the superclass field photoFrame.
        sViewsWithIds.put(R.id.photo_frame, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityMemberProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 12 comes from sViewsWithIds and the rest from the tags the layout puts
        // on its bound views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMemberProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five LiveData slots handled in onFieldChange; the order of the casts
        // must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.sylelor.team.views.ui.FontTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // executeBindings later gets PhotoManagerBindingAdapters from the binding component for
        // the avatar, so a missing component fails here, during construction, and not on the first
        // bind.
        this.ensureBindingComponentIsNotNull(com.sylelor.team.binding.PhotoManagerBindingAdapters.class);
        this.statusContainer.setTag(null);
        this.positionsView.setTag(null);
        this.bioView.setTag(null);
        this.emailView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneView.setTag(null);
        this.notesView.setTag(null);
        this.fullNameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask, so the next pass recomputes every group.
            this.mDirtyFlags = 0x40L;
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
        // Slot numbers match the first argument of each updateLiveDataRegistration call; returning
        // true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditableData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeStatusText((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeMemberData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeAdminFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditableData(androidx.lifecycle.MutableLiveData EditableData, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id that LiveData changes use, sets bit 0; any other id is ignored.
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
    private boolean onChangeStatusText(androidx.lifecycle.LiveData StatusText, int fieldId) {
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
    private boolean onChangeMemberData(androidx.lifecycle.MutableLiveData MemberData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdminFlag(androidx.lifecycle.MutableLiveData AdminFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and an object of the wrong type
        // throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MemberProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberProfileViewModel viewModel) {
        this.viewModel = viewModel;
            synchronized(this) {
                // Bit 5 is in every mask, so a new or null model rereads and re-registers every
                // LiveData group.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(273);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a change during the pass sets fresh bits
            // for the next rebind.
            mDirtyFlags = 0;
        }
        com.sylelor.team.team.MemberProfileViewModel viewModel = this.viewModel;
        com.sylelor.team.models.Member member;
        java.lang.String phone;
        java.lang.String fullName;
        boolean loadingVisible;
        boolean contentVisible;
        java.lang.String statusText;
        boolean statusTextVisible;
        boolean adminFlag;
        boolean admin;
        java.lang.String bio;
        java.lang.String email;
        java.util.ArrayList<com.sylelor.team.models.MemberPosition> positions;
        boolean phoneVisible;
        boolean positionsVisible;
        boolean bioVisible;
        boolean emailVisible;

        // 0x7f covers slots 0–4 plus bits 5 and 6; when none is set, the else branch gives every
        // value its empty default.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Member-derived values are recomputed on the member slot, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x68L) != 0) {
                com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode nameDisplayMode;
                androidx.lifecycle.LiveData viewModelMemberData;
                if (viewModel != null) {
                    nameDisplayMode = viewModel.getEmployeeSideNameDisplayMode();
                    viewModelMemberData = viewModel.getMemberLiveData();
                } else {
                    nameDisplayMode = null;
                    viewModelMemberData = null;
                }
                updateLiveDataRegistration(3, viewModelMemberData);
                if (viewModelMemberData != null) {
                    member = (com.sylelor.team.models.Member) viewModelMemberData.getValue();
                } else {
                    member = null;
                }
                com.sylelor.team.models.Profile profile;
                if (member != null) {
                    phone = member.getPhone();
                    admin = member.isAdmin();
                    profile = member.getProfile();
                    email = member.getEmail();
                    positions = member.getPositions();
                    fullName = member.getFullName(nameDisplayMode);
                } else {
                    fullName = null;
                    phone = null;
                    profile = null;
                    email = null;
                    positions = null;
                    admin = false;
                }
                // Visibility here uses null checks, not emptiness, so an empty phone or email
                // string still shows its view with no text.
                phoneVisible = phone != null;
                // Positions are hidden for admins, while mboundView6 below is shown only for
                // admins; a null member counts as a non-admin, so positions show empty.
                positionsVisible = !admin;
                // Visibility depends on the profile object, not on the bio text, so a profile with
                // a null bio still shows the bio view, empty.
                bioVisible = profile != null;
                emailVisible = email != null;
                if (profile != null) {
                    bio = profile.getBio();
                } else {
                    bio = null;
                }
            } else {
                fullName = null;
                member = null;
                phone = null;
                bio = null;
                email = null;
                positions = null;
                admin = false;
                phoneVisible = false;
                positionsVisible = false;
                bioVisible = false;
                emailVisible = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData viewModelLoadingData;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getLoadingLiveData();
                } else {
                    viewModelLoadingData = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingData);
                loadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (java.lang.Boolean) viewModelLoadingData.getValue() : null);
                // Content is always the inverse of loading: a null loading value unboxes to false,
                // which hides the progress bar and shows the content.
                contentVisible = androidx.databinding.ViewDataBinding.safeUnbox(!loadingVisible);
            } else {
                loadingVisible = false;
                contentVisible = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData viewModelStatusText;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.getThreeWordDescriptionLiveData();
                } else {
                    viewModelStatusText = null;
                }
                updateLiveDataRegistration(2, viewModelStatusText);
                if (viewModelStatusText != null) {
                    statusText = (java.lang.String) viewModelStatusText.getValue();
                } else {
                    statusText = null;
                }
                // The notes view shows whenever the status text is non-null, empty strings
                // included.
                statusTextVisible = statusText != null;
            } else {
                statusText = null;
                statusTextVisible = false;
            }
            // The admin group is recomputed on slot 4, slot 0, a new view model or a full
            // invalidation; slot 0 is in the mask because the container's visibility also uses the
            // own-profile value.
            long adminFlagDirty = dirtyFlags & 0x71L;
            if (adminFlagDirty != 0) {
                androidx.lifecycle.LiveData viewModelAdminFlag;
                if (viewModel != null) {
                    viewModelAdminFlag = viewModel.getActionsEnabledLiveData();
                } else {
                    viewModelAdminFlag = null;
                }
                updateLiveDataRegistration(4, viewModelAdminFlag);
                adminFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdminFlag != null ? (java.lang.Boolean) viewModelAdminFlag.getValue() : null);
                if (adminFlagDirty != 0) {
                    // In the local copy only, a true flag sets bit 8, which turns on the
                    // own-profile read below; a false flag sets bit 7 instead.
                    if (adminFlag) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                adminFlag = false;
            }
        } else {
            fullName = null;
            member = null;
            statusText = null;
            phone = null;
            bio = null;
            email = null;
            positions = null;
            adminFlag = false;
            admin = false;
            statusTextVisible = false;
            loadingVisible = false;
            contentVisible = false;
            phoneVisible = false;
            positionsVisible = false;
            bioVisible = false;
            emailVisible = false;
        }
        boolean statusContainerVisible;
        // the editable data is only read while the admin flag is set
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.lifecycle.LiveData viewModelEditableData;
            if (viewModel != null) {
                viewModelEditableData = viewModel.getOwnProfileLiveData();
            } else {
                viewModelEditableData = null;
            }
            // Slot 0 is registered only on this path, so own-profile changes are observed only
            // after some pass has seen the flag as true.
            updateLiveDataRegistration(0, viewModelEditableData);
            // The container shows when the own-profile value is false or null: null unboxes to
            // false, and negating it gives true.
            statusContainerVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableData != null ? (java.lang.Boolean) viewModelEditableData.getValue() : null);
        } else {
            statusContainerVisible = false;
        }
        long adminFlagDirty = dirtyFlags & 0x71L;
        // Forces the container hidden when the flag is false or this pass did not touch the admin
        // group. Example: flag true and own-profile true give !true, so the container is hidden;
        // flag true and own-profile false show it.
        if (adminFlagDirty == 0 || !adminFlag) {
            statusContainerVisible = false;
        }
        if (adminFlagDirty != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.statusContainer, statusContainerVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindPositions(this.positionsView, positions);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.positionsView, positionsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioView, bio);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.bioView, bioVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.emailView, emailVisible);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView6, admin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phone);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.phoneView, phoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, fullName);
            // The adapter instance comes from the binding component and receives the whole Member,
            // which is null when no member is loaded.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatarView, member);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView1, loadingVisible);
            // The progress bar and the content block are switched together from one loading value,
            // so exactly one of them is visible after this write.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView2, contentVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The notes view shows the status text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, statusText);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.notesView, statusTextVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editableData
        flag 1 (0x2L): loadingData
        flag 2 (0x4L): statusText
        flag 3 (0x8L): memberData
        flag 4 (0x10L): adminFlag
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): adminFlag ? !editableData : false
        flag 8 (0x100L): adminFlag ? !editableData : false
    flag mapping end*/
}
