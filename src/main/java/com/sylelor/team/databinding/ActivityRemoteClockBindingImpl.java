/*
 * Binds the remote clock screen's views to a RemoteClockViewModel and a boxed remote flag. It
 * shows or hides the clock-in, clock-out, break and end-break buttons, the shift texts, the
 * position field, a progress bar and a hint. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads current values, and writes only the views whose bits are set. Eight LiveData from
 * the view model are registered under fixed local ids 0-7, so onFieldChange can map a change back
 * to its bit. Bits above 0x400 are set only on executeBindings' local copy, to carry branch
 * choices from one step to the next.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting;
import com.sylelor.team.di.net.schedule.model.AssigneeShift;
import com.sylelor.team.di.net.schedule.model.Position;
import com.sylelor.team.di.net.schedule.model.ScheduleShift;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.MemberPosition;
import com.sylelor.team.schedule.remoteclock.RemoteClockViewModel;
import com.sylelor.team.uiutils.ShiftField;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityRemoteClockBindingImpl extends ActivityRemoteClockBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to the binding slots 13-16. The views in those slots are looked up but
        // never written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362368, 13);
        sViewsWithIds.put(2131363920, 14);
        sViewsWithIds.put(2131363129, 15);
        sViewsWithIds.put(2131362216, 16);
    }
    /**
     * Views with no generated field name are kept here. mboundView1 is shown while idle and
     * mboundView12 while an action runs, so after a pass touching bit 7 exactly one of them is
     * visible.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ProgressBar mboundView12;

    public ActivityRemoteClockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills 17 slots, indexes 0-16, placing id-tagged
        // views by sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching ids 0-7 in onFieldChange. Each slot
        // index must match the view type expected by its base-class parameter, or the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (LinearLayout) bindings[16]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (MaterialButton) bindings[10]
            , (CardView) bindings[15]
            , (ImageView) bindings[3]
            , (ShiftField) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getPhotoManagerBindingAdapters(), so a component
        // that lacks it is rejected at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        // Clears the placeholder tags the layout carried for mapBindings, so any later getTag on
        // these views returns null.
        this.statusText.setTag(null);
        this.clockInButton.setTag(null);
        this.clockOutButton.setTag(null);
        this.endBreakButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.statusIcon.setTag(null);
        this.shiftField.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.breakButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the scheduled full bind writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with 0x400 alone. Every mask
                // in executeBindings that reads the view model or the remote flag includes 0x400,
                // so this forces a full recompute.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0-10 ever reach mDirtyFlags, since executeBindings adds its temporary bits
            // to a local copy. So this is nonzero exactly while a change has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; BR.ableToProceed goes to
        // setRemoteFlag. It returns false for any other id, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.ableToProceed == variableId) {
            setRemoteFlag((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RemoteClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoteFlag(java.lang.Boolean RemoteFlag) {
        // The field is written outside the lock, but bit 0x100 is set inside it. That bit feeds
        // masks 0x740 and 0x500, which recompute remote, the enabled state of three buttons and
        // the hint.
        this.remoteFlag = RemoteFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RemoteClockViewModel ViewModel) {
        // Bit 0x200 is part of every 0x6xx mask. A new view model therefore makes executeBindings
        // re-fetch all eight LiveData and re-register ids 0-7, replacing observation of the old
        // model's data.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Unknown
        // ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRestEnd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.LiveData<com.sylelor.team.models.MemberPosition>) object, fieldId);
            case 2 :
                return onChangeViewModelShowClockOut((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShift((androidx.lifecycle.LiveData<com.sylelor.team.di.net.schedule.model.ScheduleShift>) object, fieldId);
            case 4 :
                return onChangeViewModelShowClockIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowStartBreak((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedSetting((androidx.lifecycle.LiveData<com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting>) object, fieldId);
            case 7 :
                return onChangeViewModelActionInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRestEnd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRestEnd, int fieldId) {
        // LiveData changes arrive with BR._all; the bit for id 0 is 0x1, and each sibling below
        // uses 1 << id. Returning true makes the base class schedule a rebind.
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.LiveData<com.sylelor.team.models.MemberPosition> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClockOut(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowClockOut, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelShift(androidx.lifecycle.LiveData<com.sylelor.team.di.net.schedule.model.ScheduleShift> ViewModelShift, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClockIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowClockIn, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartBreak(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowStartBreak, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSetting(androidx.lifecycle.LiveData<com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting> ViewModelSelectedSetting, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionInProgress, int fieldId) {
        if (fieldId == com.sylelor.team.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A change that lands mid-pass then sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean remoteFlag = this.remoteFlag;
        RemoteClockViewModel viewModel = this.viewModel;
        boolean notRemote;
        boolean remote;
        // 0x740 covers the selected-setting LiveData (bit 6), remoteFlag, viewModel and the
        // initial bind. safeUnbox turns a null remoteFlag into false.
        if ((dirtyFlags & 0x740L) != 0L) {
            remote = ViewDataBinding.safeUnbox(remoteFlag);
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (remote) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            notRemote = !remote;
            if ((dirtyFlags & 0x740L) != 0L) {
                // A non-remote flag sets 0x1000000, which the setting block at 519 tests before
                // reading the selected setting. For example, remoteFlag null gives remote false,
                // notRemote true, and adds 0x1000000.
                if (!remote) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            remote = false;
            notRemote = false;
        }
        boolean showRestEnd;
        String clockInTitle;
        boolean showClockOut;
        boolean showClockIn;
        boolean shiftFieldEnabled;
        boolean showStartBreak;
        boolean actionInProgress;
        boolean hasSelectedPosition;
        int noPresetShift;
        boolean hasShift;
        int noShift;
        ScheduleShift shift;
        Member member;
        boolean idle;
        LiveData selectedPositionData;
        MemberPosition selectedPosition;
        // 0x7bf is every LiveData bit except 6, plus bits 8-10. When none is set, the else branch
        // gives every value its default.
        if ((dirtyFlags & 0x7bfL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData showRestEndData;
                if (viewModel != null) {
                    showRestEndData = viewModel.getShowEndBreak();
                } else {
                    showRestEndData = null;
                }
                // Registering under id 0 routes later changes to onFieldChange case 0. A null
                // LiveData drops any earlier registration for that id.
                updateLiveDataRegistration(0, showRestEndData);
                // A null LiveData or a null value both yield false.
                showRestEnd = ViewDataBinding.safeUnbox(showRestEndData != null ? (Boolean) showRestEndData.getValue() : null);
            } else {
                showRestEnd = false;
            }
            // These are plain getters, not LiveData. They refresh only when the view model is set
            // or on a full bind (0x600), never on a LiveData change.
            long viewModelDirty = dirtyFlags & 0x600L;
            if (viewModelDirty != 0L) {
                boolean shiftLocked;
                ScheduleShift presetShift;
                if (viewModel != null) {
                    member = viewModel.getCurrentMember();
                    clockInTitle = viewModel.getMemberFullName();
                    shiftLocked = viewModel.hasSinglePosition();
                    presetShift = viewModel.getShift();
                } else {
                    shiftLocked = false;
                    member = null;
                    clockInTitle = null;
                    presetShift = null;
                }
                // A view model with a single position locks the shift field against clicks.
                shiftFieldEnabled = !shiftLocked;
                if (presetShift == null) {
                    noPresetShift = 1;
                } else {
                    noPresetShift = 0;
                }
                if (viewModelDirty != 0L) {
                    // 0x4000 marks that there is no preset shift and later triggers the getClock
                    // check at 520; 0x2000 marks that a preset shift exists.
                    if (noPresetShift != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                shiftFieldEnabled = false;
                noPresetShift = 0;
                member = null;
                clockInTitle = null;
            }
            long positionDirty = dirtyFlags & 0x602L;
            if (positionDirty != 0L) {
                if (viewModel != null) {
                    selectedPositionData = viewModel.getSelectedPositionLiveData();
                } else {
                    selectedPositionData = null;
                }
                updateLiveDataRegistration(1, selectedPositionData);
                if (selectedPositionData != null) {
                    selectedPosition = (MemberPosition) selectedPositionData.getValue();
                } else {
                    selectedPosition = null;
                }
                if (selectedPosition != null) {
                    hasSelectedPosition = true;
                } else {
                    hasSelectedPosition = false;
                }
                if (positionDirty != 0L) {
                    if (hasSelectedPosition) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                selectedPositionData = null;
                selectedPosition = null;
                hasSelectedPosition = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData showClockOutData;
                if (viewModel != null) {
                    showClockOutData = viewModel.getShowClockOutButton();
                } else {
                    showClockOutData = null;
                }
                updateLiveDataRegistration(2, showClockOutData);
                showClockOut = ViewDataBinding.safeUnbox(showClockOutData != null ? (Boolean) showClockOutData.getValue() : null);
            } else {
                showClockOut = false;
            }
            // 0x70a covers the position (bit 1) and shift (bit 3) LiveData plus bits 8-10. 0x40000
            // marks no shift and 0x20000 marks a shift present; both later select the block at
            // 505.
            long shiftDirty = dirtyFlags & 0x70aL;
            if (shiftDirty != 0L) {
                LiveData shiftData;
                if (viewModel != null) {
                    shiftData = viewModel.getShiftLiveData();
                } else {
                    shiftData = null;
                }
                updateLiveDataRegistration(3, shiftData);
                if (shiftData != null) {
                    shift = (ScheduleShift) shiftData.getValue();
                } else {
                    shift = null;
                }
                if (shift == null) {
                    noShift = 1;
                } else {
                    noShift = 0;
                }
                if (shiftDirty != 0L) {
                    if (noShift != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x608 is narrower, covering only the shift LiveData and bits 9-10.
                long shiftOnlyDirty = dirtyFlags & 0x608L;
                if (shiftOnlyDirty != 0L) {
                    if (shift != null) {
                        hasShift = true;
                    } else {
                        hasShift = false;
                    }
                    if (shiftOnlyDirty != 0L) {
                        // 0x4400000 is 0x4000000 plus 0x400000, which enables the interval read at
                        // 490 and the position-name read at 474. 0x2200000 enables neither.
                        dirtyFlags |= hasShift ? 0x4400000L : 0x2200000L;
                    }
                } else {
                    hasShift = false;
                }
            } else {
                shift = null;
                noShift = 0;
                hasShift = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData showClockInData;
                if (viewModel != null) {
                    showClockInData = viewModel.getShowClockInButton();
                } else {
                    showClockInData = null;
                }
                updateLiveDataRegistration(4, showClockInData);
                showClockIn = ViewDataBinding.safeUnbox(showClockInData != null ? (Boolean) showClockInData.getValue() : null);
            } else {
                showClockIn = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData showStartBreakData;
                if (viewModel != null) {
                    showStartBreakData = viewModel.getShowStartBreak();
                } else {
                    showStartBreakData = null;
                }
                updateLiveDataRegistration(5, showStartBreakData);
                showStartBreak = ViewDataBinding.safeUnbox(showStartBreakData != null ? (Boolean) showStartBreakData.getValue() : null);
            } else {
                showStartBreak = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData actionInProgressData;
                if (viewModel != null) {
                    actionInProgressData = viewModel.getActionInProgress();
                } else {
                    actionInProgressData = null;
                }
                updateLiveDataRegistration(7, actionInProgressData);
                actionInProgress = ViewDataBinding.safeUnbox(actionInProgressData != null ? (Boolean) actionInProgressData.getValue() : null);
                // idle is the inverse of actionInProgress; it drives mboundView1 while the
                // ProgressBar follows actionInProgress.
                idle = ViewDataBinding.safeUnbox(!actionInProgress);
            } else {
                actionInProgress = false;
                idle = false;
            }
        } else {
            shiftFieldEnabled = false;
            idle = false;
            showClockIn = false;
            clockInTitle = null;
            hasShift = false;
            showClockOut = false;
            showRestEnd = false;
            member = null;
            shift = null;
            noShift = 0;
            selectedPositionData = null;
            showStartBreak = false;
            actionInProgress = false;
            noPresetShift = 0;
            selectedPosition = null;
            hasSelectedPosition = false;
        }
        String positionName;
        if ((dirtyFlags & 0x400000L) != 0L) {
            Position shiftPosition;
            // The position name is read only when a shift exists. A shift without a position, or a
            // position with a null name, leaves positionName null.
            if (shift != null) {
                shiftPosition = shift.getPosition();
            } else {
                shiftPosition = null;
            }
            if (shiftPosition != null) {
                positionName = shiftPosition.getName();
            } else {
                positionName = null;
            }
        } else {
            positionName = null;
        }
        String interval;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            AssigneeShift assigneeShift;
            if (shift != null) {
                assigneeShift = shift.getAssigneeShift();
            } else {
                assigneeShift = null;
            }
            if (assigneeShift != null) {
                interval = assigneeShift.getInterval();
            } else {
                interval = null;
            }
        } else {
            interval = null;
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            remote = ViewDataBinding.safeUnbox(remoteFlag);
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (remote) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean noPresetValue;
        LiveData selectedSettingData;
        RemoteClockSetting selectedSetting;
        int hasSetting;
        // 0x1004000 means either there is no preset shift or the flag is not remote.
        if ((dirtyFlags & 0x1004000L) != 0L) {
            // noPresetValue is true only when 0x4000 is set and getClock() returns null; a null
            // view model counts as null.
            noPresetValue = (dirtyFlags & 0x4000L) != 0L ? (viewModel != null ? viewModel.getClock() : null) == null : false;
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (viewModel != null) {
                    selectedSettingData = viewModel.getSelectedSettingLiveData();
                } else {
                    selectedSettingData = null;
                }
                updateLiveDataRegistration(6, selectedSettingData);
                if (selectedSettingData != null) {
                    selectedSetting = (RemoteClockSetting) selectedSettingData.getValue();
                } else {
                    selectedSetting = null;
                }
                if (selectedSetting != null) {
                    hasSetting = 1;
                } else {
                    hasSetting = 0;
                }
            } else {
                selectedSettingData = null;
                selectedSetting = null;
                hasSetting = 0;
            }
        } else {
            selectedSettingData = null;
            selectedSetting = null;
            noPresetValue = false;
            hasSetting = 0;
        }
        // Example: getShift() returns null and getClock() returns null, so noPresetShift is 1,
        // noPresetValue is true and the field is visible. Any preset shift hides it.
        boolean shiftFieldVisible = (dirtyFlags & 0x600L) != 0L ? noPresetShift == 0 ? false : noPresetValue : false;
        String intervalText;
        String positionText;
        if ((dirtyFlags & 0x608L) != 0L) {
            // Without a shift, both texts become empty strings rather than null.
            intervalText = hasShift ? interval : "";
            positionText = !hasShift ? "" : positionName;
        } else {
            intervalText = null;
            positionText = null;
        }
        long remoteDirty = dirtyFlags & 0x740L;
        // A remote flag forces hasSetting to 0. So 0x1000, which allows reading the geofence, is
        // set only when the flag is not remote and a selected setting exists; otherwise 0x800 is
        // set.
        if (remoteDirty != 0L) {
            if (!notRemote) {
                hasSetting = 0;
            }
            if (remoteDirty != 0L) {
                dirtyFlags |= hasSetting != 0 ? 0x1000L : 0x800L;
            }
        } else {
            hasSetting = 0;
        }
        boolean hasGeoFence;
        if ((dirtyFlags & 0x11000L) != 0L) {
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (viewModel != null) {
                    selectedPositionData = viewModel.getSelectedPositionLiveData();
                }
                // Assumes a position is selected until the LiveData value proves otherwise. It
                // re-registers id 1 so that position changes keep arriving.
                hasSelectedPosition = true;
                updateLiveDataRegistration(1, selectedPositionData);
                if (selectedPositionData != null) {
                    selectedPosition = (MemberPosition) selectedPositionData.getValue();
                }
                if (selectedPosition == null) {
                    hasSelectedPosition = false;
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                    if (hasSelectedPosition) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (viewModel != null) {
                    selectedSettingData = viewModel.getSelectedSettingLiveData();
                }
                updateLiveDataRegistration(6, selectedSettingData);
                if (selectedSettingData != null) {
                    selectedSetting = (RemoteClockSetting) selectedSettingData.getValue();
                }
                if (selectedSetting != null) {
                    // Only a selected setting with a geofence, read while the flag is not remote,
                    // can show the hint.
                    hasGeoFence = selectedSetting.getHasGeoFence();
                } else {
                    hasGeoFence = false;
                }
            } else {
                hasGeoFence = false;
            }
        } else {
            hasGeoFence = false;
        }
        long geoFenceDirty = dirtyFlags & 0x740L;
        // Example: remoteFlag false and a setting with a geofence show hintText. Setting
        // remoteFlag to true zeroes hasSetting, which hides it.
        if (geoFenceDirty == 0L || hasSetting == 0) {
            hasGeoFence = false;
        }
        // With no shift and a remote flag, clock-in requires a selected position. When a shift
        // exists, enablement follows remote alone. Example: remote true, no shift, no position
        // gives false; remote true with a shift gives true.
        boolean clockInEnabled = (dirtyFlags & 0x40000L) != 0L && remote ? hasSelectedPosition : false;
        long clockInDirty = dirtyFlags & 0x70aL;
        if (clockInDirty != 0L) {
            if (noShift == 0) {
                clockInEnabled = remote;
            }
        } else {
            clockInEnabled = false;
        }
        // Uses the selected position's name; when no position is selected, a string resource fills
        // the field instead.
        String positionLabel = (dirtyFlags & 0x100000L) != 0L && selectedPosition != null ? selectedPosition.name : null;
        long positionLabelDirty = dirtyFlags & 0x602L;
        if (positionLabelDirty != 0L) {
            if (!hasSelectedPosition) {
                positionLabel = this.shiftField.getResources().getString(2132017842);
            }
        } else {
            positionLabel = null;
        }

        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, clockInTitle);
            // The member photo goes through the component's PhotoManagerBindingAdapters, which the
            // constructor required to be present.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.statusIcon, member);
            BindingAdapters.bindFieldClickable(this.shiftField, shiftFieldEnabled);
            BindingAdapters.bindVisible(this.shiftField, shiftFieldVisible);
        }
        if (clockInDirty != 0L) {
            this.clockInButton.setEnabled(clockInEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            BindingAdapters.bindVisible(this.clockInButton, showClockIn);
        }
        // 0x500 is only remoteFlag or the initial bind, so these three buttons ignore view-model
        // changes for their enabled state.
        if ((0x500L & dirtyFlags) != 0L) {
            this.clockOutButton.setEnabled(remote);
            this.endBreakButton.setEnabled(remote);
            this.breakButton.setEnabled(remote);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdapters.bindVisible(this.clockOutButton, showClockOut);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.bindVisible(this.endBreakButton, showRestEnd);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            BindingAdapters.bindVisible(this.mboundView1, idle);
            BindingAdapters.bindVisible(this.mboundView12, actionInProgress);
        }
        if (positionLabelDirty != 0L) {
            BindingAdapters.bindFieldValue(this.shiftField, positionLabel);
        }
        // The hint is a constant resource, so it is set only on the initial bind.
        if ((0x400L & dirtyFlags) != 0L) {
            ShiftField shiftField = this.shiftField;
            shiftField.setHint(shiftField.getResources().getString(2132019793));
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, intervalText);
            BindingAdapters.bindVisible(this.dateText, hasShift);
            TextViewBindingAdapter.setText(this.timeText, positionText);
            BindingAdapters.bindVisible(this.timeText, hasShift);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            BindingAdapters.bindVisible(this.breakButton, showStartBreak);
        }
        // geoFenceDirty is the same 0x740 mask used at 612, so the hint is rewritten whenever
        // hasGeoFence was recomputed.
        if (geoFenceDirty != 0L) {
            BindingAdapters.bindVisible(this.hintText, hasGeoFence);
        }
    }
    // bits 0-7: observed LiveData fields, 8: remoteFlag, 9: viewModel, 10: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
