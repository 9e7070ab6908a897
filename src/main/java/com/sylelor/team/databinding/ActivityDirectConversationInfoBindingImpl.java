/*
 * Binds the direct-conversation info screen to a MultiDirectConversationInfoViewModel. It keeps a
 * mute icon and label, an included error-state layout, and two visibility flags in step with the
 * view model's LiveData. Setters and LiveData callbacks only set bits in dirtyFlags and call
 * requestRebind, and executeBindings later takes and clears those bits and recomputes just the
 * views whose bits are set. The bits are 0x1 error LiveData, 0x2 members include, 0x4 loading
 * LiveData, 0x8 thread settings LiveData, 0x10 view model and 0x20 full invalidation. The two
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoViewModel;
import com.sylelor.team.di.net.commshub.model.ThreadSettings;

public class ActivityDirectConversationInfoBindingImpl extends ActivityDirectConversationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings uses this to bind included layouts: error_state_layout inside the root view
        // (index 0) goes to slot 6, and layout_conversation_members inside the view at index 2
        // goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,
                new String[]{"error_state_layout"},
                new int[]{6},
                new int[]{R.layout.error_state_layout}
        );
        sIncludes.setIncludes(
                2,
                new String[]{"layout_conversation_members"},
                new int[]{7},
                new int[]{R.layout.layout_conversation_members}
        );
        // Views that have no binding expression but still need a field are found by id and stored
        // at the given slot of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerSection, 5);
        sViewsWithIds.put(R.id.notificationsSection, 8);
        sViewsWithIds.put(R.id.threadHeaderSection, 9);
        sViewsWithIds.put(R.id.threadHeaderSection_text, 10);
        sViewsWithIds.put(R.id.threadHeaderSection_divider, 11);
        sViewsWithIds.put(R.id.actionsContainer, 12);
        sViewsWithIds.put(R.id.membersContainer, 13);
        sViewsWithIds.put(com.sylelor.team.R.id.add_members_btn, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final ErrorStateLayoutBinding errorStateBinding;
    @NonNull
    private final LinearLayout actionsContainer;
    @NonNull
    private final TextView notificationsText;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20 before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityDirectConversationInfoBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the view tree once and returns a 15-slot array, indexed as in
        // sIncludes and sViewsWithIds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDirectConversationInfoBindingImpl(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings
    ) {
        // The 4 is the local field count, giving observation slots 0 to 3, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[12], (View) bindings[5], (LinearLayout) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[13], (TextView) bindings[10], (LayoutConversationMembersBinding) bindings[7], (TextView) bindings[11], (RecyclerView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[14])
        ;
        // Clearing the tags that were written for binding lookup frees the views' tag for other
        // use, and setRootTag then ties this binding to the root view.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorStateBinding = (ErrorStateLayoutBinding) bindings[6];
        // Registering the include as a contained binding forwards its rebind requests to this
        // binding instead of scheduling them separately.
        this.setContainedBinding(errorStateBinding);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.actionsContainer = (LinearLayout) bindings[2];
        this.actionsContainer.setTag(null);
        this.notificationsText = (TextView) bindings[4];
        this.notificationsText.setTag(null);
        this.setContainedBinding(membersSection);
        setRootTag(root);
        // Schedules the first pass, which also sets the constant error-state icon, title and
        // message.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock, then each include is asked in turn, so pending
        // work in either child counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (membersSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
            // executeBindings contains it, so every branch runs.
            dirtyFlags = 0x20L;
        }
        errorStateBinding.invalidateAll();
        membersSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty and schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onFirstLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onMembersBindingChanged((LayoutConversationMembersBinding) object, fieldId);
            case 2:
                return onThirdLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 3:
                return onSettingsLiveDataChanged((LiveData<ThreadSettings>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all is handled. It sets bit 0x2, and any other field id returns false without
     * marking anything.
     */
    private boolean onMembersBindingChanged(LayoutConversationMembersBinding ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * LiveData reports each change as BR._all. For the error LiveData in slot 0, that sets bit
     * 0x1.
     */
    private boolean onFirstLiveDataChanged(LiveData<Boolean> ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the loading LiveData, and its changes set bit 0x4.
     */
    private boolean onThirdLiveDataChanged(LiveData<Boolean> ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds the thread settings LiveData. Its changes set bit 0x8, which feeds the mute
     * icon and label.
     */
    private boolean onSettingsLiveDataChanged(LiveData<ThreadSettings> ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while a lifecycle owner is set, so the owner is
        // passed on to both includes too.
        super.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
        membersSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state unchanged and returns false, so
        // the caller can tell the variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MultiDirectConversationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiDirectConversationInfoViewModel ViewModel) {
        // The field is stored before the bit is set so the pass started by requestRebind reads the
        // new view model. Bit 0x10 lies in every data mask, so error, loading and settings are all
        // reread and re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared in one locked step. A change that arrives while views are
            // being written then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MultiDirectConversationInfoViewModel ViewModel = mViewModel;

        boolean isError;
        boolean isNotLoading;
        Drawable muteIcon;
        String muteText;
        boolean isLoading;

        // 0x3d covers every bit except 0x2. When none of them is set, the values fall back to
        // defaults and only the include work below runs.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x35 means error, loading, view model or full invalidation, and any of these rereads
            // both state LiveData objects together.
            long stateFlags = dirtyFlags & 0x35L;
            if (stateFlags != 0) {
                LiveData<Boolean> isErrorData;
                LiveData<Boolean> isLoadingData;
                if (ViewModel != null) {
                    isErrorData = ViewModel.isError();
                    isLoadingData = ViewModel.isLoading();
                } else {
                    isLoadingData = null;
                    isErrorData = null;
                }
                // Re-registering with the current objects moves observation to a new view model's
                // LiveData, and passing null stops observing the old one.
                updateLiveDataRegistration(0, isErrorData);
                updateLiveDataRegistration(2, isLoadingData);
                Boolean isErrorValue = isErrorData != null ? isErrorData.getValue() : null;
                Boolean isLoadingValue = isLoadingData != null ? isLoadingData.getValue() : null;
                // safeUnbox turns a null value into false, so a view model with no value yet reads
                // as not in error and not loading.
                isError = safeUnbox(isErrorValue);
                isLoading = safeUnbox(isLoadingValue);
                if (stateFlags != 0) {
                    if (isError) {
                        // 0x200 and 0x100 record which error branch ran, and 0x80 and 0x40 below
                        // record the loading branch. Of these, only 0x80 is read later, to build
                        // showContent.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                isNotLoading = !isLoading;
                if ((dirtyFlags & 0x35L) != 0) {
                    if (!isLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                isNotLoading = false;
                isLoading = false;
                isError = false;
            }

            // 0x38 means settings, view model or full invalidation.
            long settingsFlags = dirtyFlags & 0x38L;
            if (settingsFlags != 0) {
                LiveData<ThreadSettings> settingsData;
                if (ViewModel != null) {
                    settingsData = ViewModel.getThreadSettingsLiveData();
                } else {
                    settingsData = null;
                }
                updateLiveDataRegistration(3, settingsData);
                ThreadSettings settings = settingsData != null ? settingsData.getValue() : null;
                // With no view model, no LiveData or no value yet, muted is false and the unmuted
                // icon and label are chosen.
                boolean muted = settings != null ? settings.getMuted() : false;
                if (settingsFlags != 0) {
                    if (muted) {
                        dirtyFlags |= 0x2800L;
                    } else {
                        dirtyFlags |= 0x1400L;
                    }
                }
                // The drawable and the string each pick one of two fixed resource ids based on
                // muted. The drawable is resolved through the avatar image's context.
                muteIcon = AppCompatResources.getDrawable(this.avatarImage.getContext(), muted ? 2131231623 : 2131231635);
                muteText = notificationsText.getResources().getString(muted ? 2132020157 : 2132019197);
            } else {
                muteIcon = null;
                muteText = null;
            }
        } else {
            isLoading = false;
            isNotLoading = false;
            muteIcon = null;
            muteText = null;
            isError = false;
        }

        // This is recomputed from the updated dirtyFlags. isError and isNotLoading stay false
        // unless the state branch ran.
        long stateFlags = dirtyFlags & 0x35L;
        // the error state shows only once loading is over; the content only without error and loading
        boolean showError = stateFlags != 0 && isError && isNotLoading;
        // Example: with no error and not loading, isNotLoading is true and bit 0x80 is set, so
        // showContent is true and showError is false. While loading, both are false.
        boolean showContent = stateFlags != 0 && isNotLoading && (dirtyFlags & 0x80L) != 0 && !isError;

        // The icon and label are written only when the settings branch computed them, so the null
        // defaults never reach these views.
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, muteIcon);
            TextViewBindingAdapter.setText(this.notificationsText, muteText);
        }
        // State views are written under the same 0x35 condition under which their values were
        // read.
        if (stateFlags != 0) {
            this.errorStateBinding.setShowDetails(showError);
            BindingAdapters.bindVisible(this.actionsContainer, showContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // constant error state content, bound after invalidateAll()
            this.errorStateBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231528));
            this.errorStateBinding.setTitle(this.getRoot().getResources().getString(2132020141));
            this.errorStateBinding.setMessage(this.getRoot().getResources().getString(2132019619));
        }
        // 0x34 (loading, view model or full invalidation) covers every way isLoading can change,
        // so an error-only change skips this write.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindVisible(this.frameContainer, isLoading);
        }
        // The includes run after their inputs above are set, so the error-state binding shows the
        // new details flag and content in this same pass.
        executeBindingsOn(errorStateBinding);
        executeBindingsOn(membersSection);
    }
}
