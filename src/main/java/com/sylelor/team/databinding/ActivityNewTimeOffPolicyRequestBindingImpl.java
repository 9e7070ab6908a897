/*
 * Binds a time-off policy request screen to NewTimeOffPolicyRequestViewModel. It maps the inflated
 * view tree into typed fields, observes up to eight LiveData or child-binding slots, and writes
 * their values into the text inputs, the attachment frame and the included attachment binding.
 * Every change, whether it comes from setViewModel, invalidateAll or an observed LiveData, only
 * sets a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Null text values
 * are replaced by resource strings, and null numbers or booleans become 0 or false.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestViewModel;
import com.sylelor.team.BR;

public class ActivityNewTimeOffPolicyRequestBindingImpl extends ActivityNewTimeOffPolicyRequestBinding  {

    /**
     * Describes the single included layout: the view at index 1 holds view_attachment, whose
     * binding lands at index 10. The 13 slots match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[] {"view_attachment"},
            new int[] {10},
            new int[] {2131559237});
        // Views that have ids but no binding expressions are still placed at fixed indices 9, 11
        // and 12, so the private constructor can cast them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.separator, 9);
        sViewsWithIds.put(com.sylelor.team.R.id.contentInputLayout, 11);
        sViewsWithIds.put(com.sylelor.team.R.id.contentInput, 12);
    }
    /**
     * These views are reached only here, not through the base class: index 0 is the root, index 1
     * is the container holding the included layout, and index 8 is the frame whose visibility
     * follows displayAttachments.
     */
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final FrameLayout frameLayout;

    public ActivityNewTimeOffPolicyRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 13-slot array indexed as laid out in the
        // static block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewTimeOffPolicyRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching cases 0-7 in onFieldChange. The
        // view arguments must follow the order of the base class constructor.
        super(bindingComponent, root, 8
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (EditText) bindings[12]
            , (TextView) bindings[7]
            , (ViewAttachmentBinding) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[11]
            , (View) bindings[9]
            );
        // Tags that the layout set to locate bound views are cleared once the views have been
        // captured.
        this.startTimeInput.setTag(null);
        this.endTimeInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[8];
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the included attachment binding as a child, so its rebinds are coordinated
        // with this binding.
        setContainedBinding(attachmentBinding);
        this.amountInput.setTag(null);
        this.reasonInput.setTag(null);
        this.dateInput.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Forces a first full bind. Until this call, mDirtyFlags starts with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any earlier bits. No update is lost, because 0x200 is
        // part of every mask executeBindings tests, so every view rebinds.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so its own views also rebind fully.
        attachmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller waiting for a settled UI
        // waits for both bindings.
        if (attachmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves all state untouched and returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewTimeOffPolicyRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewTimeOffPolicyRequestViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x100 is part
        // of every model-dependent mask in executeBindings, so each block reruns and re-registers
        // its LiveData observer against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        attachmentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration in
        // executeBindings (0-4, 6 and 7), while slot 5 belongs to the included attachment binding.
        // A true result makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataZero((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeLiveDataOne((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeLiveDataTwo((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeLiveDataThree((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeLiveDataFour((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeAttachment((ViewAttachmentBinding) object, fieldId);
            case 6 :
                return onChangeLiveDataSix((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeLiveDataSeven((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets its own bit: slot 0 sets 0x1, 1 sets 0x2, 2
     * sets 0x4, 3 sets 0x8, 4 sets 0x10, 5 sets 0x20, 6 sets 0x40 and 7 sets 0x80. Any other field
     * id is ignored and returns false.
     */
    private boolean onChangeLiveDataZero(LiveData<String> LiveDataZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataOne(LiveData<String> LiveDataOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwo(LiveData<String> LiveDataTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataThree(LiveData<String> LiveDataThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFour(LiveData<String> LiveDataFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachment(ViewAttachmentBinding Attachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSix(LiveData<Integer> LiveDataSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSeven(LiveData<Boolean> LiveDataSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot swap it halfway through this
        // pass.
        NewTimeOffPolicyRequestViewModel viewModel = mViewModel;
        String viewModelPolicyDateIsEmptyViewModelPolicyDateGetValueGetResourcesGetStringRString = null;
        String viewModelPolicyReasonIsEmptyViewModelPolicyReasonGetValueGetResourcesGetStringRString = null;
        String viewModelPolicyAmountIsEmptyViewModelPolicyAmountGetValueGetResourcesGetStringRString = null;
        String viewModelPolicyEndIsEmptyViewModelPolicyEndGetValueGetResourcesGetStringRString = null;
        String viewModelPolicyStartIsEmptyViewModelPolicyStartGetValueGetResourcesGetStringRString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetNumberOfAttachmentsToUpload = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayAttachments = false;

        // 0x3df is the union of every source bit read below. When none of them is set, all value
        // reads are skipped and the locals keep their null, 0 or false defaults.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // Runs when the model changed, a full invalidate happened, or the slot-0 LiveData
            // fired. For example, after setViewModel only 0x100 is set; 0x100 & 0x301 is nonzero,
            // so this block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelPolicyDate = null;
                if (viewModel != null) {
                    // read viewModel.policyDate
                    viewModelPolicyDate = viewModel.getStartDate();
                }

                // Moves the slot-0 observer to the current LiveData, or drops it when that
                // LiveData is null, so later value changes come back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelPolicyDate);


                    // read viewModel.policyDate.value
                    String viewModelPolicyDateGetValue = null;
                if (viewModelPolicyDate != null) {
                    viewModelPolicyDateGetValue = (String) viewModelPolicyDate.getValue();
                }


                    // Only null counts as empty, so an empty string is shown as it is. A null
                    // model, a null LiveData and a null value all lead to the placeholder.
                    boolean viewModelPolicyDateIsEmpty = (viewModelPolicyDateGetValue) == (null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelPolicyDateIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // a missing value shows a placeholder text instead
                    viewModelPolicyDateIsEmptyViewModelPolicyDateGetValueGetResourcesGetStringRString = ((viewModelPolicyDateIsEmpty) ? (dateInput.getResources().getString(2132020073)) : (viewModelPolicyDateGetValue));
            }
            // The same pattern repeats for the other text slots: slot 1 feeds reasonInput, 2 feeds
            // amountInput, 3 feeds endTimeInput and 4 feeds startTimeInput. Each uses its own
            // placeholder resource when the value is null.
            if ((dirtyFlags & 0x302L) != 0) {


                LiveData viewModelPolicyReason = null;
                if (viewModel != null) {
                    // read viewModel.policyReason
                    viewModelPolicyReason = viewModel.getAbsenceTypeName();
                }

                updateLiveDataRegistration(1, viewModelPolicyReason);


                    // read viewModel.policyReason.value
                    String viewModelPolicyReasonGetValue = null;
                if (viewModelPolicyReason != null) {
                    viewModelPolicyReasonGetValue = (String) viewModelPolicyReason.getValue();
                }


                    boolean viewModelPolicyReasonIsEmpty = (viewModelPolicyReasonGetValue) == (null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelPolicyReasonIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelPolicyReasonIsEmptyViewModelPolicyReasonGetValueGetResourcesGetStringRString = ((viewModelPolicyReasonIsEmpty) ? (reasonInput.getResources().getString(2132018770)) : (viewModelPolicyReasonGetValue));
            }
            if ((dirtyFlags & 0x304L) != 0) {


                LiveData viewModelPolicyAmount = null;
                if (viewModel != null) {
                    // read viewModel.policyAmount
                    viewModelPolicyAmount = viewModel.getDurationText();
                }

                updateLiveDataRegistration(2, viewModelPolicyAmount);


                    // read viewModel.policyAmount.value
                    String viewModelPolicyAmountGetValue = null;
                if (viewModelPolicyAmount != null) {
                    viewModelPolicyAmountGetValue = (String) viewModelPolicyAmount.getValue();
                }


                    boolean viewModelPolicyAmountIsEmpty = (viewModelPolicyAmountGetValue) == (null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelPolicyAmountIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    viewModelPolicyAmountIsEmptyViewModelPolicyAmountGetValueGetResourcesGetStringRString = ((viewModelPolicyAmountIsEmpty) ? (amountInput.getResources().getString(2132018769)) : (viewModelPolicyAmountGetValue));
            }
            if ((dirtyFlags & 0x308L) != 0) {


                LiveData viewModelPolicyEnd = null;
                if (viewModel != null) {
                    // read viewModel.policyEnd
                    viewModelPolicyEnd = viewModel.getEndDate();
                }

                updateLiveDataRegistration(3, viewModelPolicyEnd);


                    // read viewModel.policyEnd.value
                    String viewModelPolicyEndGetValue = null;
                if (viewModelPolicyEnd != null) {
                    viewModelPolicyEndGetValue = (String) viewModelPolicyEnd.getValue();
                }


                    boolean viewModelPolicyEndIsEmpty = (viewModelPolicyEndGetValue) == (null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelPolicyEndIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    viewModelPolicyEndIsEmptyViewModelPolicyEndGetValueGetResourcesGetStringRString = ((viewModelPolicyEndIsEmpty) ? (endTimeInput.getResources().getString(2132018878)) : (viewModelPolicyEndGetValue));
            }
            if ((dirtyFlags & 0x310L) != 0) {


                LiveData viewModelPolicyStart = null;
                if (viewModel != null) {
                    // read viewModel.policyStart
                    viewModelPolicyStart = viewModel.getDayTimeLabel();
                }

                updateLiveDataRegistration(4, viewModelPolicyStart);


                    // read viewModel.policyStart.value
                    String viewModelPolicyStartGetValue = null;
                if (viewModelPolicyStart != null) {
                    viewModelPolicyStartGetValue = (String) viewModelPolicyStart.getValue();
                }


                    boolean viewModelPolicyStartIsEmpty = (viewModelPolicyStartGetValue) == (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelPolicyStartIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // startTimeInput falls back to the same resource string as amountInput.
                    viewModelPolicyStartIsEmptyViewModelPolicyStartGetValueGetResourcesGetStringRString = ((viewModelPolicyStartIsEmpty) ? (startTimeInput.getResources().getString(2132018769)) : (viewModelPolicyStartGetValue));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.numberOfAttachmentsToUpload
                    LiveData viewModelGetNumberOfAttachmentsToUpload = null;
                if (viewModel != null) {
                    viewModelGetNumberOfAttachmentsToUpload = viewModel.getAttachmentCount();
                }

                updateLiveDataRegistration(6, viewModelGetNumberOfAttachmentsToUpload);


                    // safeUnbox turns a null model, LiveData or value into 0, so the attachment
                    // count never receives null.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetNumberOfAttachmentsToUpload = ViewDataBinding.safeUnbox(((viewModelGetNumberOfAttachmentsToUpload != null) ? ((Integer) viewModelGetNumberOfAttachmentsToUpload.getValue()) : (null)));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.displayAttachments
                    LiveData viewModelDisplayAttachments = null;
                if (viewModel != null) {
                    viewModelDisplayAttachments = viewModel.getDisplayAttachments();
                }

                updateLiveDataRegistration(7, viewModelDisplayAttachments);


                    // A null model, LiveData or value resolves to false, which is what bindVisible
                    // then receives.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayAttachments = ViewDataBinding.safeUnbox(((viewModelDisplayAttachments != null) ? ((Boolean) viewModelDisplayAttachments.getValue()) : (null)));
            }

        }

        // All view writes happen after all reads, and each write is guarded by the same mask used
        // to compute its value. A view is therefore touched only when its source, the model or the
        // full-invalidate bit changed.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeInput, viewModelPolicyStartIsEmptyViewModelPolicyStartGetValueGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeInput, viewModelPolicyEndIsEmptyViewModelPolicyEndGetValueGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.bindVisible(this.frameLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayAttachments);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // values that never change are bound once after invalidateAll
            String titleTextResourcesGetStringR = null;
            Boolean attachmentBindingSelected = true;
            Boolean attachmentBindingEnabled = attachmentBindingSelected;
            // The format argument is the constant 0, so the title does not depend on the model and
            // is written only on a full invalidate.
            titleTextResourcesGetStringR = String.format(titleText.getResources().getString(2132017207), 0);
            TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringR);
            // Enabled and selected share the same true value. Status, title and subtitle are
            // likewise constants, written only when bit 0x200 is set.
            this.attachmentBinding.setEnabled(attachmentBindingEnabled);
            this.attachmentBinding.setStatus(5);
            this.attachmentBinding.setSelected(attachmentBindingSelected);
            this.attachmentBinding.setTitle(getRoot().getResources().getString(2132019045));
            this.attachmentBinding.setSubtitle(getRoot().getResources().getString(2132020075));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The count comes from slot 6 and is pushed into the included binding, which renders
            // it during its own pass.
            this.attachmentBinding.setCount(androidxDatabindingViewDataBindingSafeUnboxViewModelGetNumberOfAttachmentsToUpload);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelPolicyAmountIsEmptyViewModelPolicyAmountGetValueGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.reasonInput, viewModelPolicyReasonIsEmptyViewModelPolicyReasonGetValueGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.dateInput, viewModelPolicyDateIsEmptyViewModelPolicyDateGetValueGetResourcesGetStringRString);
        }
        // Runs the included binding's pending work last, after all of its variables for this pass
        // are set, so it renders with the new values.
        ViewDataBinding.executeBindingsOn(attachmentBinding);
    }
    // one bit per observed field (bits 0-7), 0x100 for the view model, 0x200 after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
