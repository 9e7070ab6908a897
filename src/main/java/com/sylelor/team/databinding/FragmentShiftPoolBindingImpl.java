/*
 * Drives the shift-pool screen from a ShiftPoolViewModel by observing four Boolean LiveData
 * (loading, empty, error and section visibility) and turning them into the visibility of the
 * loading container, shimmer header, header, empty card, error card and list. Changes arrive
 * through onFieldChange or setViewModel, which set bits in dirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits under the object lock and recomputes only
 * the outputs whose bits are set. Each pass ends by running the six included layouts, which this
 * binding also invalidates, gives its lifecycle owner and checks for pending work.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel;
import com.sylelor.team.BR;

public class FragmentShiftPoolBindingImpl extends FragmentShiftPoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot plan is shared by every instance. The root (slot 0) includes the header,
        // shimmer header, empty and error sections into slots 3, 4, 7 and 8, and the container
        // (slot 1) includes two shimmer item layouts into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"dashboard_section_header", "shimmer_section_header", "dashboard_section_empty_state", "dashboard_section_error_state"}, new int[]{3, 4, 7, 8}, new int[]{2131558647, 2131559217, 2131558645, 2131558646});
        sIncludes.setIncludes(1, new String[]{"shimmer_shift_pool_item", "shimmer_shift_pool_item"}, new int[]{5, 6}, new int[]{2131559218, 2131559218});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id instead of through an include; the content shimmer container lands
        // in slot 9, the last of the ten slots that mapBindings fills.
        sViewsWithIds.put(com.sylelor.team.R.id.content_shimmer_container, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ShimmerShiftPoolItemBinding shimmerItemOne;
    @NonNull
    private final ShimmerShiftPoolItemBinding shimmerItemTwo;
    // Bits 0x1-0x80 track the observed fields, 0x100 the view model and 0x200 a full rebind.
    private long dirtyFlags = -1L;

    public FragmentShiftPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a ten-slot array with views and included
        // bindings according to sIncludes and sViewsWithIds; the private constructor unpacks that
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentShiftPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are declared, matching the ids 0 to 7 that onFieldChange dispatches
        // on. Slot order: 1 container, 2 list, 3 header, 4 shimmer header, 7 empty section, 8
        // error section, 9 content shimmer container.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[1]
                , (DashboardSectionEmptyStateBinding) bindings[7]
                , (DashboardSectionErrorStateBinding) bindings[8]
                , (DashboardSectionHeaderBinding) bindings[3]
                , (RecyclerView) bindings[2]
                , (ShimmerSectionHeaderBinding) bindings[4]
                , (LinearLayout) bindings[9]
        );
        // Tags that mapBindings used to find views are cleared on the plain views, while the
        // included bindings are registered as contained bindings of this one.
        this.container.setTag(null);
        this.setContainedBinding(this.emptyStateSection);
        this.setContainedBinding(this.errorStateSection);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerItemOne = (ShimmerShiftPoolItemBinding) bindings[5];
        this.setContainedBinding(this.shimmerItemOne);
        this.shimmerItemTwo = (ShimmerShiftPoolItemBinding) bindings[6];
        this.setContainedBinding(this.shimmerItemTwo);
        this.setContainedBinding(this.headerSection);
        this.recyclerView.setTag(null);
        this.setContainedBinding(this.shimmerHeader);
        // invalidateAll has to come after every field is assigned, because it touches all six
        // included bindings and requests the first rebind.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; each included binding is then
        // asked in turn, and any one with pending work makes the whole binding report true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) return true;
        if (this.shimmerHeader.hasPendingBindings()) return true;
        if (this.shimmerItemOne.hasPendingBindings()) return true;
        if (this.shimmerItemTwo.hasPendingBindings()) return true;
        if (this.emptyStateSection.hasPendingBindings()) return true;
        if (this.errorStateSection.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any earlier bits are replaced by the full-rebind bit
            // 0x200. That bit is in each top-level mask executeBindings tests, so all outputs and
            // the fixed texts are recomputed.
            this.dirtyFlags = 512L;
        }
        this.headerSection.invalidateAll();
        this.shimmerHeader.invalidateAll();
        this.shimmerItemOne.invalidateAll();
        this.shimmerItemTwo.invalidateAll();
        this.emptyStateSection.invalidateAll();
        this.errorStateSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to a dirty bit. Ids 0, 2, 3 and 4 are the section-visibility,
        // empty, error and loading LiveData, matching the slots passed to
        // updateLiveDataRegistration. Ids 1, 5, 6 and 7 are the shimmer header, error, empty and
        // header section bindings. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeMainLiveData((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeShimmerHeader((ShimmerSectionHeaderBinding) object, fieldId);
            case 2:
                return onChangeSecondLiveData((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeThirdLiveData((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeFourthLiveData((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeErrorStateSection((DashboardSectionErrorStateBinding) object, fieldId);
            case 6:
                return onChangeEmptyStateSection((DashboardSectionEmptyStateBinding) object, fieldId);
            case 7:
                return onChangeHeaderSection((DashboardSectionHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainLiveData(LiveData<Boolean> MainLiveData, int fieldId) {
        // Only fieldId 0 marks the bit; other ids return false. Bit 0x1 is in masks 0x311, 0x315
        // and 0x319, so a visibility change recomputes the header, empty card and error card but
        // not the list or the loading views.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeShimmerHeader(ShimmerSectionHeaderBinding ShimmerHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 0x4 (empty) is in masks 0x315 and 0x31c, so a change recomputes the empty card and the
     * list but not the header or the error card.
     */
    private boolean onChangeSecondLiveData(LiveData<Boolean> SecondLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 0x8 (error) is in masks 0x319 and 0x31c, so a change recomputes the error card and the
     * list.
     */
    private boolean onChangeThirdLiveData(LiveData<Boolean> ThirdLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 0x10 (loading) is in every output mask, including 0x310, which alone drives the loading
     * container and the shimmer header.
     */
    private boolean onChangeFourthLiveData(LiveData<Boolean> FourthLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeErrorStateSection(DashboardSectionErrorStateBinding ErrorStateSection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeEmptyStateSection(DashboardSectionEmptyStateBinding EmptyStateSection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeHeaderSection(DashboardSectionHeaderBinding HeaderSection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their own LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.shimmerHeader.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemOne.setLifecycleOwner(lifecycleOwner);
        this.shimmerItemTwo.setLifecycleOwner(lifecycleOwner);
        this.emptyStateSection.setLifecycleOwner(lifecycleOwner);
        this.errorStateSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel Viewmodel) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x100
        // is in every output mask, so all four LiveData are re-read and re-registered against it;
        // a null model drops every registration.
        this.mViewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShiftPoolViewModel viewModel = this.mViewModel;
        LiveData<Boolean> emptyLiveData;
        Boolean emptyValue;
        boolean isEmpty;
        LiveData<Boolean> errorLiveData;
        Boolean errorValue;
        boolean isError;
        boolean isLoading;
        boolean notLoading;
        // 0x31d covers every input: the view model, a full rebind, and the visibility, empty,
        // error and loading LiveData. With none of them dirty, all derived values stay false, no
        // view is touched and only the included bindings run.
        if ((dirtyFlags & 0x31dL) != 0L) {
            // Empty is read when its own bit, loading, visibility, the view model or a full rebind
            // is dirty. updateLiveDataRegistration moves the slot-2 observer to the current
            // LiveData, or drops it when the view model is null.
            long emptyFlags = dirtyFlags & 0x315L;
            if (emptyFlags != 0L) {
                if (viewModel != null) {
                    emptyLiveData = viewModel.isEmpty();
                } else {
                    emptyLiveData = null;
                }
                updateLiveDataRegistration(2, emptyLiveData);
                if (emptyLiveData != null) {
                    emptyValue = emptyLiveData.getValue();
                } else {
                    emptyValue = null;
                }
                // safeUnbox turns a null LiveData value into false, so a missing view model reads
                // as not empty; error and loading are unboxed the same way.
                isEmpty = ViewDataBinding.safeUnbox(emptyValue);
                if (emptyFlags != 0L) {
                    if (isEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                emptyLiveData = null;
                emptyValue = null;
                isEmpty = false;
            }
            long errorFlags = dirtyFlags & 0x319L;
            if (errorFlags != 0L) {
                if (viewModel != null) {
                    errorLiveData = viewModel.isError();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(3, errorLiveData);
                if (errorLiveData != null) {
                    errorValue = errorLiveData.getValue();
                } else {
                    errorValue = null;
                }
                isError = ViewDataBinding.safeUnbox(errorValue);
                if (errorFlags != 0L) {
                    if (isError) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                errorLiveData = null;
                errorValue = null;
                isError = false;
            }
            // Loading is read whenever any input is dirty, because every output depends on it.
            LiveData<Boolean> loadingLiveData;
            if (viewModel != null) {
                loadingLiveData = viewModel.isLoading();
            } else {
                loadingLiveData = null;
            }
            updateLiveDataRegistration(4, loadingLiveData);
            isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            notLoading = !isLoading;
            // The local bits 0x800 (header inputs dirty and not loading) and 0x800000 (list inputs
            // dirty and not loading) gate the later conditional reads of section visibility and
            // empty.
            if ((dirtyFlags & 0x311L) != 0L) {
                if (!isLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x31cL) != 0L) {
                if (!isLoading) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            isLoading = false;
            errorLiveData = null;
            emptyLiveData = null;
            notLoading = false;
            emptyValue = null;
            isEmpty = false;
            errorValue = null;
            isError = false;
        }
        LiveData<Boolean> visibleLiveData;
        Boolean visibleValue;
        boolean isVisible;
        // Section visibility is read here only when the header is being recomputed and nothing is
        // loading. Otherwise isVisible stays false and may be fetched again below for the empty or
        // error card.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (viewModel != null) {
                visibleLiveData = viewModel.isSectionVisible();
            } else {
                visibleLiveData = null;
            }
            updateLiveDataRegistration(0, visibleLiveData);
            if (visibleLiveData != null) {
                visibleValue = visibleLiveData.getValue();
            } else {
                visibleValue = null;
            }
            isVisible = ViewDataBinding.safeUnbox(visibleValue);
        } else {
            visibleLiveData = null;
            visibleValue = null;
            isVisible = false;
        }
        boolean showList;
        // Empty is read again for the list path, fetching the LiveData from the model if the
        // earlier branch left it null; showList starts as not empty.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                emptyLiveData = viewModel.isEmpty();
            }
            updateLiveDataRegistration(2, emptyLiveData);
            isEmpty = ViewDataBinding.safeUnbox(emptyLiveData != null ? emptyLiveData.getValue() : emptyValue);
            if ((dirtyFlags & 0x315L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            showList = !isEmpty;
        } else {
            showList = false;
        }
        // The header shows only when its inputs are dirty, nothing is loading and the section is
        // visible. For example, loading false and visible true gives true, while loading true
        // gives false whatever visibility says.
        boolean headerVisible = (dirtyFlags & 0x311L) != 0L && notLoading ? isVisible : false;
        long listFlags = dirtyFlags & 0x31cL;
        if (listFlags != 0L) {
            // Loading hides the list regardless of empty. Bit 0x80000 then marks the list as a
            // candidate that still needs the error value.
            if (!notLoading) {
                showList = false;
            }
            if (listFlags != 0L) {
                if (showList) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            showList = false;
        }
        long emptyNotLoadingFlags = dirtyFlags & 0x315L;
        boolean emptyNotLoading;
        // Condition for the empty card before visibility is considered: empty and not loading. Bit
        // 0x8000 requests the visibility read for it.
        if (emptyNotLoadingFlags != 0L) {
            if (isEmpty) {
                emptyNotLoading = notLoading;
            } else {
                emptyNotLoading = false;
            }
            if (emptyNotLoadingFlags != 0L) {
                if (emptyNotLoading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            emptyNotLoading = false;
        }
        boolean listVisible;
        // The list needs not loading, not empty and not error; the error value is read only when
        // the first two already hold.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                errorLiveData = viewModel.isError();
            }
            updateLiveDataRegistration(3, errorLiveData);
            isError = ViewDataBinding.safeUnbox(errorLiveData != null ? errorLiveData.getValue() : errorValue);
            if ((dirtyFlags & 0x319L) != 0L) {
                dirtyFlags |= isError ? 131072L : 65536L;
            }
            listVisible = !isError;
        } else {
            listVisible = false;
        }
        // Forces false unless the list's inputs are dirty and showList holds, so the value matches
        // the full condition.
        if ((dirtyFlags & 0x31cL) == 0L || !showList) {
            listVisible = false;
        }
        // Fetches section visibility for the empty card when the header path skipped it. This
        // happens, for example, when only the empty LiveData changed: 0x4 is not in 0x311, so
        // 0x800 was never set.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                visibleLiveData = viewModel.isSectionVisible();
            }
            updateLiveDataRegistration(0, visibleLiveData);
            if (visibleLiveData != null) {
                visibleValue = visibleLiveData.getValue();
            }
            isVisible = ViewDataBinding.safeUnbox(visibleValue);
        }
        // From here on notLoading also requires the error state.
        long errorNotLoadingFlags = dirtyFlags & 0x319L;
        // Bit 0x200000 requests the visibility read for the error card when it can show; for
        // example, error true and loading false keep notLoading true and set that bit.
        if (errorNotLoadingFlags != 0L) {
            if (!isError) {
                notLoading = false;
            }
            if (errorNotLoadingFlags != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            notLoading = false;
        }
        long emptyStateFlags = dirtyFlags & 0x315L;
        // The empty card needs empty, not loading and section visible. With loading false, empty
        // true and visibility true the card shows; with visibility false it stays hidden, and the
        // list is hidden too.
        boolean emptyStateVisible = emptyStateFlags != 0L && emptyNotLoading ? isVisible : false;
        // Visibility is re-read for the error card, for example when only the error LiveData
        // changed and neither earlier path fetched it.
        if ((0x200000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                visibleLiveData = viewModel.isSectionVisible();
            }
            updateLiveDataRegistration(0, visibleLiveData);
            isVisible = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : visibleValue);
        }
        long errorStateFlags = dirtyFlags & 0x319L;
        // From here on, isVisible means the error card's visibility: error, not loading and
        // section visible; setCardVisible below reuses it.
        if (errorStateFlags == 0L || !notLoading) {
            isVisible = false;
        }
        // The loading container and the shimmer header show exactly while loading; only loading,
        // the view model or a full rebind can change them.
        if ((0x310L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisible(this.container, isLoading);
            BindingAdapters.bindVisible(this.shimmerHeader.getRoot(), isLoading);
        }
        // Fixed content is pushed into the included sections only on a full rebind, which
        // invalidateAll sets at construction; setViewModel alone does not repeat it.
        if ((0x200L & dirtyFlags) != 0L) {
            this.emptyStateSection.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231755));
            this.emptyStateSection.setMessage(this.getRoot().getResources().getString(2132019260));
            this.errorStateSection.setMessage(this.getRoot().getResources().getString(2132020054));
            this.errorStateSection.setTitle(this.getRoot().getResources().getString(2132020002));
            this.errorStateSection.setButtonVisible(Boolean.TRUE);
            this.headerSection.setTitle(this.getRoot().getResources().getString(2132019856));
        }
        // Each output is applied only when its mask is dirty, so views whose inputs did not change
        // are left as they are.
        if (emptyStateFlags != 0L) {
            this.emptyStateSection.setCardVisible(emptyStateVisible);
        }
        if (errorStateFlags != 0L) {
            this.errorStateSection.setCardVisible(isVisible);
        }
        if ((dirtyFlags & 0x311L) != 0L) {
            this.headerSection.setVisible(headerVisible);
        }
        // With a null view model every value unboxes to false, so the list is the only part shown:
        // not loading, not empty and not error all hold.
        if ((dirtyFlags & 0x31cL) != 0L) {
            BindingAdapters.bindVisible(this.recyclerView, listVisible);
        }
        // Included bindings run after this binding has set their variables above, so those values
        // take effect in this same pass.
        ViewDataBinding.executeBindingsOn(headerSection);
        ViewDataBinding.executeBindingsOn(shimmerHeader);
        ViewDataBinding.executeBindingsOn(shimmerItemOne);
        ViewDataBinding.executeBindingsOn(shimmerItemTwo);
        ViewDataBinding.executeBindingsOn(emptyStateSection);
        ViewDataBinding.executeBindingsOn(errorStateSection);
    }
}
