/*
 * Binds a shift-trade list screen to an AbstractShiftTradeViewModel, a text and an icon, and
 * decides whether the content area, message row, progress bar, warning banner and error details
 * are shown. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later snapshots and clears those bits, re-reads the view
 * model, re-registers its LiveData under local field ids 0–6, and writes a view only when one of
 * its input bits is set. The included warning and error-state bindings share this binding's
 * lifecycle owner, pending state, invalidation and execution.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab;
import com.sylelor.team.requests.shifttrade.fragments.AbstractShiftTradeViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentShiftTradeAbstractBindingImpl extends FragmentShiftTradeAbstractBinding {

    /**
     * Describes the two included layouts: parent slot 0 (the root) holds the error-state layout
     * bound at index 8, and parent slot 2 (contentLayout) holds the warning layout at index 7, out
     * of 11 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids that have no binding expressions to slots 9 and 10, which the constructor
     * hands to the superclass as the Button and the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1–0x40 mark local fields 0–6, 0x80 the icon, 0x100 the text, 0x200 the
     * view model and 0x400 full invalidation. Starting at -1 keeps hasPendingBindings true until
     * invalidateAll in the constructor replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final ErrorStateLayoutBinding errorStateBinding;
    private final RelativeLayout contentLayout;
    private final ProgressBar progressBar;
    private final LinearLayout linearLayout;
    private final TextView textView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"error_state_layout"}, new int[]{8}, new int[]{2131558698});
        sIncludes.setIncludes(2, new String[]{"shift_warning_layout"}, new int[]{7}, new int[]{2131559213});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363339, 9);
        sViewsWithIds.put(2131363897, 10);
    }

    public FragmentShiftTradeAbstractBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves all 11 slots from the inflated hierarchy in one pass, then hands them to the
        // private constructor, which casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentShiftTradeAbstractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and must match ids 0–6, which are handled in
        // onFieldChange and used with updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (ImageView) bindings[5]
                , (Button) bindings[9]
                , (RecyclerView) bindings[10]
                , (ShiftWarningLayoutBinding) bindings[7]
                , (ColoredSwipeRefreshLayout) bindings[1]
        );
        // Clears the binding tag that mapBindings used to locate this view.
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorStateBinding = (ErrorStateLayoutBinding) bindings[8];
        // setContainedBinding links the included binding to this one so that its rebind requests
        // are routed through this binding.
        setContainedBinding(this.errorStateBinding);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.linearLayout = (LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[6];
        this.textView.setTag(null);
        setContainedBinding(this.warningLayout);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so every view
        // gets its initial value.
        invalidateAll();
    }

    /**
     * Handles local field 4. Only field id 0, the whole-object change id, sets bit 0x10, and
     * returning true lets the base class request a rebind. Any other id returns false and is
     * ignored, a rule every onDataChanged handler below follows too.
     */
    private boolean onShiftWarningChanged(ShiftWarningLayoutBinding shiftWarningLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 holds getErrorVisible(). Bit 0x2 is in mask 0x623, so the content area and the
     * message row are recomputed.
     */
    private boolean onDataChanged2(LiveData showMessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 holds getLoading(). Bit 0x1 is in masks 0x623 and 0x625, so the content area,
     * the message row and the error details are recomputed.
     */
    private boolean onDataChanged1(LiveData emptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 holds getShowContent() for the progress bar only, and its bit 0x8 is checked
     * through mask 0x608.
     */
    private boolean onDataChanged8(LiveData loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 holds the same getShowContent() LiveData for every other use. Bit 0x20 falls
     * in 0x620, 0x623 and 0x625, so swipe-refresh enabling, the content and message rows and the
     * error details all update.
     */
    private boolean onDataChanged32(LiveData loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 holds getRefreshing(). Bit 0x40 drives only setRefreshing, through mask 0x640.
     */
    private boolean onDataChanged64(LiveData refreshingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the binding's own bits under the lock that every writer uses, then asks both
        // included bindings, so pending work in either child keeps this binding pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x400 is part of every input mask in executeBindings, so
            // this one bit refreshes every view and every registration.
            mDirtyFlags = 0x400L;
        }
        warningLayout.invalidateAll();
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler that owns that bit. Ids outside 0–6 report
        // no change.
        switch (localFieldId) {
            case 0:
                return onDataChanged1((LiveData) object, fieldId);
            case 1:
                return onDataChanged2((LiveData) object, fieldId);
            case 2:
                return onDataChanged4((LiveData) object, fieldId);
            case 3:
                return onDataChanged8((LiveData) object, fieldId);
            case 4:
                return onShiftWarningChanged((ShiftWarningLayoutBinding) object, fieldId);
            case 5:
                return onDataChanged32((LiveData) object, fieldId);
            case 6:
                return onDataChanged64((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 2 holds getPagingData(). Bit 0x4 is in masks 0x604 and 0x625, so the warning
     * visibility and the error details, which both depend on the paging value being non-null, are
     * recomputed.
     */
    private boolean onDataChanged4(LiveData pagingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so that their LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false. A value of the wrong type for a known id fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.emptyMessage == variableId) {
            setText((String) variable);
        }
        else if (BR.emptyMessageIcon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AbstractShiftTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String text) {
        // Stores the text and marks bit 0x100, which pairs with 0x400 in mask 0x500 so that only
        // the text view is rebound.
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        // Bit 0x80 pairs with 0x400 in mask 0x480, so an icon change rebinds only the image view.
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AbstractShiftTradeViewModel viewModel) {
        // Bit 0x200 is in every view-model mask. The new model's LiveData are not observed here:
        // the next executeBindings registers them, and updateLiveDataRegistration replaces the
        // ones held for the old model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable icon = mIcon;
        String text = mText;
        AbstractShiftTradeViewModel viewModel = mViewModel;
        boolean refreshing;
        boolean notLoading;
        boolean empty;
        Boolean emptyValue;
        LiveData emptyData;
        boolean primaryWarning;
        int shiftsPoolTab;
        ShiftTradeTab tab;
        boolean showMessage;
        Boolean loadingValue;
        boolean hideMessage;
        boolean loading;
        LiveData loadingData;
        boolean refreshEnabled;
        // Reads each input whose bit is set. Bits from 0x800 upward are not inputs: they are
        // branch markers ORed into this local copy to record decisions for later stages, e.g.
        // 0x100000 means the tab is SHIFTS_POOL and 0x80000 means it is not.
        if ((0x66fL & dirtyFlags) != 0L) {
            long tabFlags = dirtyFlags & 0x604L;
            if (tabFlags != 0L) {
                if (viewModel != null) {
                    tab = viewModel.getCurrentTab();
                } else {
                    tab = null;
                }
                if (tab == ShiftTradeTab.SHIFTS_POOL) {
                    shiftsPoolTab = 1;
                } else {
                    shiftsPoolTab = 0;
                }
                if (tabFlags != 0L) {
                    if (shiftsPoolTab != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                shiftsPoolTab = 0;
                tab = null;
            }
            long viewModelFlags = dirtyFlags & 0x600L;
            if (viewModelFlags != 0L) {
                if (viewModel != null) {
                    primaryWarning = viewModel.getHasPrimaryWarning();
                } else {
                    primaryWarning = false;
                }
                if (viewModelFlags != 0L) {
                    if (primaryWarning) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                primaryWarning = false;
            }
            // The value named empty is read from getLoading(). A null view model, LiveData or
            // value unboxes to false.
            long emptyFlags = dirtyFlags & 0x625L;
            if (emptyFlags != 0L) {
                if (viewModel != null) {
                    emptyData = viewModel.getLoading();
                } else {
                    emptyData = null;
                }
                updateLiveDataRegistration(0, emptyData);
                if (emptyData != null) {
                    emptyValue = (Boolean) emptyData.getValue();
                } else {
                    emptyValue = null;
                }
                empty = ViewDataBinding.safeUnbox(emptyValue);
                if (emptyFlags != 0L) {
                    dirtyFlags |= empty ? 17179869184L : 8589934592L;
                }
            } else {
                empty = false;
                emptyData = null;
                emptyValue = null;
            }
            long messageFlags = dirtyFlags & 0x623L;
            // hideMessage is the negation of getErrorVisible(). One of markers 0x4000000 (shown)
            // and 0x40000 (hidden) is always set here, so the re-read of field 5 further down runs
            // whenever these bits are dirty.
            if (messageFlags != 0L) {
                LiveData showMessageData;
                if (viewModel != null) {
                    showMessageData = viewModel.getErrorVisible();
                } else {
                    showMessageData = null;
                }
                updateLiveDataRegistration(1, showMessageData);
                showMessage = ViewDataBinding.safeUnbox(showMessageData != null ? (Boolean) showMessageData.getValue() : null);
                if (messageFlags != 0L) {
                    dirtyFlags |= showMessage ? 67108864L : 33554432L;
                }
                hideMessage = ViewDataBinding.safeUnbox(!showMessage);
                if ((dirtyFlags & 0x623L) != 0L) {
                    dirtyFlags |= hideMessage ? 262144L : 131072L;
                }
            } else {
                hideMessage = false;
                showMessage = false;
            }
            // Fields 3 and 5 observe the same getShowContent() LiveData. Field 3 feeds only the
            // progress bar and field 5 feeds the refresh and visibility logic, so each can be
            // rebound on its own bit.
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData progressData;
                if (viewModel != null) {
                    progressData = viewModel.getShowContent();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(3, progressData);
                loading = ViewDataBinding.safeUnbox(progressData != null ? (Boolean) progressData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                if (viewModel != null) {
                    loadingData = viewModel.getShowContent();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(5, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                // refreshEnabled is the negation of getShowContent(). E.g. a value of true gives
                // false, which disables swipe-to-refresh.
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                refreshEnabled = ViewDataBinding.safeUnbox(notLoading);
            } else {
                loadingData = null;
                loadingValue = null;
                notLoading = false;
                refreshEnabled = false;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.getRefreshing();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(6, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            loading = false;
            loadingData = null;
            hideMessage = false;
            loadingValue = null;
            showMessage = false;
            tab = null;
            shiftsPoolTab = 0;
            primaryWarning = false;
            emptyData = null;
            emptyValue = null;
            empty = false;
            notLoading = false;
            refreshEnabled = false;
        }
        // non-zero when the tab is either the shifts pool or the offers tab
        int poolOrOffersTab;
        // Only OFFERS is tested at this point, guarded by marker 0x80000. SHIFTS_POOL is folded in
        // by the tab block below.
        if ((dirtyFlags & 0x80000L) != 0L && tab == ShiftTradeTab.OFFERS) {
            poolOrOffersTab = 1;
        } else {
            poolOrOffersTab = 0;
        }
        // Re-reads field 5 when the empty, error-shown or error-hidden marker is set, falling back
        // to the earlier value when there is no LiveData. refreshEnabled is refreshed only for the
        // empty or hidden markers.
        if ((dirtyFlags & 0x404040000L) != 0L) {
            if (viewModel != null) {
                loadingData = viewModel.getShowContent();
            }
            updateLiveDataRegistration(5, loadingData);
            notLoading = !ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            if ((dirtyFlags & 0x400040000L) != 0L) {
                refreshEnabled = ViewDataBinding.safeUnbox(notLoading);
            }
        }
        long messageFlags = dirtyFlags & 0x623L;
        boolean showContent;
        if (messageFlags != 0L) {
            // showContent = !errorVisible && !showContentValue. E.g. with the error hidden and
            // getShowContent() false it is true, and if either one is true it is false.
            if (hideMessage) {
                showContent = refreshEnabled;
            } else {
                showContent = false;
            }
            // from here on notLoading also requires the message to be shown
            if (!showMessage) {
                notLoading = false;
            }
            if (messageFlags != 0L) {
                if (showContent) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x623L) != 0L) {
                dirtyFlags |= notLoading ? 16777216L : 8388608L;
            }
        } else {
            showContent = false;
            notLoading = false;
        }
        long tabFlags = dirtyFlags & 0x604L;
        if (tabFlags != 0L) {
            if (shiftsPoolTab != 0) {
                poolOrOffersTab = 1;
            }
            if (tabFlags != 0L) {
                if (poolOrOffersTab != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            poolOrOffersTab = 0;
        }
        long emptyFlags = dirtyFlags & 0x625L;
        boolean showEmptyState;
        if (emptyFlags != 0L) {
            // showEmptyState = loading value && !showContent value. It later gates the error-state
            // details.
            if (empty) {
                showEmptyState = refreshEnabled;
            } else {
                showEmptyState = false;
            }
            if (emptyFlags != 0L) {
                if (showEmptyState) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            showEmptyState = false;
        }
        boolean hasValue;
        boolean notEmpty;
        boolean secondaryWarning;
        LiveData pagingLiveData;
        PagingData pagingData;
        boolean hasPagingData;
        boolean errorStateVisible;
        boolean contentVisible;
        // Mask 0x51400000 combines four true-markers: showEmptyState, pool-or-offers tab,
        // notLoading and showContent. Each inner block reads only what its own marker needs.
        if ((dirtyFlags & 0x51400000L) != 0L) {
            if ((dirtyFlags & 0x1400000L) != 0L) {
                if (viewModel != null) {
                    emptyData = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, emptyData);
                // getLoading() is read again here. contentVisible needs both the showContent
                // marker and a false loading value.
                boolean emptyNow = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : emptyValue);
                hasValue = true;
                notEmpty = !emptyNow;
                contentVisible = (dirtyFlags & 0x400000L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(notEmpty)) : false;
            } else {
                hasValue = true;
                notEmpty = false;
                contentVisible = false;
            }
            // The secondary warning is read only on a pool-or-offers tab. Its markers 0x1000/0x800
            // apply when there is no primary warning, and 0x10000/0x8000 apply under the tab.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (viewModel != null) {
                    secondaryWarning = viewModel.getHasSecondaryWarning();
                } else {
                    secondaryWarning = false;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    if (secondaryWarning) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    if (secondaryWarning) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                secondaryWarning = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (viewModel != null) {
                    pagingLiveData = viewModel.getPagingData();
                } else {
                    pagingLiveData = null;
                }
                updateLiveDataRegistration(2, pagingLiveData);
                if (pagingLiveData != null) {
                    pagingData = (PagingData) pagingLiveData.getValue();
                } else {
                    pagingData = null;
                }
                if (pagingData != null) {
                    hasPagingData = true;
                } else {
                    hasPagingData = false;
                }
                // Error details need a non-null PagingData value. E.g. if the empty state applies
                // but the paging LiveData still holds null, they stay hidden.
                errorStateVisible = ViewDataBinding.safeUnbox(hasPagingData);
            } else {
                pagingLiveData = null;
                pagingData = null;
                hasPagingData = false;
                errorStateVisible = false;
            }
        } else {
            hasValue = true;
            pagingLiveData = null;
            pagingData = null;
            hasPagingData = false;
            notEmpty = false;
            contentVisible = false;
            secondaryWarning = false;
            errorStateVisible = false;
        }
        // Final visibility: contentLayout shows only when the error is hidden and both
        // getShowContent() and getLoading() are false. The linearLayout row needs the error shown
        // with the same two values false.
        if ((dirtyFlags & 0x623L) != 0L) {
            if (!showContent) {
                contentVisible = false;
            }
            if (!notLoading) {
                notEmpty = false;
            }
        } else {
            contentVisible = false;
            notEmpty = false;
        }
        // The error details stay hidden unless the empty-related inputs changed and showEmptyState
        // holds.
        if ((dirtyFlags & 0x625L) == 0L || !showEmptyState) {
            errorStateVisible = false;
        }
        // When the tab check found no secondary warning, the primary flag is read again so that
        // warningVisible below can fall back to it.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                primaryWarning = viewModel.getHasPrimaryWarning();
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (primaryWarning) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // With no primary warning, a secondary warning selects its own string resource. Otherwise
        // the message stays null.
        long noPrimaryWarningFlags = dirtyFlags & 0x80000000L;
        String warningMessage;
        if (noPrimaryWarningFlags != 0L) {
            if (viewModel != null) {
                secondaryWarning = viewModel.getHasSecondaryWarning();
            }
            if (noPrimaryWarningFlags != 0L) {
                if (secondaryWarning) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (secondaryWarning) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (secondaryWarning) {
                warningMessage = getRoot().getResources().getString(2132017424);
            } else {
                warningMessage = null;
            }
        } else {
            warningMessage = null;
        }
        boolean warningVisible;
        // warningVisible = secondary || primary, and it is evaluated only on a pool-or-offers tab.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (secondaryWarning) {
                warningVisible = true;
            } else {
                warningVisible = primaryWarning;
            }
        } else {
            warningVisible = false;
        }
        // A primary warning overwrites the secondary string, so the primary one wins when both are
        // true. With neither, the message is null.
        if ((dirtyFlags & 0x600L) != 0L) {
            if (primaryWarning) {
                warningMessage = getRoot().getResources().getString(2132019477);
            }
        } else {
            warningMessage = null;
        }
        long warningFlags = dirtyFlags & 0x604L;
        // Outside the two tabs the banner is hidden whatever the warnings are. Marker 0x4000
        // records a visible result for the paging check below.
        if (warningFlags != 0L) {
            if (poolOrOffersTab == 0) {
                warningVisible = false;
            }
            if (warningFlags != 0L) {
                dirtyFlags |= warningVisible ? 16384L : 8192L;
            }
        } else {
            warningVisible = false;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                pagingLiveData = viewModel.getPagingData();
            }
            updateLiveDataRegistration(2, pagingLiveData);
            // hasValue is true on every path, so this reduces to whether the paging LiveData
            // currently holds a non-null value.
            hasPagingData = (pagingLiveData != null ? (PagingData) pagingLiveData.getValue() : pagingData) == null ? false : hasValue;
        }
        long warningBindFlags = dirtyFlags & 0x604L;
        // The banner shows only when a warning applies on a pool-or-offers tab and paging data has
        // arrived.
        boolean showWarning = warningBindFlags != 0L && warningVisible ? hasPagingData : false;
        if ((0x480L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageDrawable(this.imageView, icon);
        }
        if ((dirtyFlags & 0x625L) != 0L) {
            this.errorStateBinding.setShowDetails(errorStateVisible);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // The error-state icon and title are constant resources, so they are set only on full
            // invalidation.
            this.errorStateBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorStateBinding.setTitle(getRoot().getResources().getString(2132020141));
        }
        if ((dirtyFlags & 0x623L) != 0L) {
            BindingAdapters.bindVisible(this.contentLayout, contentVisible);
            BindingAdapters.bindVisible(this.linearLayout, notEmpty);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            // Progress bar visibility follows getShowContent() through field 3. E.g. a value of
            // true shows the bar while swipe-refresh is disabled.
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
        if ((0x500L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.warningLayout.setMessage(warningMessage);
        }
        if (warningBindFlags != 0L) {
            BindingAdapters.bindVisible(this.warningLayout.getRoot(), showWarning);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            // Swipe-to-refresh is enabled only while getShowContent() is false.
            this.swipeRefreshLayout.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // The included bindings run after this binding has pushed setMessage and setShowDetails
        // into them, so those values are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.warningLayout);
        ViewDataBinding.executeBindingsOn(this.errorStateBinding);
    }
}
