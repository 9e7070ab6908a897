/*
 * Binds a NewSubTask model into a card of switches, chip groups, chips and text inputs for editing
 * one sub-task. Setting the model through setSubTask or setVariable marks dirty bit 0x1 and
 * schedules a rebind, and invalidateAll marks bit 0x2. executeBindings later copies and clears
 * those bits under the object lock. It then reads each model property once, derives checked
 * states, visibility flags, a characters-left string and an input error, and writes them all to
 * the views in one block. No model property is observed, so changes made inside the same
 * NewSubTask instance reach the views only after the model is set again or the binding is
 * invalidated.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemNewSubTaskBindingImpl extends ListItemNewSubTaskBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots in the bindings array for views that have an ID but no
     * binding expression; here they fill slots 18 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362297, 18);
        sViewsWithIds.put(2131363559, 19);
        sViewsWithIds.put(2131364116, 20);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // dirty flags: bit 0 = subTask, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The public entry point used at inflation: mapBindings walks the inflated tree and returns a
     * 21-slot array (indices 0 to 20) holding each tagged or ID-mapped view, which the private
     * constructor then spreads over the parent's view fields.
     */
    public ListItemNewSubTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must line up with the matching parent constructor parameter; slot 0 is the
     * root card, which this class keeps in its own field because the parent has none for it.
     */
    private ListItemNewSubTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.ImageButton) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // views' tags are left free for other use.
        this.primarySwitch.setTag(null);
        this.firstChipGroup.setTag(null);
        this.secondarySwitch.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.firstChip.setTag(null);
        this.secondChip.setTag(null);
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.container.setTag(null);
        this.thirdChip.setTag(null);
        this.secondChipGroup.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.fourthChip.setTag(null);
        this.thirdInput.setTag(null);
        this.titleText.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fifthChip.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from the view,
        // and invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; bit 0x2 alone is enough because every recompute block
     * in executeBindings tests the mask 0x3, which includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.subTask id is accepted; any other id returns false so the caller knows the
     * variable does not belong to this layout, and a value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subTask == variableId) {
            setSubTask((com.sylelor.team.logbook.mytasks.add.details.NewSubTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies property listeners and requests a rebind; the
     * views are not touched inside this call, only on the later executeBindings pass.
     */
    @Override
    public void setSubTask(@Nullable com.sylelor.team.logbook.mytasks.add.details.NewSubTask SubTask) {
        this.mSubTask = SubTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    /**
     * The parent was given a local field count of 0, so no observable field is registered and
     * there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and resetting the flags together under the lock means a setter called during binding
     * sets fresh bits that cause another pass instead of being lost.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.logbook.mytasks.add.details.NewSubTask subTask = this.mSubTask;
        // Every derived value starts at its default, so a null subTask binds unchecked switches
        // and chips, hidden groups, null texts and no error, while the counter shows the full
        // limit.
        java.lang.Integer subTaskValidationError = null;
        boolean subTaskCaptureSuffixText = false;
        boolean subTaskCapturePrefixText = false;
        boolean subTaskValidationErrorNull = false;
        boolean subTaskAttachmentsAllowed = false;
        java.lang.String subTaskSuffixText = null;
        com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode subTaskAttachmentMode = null;
        boolean subTaskCaptureResponse = false;
        java.lang.String charactersLeftText = null;
        java.lang.String subTaskPrefixText = null;
        boolean subTaskCaptureResponseBooleanFalseSubTaskAnswerTypeNUMERIC = false;
        java.lang.String subTaskTitle = null;
        boolean subTaskAttachmentModeOPTIONAL = false;
        boolean subTaskAttachmentModeREQUIRED = false;
        java.lang.String validationErrorText = null;
        java.lang.String thirdInputLayoutError = null;
        com.sylelor.team.di.net.logbook.model.AnswerType subTaskAnswerType = null;
        boolean subTaskAnswerTypeBOOL = false;
        boolean subTaskAnswerTypeTEXT = false;
        boolean subTaskAnswerTypeNUMERIC = false;
        int subTaskTitleLength = 0;

        // Bit 0x1 (model set) and bit 0x2 (invalidate all) both call for a full recompute, since
        // every bound view depends on the one model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all reads and keeps the defaults; attachmentMode and
                // answerType then stay null and compare unequal to every enum constant below.
                if (subTask != null) {
                    // read subTask.attachmentsAllowed
                    subTaskAttachmentsAllowed = subTask.getAttachmentsAllowed();
                    // read subTask.capturePrefixText
                    subTaskCapturePrefixText = subTask.getCapturePrefixText();
                    // read subTask.suffixText
                    subTaskSuffixText = subTask.getSuffixText();
                    // read subTask.attachmentMode
                    subTaskAttachmentMode = subTask.getAttachmentMode();
                    // read subTask.captureSuffixText
                    subTaskCaptureSuffixText = subTask.getCaptureSuffixText();
                    // read subTask.prefixText
                    subTaskPrefixText = subTask.getPrefixText();
                    // read subTask.title
                    subTaskTitle = subTask.getTitle();
                    // read subTask.captureResponse
                    subTaskCaptureResponse = subTask.getCaptureResponse();
                    // read subTask.validationError
                    subTaskValidationError = subTask.getValidationError();
                    // read subTask.answerType
                    subTaskAnswerType = subTask.getAnswerType();
                }


            // Bits 0x8 and 0x4 record which way captureResponse went; nothing later in this method
            // tests them.
            if ((dirtyFlags & 0x3L) != 0) {
                if(subTaskCaptureResponse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (subTask.attachmentMode) == (com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode.OPTIONAL)
                subTaskAttachmentModeOPTIONAL = (subTaskAttachmentMode) == (com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode.OPTIONAL);
                // read (subTask.attachmentMode) == (com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode.REQUIRED)
                subTaskAttachmentModeREQUIRED = (subTaskAttachmentMode) == (com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode.REQUIRED);
                // read (subTask.validationError) == (null)
                subTaskValidationErrorNull = (subTaskValidationError) == (null);
                // read (subTask.answerType) == (com.sylelor.team.di.net.logbook.model.AnswerType.TEXT)
                subTaskAnswerTypeTEXT = (subTaskAnswerType) == (com.sylelor.team.di.net.logbook.model.AnswerType.TEXT);
                // read (subTask.answerType) == (com.sylelor.team.di.net.logbook.model.AnswerType.NUMERIC)
                subTaskAnswerTypeNUMERIC = (subTaskAnswerType) == (com.sylelor.team.di.net.logbook.model.AnswerType.NUMERIC);
                // read (subTask.answerType) == (com.sylelor.team.di.net.logbook.model.AnswerType.BOOL)
                subTaskAnswerTypeBOOL = (subTaskAnswerType) == (com.sylelor.team.di.net.logbook.model.AnswerType.BOOL);

            // Bit 0x20 means there is no validation error and 0x10 means there is one; bit 0x10
            // gates the string lookup further down, so getString never receives an unboxed null.
            if((dirtyFlags & 0x3L) != 0) {
                if(subTaskValidationErrorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null title counts as length 0. Example: with an integer limit resource of 50
                // and a 12-character title, charactersLeft is 38 and is formatted into the string
                // resource; a title longer than the limit gives a negative count.
                if(subTaskTitle != null) {
                    // read subTask.title.length()
                    subTaskTitleLength = subTaskTitle.length();
                }


                // read the character limit minus subTask.title.length()
                int charactersLeft = this.titleText.getResources().getInteger(2131427334) - subTaskTitleLength;
                // format the number of characters left
                charactersLeftText = java.lang.String.format(this.titleText.getResources().getString(2132018964), java.lang.Integer.valueOf(charactersLeft));


        }
        // The container is shown only when responses are captured and the answer type is NUMERIC;
        // with captureResponse false it stays hidden whatever the answer type.
        if ((dirtyFlags & 0x3L) != 0) {
                // read subTask.captureResponse ? (subTask.answerType) == (NUMERIC) : false
                subTaskCaptureResponseBooleanFalseSubTaskAnswerTypeNUMERIC = ((subTaskCaptureResponse) ? (subTaskAnswerTypeNUMERIC) : (false));
        }
        // validationError is treated as a string resource id and is resolved against the root
        // view's context, only on passes where bit 0x10 was set above.
        if ((dirtyFlags & 0x10L) != 0) {
                // read the message of subTask.validationError
                validationErrorText = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(subTaskValidationError));
        }
        // A null value clears any error on the third input layout; otherwise the resolved message
        // is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (subTask.validationError) == (null) ? null : the message of subTask.validationError
                thirdInputLayoutError = ((subTaskValidationErrorNull) ? (null) : (validationErrorText));
        }
        // All view writes happen together after every value is computed, so the views reflect one
        // snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primarySwitch, subTaskAttachmentsAllowed);
            // The first chip group's visibility follows attachmentsAllowed, the same value that
            // checks the primary switch.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.firstChipGroup, subTaskAttachmentsAllowed);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, subTaskCaptureResponse);
            // The answer-type chips (first, fourth, fifth) are each checked from an equality test
            // against a different constant, so at most one of them is checked, and none when
            // answerType is null or another constant.
            this.firstChip.setChecked(subTaskAnswerTypeNUMERIC);
            this.secondChip.setChecked(subTaskAttachmentModeOPTIONAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, subTaskPrefixText);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.firstInputLayout, subTaskCapturePrefixText);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, subTaskCaptureResponseBooleanFalseSubTaskAnswerTypeNUMERIC);
            this.thirdChip.setChecked(subTaskAttachmentModeREQUIRED);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.secondChipGroup, subTaskCaptureResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, subTaskSuffixText);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.secondInputLayout, subTaskCaptureSuffixText);
            this.fourthChip.setChecked(subTaskAnswerTypeTEXT);
            // The title text goes into the third input, while the titleText view receives the
            // characters-left string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, subTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, charactersLeftText);
            this.thirdInputLayout.setError(thirdInputLayoutError);
            this.fifthChip.setChecked(subTaskAnswerTypeBOOL);
        }
    }

}
