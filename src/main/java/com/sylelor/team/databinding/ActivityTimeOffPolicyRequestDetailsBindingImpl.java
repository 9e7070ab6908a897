/*
 * Binds the time-off request details screen to a TimeOffPolicyRequestDetailsViewModel. It caches
 * the 23 views found in the layout, records which inputs changed as bits in mDirtyFlags, and on
 * each executeBindings pass recomputes only the values whose bits are set. Bits are set in three
 * ways: setViewModel sets 0x40, invalidateAll resets the set to 0x80, and the onChange handlers
 * set one bit per observed LiveData slot or for the included attachment binding. executeBindings
 * takes and clears the bits under a lock, reads the request and LiveData values, and writes texts
 * and visibility through binding adapters. It then runs the included attachment binding's own pass
 * last.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.absence.model.Absence;
import com.sylelor.team.absence.model.AbsencesStatus;
import com.sylelor.team.absence.model.Request;
import com.sylelor.team.absence.model.User;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.requests.timeoffpolicy.details.TimeOffPolicyRequestDetailsViewModel;
import com.sylelor.team.utils.DatesUtil;
import com.sylelor.team.views.ui.ExpandableTextView;

public class ActivityTimeOffPolicyRequestDetailsBindingImpl extends ActivityTimeOffPolicyRequestDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array slots 0 to 22 hold every bound view; the view_attachment layout included inside
        // the view at slot 4 is inflated into slot 15, which the constructor casts to
        // ViewAttachmentBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(4,
            new String[] {"view_attachment"},
            new int[] {15},
            new int[] {R.layout.view_attachment});
        // Views that carry an id but no expression are listed here so mapBindings puts them at
        // fixed slots (statusTitle at 14 up to descriptionTitle at 22), matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusTitle, 14);
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.swipeRefresh, 17);
        sViewsWithIds.put(R.id.noteTitle, 18);
        sViewsWithIds.put(R.id.durationNumber, 19);
        sViewsWithIds.put(R.id.flexBox, 20);
        sViewsWithIds.put(R.id.durationTitle, 21);
        sViewsWithIds.put(R.id.descriptionTitle, 22);
    }
    // Bits 0x1-0x20 follow the observed LiveData and the included attachment binding,
    // 0x40 the view model and 0x80 the first full bind.
    private long mDirtyFlags = -1L;
    /**
     * Bound views that the base class does not expose are kept privately under their slot number,
     * for example mboundView1 is the ProgressBar found at slot 1.
     */
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityTimeOffPolicyRequestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array; all casting happens
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTimeOffPolicyRequestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of observable local fields, matching slots 0 to 5
        // dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[16]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[0]
            , (ExpandableTextView) bindings[9]
            , (TextView) bindings[21]
            , (ExpandableTextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[22]
            , (ViewAttachmentBinding) bindings[15]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (View) bindings[14]
            , (MaterialButton) bindings[12]
            );
        // The binding tags were only needed by mapBindings to locate these views, so each is
        // cleared once the view is stored.
        this.detailsLayout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.notesText.setTag(null);
        this.commentText.setTag(null);
        this.attachmentLayout.setTag(null);
        // Registers the included attachment binding as a child; the overrides below also forward
        // invalidation, the lifecycle owner and pending checks to it.
        setContainedBinding(this.attachmentBinding);
        this.statusText.setTag(null);
        this.durationText.setTag(null);
        this.dayText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Starts with the full-bind bit set, so the first executeBindings pass fills every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included attachment binding counts too, even when this binding's own
        // bits are clear.
        if (attachmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings, so
            // this one bit makes every branch run, including the one-time attachment limit, title
            // and subtitle.
            mDirtyFlags = 0x80L;
        }
        attachmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        attachmentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; slot 3 is the attachment
        // binding and slots 0, 1, 2, 4 and 5 are LiveData. Returning true reports that a rebind is
        // needed, false that the change was ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((LiveData) object, fieldId);
            case 1 :
                return onChangeLiveData1((LiveData) object, fieldId);
            case 2 :
                return onChangeLiveData2((LiveData) object, fieldId);
            case 3 :
                return onChangeAttachment((ViewAttachmentBinding) object, fieldId);
            case 4 :
                return onChangeLiveData4((LiveData) object, fieldId);
            case 5 :
                return onChangeLiveData5((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(LiveData liveData, int fieldId) {
        // Only a change reported as BR._all sets a bit; bit 0x1 makes the next pass re-read the
        // editable flag that controls the action button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(LiveData liveData, int fieldId) {
        // Bit 0x2 makes the next pass re-read whether attachments can be added.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(LiveData liveData, int fieldId) {
        // Bit 0x4 re-reads the loading LiveData held in slot 2, which drives only mboundView13.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachment(ViewAttachmentBinding attachmentBinding, int fieldId) {
        // Bit 0x8 is left out of the 0xf7 mask in executeBindings, so a change inside the
        // attachment binding recomputes nothing here and is handled only by executeBindingsOn at
        // the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData4(LiveData liveData, int fieldId) {
        // Bit 0x10 re-reads the attachment count passed to the attachment binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData5(LiveData liveData, int fieldId) {
        // Bit 0x20 re-reads the loading LiveData held in slot 5, which toggles the ProgressBar and
        // the content layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TimeOffPolicyRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeOffPolicyRequestDetailsViewModel viewModel) {
        // The field is stored before the bit is set, so a pass started by requestRebind sees the
        // new view model together with bit 0x40.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared inside the lock; a change that arrives while views
            // are being updated sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        TimeOffPolicyRequestDetailsViewModel viewModel = mViewModel;
        Integer daysNumber;
        String rejectionReason;
        String reason;
        String formattedEndDate;
        boolean awaitingApproval;
        boolean noRejectionReason;
        boolean noReason;
        String formattedStartDate;
        String absenceTitle;
        boolean multipleDays;
        boolean loading;
        boolean notLoading;
        int attachmentsCount;
        boolean canShowActionButton;
        boolean rejected;
        boolean dataLoading;
        Boolean canAddAttachment;
        String submittedByValue;
        // 0xf7 is every input bit except 0x8; with none of them set, every value falls to null,
        // false or 0 and only the child pass runs.
        if ((dirtyFlags & 0xf7L) != 0L) {
            // Request-derived values are recomputed only for a new view model (0x40) or a full
            // bind (0x80); the request is read through a plain getter, so no observer reports
            // changes to it.
            long requestFlags = dirtyFlags & 0xc0L;
            if (requestFlags != 0L) {
                Request request;
                EmployeeSideNameDisplayMode displayMode;
                // With no view model, the request and display mode are null, and every
                // request-derived string below becomes null.
                if (viewModel != null) {
                    request = viewModel.getRequest();
                    displayMode = viewModel.getEmployeeNameDisplayMode();
                } else {
                    request = null;
                    displayMode = null;
                }
                String startDate;
                String submittedOn;
                String endDate;
                User user;
                Absence absence;
                AbsencesStatus status;
                if (request != null) {
                    daysNumber = request.getDaysNumber();
                    submittedOn = request.getSubmittedOn();
                    endDate = request.getEndDate();
                    user = request.getUser();
                    absence = request.getAbsence();
                    status = request.getStatus();
                    rejectionReason = request.getRejectionReason();
                    reason = request.getReason();
                    startDate = request.getStartDate();
                } else {
                    status = null;
                    startDate = null;
                    daysNumber = null;
                    submittedOn = null;
                    endDate = null;
                    user = null;
                    absence = null;
                    rejectionReason = null;
                    reason = null;
                }
                // safeUnbox turns a null day count into 0, so a missing request is treated as a
                // single day.
                int days = ViewDataBinding.safeUnbox(daysNumber);
                formattedEndDate = DatesUtil.formatIsoDate(endDate);
                rejected = status == AbsencesStatus.REJECTED;
                awaitingApproval = status == AbsencesStatus.AWAITING_APPROVAL;
                // A null reason or rejection reason is later replaced by a placeholder string
                // rather than bound as empty text.
                noRejectionReason = rejectionReason == null;
                noReason = reason == null;
                formattedStartDate = DatesUtil.formatIsoDate(startDate);
                if (requestFlags != 0L) {
                    dirtyFlags |= noRejectionReason ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    dirtyFlags |= noReason ? 0x200L : 0x100L;
                }
                String submittedDate = viewModel != null ? viewModel.formatSubmittedOn(submittedOn) : null;
                String fullName = user != null ? user.getFullName(displayMode) : null;
                absenceTitle = absence != null ? absence.getTitle() : null;
                multipleDays = days > 1;
                // fullName and submittedDate may be null when the request, its user or the view
                // model is missing; String.format still runs with them as the two arguments.
                submittedByValue = String.format(dayText.getResources().getString(2132019970), fullName, submittedDate);
                // Example: a day count of 3 gives multipleDays true and bit 0x2000, which selects
                // the plural duration text; a count of 1, 0 or null gives 0x1000 and the singular
                // text.
                if ((dirtyFlags & 0xc0L) != 0L) {
                    if (multipleDays) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                submittedByValue = null;
                formattedStartDate = null;
                daysNumber = null;
                absenceTitle = null;
                formattedEndDate = null;
                rejectionReason = null;
                reason = null;
                rejected = false;
                awaitingApproval = false;
                noRejectionReason = false;
                multipleDays = false;
                noReason = false;
            }
            // 0xc1 is the view model, full-bind and slot-0 bits. updateLiveDataRegistration moves
            // the slot-0 observer to the LiveData returned now, so an old view model's LiveData no
            // longer triggers passes; a null value unboxes to false and hides the button.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getEditable() : null;
                updateLiveDataRegistration(0, data);
                canShowActionButton = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                canShowActionButton = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getCanAddAttachments() : null;
                updateLiveDataRegistration(1, data);
                // Unlike the other flags, canAddAttachment stays a Boolean and may be null; it is
                // passed on to setEnabled as is.
                canAddAttachment = data != null ? (Boolean) data.getValue() : null;
            } else {
                canAddAttachment = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, data);
                // The same getLoading LiveData is also registered in slot 5 below; this slot-2
                // copy feeds only mboundView13.
                dataLoading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                dataLoading = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAttachmentCount() : null;
                updateLiveDataRegistration(4, data);
                // A null count unboxes to 0.
                attachmentsCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                attachmentsCount = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(5, data);
                loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                // notLoading is the inverse of loading, so exactly one of the ProgressBar and the
                // RelativeLayout is shown.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            submittedByValue = null;
            formattedStartDate = null;
            canAddAttachment = null;
            daysNumber = null;
            absenceTitle = null;
            formattedEndDate = null;
            rejectionReason = null;
            reason = null;
            loading = false;
            rejected = false;
            awaitingApproval = false;
            noRejectionReason = false;
            multipleDays = false;
            dataLoading = false;
            notLoading = false;
            noReason = false;
            attachmentsCount = 0;
            canShowActionButton = false;
        }
        String pluralDaysValue;
        // Bit 0x2000 is set only when days > 1, so daysNumber is non-null here and is formatted
        // into the plural string from resources.
        if ((dirtyFlags & 0x2000L) != 0L) {
            pluralDaysValue = String.format(mboundView6.getResources().getString(2132017700), daysNumber);
        } else {
            pluralDaysValue = null;
        }
        String singleDayValue;
        // In the singular branch daysNumber may be null when there is no request; it is passed to
        // the format as is.
        if ((dirtyFlags & 0x1000L) != 0L) {
            singleDayValue = String.format(mboundView6.getResources().getString(2132017694), daysNumber);
        } else {
            singleDayValue = null;
        }
        long requestChanged = dirtyFlags & 0xc0L;
        String rejectionReasonValue;
        String reasonValue;
        if (requestChanged != 0L) {
            // Both texts fall back to the same placeholder resource when their value is null, so
            // the note and comment views never get null from a loaded request.
            reasonValue = noReason ? notesText.getResources().getString(2132019283) : reason;
            rejectionReasonValue = noRejectionReason ? commentText.getResources().getString(2132019283) : rejectionReason;
        } else {
            rejectionReasonValue = null;
            reasonValue = null;
        }
        // Picks the text built for the branch that multipleDays chose; only that one of the two
        // was formatted, and the other stays null.
        String durationValue = requestChanged != 0L ? String.format(multipleDays ? pluralDaysValue : singleDayValue) : null;
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingAdapters.bindVisible(mboundView1, loading);
            BindingAdapters.bindVisible(mboundView2, notLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.bindVisible(mboundView13, dataLoading);
        }
        // All request-driven views update together, only for a new view model or a full bind;
        // statusText receives the formatted end date and durationText the formatted start date.
        if (requestChanged != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, absenceTitle);
            TextViewBindingAdapter.setText(this.mboundView6, durationValue);
            TextViewBindingAdapter.setText(this.notesText, reasonValue);
            TextViewBindingAdapter.setText(this.commentText, rejectionReasonValue);
            // attachmentLayout is visible only for a REJECTED request, and the attachment binding
            // is marked selected only while the status is AWAITING_APPROVAL.
            BindingAdapters.bindVisible(this.attachmentLayout, rejected);
            this.attachmentBinding.setSelected(awaitingApproval);
            TextViewBindingAdapter.setText(this.statusText, formattedEndDate);
            TextViewBindingAdapter.setText(this.durationText, formattedStartDate);
            TextViewBindingAdapter.setText(this.dayText, submittedByValue);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            this.attachmentBinding.setEnabled(canAddAttachment);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            this.attachmentBinding.setCount(attachmentsCount);
        }
        // Constant inputs are pushed only on a full invalidation: a limit of 5 attachments and the
        // title and subtitle strings from resources.
        if ((0x80L & dirtyFlags) != 0L) {
            this.attachmentBinding.setMaxAttachments(5);
            this.attachmentBinding.setTitle(getRoot().getResources().getString(2132019045));
            this.attachmentBinding.setSubtitle(getRoot().getResources().getString(2132020075));
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.bindVisible(this.actionButton, canShowActionButton);
        }
        // Runs the child's pending pass after its setters were called above, so it binds the
        // values this pass just gave it.
        ViewDataBinding.executeBindingsOn(attachmentBinding);
    }
}
