/*
 * Fills in the poll-creation binding. It resolves 17 views and observes three LiveData values from
 * CreatePollsViewModel, feeding them into answersContainer's visibility and the texts of
 * questionInput and titleInput. Setting the view model or any change in those LiveData ORs a bit
 * into mDirtyFlags. executeBindings then takes a snapshot of the bits, re-registers each LiveData
 * it needs under a fixed local-field slot (0 valid-until, 1 visibility, 2 answer type), reads the
 * current values and applies only the view updates whose masks match the snapshot.
 */
package com.sylelor.team.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityCreatePollsBindingImpl extends ActivityCreatePollsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363782, 4);
        sViewsWithIds.put(2131363521, 5);
        sViewsWithIds.put(2131363520, 6);
        sViewsWithIds.put(2131363621, 7);
        sViewsWithIds.put(2131363393, 8);
        sViewsWithIds.put(2131364032, 9);
        sViewsWithIds.put(2131364033, 10);
        sViewsWithIds.put(2131362571, 11);
        sViewsWithIds.put(2131363989, 12);
        sViewsWithIds.put(2131363648, 13);
        sViewsWithIds.put(2131363523, 14);
        sViewsWithIds.put(2131364436, 15);
        sViewsWithIds.put(com.sylelor.team.R.id.rating_info_container, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots: slots 0 to 3 come from binding tags in the layout, and slots 4
        // to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only these three views and the root have their tags cleared; they are the views
        // executeBindings writes to.
        this.answersContainer.setTag(null);
        this.questionInput.setTag(null);
        this.titleInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit, and it is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c), so a full refresh reruns everything.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPollsViewModel((com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPollsViewModel(com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel PollsViewModel) {
        this.mViewModel = PollsViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model re-registers and rereads every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, which is how
        // each callback knows which LiveData changed.
        switch (localFieldId) {
            case 0 :
                return onQuestionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAnswerTypeChanged((androidx.lifecycle.MutableLiveData<com.sylelor.team.di.net.commshub.models.PollAnswerType>) object, fieldId);
        }
        return false;
    }
    private boolean onQuestionChanged(androidx.lifecycle.LiveData<java.lang.String> Question, int fieldId) {
        // Field id 0 signals a new LiveData value. It sets the matching dirty bit and returns true
        // so a rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 feeds the 0x1a mask, which covers answersContainer's visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAnswerTypeChanged(androidx.lifecycle.MutableLiveData<com.sylelor.team.di.net.commshub.models.PollAnswerType> AnswerType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 feeds the 0x1c mask, which covers questionInput's text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel viewModel = mViewModel;
        int answerTypeTitle = 0;
        java.lang.String validUntilText = null;
        int answersContainerVisibility = 0;

        // 0x1f covers bits 0 to 4. When only the 0x20 or 0x40 outcome bits are present, nothing is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is valid-until (0x1) plus view model (0x8) plus all (0x10). If only the
            // valid-until LiveData emits, the flags are 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1a
            // and 0x1 & 0x1c are both 0, so only titleInput is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelValidUntilLiveData = ((viewModel != null) ? viewModel.getValidUntilLiveData() : null);
                    // Points slot 0's observer at the current LiveData; passing null drops the
                    // earlier registration.
                    updateLiveDataRegistration(0, viewModelValidUntilLiveData);
                    validUntilText = ((viewModelValidUntilLiveData != null) ? viewModelValidUntilLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = ((viewModel != null) ? viewModel.getNumericRatingDetailsVisibilityLiveData() : null);
                    updateLiveDataRegistration(1, viewModelVisibility);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value ends up as GONE.
                    boolean visible = androidx.databinding.ViewDataBinding.safeUnbox((viewModelVisibility != null) ? viewModelVisibility.getValue() : null);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if(visible) {
                            // Records the outcome in the local copy only, 0x40 for true and 0x20
                            // for false; mDirtyFlags itself is unchanged.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    answersContainerVisibility = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.lifecycle.MutableLiveData<com.sylelor.team.di.net.commshub.models.PollAnswerType> viewModelAnswerType = ((viewModel != null) ? viewModel.getAnswerTypeLiveData() : null);
                    updateLiveDataRegistration(2, viewModelAnswerType);
                    com.sylelor.team.di.net.commshub.models.PollAnswerType answerType = ((viewModelAnswerType != null) ? viewModelAnswerType.getValue() : null);
                    // A null answer type yields 0, otherwise the int returned by getTitle.
                    answerTypeTitle = ((answerType) != null) ? answerType.getTitle() : 0;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.answersContainer.setVisibility(answersContainerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int overload of TextView.setText treats its argument as a string resource id.
            this.questionInput.setText(answerTypeTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, validUntilText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validUntilLiveData
        flag 1 (0x2L): viewModel.numericRatingDetailsVisibilityLiveData
        flag 2 (0x4L): viewModel.answerType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.numericRatingDetailsVisibilityLiveData is false
        flag 6 (0x40L): viewModel.numericRatingDetailsVisibilityLiveData is true
    flag mapping end*/
}
