/*
 * Binds the group conversation info screen to a GroupConversationInfoViewModel. Eleven observed
 * sources drive the visibility, text, icons and refresh spinner of the mapped views and of two
 * included bindings: ten LiveData values from the model plus the included members binding. Each
 * change reaches onFieldChange, which ORs one bit into mDirtyFlags. setViewModel and invalidateAll
 * set bits that force every model source to be re-read. executeBindings then takes and clears the
 * flags under the lock, re-reads only the dirty sources, adds branch bits to its local copy,
 * updates only the views those bits cover, and finishes by running both included bindings.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.group.GroupConversationInfoViewModel;
import com.sylelor.team.commshub.views.AvatarImageView;
import com.sylelor.team.di.commshub.recipients.Recipient;
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails;
import com.sylelor.team.di.net.commshub.model.ThreadSettings;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityGroupConversationInfoBindingImpl extends ActivityGroupConversationInfoBinding {

    /**
     * Included-layout table: parent slot 0 hosts the include stored at binding index 17, and
     * parent slot 4 hosts the one at index 18; mapBindings uses it to create the nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their binding indices 16 and 19 to 24,
     * so mapBindings can place them in the array by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that carry binding expressions but are not exposed by the base class; the number in
     * each name is the view's index in the array built by mapBindings.
     */
    private final RelativeLayout mboundView0;
    /**
     * Included error-state binding with its own dirty state, so it is invalidated, checked for
     * pending work, given the lifecycle owner and executed alongside this binding.
     */
    private final ErrorStateLayoutBinding mboundView17;
    private final FrameLayout mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView14;
    private final ScrollView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    /**
     * Bit set of pending updates. Bits 0x1 to 0x400 each mark one observed slot, and the slot
     * number is the bit position. 0x800 marks a new view model and 0x1000 a full invalidation.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"error_state_layout"},
                new int[]{17},
                new int[]{2131558698});
        sIncludes.setIncludes(4, new String[]{"layout_conversation_members"},
                new int[]{18},
                new int[]{2131558810});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362711, 16);
        sViewsWithIds.put(2131363293, 19);
        sViewsWithIds.put(2131361887, 20);
        sViewsWithIds.put(2131361889, 21);
        sViewsWithIds.put(com.sylelor.team.R.id.archived_group, 22);
        sViewsWithIds.put(com.sylelor.team.R.id.add_members_btn, 23);
        sViewsWithIds.put(com.sylelor.team.R.id.brand_layout, 24);
    }

    public ActivityGroupConversationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated hierarchy once and fills a 25-entry array with the root, the views
        // and the included bindings; the private constructor then takes them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityGroupConversationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed slots, matching cases 0 to 10 in onFieldChange; the views
        // passed here become the base class's public fields.
        super(bindingComponent, root, 11
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[9]
                , (MaterialButton) bindings[13]
                , (View) bindings[16]
                , (AvatarImageView) bindings[5]
                , (ImageView) bindings[10]
                , (MaterialButton) bindings[15]
                , (LayoutConversationMembersBinding) bindings[18]
                , (LinearLayout) bindings[19]
                , (ColoredSwipeRefreshLayout) bindings[2]
                , (MaterialButton) bindings[22]
                , (MaterialButton) bindings[23]
                , (LinearLayout) bindings[24]
        );
        // Clears the tag each bound view carried in the layout now that it has been mapped to a
        // field.
        this.actionsContainer.setTag(null);
        this.brandLayout.setTag(null);
        this.archivedGroup.setTag(null);
        this.groupAvatar.setTag(null);
        this.cameraIcon.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (ErrorStateLayoutBinding) bindings[17];
        // Links the included error binding to this one as its container.
        setContainedBinding(this.mboundView17);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Does the same for the included members binding, which is also watched as slot 2.
        setContainedBinding(this.membersLayout);
        this.swipeRefresh.setTag(null);
        // setRootTag lets the binding be looked up from its root view, and invalidateAll schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. Both included bindings are asked as well, so pending
        // work in either child counts as pending for the whole screen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.membersLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 is part of every section mask in executeBindings, so
            // this single bit re-reads all sources. It also triggers the static icon and texts,
            // which nothing else sets.
            mDirtyFlags = 0x1000L;
        }
        this.mboundView17.invalidateAll();
        this.membersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the first argument of each updateLiveDataRegistration call in
        // executeBindings, with slot 2 being the included members binding. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeCanEdit((LiveData) object, fieldId);
            case 1:
                return onChangeMemberCount((LiveData) object, fieldId);
            case 2:
                return onChangeMembersLayout((LayoutConversationMembersBinding) object, fieldId);
            case 3:
                return onChangeEditEnabled((LiveData) object, fieldId);
            case 4:
                return onChangeOwnerRecipient((LiveData) object, fieldId);
            case 5:
                return onChangeHasError((LiveData) object, fieldId);
            case 6:
                return onChangeHasMuteState((LiveData) object, fieldId);
            case 7:
                return onChangeDetails((LiveData) object, fieldId);
            case 8:
                return onChangeIsLoading((LiveData) object, fieldId);
            case 9:
                return onChangeSettings((LiveData) object, fieldId);
            case 10:
                return onChangeIsRefreshing((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change; any other id returns false and schedules nothing. 0x4
     * lies outside the 0x1ffb mask, so this bit alone reads no model data and only leads to the
     * include's own pass.
     */
    private boolean onChangeMembersLayout(LayoutConversationMembersBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanEdit(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 only re-reads group details and the brand row visibility.
     */
    private boolean onChangeDetails(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 is in both the error mask 0x1820 and the content mask 0x1920, so an error change also
     * recomputes whether the scroll content shows.
     */
    private boolean onChangeHasError(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditEnabled(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 reaches both the loading overlay mask 0x1900 and the content mask 0x1920.
     */
    private boolean onChangeIsLoading(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRefreshing(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberCount(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwnerRecipient(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasMuteState(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x200 drives every settings-derived view: the action row, the divider, the archive text, the
     * mute icon and text, and the mute row.
     */
    private boolean onChangeSettings(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.membersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model returns false, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GroupConversationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GroupConversationInfoViewModel viewModel) {
        // 0x800 is in every section mask, so the next pass fetches each LiveData from the new
        // model and moves each slot's observer onto it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(273);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupConversationInfoViewModel viewModel = this.mViewModel;
        boolean hasError;
        boolean refreshing;
        String memberCountText;
        Integer memberCount;
        Boolean hasErrorValue;
        boolean notLoading;
        String muteText;
        boolean canEdit;
        boolean notArchived;
        String ownerName;
        boolean hasMuteState;
        boolean hasFilteredBrand;
        String archiveText;
        boolean editEnabled;
        ThreadSettings settings;
        Recipient ownerRecipient;
        Drawable muteDrawable;
        boolean loading;
        LiveData hasErrorData;
        // 0x1ffb covers every source bit plus 0x800 and 0x1000, but not 0x4. When only the members
        // include changed, no model data is read, every value takes its default below, and no view
        // of this binding is written.
        if ((dirtyFlags & 0x1ffbL) != 0L) {
            // Each section re-reads its LiveData when its own bit, 0x800 or 0x1000 is set.
            // Otherwise the value keeps a default, and the matching view write below is skipped by
            // the same mask.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData canEditData;
                if (viewModel != null) {
                    canEditData = viewModel.getCanEditLiveData();
                } else {
                    canEditData = null;
                }
                // Points slot 0 at the current LiveData so its later changes call onChangeCanEdit;
                // with no view model the slot is given null.
                updateLiveDataRegistration(0, canEditData);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the edit button.
                canEdit = safeUnbox(canEditData != null ? (Boolean) canEditData.getValue() : null);
            } else {
                canEdit = false;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData memberCountData;
                if (viewModel != null) {
                    memberCountData = viewModel.getMemberCountLiveData();
                } else {
                    memberCountData = null;
                }
                updateLiveDataRegistration(1, memberCountData);
                if (memberCountData != null) {
                    memberCount = (Integer) memberCountData.getValue();
                } else {
                    memberCount = null;
                }
                // The count is passed as a format argument even when null; with 5 members the
                // string resource is formatted with 5.
                memberCountText = mboundView7.getResources().getString(2132019095, memberCount);
            } else {
                memberCountText = null;
                memberCount = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData editEnabledData;
                if (viewModel != null) {
                    editEnabledData = viewModel.getEditEnabledLiveData();
                } else {
                    editEnabledData = null;
                }
                updateLiveDataRegistration(3, editEnabledData);
                editEnabled = safeUnbox(editEnabledData != null ? (Boolean) editEnabledData.getValue() : null);
            } else {
                editEnabled = false;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData ownerRecipientData;
                if (viewModel != null) {
                    ownerRecipientData = viewModel.getRecipientLiveData();
                } else {
                    ownerRecipientData = null;
                }
                updateLiveDataRegistration(4, ownerRecipientData);
                if (ownerRecipientData != null) {
                    ownerRecipient = (Recipient) ownerRecipientData.getValue();
                } else {
                    ownerRecipient = null;
                }
                // A null recipient gives a null owner name, and the avatar is also given null.
                if (ownerRecipient != null) {
                    ownerName = ownerRecipient.getName();
                } else {
                    ownerName = null;
                }
            } else {
                ownerRecipient = null;
                ownerName = null;
            }
            // hasErrorData is kept in an outer variable because the content visibility step below
            // reads it again.
            if ((dirtyFlags & 0x1820L) != 0L) {
                if (viewModel != null) {
                    hasErrorData = viewModel.getIsDataErrorLiveData();
                } else {
                    hasErrorData = null;
                }
                updateLiveDataRegistration(5, hasErrorData);
                if (hasErrorData != null) {
                    hasErrorValue = (Boolean) hasErrorData.getValue();
                } else {
                    hasErrorValue = null;
                }
                hasError = safeUnbox(hasErrorValue);
            } else {
                hasErrorData = null;
                hasErrorValue = null;
                hasError = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData hasMuteStateData;
                if (viewModel != null) {
                    hasMuteStateData = viewModel.getHasMuteStateLiveData();
                } else {
                    hasMuteStateData = null;
                }
                updateLiveDataRegistration(6, hasMuteStateData);
                hasMuteState = safeUnbox(hasMuteStateData != null ? (Boolean) hasMuteStateData.getValue() : null);
            } else {
                hasMuteState = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData detailsData;
                if (viewModel != null) {
                    detailsData = viewModel.getGroupDetailsLiveData();
                } else {
                    detailsData = null;
                }
                updateLiveDataRegistration(7, detailsData);
                CommsHubGroupDetails details;
                if (detailsData != null) {
                    details = (CommsHubGroupDetails) detailsData.getValue();
                } else {
                    details = null;
                }
                // The brand row is shown only when the details exist and carry a non-null filtered
                // brand.
                if ((details != null ? details.getFilteredBrand() : null) != null) {
                    hasFilteredBrand = true;
                } else {
                    hasFilteredBrand = false;
                }
            } else {
                hasFilteredBrand = false;
            }
            // 0x1920 adds the error bit 0x20 to the loading bits, because content visibility needs
            // the loading state whenever the error state changes.
            long loadingFlags = dirtyFlags & 0x1920L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoadingLiveData();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(8, loadingData);
                loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = !loading;
                if (loadingFlags != 0L) {
                    if (!loading) {
                        // Records the branch in the local flags: 0x10000 (not loading) lets the
                        // content step below read the error state, and 0x8000 marks loading.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                loading = false;
                notLoading = false;
            }
            // 0x1a00 is set by a new model, a full invalidation or a settings change.
            long settingsFlags = dirtyFlags & 0x1a00L;
            if (settingsFlags != 0L) {
                LiveData settingsData;
                if (viewModel != null) {
                    settingsData = viewModel.getSettingsLiveData();
                } else {
                    settingsData = null;
                }
                updateLiveDataRegistration(9, settingsData);
                if (settingsData != null) {
                    settings = (ThreadSettings) settingsData.getValue();
                } else {
                    settings = null;
                }
                boolean muted;
                boolean archived;
                // A null settings value counts as neither muted nor archived.
                if (settings != null) {
                    muted = settings.getMuted();
                    archived = settings.getArchived();
                } else {
                    muted = false;
                    archived = false;
                }
                if (settingsFlags != 0L) {
                    dirtyFlags |= muted ? 0x500000L : 0x280000L;
                }
                if ((dirtyFlags & 0x1a00L) != 0L) {
                    dirtyFlags |= archived ? 0x4000L : 0x2000L;
                }
                // The muted and unmuted states use different strings and drawables; the drawable
                // is shown in cameraIcon below.
                if (muted) {
                    muteText = mboundView11.getResources().getString(2132020157);
                } else {
                    muteText = mboundView11.getResources().getString(2132019197);
                }
                Context context;
                int iconRes;
                if (muted) {
                    context = cameraIcon.getContext();
                    iconRes = 2131231623;
                } else {
                    context = cameraIcon.getContext();
                    iconRes = 2131231635;
                }
                muteDrawable = AppCompatResources.getDrawable(context, iconRes);
                if (archived) {
                    archiveText = archivedGroup.getResources().getString(2132020143);
                } else {
                    archiveText = archivedGroup.getResources().getString(2132017367);
                }
                // notArchived drives the action row and the divider. 0x40000 (not archived)
                // enables the active-on-thread check below, and 0x20000 marks archived.
                notArchived = !archived;
                if ((dirtyFlags & 0x1a00L) != 0L) {
                    if (!archived) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                archiveText = null;
                muteDrawable = null;
                notArchived = false;
                settings = null;
                muteText = null;
            }
            // 0x1c00 re-reads the refreshing state when it changes, on a new model or on a full
            // invalidation.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.getRefreshingLiveData();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(10, refreshingData);
                refreshing = safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            // Nothing but the members include is dirty here, so every value takes its default and
            // every view write below is skipped by its mask.
            editEnabled = false;
            loading = false;
            hasMuteState = false;
            hasFilteredBrand = false;
            canEdit = false;
            notArchived = false;
            settings = null;
            muteDrawable = null;
            archiveText = null;
            ownerRecipient = null;
            ownerName = null;
            muteText = null;
            hasErrorData = null;
            hasErrorValue = null;
            refreshing = false;
            notLoading = false;
            hasError = false;
            memberCountText = null;
            memberCount = null;
        }
        boolean activeOnThread;
        // Evaluated only when settings were re-read and the group is not archived; a null settings
        // object counts as active. Example: not archived and getInActiveOnThread() false gives
        // true.
        if ((dirtyFlags & 0x40000L) != 0L) {
            activeOnThread = !(settings != null ? settings.getInActiveOnThread() : false);
        } else {
            activeOnThread = false;
        }
        // The content is shown only while not loading and without an error
        boolean showContent;
        // Runs only when loading was read as false. It re-fetches the error LiveData and
        // re-registers slot 5, so showContent becomes the negated error flag.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                hasErrorData = viewModel.getIsDataErrorLiveData();
            }
            updateLiveDataRegistration(5, hasErrorData);
            showContent = !safeUnbox(hasErrorData != null ? (Boolean) hasErrorData.getValue() : hasErrorValue);
        } else {
            showContent = false;
        }
        // Example: loading false and error false give showContent true. Loading true forces false,
        // because the error step above was skipped and notLoading is false.
        long contentFlags = dirtyFlags & 0x1920L;
        if (contentFlags == 0L || !notLoading) {
            showContent = false;
        }
        long settingsChangedFlags = dirtyFlags & 0x1a00L;
        boolean showMuteRow;
        if (settingsChangedFlags != 0L) {
            // Example: not archived and active gives a visible mute row. An archived group hides
            // it, because activeOnThread was left false.
            showMuteRow = notArchived && activeOnThread;
        } else {
            showMuteRow = false;
        }
        // View writes are grouped under the same masks as the reads, so a view is touched only
        // when one of its inputs was re-read.
        if (settingsChangedFlags != 0L) {
            // The action row and the divider hide together when the group is archived.
            BindingAdapters.bindVisible(this.actionsContainer, notArchived);
            TextViewBindingAdapter.setText(this.archivedGroup, archiveText);
            BindingAdapters.bindVisible(this.divider, notArchived);
            ImageViewBindingAdapter.setImageDrawable(this.cameraIcon, muteDrawable);
            TextViewBindingAdapter.setText(this.mboundView11, muteText);
            BindingAdapters.bindVisible(this.mboundView8, showMuteRow);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            BindingAdapters.bindVisible(this.brandLayout, hasFilteredBrand);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // The avatar and the owner name both come from the same recipient.
            this.groupAvatar.setRecipient(ownerRecipient);
            TextViewBindingAdapter.setText(this.mboundView6, ownerName);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // The edit button has two inputs, each under its own bit: editEnabled sets its enabled
            // state here, and canEdit sets its visibility below.
            this.editButton.setEnabled(editEnabled);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            BindingAdapters.bindVisible(this.editButton, canEdit);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            // The included error layout shows its details while hasError is true.
            this.mboundView17.setShowDetails(hasError);
        }
        // Fixed icon and texts for the error layout and the mute-state label are set only on a
        // full invalidation, not on a new view model or a data change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.mboundView17.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView17.setMessage(getRoot().getResources().getString(2132020141));
            this.mboundView17.setButtonText(getRoot().getResources().getString(2132019619));
            TextView view = this.mboundView14;
            TextViewBindingAdapter.setText(view, view.getResources().getString(2132017491));
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // The loading overlay follows the loading flag alone, regardless of the error state.
            BindingAdapters.bindVisible(this.mboundView1, loading);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            BindingAdapters.bindVisible(this.mboundView14, hasMuteState);
        }
        if (contentFlags != 0L) {
            // contentFlags is 0x1920, so the scroll content is updated on a loading change, an
            // error change, a new model or a full invalidation.
            BindingAdapters.bindVisible(this.mboundView3, showContent);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, memberCountText);
            // The member count text and the members include receive the same value in one step.
            this.membersLayout.setMemberCount(memberCount);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // Only the swipe-refresh spinner follows the refreshing flag.
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Included bindings run last, after this pass has pushed values into them, so those values
        // take effect in the same frame.
        executeBindingsOn(this.mboundView17);
        executeBindingsOn(this.membersLayout);
    }
}
