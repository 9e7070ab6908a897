/*
 * Drives the sickness request details screen from its view model. executeBindings reads ten
 * LiveData values (loading, actions enabled, status, attachment count, saving enabled, edit
 * visible, reason length, attachments editable, attachments below limit, entered reason text) and
 * pushes visibility, enabled state, colours, backgrounds and text onto the views and the nested
 * attachment binding. Each trigger (a LiveData change through onFieldChange, setViewModel or
 * invalidateAll) only sets a bit in dirtyFlags and requests a rebind. The pass then recomputes and
 * applies just the groups whose bits are set. The nested attachment binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.SicknessStatus;
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsViewModel;

public class ActivitySicknessRequestDetailsBindingImpl extends ActivitySicknessRequestDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-four binding slots. Slot 2, the second row, contains the included
        // view_attachment layout, whose binding lands in slot 15. Views listed in sViewsWithIds
        // are found by id rather than by tag and occupy slots 16 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2,
                new String[]{"view_attachment"},
                new int[]{15},
                new int[]{2131559237});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_row, 16);
        sViewsWithIds.put(R.id.attachments_title_text, 17);
        sViewsWithIds.put(R.id.status_text, 18);
        sViewsWithIds.put(R.id.title_text, 19);
        sViewsWithIds.put(R.id.subtitle_text, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.error_text, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }

    private final RelativeLayout rootLayout;

    private final ImageView statusIcon;

    private final LinearLayout firstRow;

    private final LinearLayout secondRow;

    private final ImageView attachIcon;

    /**
     * Bits 0x1 to 0x400 match observable slots 0 to 10 (bit = 1 << slot). 0x800 means the view
     * model was replaced and 0x1000 means everything is stale. Higher bits are only set on the
     * local copy inside executeBindings to remember which branch a value took. Each group mask is
     * its slot bit OR 0x1800.
     */
    private long dirtyFlags = -1;

    public ActivitySicknessRequestDetailsBindingImpl(DataBindingComponent bindingComponent,
                                                     View root) {
        // mapBindings walks the inflated tree and fills the 24-slot array from tagged views,
        // id-listed views and the include. The private constructor then casts each slot to the
        // field it feeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivitySicknessRequestDetailsBindingImpl(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
        // 11 is the number of observable slots (0 to 10) used by onFieldChange and
        // updateLiveDataRegistration. The slots are passed in the base constructor's parameter
        // order, so reordering either side moves views between fields.
        super(bindingComponent, root, 11,
                (TextView) bindings[17],
                (Button) bindings[13],
                (TextView) bindings[21],
                (ConstraintLayout) bindings[8],
                (View) bindings[22],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (TextView) bindings[23],
                (ViewAttachmentBinding) bindings[15],
                (ScrollView) bindings[1],
                (TextView) bindings[9],
                (EditText) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[19],
                (ConstraintLayout) bindings[5],
                (View) bindings[20], (TextView) bindings[18]);
        // Clears the lookup tags that mapBindings matched on the views this class binds.
        submitButton.setTag(null);
        contentLayout.setTag(null);
        inputText.setTag(null);
        inputLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        statusIcon = (ImageView) bindings[10];
        statusIcon.setTag(null);
        firstRow = (LinearLayout) bindings[14];
        firstRow.setTag(null);
        secondRow = (LinearLayout) bindings[2];
        secondRow.setTag(null);
        attachIcon = (ImageView) bindings[7];
        attachIcon.setTag(null);
        setContainedBinding(attachmentView);
        scrollView.setTag(null);
        statusText.setTag(null);
        reasonInput.setTag(null);
        counterText.setTag(null);
        typeText.setTag(null);
        footerLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass fills every view, including the
        // constant limit, title and subtitle of the attachment section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1000 alone is enough because that bit is part of every group mask, so it
            // reruns every group. The nested binding is invalidated as well because its pass runs
            // at the end of this one.
            dirtyFlags = 0x1000L;
        }
        attachmentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the nested attachment binding counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (attachmentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes its own LiveData, so it needs the same owner to receive
        // updates.
        attachmentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under, and each slot maps to its own
        // dirty bit. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStartDate((LiveData) object, fieldId);
            case 1 :
                return onChangeEndDate((LiveData) object, fieldId);
            case 2 :
                return onChangeRequestStatus((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAttachment((ViewAttachmentBinding) object, fieldId);
            case 4 :
                return onChangeDurationText((LiveData) object, fieldId);
            case 5 :
                return onChangeReasonText((LiveData) object, fieldId);
            case 6 :
                return onChangeSubmitState((LiveData) object, fieldId);
            case 7 :
                return onChangeCanEdit((LiveData) object, fieldId);
            case 8 :
                return onChangeDateRange((LiveData) object, fieldId);
            case 9 :
                return onChangeLoadingState((LiveData) object, fieldId);
            case 10 :
                return onChangeHasReason((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observed value changed. The bit is set under the lock
     * because observer callbacks and executeBindings both touch dirtyFlags, and returning true
     * lets the base class request a rebind. Slot 0 holds the loading LiveData registered in
     * executeBindings.
     */
    private boolean onChangeStartDate(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the actions-enabled LiveData. Bit 0x2 reruns the group that colours the
     * attachment icon and type text and enables the footer.
     */
    private boolean onChangeEndDate(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the status LiveData. Bit 0x4 reruns the group that enables the input field and
     * picks the reason text colour.
     */
    private boolean onChangeRequestStatus(MutableLiveData MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachment(ViewAttachmentBinding Attachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the attachment count LiveData. Bit 0x10 reruns only the count pushed into the
     * attachment section.
     */
    private boolean onChangeDurationText(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the saving-enabled LiveData. Bit 0x20 shares the submit mask 0x1821 with the
     * loading bit 0x1.
     */
    private boolean onChangeReasonText(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the edit-visible LiveData. Bit 0x40 reruns the content layout, status icon and
     * status text group.
     */
    private boolean onChangeSubmitState(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the reason length LiveData. Bit 0x80 reruns only the counter label.
     */
    private boolean onChangeCanEdit(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the attachments-editable LiveData. Bit 0x100 reruns the reason input
     * background, enabled state and counter visibility.
     */
    private boolean onChangeDateRange(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the attachments-below-limit LiveData. Bit 0x200 reruns only the attachment
     * section's enabled state.
     */
    private boolean onChangeLoadingState(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the entered reason text LiveData. Bit 0x400 reruns only the reason input text.
     */
    private boolean onChangeHasReason(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.sylelor.team.requests.sickness.details.SicknessRequestDetailsViewModel ViewModel) {
        // Bit 0x800 is in every group mask, so replacing the model re-reads all LiveData from it
        // and moves each observer registration to the new instances. 273 is the same variable id
        // that setVariable accepts.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 273 is known. Any other id leaves the binding unchanged and reports
        // false.
        if (273 == variableId) {
            setViewModel((com.sylelor.team.requests.sickness.details.SicknessRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SicknessRequestDetailsViewModel viewModel = this.viewModel;
        SicknessStatus status;
        boolean notLoading;
        boolean lowerRowEnabled;
        int upperIconColor;
        Boolean loadingValue;
        int attachmentCount;
        boolean isNew;
        int upperTextColor;
        int lowerIconColor;
        String reasonText;
        Boolean attachmentsEnabled;
        boolean submitVisible;
        LiveData loading;
        boolean isDeleted;
        int inputTextColor;
        int lowerTextColor;
        String counterLabel;
        Drawable commentBackground;
        Boolean editableValue;
        boolean upperRowEnabled;
        boolean isLoading;
        boolean editable;

        // 0x1ff7 is the union of the group masks. When none of those bits is set, every value
        // falls back to the defaults in the final else.
        if ((dirtyFlags & 0x1ff7L) != 0L) {
            // A missing model, LiveData or value unboxes to false, so the screen counts as not
            // loading.
            long loadingDirty = dirtyFlags & 0x1801L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
                notLoading = !isLoading;
                if (loadingDirty != 0L) {
                    if (!isLoading) {
                        // These branch bits only live in the local copy. 0x200000 (loading) is
                        // read after the group section to decide whether to look for an existing
                        // request.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                isLoading = false;
                notLoading = false;
                loading = null;
                loadingValue = null;
            }

            long upperRowDirty = dirtyFlags & 0x1802L;
            // Starts as the enabled colour and is replaced only when the edit row is disabled. It
            // is applied only when the 0x1840 group is dirty.
            lowerTextColor = ViewDataBinding.getColorFromResource(statusText, 2131099862);
            if (upperRowDirty != 0L) {
                LiveData upperRow;
                if (viewModel != null) {
                    upperRow = viewModel.getActionsEnabled();
                } else {
                    upperRow = null;
                }
                updateLiveDataRegistration(1, upperRow);
                // A null model or value gives false, which picks the disabled icon and text
                // colours and disables the footer.
                upperRowEnabled = ViewDataBinding.safeUnbox(upperRow != null ? (Boolean) upperRow.getValue() : null);
                if (upperRowDirty != 0L) {
                    dirtyFlags |= upperRowEnabled ? 0x1000000L : 0x800000L;
                }
                if (upperRowEnabled) {
                    upperIconColor = ViewDataBinding.getColorFromResource(attachIcon, 2131099719);
                } else {
                    upperIconColor = ViewDataBinding.getColorFromResource(attachIcon, 2131099877);
                }
                if ((dirtyFlags & 0x1802L) != 0L) {
                    dirtyFlags |= !upperRowEnabled ? 0x4000000L : 0x2000000L;
                }
                if (!upperRowEnabled) {
                    upperTextColor = ViewDataBinding.getColorFromResource(typeText, 2131099893);
                } else {
                    upperTextColor = ViewDataBinding.getColorFromResource(typeText, 2131099862);
                }
            } else {
                upperIconColor = 0;
                upperRowEnabled = false;
                upperTextColor = 0;
            }

            long statusDirty = dirtyFlags & 0x1804L;
            if (statusDirty != 0L) {
                LiveData requestStatus;
                if (viewModel != null) {
                    requestStatus = viewModel.getStatus();
                } else {
                    requestStatus = null;
                }
                updateLiveDataRegistration(2, requestStatus);
                if (requestStatus != null) {
                    status = (SicknessStatus) requestStatus.getValue();
                } else {
                    status = null;
                }
                // A null status (no model, LiveData or value) makes both flags false, so the input
                // field is disabled and coloured as not new.
                isDeleted = status == SicknessStatus.DELETED;
                isNew = status == SicknessStatus.NEW;
                if (statusDirty != 0L) {
                    if (isDeleted) {
                        // 0x80000000 (not deleted) is read later together with a null status to
                        // choose the reason text colour.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0L) {
                    dirtyFlags |= isNew ? 0x10000000L : 0x8000000L;
                }
                // The first colour applies only to NEW. Every other status, including null, gets
                // the second.
                inputTextColor = isNew
                        ? ViewDataBinding.getColorFromResource(inputText, 2131099857)
                        : ViewDataBinding.getColorFromResource(inputText, 2131099877);
            } else {
                status = null;
                isDeleted = false;
                isNew = false;
                inputTextColor = 0;
            }

            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData count;
                if (viewModel != null) {
                    count = viewModel.getAttachmentCountChanged();
                } else {
                    count = null;
                }
                updateLiveDataRegistration(4, count);
                // A null count unboxes to 0.
                attachmentCount = ViewDataBinding.safeUnbox(count != null ? (Integer) count.getValue() : null);
            } else {
                attachmentCount = 0;
            }

            long submitDirty = dirtyFlags & 0x1821L;
            if (submitDirty != 0L) {
                LiveData submit;
                if (viewModel != null) {
                    submit = viewModel.getSavingEnabled();
                } else {
                    submit = null;
                }
                updateLiveDataRegistration(5, submit);
                // This alone does not show the button. Bit 0x40000 set below makes the loading
                // state be read again after the group section, and the button shows only when
                // saving is enabled and loading is false.
                submitVisible = ViewDataBinding.safeUnbox(submit != null ? (Boolean) submit.getValue() : null);
                if (submitDirty != 0L) {
                    if (submitVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                submitVisible = false;
            }

            long lowerRowDirty = dirtyFlags & 0x1840L;
            if (lowerRowDirty != 0L) {
                LiveData lowerRow;
                if (viewModel != null) {
                    lowerRow = viewModel.getEditVisible();
                } else {
                    lowerRow = null;
                }
                updateLiveDataRegistration(6, lowerRow);
                lowerRowEnabled = ViewDataBinding.safeUnbox(lowerRow != null ? (Boolean) lowerRow.getValue() : null);
                if (lowerRowDirty != 0L) {
                    dirtyFlags |= lowerRowEnabled ? 0x40000000L : 0x20000000L;
                }
                // The enabled flag picks the status icon tint from the same pair of colour
                // resources used for the attachment icon above.
                lowerIconColor = ViewDataBinding.getColorFromResource(statusIcon, lowerRowEnabled ? 2131099719 : 2131099877);
                if ((dirtyFlags & 0x1840L) != 0L) {
                    dirtyFlags |= !lowerRowEnabled ? 0x100000L : 0x80000L;
                }
                if (!lowerRowEnabled) {
                    lowerTextColor = ViewDataBinding.getColorFromResource(statusText, 2131099893);
                }
            } else {
                lowerRowEnabled = false;
                lowerIconColor = 0;
                lowerTextColor = 0;
            }

            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData commentLength;
                if (viewModel != null) {
                    commentLength = viewModel.getReasonLength();
                } else {
                    commentLength = null;
                }
                updateLiveDataRegistration(7, commentLength);
                Integer length = commentLength != null ? (Integer) commentLength.getValue() : null;
                // characters left out of 200
                int remaining = 200 - ViewDataBinding.safeUnbox(length);
                // The remaining count fills this format string. For example, a length of 35 gives
                // 165, and a null length counts as 0 and gives 200.
                String format = counterText.getResources().getString(2132019881);
                counterLabel = String.format(format, remaining);
            } else {
                counterLabel = null;
            }

            long editableDirty = dirtyFlags & 0x1900L;
            if (editableDirty != 0L) {
                LiveData editableData;
                if (viewModel != null) {
                    editableData = viewModel.getAttachmentsEditable();
                } else {
                    editableData = null;
                }
                updateLiveDataRegistration(8, editableData);
                if (editableData != null) {
                    editableValue = (Boolean) editableData.getValue();
                } else {
                    editableValue = null;
                }
                // The unboxed flag drives the background, enabled state and counter visibility.
                // The boxed editableValue, possibly null, is handed to the attachment binding
                // unchanged.
                editable = ViewDataBinding.safeUnbox(editableValue);
                if (editableDirty != 0L) {
                    dirtyFlags |= editable ? 0x10000L : 0x8000L;
                }
                if (editable) {
                    commentBackground = AppCompatResources.getDrawable(reasonInput.getContext(), 2131231981);
                } else {
                    commentBackground = AppCompatResources.getDrawable(reasonInput.getContext(), 2131231972);
                }
            } else {
                commentBackground = null;
                editableValue = null;
                editable = false;
            }

            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData attachmentsData;
                if (viewModel != null) {
                    attachmentsData = viewModel.getAttachmentsBelowLimit();
                } else {
                    attachmentsData = null;
                }
                updateLiveDataRegistration(9, attachmentsData);
                if (attachmentsData != null) {
                    // Kept boxed and passed as-is to the attachment binding's setEnabled, so null
                    // reaches it when the model or value is missing.
                    attachmentsEnabled = (Boolean) attachmentsData.getValue();
                } else {
                    attachmentsEnabled = null;
                }
            } else {
                attachmentsEnabled = null;
            }

            if ((dirtyFlags & 0x1c00L) != 0L) {
                LiveData reasonData;
                if (viewModel != null) {
                    reasonData = viewModel.getEnteredReasonText();
                } else {
                    reasonData = null;
                }
                updateLiveDataRegistration(10, reasonData);
                if (reasonData != null) {
                    // Null when there is no model or value, and setText then receives null.
                    reasonText = (String) reasonData.getValue();
                } else {
                    reasonText = null;
                }
            } else {
                reasonText = null;
            }
        } else {
            // Nothing relevant changed, so every value takes a neutral default. No view is touched
            // because every apply step below checks its own mask.
            submitVisible = false;
            lowerRowEnabled = false;
            lowerIconColor = 0;
            upperIconColor = 0;
            inputTextColor = 0;
            isDeleted = false;
            upperRowEnabled = false;
            reasonText = null;
            editableValue = null;
            upperTextColor = 0;
            lowerTextColor = 0;
            isNew = false;
            status = null;
            loading = null;
            loadingValue = null;
            counterLabel = null;
            attachmentCount = 0;
            attachmentsEnabled = null;
            isLoading = false;
            notLoading = false;
            editable = false;
            commentBackground = null;
        }

        // the submit button also needs the loading state when it is shown
        boolean scrollVisible;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Re-registers slot 0 on the current model's loading LiveData. With no model it falls
            // back to the LiveData from the group above, which is then null as well, so isLoading
            // ends false.
            LiveData loadingData = viewModel != null ? viewModel.getLoading() : loading;
            scrollVisible = false;
            updateLiveDataRegistration(0, loadingData);
            isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !isLoading;
            // The branch bits are recorded again because isLoading may now differ from the first
            // read.
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (!isLoading) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            scrollVisible = false;
        }

        // Ends true for a DELETED status (set just below) and for a null status, and false
        // otherwise. For NEW: isDeleted is false, so 0x80000000 is set; status is non-null, so the
        // result is false and the second colour is used.
        boolean deletedOrMissing = (dirtyFlags & 0x80000000L) != 0L && status == null;
        // && binds tighter than ?:, so the button shows only when the submit group is dirty,
        // saving is enabled and loading is false. With saving enabled while loading, the result is
        // false and the button is hidden.
        boolean submitShown = (dirtyFlags & 0x1821L) != 0L && submitVisible ? notLoading : false;
        long statusDirty = dirtyFlags & 0x1804L;
        int commentTextColor;
        if (statusDirty != 0L) {
            if (isDeleted) {
                deletedOrMissing = true;
            }
            if (statusDirty != 0L) {
                dirtyFlags |= deletedOrMissing ? 0x4000L : 0x2000L;
            }
            commentTextColor = ViewDataBinding.getColorFromResource(reasonInput, deletedOrMissing ? 2131099878 : 2131099689);
        } else {
            commentTextColor = 0;
        }
        // Checked only while loading (bit 0x200000). It is true when the model already holds a
        // request.
        boolean showContent = (dirtyFlags & 0x200000L) != 0L && viewModel != null ? viewModel.getRequest() != null : false;
        long loadingDirty = dirtyFlags & 0x1801L;
        if (loadingDirty != 0L) {
            // The scroll view shows whenever loading is false, and while loading only if a request
            // exists. The first row shows exactly while loading. With loading true and no request,
            // scrollVisible stays false.
            scrollVisible = notLoading ? true : showContent;
        }

        // Each apply step uses the same mask as the group that computed its values, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x1821L) != 0L) {
            BindingAdapters.bindVisible(this.submitButton, submitShown);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.contentLayout.setEnabled(lowerRowEnabled);
            BindingAdapters.bindColorFilter(this.statusIcon, lowerIconColor);
            this.statusText.setTextColor(lowerTextColor);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // Both the text field and its layout are clickable and enabled only for NEW.
            this.inputText.setClickable(isNew);
            this.inputText.setEnabled(isNew);
            this.inputText.setTextColor(inputTextColor);
            this.inputLayout.setClickable(isNew);
            this.inputLayout.setEnabled(isNew);
            this.reasonInput.setTextColor(commentTextColor);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonInput, reasonText);
        }
        if (loadingDirty != 0L) {
            BindingAdapters.bindVisible(this.firstRow, isLoading);
            BindingAdapters.bindVisible(this.scrollView, scrollVisible);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdapters.bindColorFilter(this.attachIcon, upperIconColor);
            this.typeText.setTextColor(upperTextColor);
            this.footerLayout.setEnabled(upperRowEnabled);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.attachmentView.setEditable(editableValue);
            // The background comes from one of two drawables chosen by editable. The counter is
            // visible only while the reason is editable.
            ViewBindingAdapter.setBackground(this.reasonInput, commentBackground);
            this.reasonInput.setEnabled(editable);
            BindingAdapters.bindVisible(this.counterText, editable);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.attachmentView.setEnabled(attachmentsEnabled);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.attachmentView.setCount(attachmentCount);
        }
        // Only a full invalidation sets these constants on the attachment section: a limit of 5
        // plus the title and subtitle strings. A model change alone does not resend them.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.attachmentView.setMaxAttachments(5);
            this.attachmentView.setTitle(getRoot().getResources().getString(2132017894));
            this.attachmentView.setSubtitle(getRoot().getResources().getString(2132019884));
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(this.counterText, counterLabel);
        }
        // Runs the nested attachment binding's pending work after its inputs above were set,
        // within the same pass.
        executeBindingsOn(this.attachmentView);
    }
}
