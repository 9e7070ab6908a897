/*
 * Connects an HR action details view model to the screen's views and to seven included layout
 * bindings. Each LiveData read from the view model is registered under a slot number. When one
 * changes, onFieldChange sets a bit in mDirtyFlags and a rebind is requested. executeBindings
 * later copies and clears the bits, recomputes only the values whose bits are set, writes them to
 * the views and then runs the included bindings. invalidateAll sets the full-refresh bit 0x200 and
 * setViewModel sets 0x100, so either one makes the next pass recompute everything that depends on
 * them; ticking the check box calls back into the view model.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.model.hractions.Document;
import com.sylelor.team.di.net.model.hractions.HRAction;
import com.sylelor.team.di.net.model.hractions.HRActionCreator;
import com.sylelor.team.di.net.model.hractions.HRActionReason;
import com.sylelor.team.di.net.model.hractions.HRActionTemplate;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Brand;
import com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityHractionDetailsBindingImpl extends ActivityHractionDetailsBinding implements com.sylelor.team.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
            0, new String[] {"error_state_layout"}, new int[] {25}, new int[] { com.sylelor.team.R.layout.error_state_layout});
        sIncludes.setIncludes(
            3, new String[] {"hr_action_item_field"}, new int[] {22}, new int[] { com.sylelor.team.R.layout.hr_action_item_field});
        sIncludes.setIncludes(
            5, new String[] {"hr_action_item_field", "hr_action_item_field", "hr_action_item_field"}, new int[] {19, 20, 21}, new int[] { com.sylelor.team.R.layout.hr_action_item_field, com.sylelor.team.R.layout.hr_action_item_field, com.sylelor.team.R.layout.hr_action_item_field});
        sIncludes.setIncludes(
            6, new String[] {"hr_action_item_field", "hr_action_item_field"}, new int[] {23, 24}, new int[] { com.sylelor.team.R.layout.hr_action_item_field, com.sylelor.team.R.layout.hr_action_item_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.topLayout, 26);
        sViewsWithIds.put(com.sylelor.team.R.id.cancelButton, 27);
        sViewsWithIds.put(com.sylelor.team.R.id.attachments_recycler_view, 28);
        sViewsWithIds.put(com.sylelor.team.R.id.action_already_done_text_view, 29);
        sViewsWithIds.put(com.sylelor.team.R.id.manager_statement, 30);
        sViewsWithIds.put(com.sylelor.team.R.id.employees_comment, 31);
    }
    // bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final com.sylelor.team.databinding.ErrorStateLayoutBinding errorState;
    private final android.widget.TextView statusText3;
    private final android.widget.ProgressBar progressBar2;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final com.sylelor.team.databinding.HrActionItemFieldBinding reasonField;
    private final android.widget.LinearLayout reasonContainer;
    private final com.sylelor.team.databinding.HrActionItemFieldBinding issueDateField;
    private final com.sylelor.team.databinding.HrActionItemFieldBinding expirationField;
    private final android.widget.LinearLayout expirationContainer;
    private final com.sylelor.team.databinding.HrActionItemFieldBinding employeeNameField;
    private final com.sylelor.team.databinding.HrActionItemFieldBinding brandField;
    private final android.view.View divider;
    /**
     * One listener with source id 1 that forwards check changes to
     * _internalCallbackOnCheckedChanged; it is attached to the check box only in the full-refresh
     * branch of executeBindings.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * mapBindings walks the root view and fills a 32-slot array using the two static maps; the
     * private constructor then takes views and included bindings out of that array by fixed index.
     */
    public ActivityHractionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityHractionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observable slots, matching cases 0 to 7 in
        // onFieldChange; the views in slots 26 to 31 are the ones placed by sViewsWithIds.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.sylelor.team.databinding.HrActionItemFieldBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Clearing the tags drops the markers mapBindings used to find each view, so they are not
        // left on the views afterwards.
        this.checkBox.setTag(null);
        this.labelText.setTag(null);
        this.saveButton.setTag(null);
        this.containerLayout.setTag(null);
        this.itemsList.setTag(null);
        this.fieldsLayout.setTag(null);
        this.inputText.setTag(null);
        this.errorText.setTag(null);
        this.progressLayout.setTag(null);
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorState = (com.sylelor.team.databinding.ErrorStateLayoutBinding) bindings[25];
        // setContainedBinding makes each included binding a child of this one, so rebind requests
        // from the child are routed through this binding.
        setContainedBinding(this.errorState);;
        this.statusText3 = (android.widget.TextView) bindings[10];
        this.statusText3.setTag(null);
        this.progressBar2 = (android.widget.ProgressBar) bindings[15];
        this.progressBar2.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.reasonField = (com.sylelor.team.databinding.HrActionItemFieldBinding) bindings[22];
        setContainedBinding(this.reasonField);;
        this.reasonContainer = (android.widget.LinearLayout) bindings[5];
        this.reasonContainer.setTag(null);
        this.issueDateField = (com.sylelor.team.databinding.HrActionItemFieldBinding) bindings[19];
        setContainedBinding(this.issueDateField);;
        this.expirationField = (com.sylelor.team.databinding.HrActionItemFieldBinding) bindings[21];
        setContainedBinding(this.expirationField);;
        this.expirationContainer = (android.widget.LinearLayout) bindings[6];
        this.expirationContainer.setTag(null);
        this.employeeNameField = (com.sylelor.team.databinding.HrActionItemFieldBinding) bindings[23];
        setContainedBinding(this.employeeNameField);;
        this.brandField = (com.sylelor.team.databinding.HrActionItemFieldBinding) bindings[24];
        setContainedBinding(this.brandField);;
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.dateText.setTag(null);
        setContainedBinding(this.itemField);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new com.sylelor.team.generated.callback.OnCheckedChangeListener(this, 1);
        // Marking everything dirty here makes the first executeBindings write the labels, the
        // listener and all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 rather than OR-ing it is enough, because every top-level mask tested in
        // executeBindings includes 0x200, so any bits that were already pending are covered.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately;
        // without this, their labels and dividers would not be rewritten on a full refresh.
        issueDateField.invalidateAll();
        itemField.invalidateAll();
        expirationField.invalidateAll();
        reasonField.invalidateAll();
        employeeNameField.invalidateAll();
        brandField.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if this binding or any included binding has dirty bits; the lock
        // guards mDirtyFlags against concurrent writes from onFieldChange or setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (issueDateField.hasPendingBindings()) {
            return true;
        }
        if (itemField.hasPendingBindings()) {
            return true;
        }
        if (expirationField.hasPendingBindings()) {
            return true;
        }
        if (reasonField.hasPendingBindings()) {
            return true;
        }
        if (employeeNameField.hasPendingBindings()) {
            return true;
        }
        if (brandField.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new view model;
        // bit 0x100 reruns every block that depends on the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the view model property changed; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, because LiveData values are only observed
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        issueDateField.setLifecycleOwner(lifecycleOwner);
        itemField.setLifecycleOwner(lifecycleOwner);
        expirationField.setLifecycleOwner(lifecycleOwner);
        reasonField.setLifecycleOwner(lifecycleOwner);
        employeeNameField.setLifecycleOwner(lifecycleOwner);
        brandField.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
        // (can-be-actioned) sets 0x1, 1 (loading) sets 0x2, 3 (HR action) sets 0x8, 4 (progress)
        // sets 0x10, 5 (acknowledge-required) sets 0x20, 6 (progress again) sets 0x40 and 7
        // (placeholder) sets 0x80. A true result requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeReasonField((com.sylelor.team.databinding.HrActionItemFieldBinding) object, fieldId);
            case 3 :
                return onChangeCanBeActionedLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeMediatorLiveData((MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeActionedLiveData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeFullNameLiveData((MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeMutableLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonField(com.sylelor.team.databinding.HrActionItemFieldBinding ReasonField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks a bit; every other field id is
        // ignored and causes no rebind. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionLiveData(LiveData ActionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanBeActionedLiveData(LiveData CanBeActionedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionedLiveData(MutableLiveData ActionedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediatorLiveData(MediatorLiveData MediatorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullNameLiveData(MediatorLiveData FullNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMutableLiveData(MutableLiveData MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(MutableLiveData LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost. From here on only
        // the local copy is used. Bits above 0x200 are added to it to record which side of a
        // condition was taken, so later steps compute only the values that side needs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HRActionDetailsViewModel viewModel = this.mViewModel;
        boolean canBeActionedLiveValue = false;
        boolean loading = false;
        boolean notLoading = false;
        LiveData hrActionLive = null;
        HRAction hrAction = null;
        boolean actionCanBeActioned = false;
        HRActionCreator creator = null;
        String reasonText = null;
        String formattedIssueDate = null;
        Document document = null;
        boolean actioned = false;
        boolean employeeSignatureRequired = false;
        boolean hasNoExpirationDate = false;
        String documentName = null;
        boolean hasDocument = false;
        boolean hasExpirationDate = false;
        String templateName = null;
        String brandName = null;
        Boolean progressValue = null;
        String creatorFullName = null;
        boolean notCommendation = false;
        LiveData acknowledgeRequiredLive = null;
        Boolean acknowledgeRequiredValue = null;
        boolean acknowledgeRequired = false;
        boolean notAcknowledgeRequired = false;
        boolean acknowledgeEnabled = false;
        boolean showPlaceholder = false;
        boolean notShowPlaceholder = false;

        // 0x200 is set by invalidateAll and marks every binding as dirty
        if ((dirtyFlags & 0x3fbL) != 0) {
            // Mask 0x321 is full refresh, view model, acknowledge-required (0x20) or
            // can-be-actioned (0x1); acknowledgement is included because the value also feeds
            // saveEnabled. A null LiveData or null value unboxes to false.
            if ((dirtyFlags & 0x321L) != 0) {
                LiveData canBeActionedLive = viewModel != null ? viewModel.getCanBeActionedLive() : null;
                updateLiveDataRegistration(0, canBeActionedLive);
                canBeActionedLiveValue = ViewDataBinding.safeUnbox(canBeActionedLive != null ? (Boolean) canBeActionedLive.getValue() : null);
                // The 0x20000 bit recorded for true is part of mask 0x2021000 below, which
                // re-reads acknowledge-required for the enabled states.
                dirtyFlags |= canBeActionedLiveValue ? 0x20000L : 0x10000L;
            }
            // loading and notLoading come from a single read, so the save button and progressBar2
            // always switch together.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData loadingLive = viewModel != null ? viewModel.getLoadingLive() : null;
                updateLiveDataRegistration(1, loadingLive);
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }
            // When the view model or its HR action value is missing, hrAction stays null and every
            // field derived from it keeps its default of false or null.
            if ((dirtyFlags & 0x328L) != 0) {
                if (viewModel != null) {
                    hrActionLive = viewModel.getHrActionLive();
                }
                updateLiveDataRegistration(3, hrActionLive);
                if (hrActionLive != null) {
                    hrAction = (HRAction) hrActionLive.getValue();
                }
                if (hrAction != null) {
                    actionCanBeActioned = hrAction.getCanBeActioned();
                }
                // 0x2000000, recorded when the action can be actioned, is also part of mask
                // 0x2021000, which re-reads acknowledge-required below.
                dirtyFlags |= actionCanBeActioned ? 0x2000000L : 0x1000000L;
                // The detail fields are read only for HR action, view model or full-refresh
                // changes (0x308), not when only acknowledgement changed.
                if ((dirtyFlags & 0x308L) != 0) {
                    HRActionReason reason = null;
                    HRActionTemplate template = null;
                    Brand brand = null;
                    if (hrAction != null) {
                        reason = hrAction.getReason();
                        formattedIssueDate = hrAction.getFormattedIssueDate();
                        document = hrAction.getDocument();
                        actioned = hrAction.isActioned();
                        employeeSignatureRequired = hrAction.isEmployeeSignatureRequired();
                        template = hrAction.getTemplate();
                        brand = hrAction.getBrand();
                        hasNoExpirationDate = hrAction.getHasNoExpirationDate();
                        creator = hrAction.getCreator();
                    }
                    // When a signature is required, 0x8200000 lets the second stage read
                    // canESignAction and compute cannotESign; otherwise 0x4100000 is recorded and
                    // both stay false.
                    dirtyFlags |= employeeSignatureRequired ? 0x8200000L : 0x4100000L;
                    if (reason != null) {
                        reasonText = reason.getReasonText();
                    }
                    if (document != null) {
                        documentName = document.getName();
                    }
                    hasDocument = document != null;
                    // With a null action, hasNoExpirationDate stays false, so hasExpirationDate
                    // becomes true.
                    hasExpirationDate = !hasNoExpirationDate;
                    if (template != null) {
                        templateName = template.getName();
                    }
                    if (brand != null) {
                        brandName = brand.getName();
                    }
                }
            }
            // Progress in slot 4 (0x10) drives only the error state details; progressValue stays a
            // boxed Boolean and may be null.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData progressLive = viewModel != null ? viewModel.getProgressLive() : null;
                updateLiveDataRegistration(4, progressLive);
                if (progressLive != null) {
                    progressValue = (Boolean) progressLive.getValue();
                }
            }
            // This runs after creator was read above under the same mask. The name is formatted
            // with the view model's display mode; without a view model the mode is null and
            // isCommendation is false.
            if ((dirtyFlags & 0x308L) != 0) {
                EmployeeSideNameDisplayMode nameDisplayMode = null;
                boolean isCommendation = false;
                if (viewModel != null) {
                    nameDisplayMode = viewModel.getSelectedBrandAbbreviationName();
                    isCommendation = viewModel.isCommendation();
                }
                if (creator != null) {
                    creatorFullName = creator.getFullName(nameDisplayMode);
                }
                notCommendation = !isCommendation;
                // 0x800000 (not a commendation) lets notActioned be computed below; for a
                // commendation notActioned stays false, which keeps the container hidden.
                dirtyFlags |= !isCommendation ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    acknowledgeRequiredLive = viewModel.getAcknowledgeRequiredLive();
                }
                updateLiveDataRegistration(5, acknowledgeRequiredLive);
                if (acknowledgeRequiredLive != null) {
                    acknowledgeRequiredValue = (Boolean) acknowledgeRequiredLive.getValue();
                }
                // A null value counts as not required, so acknowledgeEnabled is true; it drives
                // the list's clickability and inputText's enabled state.
                acknowledgeRequired = ViewDataBinding.safeUnbox(acknowledgeRequiredValue);
                notAcknowledgeRequired = !acknowledgeRequired;
                acknowledgeEnabled = ViewDataBinding.safeUnbox(notAcknowledgeRequired);
            }
            // 0x3e0 adds placeholder (0x80), progress slot 6 (0x40) and acknowledgement (0x20). A
            // hidden placeholder records 0x1000 and 0x800, which lead the second stage to read
            // acknowledgement and progress; a shown one records 0x2000 and 0x400.
            if ((dirtyFlags & 0x3e0L) != 0) {
                LiveData showPlaceholderLive = viewModel != null ? viewModel.getShowPlaceholderLive() : null;
                updateLiveDataRegistration(7, showPlaceholderLive);
                showPlaceholder = ViewDataBinding.safeUnbox(showPlaceholderLive != null ? (Boolean) showPlaceholderLive.getValue() : null);
                if ((dirtyFlags & 0x3a0L) != 0) {
                    dirtyFlags |= showPlaceholder ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x3c0L) != 0) {
                    notShowPlaceholder = !showPlaceholder;
                    dirtyFlags |= !showPlaceholder ? 0x800L : 0x400L;
                }
            }
        }
        boolean notActioned = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            notActioned = !actioned;
        }
        boolean canESignAction = false;
        boolean cannotESign = false;
        boolean scrollViewVisible = false;
        // Second stage: it runs only when a branch bit recorded above asks for a value that the
        // first stage did not compute.
        if ((dirtyFlags & 0xa221800L) != 0) {
            if ((dirtyFlags & 0x8200000L) != 0) {
                if (viewModel != null) {
                    hrActionLive = viewModel.getHrActionLive();
                }
                updateLiveDataRegistration(3, hrActionLive);
                if (hrActionLive != null) {
                    hrAction = (HRAction) hrActionLive.getValue();
                }
                if (hrAction != null) {
                    canESignAction = hrAction.getCanESignAction();
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    cannotESign = !canESignAction;
                }
            }
            // Acknowledge-required is re-read when the placeholder is hidden (0x1000, for
            // progressBarVisible) or when the can-be-actioned flags are true (0x2000000, 0x20000).
            // If the LiveData is null, the value read in the first stage is used.
            if ((dirtyFlags & 0x2021000L) != 0) {
                if (viewModel != null) {
                    acknowledgeRequiredLive = viewModel.getAcknowledgeRequiredLive();
                }
                updateLiveDataRegistration(5, acknowledgeRequiredLive);
                acknowledgeRequired = ViewDataBinding.safeUnbox(acknowledgeRequiredLive != null ? (Boolean) acknowledgeRequiredLive.getValue() : acknowledgeRequiredValue);
                if ((dirtyFlags & 0x2020000L) != 0) {
                    notAcknowledgeRequired = !acknowledgeRequired;
                }
            }
            // Reached only when the placeholder is hidden (0x800); the progress LiveData is
            // registered again as slot 6, and a false or null progress makes the scroll view
            // visible.
            if ((dirtyFlags & 0x800L) != 0) {
                LiveData progressLive = viewModel != null ? viewModel.getProgressLive() : null;
                updateLiveDataRegistration(6, progressLive);
                scrollViewVisible = !ViewDataBinding.safeUnbox(progressLive != null ? (Boolean) progressLive.getValue() : null);
            }
        }
        // The scroll view shows only when the placeholder is hidden and progress is not true; for
        // example, placeholder false with progress null gives visible, and placeholder true gives
        // hidden.
        if ((dirtyFlags & 0x3c0L) == 0 || !notShowPlaceholder) {
            scrollViewVisible = false;
        }
        boolean progressBarVisible = false;
        if ((dirtyFlags & 0x3a0L) != 0) {
            // For example, placeholder false with acknowledgement required true still shows the
            // progress bar.
            progressBarVisible = acknowledgeRequired || showPlaceholder;
        }
        boolean saveEnabled = false;
        // Save is enabled only when the item can be actioned and acknowledgement is not required:
        // true with false gives enabled, true with true gives disabled.
        if ((dirtyFlags & 0x321L) != 0 && canBeActionedLiveValue) {
            saveEnabled = notAcknowledgeRequired;
        }
        boolean canESign = false;
        // Outside 0x308, cannotESign and notActioned are forced to false; they are written to
        // views only under this mask anyway. For example, signature required with canESignAction
        // false gives canESign false and cannotESign true, which shows errorText.
        if ((dirtyFlags & 0x308L) != 0) {
            if (!employeeSignatureRequired) {
                cannotESign = false;
            }
            if (!notCommendation) {
                notActioned = false;
            }
            canESign = employeeSignatureRequired ? canESignAction : false;
            // 0x8000 (non-commendation and not actioned) enables the document check and
            // containerVisible.
            dirtyFlags |= notActioned ? 0x8000L : 0x4000L;
        } else {
            cannotESign = false;
            notActioned = false;
        }
        boolean checkBoxEnabled = false;
        if ((dirtyFlags & 0x328L) != 0) {
            // The check box is enabled only when the action can be actioned and acknowledgement is
            // not required; a null action gives disabled.
            checkBoxEnabled = actionCanBeActioned ? notAcknowledgeRequired : false;
        }
        boolean noDocument = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            noDocument = document == null;
            dirtyFlags |= noDocument ? 0x80000L : 0x40000L;
        }
        // With no document, canESignAction is read again, because the earlier read ran only when a
        // signature was required.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData actionLive = viewModel != null ? viewModel.getHrActionLive() : hrActionLive;
            updateLiveDataRegistration(3, actionLive);
            if (actionLive != null) {
                hrAction = (HRAction) actionLive.getValue();
            }
            if (hrAction != null) {
                canESignAction = hrAction.getCanESignAction();
            }
        }
        // The container shows only for an unactioned, non-commendation action, unless there is no
        // document and e-signing is possible; for example, no document with canESignAction true
        // hides it, while having a document shows it.
        boolean containerVisible = (dirtyFlags & 0x8000L) != 0 ? !(noDocument && canESignAction) : false;
        if ((dirtyFlags & 0x308L) == 0 || !notActioned) {
            containerVisible = false;
        }

        // Mask 0x301 reacts to the can-be-actioned value (0x1) but not to acknowledgement, so the
        // checked state simply mirrors that value.
        if ((dirtyFlags & 0x301L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, canBeActionedLiveValue);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            this.checkBox.setEnabled(checkBoxEnabled);
        }
        // Full refresh only: the listener, icon, message, labels and fixed dividers never change,
        // so later passes skip them.
        if ((dirtyFlags & 0x200L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeListener, null);
            this.errorState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorState.setMessage(getRoot().getResources().getString(com.sylelor.team.R.string.error_something_went_wrong));
            this.reasonField.setLabel(getRoot().getResources().getString(com.sylelor.team.R.string.reason_header));
            this.issueDateField.setLabel(getRoot().getResources().getString(com.sylelor.team.R.string.date_issued));
            this.issueDateField.setShowDivider(Boolean.TRUE);
            this.expirationField.setLabel(getRoot().getResources().getString(com.sylelor.team.R.string.reason_header));
            this.employeeNameField.setLabel(getRoot().getResources().getString(com.sylelor.team.R.string.employee_name_label));
            this.employeeNameField.setShowDivider(Boolean.TRUE);
            this.brandField.setLabel(getRoot().getResources().getString(com.sylelor.team.R.string.brand_header));
            this.brandField.setShowDivider(Boolean.TRUE);
            this.itemField.setLabel(getRoot().getResources().getString(com.sylelor.team.R.string.template_header));
        }
        // All HR action fields are written together; with a null action, texts are null and
        // visibilities use false.
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdapters.bindVisible(this.labelText, actioned);
            BindingAdapters.bindVisible(this.containerLayout, containerVisible);
            BindingAdapters.bindVisible(this.inputText, canESign);
            BindingAdapters.bindVisible(this.errorText, cannotESign);
            BindingAdapters.bindVisible(this.cancelButton, hasDocument);
            TextViewBindingAdapter.setText(this.cancelButton, documentName);
            BindingAdapters.bindVisible(this.statusText3, employeeSignatureRequired);
            this.reasonField.setShowDivider(hasExpirationDate);
            this.reasonField.setValue(reasonText);
            this.issueDateField.setValue(formattedIssueDate);
            this.expirationField.setShowDivider(hasNoExpirationDate);
            this.expirationField.setValue(reasonText);
            this.employeeNameField.setValue(creatorFullName);
            this.brandField.setValue(brandName);
            BindingAdapters.bindVisible(this.divider, employeeSignatureRequired);
            TextViewBindingAdapter.setText(this.dateText, templateName);
            this.itemField.setShowDivider(hasExpirationDate);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapters.bindInvisible(this.saveButton, notLoading);
            BindingAdapters.bindVisible(this.progressBar2, loading);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.itemsList.setClickable(acknowledgeEnabled);
            this.inputText.setEnabled(acknowledgeEnabled);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            BindingAdapters.bindVisible(this.progressBar, progressBarVisible);
        }
        // The boxed progress value is passed through as is and may be null.
        if ((dirtyFlags & 0x310L) != 0) {
            this.errorState.setShowDetails(progressValue);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            BindingAdapters.bindVisible(this.scrollView, scrollViewVisible);
        }
        // The included bindings run after their values were set above, so the new labels and
        // values appear in this same pass.
        executeBindingsOn(issueDateField);
        executeBindingsOn(itemField);
        executeBindingsOn(expirationField);
        executeBindingsOn(reasonField);
        executeBindingsOn(employeeNameField);
        executeBindingsOn(brandField);
        executeBindingsOn(errorState);
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateCanBeActioned();
        }
    }
}
