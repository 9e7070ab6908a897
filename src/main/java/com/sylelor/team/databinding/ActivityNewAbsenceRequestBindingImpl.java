/*
 * Binds a NewAbsenceRequestActivityViewModel to the views of the new absence request screen and to
 * an included attachment layout. Each observed source has its own bit in dirtyFlags: bits 0 to 17
 * are LiveData or contained-binding field ids, bit 18 means a new view model, and bit 19 means a
 * full invalidation. Observer callbacks go through onFieldChange to a mark method that sets one
 * bit. setViewModel and invalidateAll set the two high bits. executeBindings takes and clears the
 * bits under a lock, re-reads only the LiveData whose masks match, and derives texts, hint
 * resources and visibilities. It then writes only the views tied to those masks, and finally runs
 * the included attachment binding.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;
import com.sylelor.team.absence.model.AbsenceTypes;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan;
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivityViewModel;
import com.sylelor.team.timeoff.model.AbsenceType;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

/**
 * Concrete binding for the activity layout. The superclass receives most view references and holds
 * mViewModel. This class keeps the few views that only it writes to, plus the dirty-bit
 * bookkeeping shared by the observer callbacks and the binding pass.
 */
public class ActivityNewAbsenceRequestBindingImpl extends ActivityNewAbsenceRequestBinding {
    /**
     * Tells mapBindings that layout slot 1 contains an included view_attachment layout whose
     * binding is stored in slot 20 of the mapped array.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to array slots 21 to 37, so those views are found by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray viewIdSparseArray;

    static {
        // 38 matches the array size passed to mapBindings in the public constructor, so valid slot
        // indices are 0 to 37.
        includedLayouts = new IncludedLayouts(38);
        includedLayouts.setIncludes(1, new String[]{"view_attachment"}, new int[]{20}, new int[]{R.layout.view_attachment});
        viewIdSparseArray = new SparseIntArray();
        viewIdSparseArray.put(R.id.commentContainer, 21);
        viewIdSparseArray.put(R.id.comment, 22);
        viewIdSparseArray.put(R.id.commentShadowContainer, 23);
        viewIdSparseArray.put(R.id.basicDetailsHeader, 24);
        viewIdSparseArray.put(R.id.basicDetailsDivider, 25);
        viewIdSparseArray.put(R.id.scrollView, 26);
        viewIdSparseArray.put(R.id.saveButton, 27);
        viewIdSparseArray.put(R.id.remainingTextView, 28);
        viewIdSparseArray.put(R.id.startDateContainer, 29);
        viewIdSparseArray.put(R.id.endDateContainer, 30);
        viewIdSparseArray.put(R.id.incidentDateContainer, 31);
        viewIdSparseArray.put(R.id.incidentDateHintTextView, 32);
        viewIdSparseArray.put(R.id.incidentDateTextView, 33);
        viewIdSparseArray.put(R.id.secondIncidentDateContainer, 34);
        viewIdSparseArray.put(R.id.secondIncidentDateTextView, 35);
        viewIdSparseArray.put(R.id.thirdIncidentDateContainer, 36);
        viewIdSparseArray.put(R.id.thirdIncidentDateTextView, 37);
    }

    /**
     * Views bound only in this class, each taken from a fixed slot of the mapped array in the
     * private constructor.
     */
    private final LinearLayout containerLayout;
    /**
     * Pending-work bits. Bits 0 to 17 are field ids, bit 18 (262144) is a new view model and bit
     * 19 (524288) is a full invalidation. Outside the constructor it is read and written only
     * inside synchronized (this).
     */
    private long dirtyFlags;
    /**
     * Shown and hidden together with balanceText, using the same visibility value.
     */
    private final View dividerView2;
    /**
     * Receives the second-date hint resource in executeBindings.
     */
    private final TextView firstLabel;
    /**
     * Its visibility follows the attachment-visible LiveData, with GONE when that value is false
     * or null.
     */
    private final LinearLayout secondContainerLayout;
    /**
     * Receives the third-date hint resource in executeBindings.
     */
    private final TextView secondLabel;
    private final RelativeLayout rootLayout;

    public ActivityNewAbsenceRequestBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The slot index of each view is fixed by the layout, so the casts in the private
        // constructor depend on the order that mapBindings fills the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, includedLayouts, viewIdSparseArray));
    }

    private ActivityNewAbsenceRequestBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 18 is the count of observable field ids, which matches cases 0 to 17 in onFieldChange.
        // Slot 20 holds the included attachment binding, and slots 21 to 37 come from
        // viewIdSparseArray.
        super(bindingComponent, view, 18, (TextView) objArr[7], (EditText) objArr[17], (TextView) objArr[18], (TextView) objArr[5], (TextInputEditText) objArr[22], (TextInputLayout) objArr[21], (TextView) objArr[2], (View) objArr[25], (TextView) objArr[10], (TextView) objArr[9], (ConstraintLayout) objArr[8], (TextView) objArr[24], (ConstraintLayout) objArr[6], (ViewAttachmentBinding) objArr[20], (TextView) objArr[13], (ConstraintLayout) objArr[11], (View) objArr[26], (TextView) objArr[23], (ConstraintLayout) objArr[4], (TextView) objArr[16], (ConstraintLayout) objArr[14], (View) objArr[27], (TextView) objArr[28], (ConstraintLayout) objArr[29], (ConstraintLayout) objArr[30], (ConstraintLayout) objArr[31], (TextView) objArr[32], (TextView) objArr[33], (ConstraintLayout) objArr[34], (TextView) objArr[35], (ConstraintLayout) objArr[36], (TextView) objArr[37]);
        // Sets every bit for now; invalidateAll at the end of the constructor replaces this with
        // bit 19 alone.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read to locate each bound view.
        this.endDateText.setTag(null);
        this.reasonEditText.setTag(null);
        this.remainingTextView.setTag(null);
        this.startDateText.setTag(null);
        this.balanceText.setTag(null);
        this.incidentDateTextView.setTag(null);
        this.incidentDateHintTextView.setTag(null);
        this.incidentDateContainer.setTag(null);
        this.endDateContainer.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) objArr[1];
        this.containerLayout.setTag(null);
        this.firstLabel = (TextView) objArr[12];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) objArr[15];
        this.secondLabel.setTag(null);
        this.secondContainerLayout = (LinearLayout) objArr[19];
        this.secondContainerLayout.setTag(null);
        this.dividerView2 = (View) objArr[3];
        this.dividerView2.setTag(null);
        // Registers the included attachment binding as a child of this binding.
        setContainedBinding(this.attachmentLayout);
        this.secondIncidentDateTextView.setTag(null);
        this.secondIncidentDateContainer.setTag(null);
        this.startDateContainer.setTag(null);
        this.thirdIncidentDateTextView.setTag(null);
        this.thirdIncidentDateContainer.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        // Schedules the first pass. Bit 19 is in every section mask, so all values are computed,
        // including the one-time attachment setup.
        invalidateAll();
    }

    /**
     * Field id 3, which executeBindings registers to getStartDateLiveData. Only change id 0 is
     * accepted: it sets bit 3 (value 8) and returns true, so a rebind is scheduled. Any other
     * change id returns false and leaves the flags alone.
     */
    private boolean markLiveData3Dirty(LiveData startDateLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field id 8, registered to getThirdIncidentDateLiveData; sets bit 8 (value 256).
     */
    private boolean markLiveData8Dirty(LiveData thirdIncidentDateLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Field id 5, the included attachment binding; sets bit 5 (value 32). hasPendingBindings sees
     * this bit, but executeBindings' outer mask 0xfffdf excludes it.
     */
    private boolean markAttachmentDirty(ViewAttachmentBinding viewAttachmentBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Field id 9, registered to getAttachmentCountLiveData; sets bit 9 (value 512).
     */
    private boolean markLiveData9Dirty(LiveData attachmentsCountLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Field id 2, registered to getPickedDaysLiveData; sets bit 2 (value 4).
     */
    private boolean markLiveData2Dirty(LiveData pickedDaysLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field id 4, registered to getReasonLiveData; sets bit 4 (value 16).
     */
    private boolean markLiveData4Dirty(LiveData reasonLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field id 1, registered to getAvailableDaysMutable; sets bit 1 (value 2).
     */
    private boolean markLiveData1Dirty(MutableLiveData availableDaysMutable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field id 12, registered to getAttachmentsBelowLimitLiveData; sets bit 12 (value 4096).
     */
    private boolean markLiveData12Dirty(LiveData attachmentEnabledLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Field id 15, registered to getEndDateLiveData; sets bit 15 (value 32768).
     */
    private boolean markLiveData15Dirty(LiveData endDateLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Field id 13, registered to getHasSecondIncidentDateLiveData; sets bit 13 (value 8192).
     */
    private boolean markLiveData13Dirty(LiveData secondIncidentDateVisibleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Field id 0, registered to getHasThirdIncidentDateLiveData; sets bit 0 (value 1).
     */
    private boolean markLiveData0Dirty(LiveData thirdIncidentDateVisibleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field id 11, registered to getIncidentDateLiveData; sets bit 11 (value 2048).
     */
    private boolean markLiveData11Dirty(LiveData incidentDateLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Field id 16, registered to getHolidayLiveData; sets bit 16 (value 65536).
     */
    private boolean markLiveData16Dirty(MutableLiveData availableDaysVisibleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Field id 14, registered to getAttachmentVisibleLiveData; sets bit 14 (value 16384).
     */
    private boolean markLiveData14Dirty(MutableLiveData attachmentVisibleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Field id 6, registered to getSubmitEnabledLiveData; sets bit 6 (value 64).
     */
    private boolean markLiveData6Dirty(MutableLiveData submitEnabledLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Field id 17, registered to getIncidentDatesEnabledLiveData; sets bit 17 (value 131072).
     */
    private boolean markLiveData17Dirty(LiveData incidentDateVisibleLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Field id 10, registered to getSecondIncidentDateLiveData; sets bit 10 (value 1024).
     */
    private boolean markLiveData10Dirty(LiveData secondIncidentDateLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Field id 7, registered to getAbsenceTypeLiveData; sets bit 7 (value 128).
     */
    private boolean markLiveData7Dirty(LiveData absenceTypeLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every section mask includes bit 19, so the next pass
            // recomputes and rewrites everything whatever other bits were pending.
            this.dirtyFlags = 524288;
        }
        // The included binding is invalidated as well, so its own views are rewritten in the same
        // pass.
        this.attachmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return markLiveData0Dirty((LiveData) obj, i2);
            case 1:
                return markLiveData1Dirty((MutableLiveData) obj, i2);
            case 2:
                return markLiveData2Dirty((LiveData) obj, i2);
            case 3:
                return markLiveData3Dirty((LiveData) obj, i2);
            case 4:
                return markLiveData4Dirty((LiveData) obj, i2);
            case 5:
                return markAttachmentDirty((ViewAttachmentBinding) obj, i2);
            case 6:
                return markLiveData6Dirty((MutableLiveData) obj, i2);
            case 7:
                return markLiveData7Dirty((LiveData) obj, i2);
            case 8:
                return markLiveData8Dirty((LiveData) obj, i2);
            case 9:
                return markLiveData9Dirty((LiveData) obj, i2);
            case 10:
                return markLiveData10Dirty((LiveData) obj, i2);
            case 11:
                return markLiveData11Dirty((LiveData) obj, i2);
            case 12:
                return markLiveData12Dirty((LiveData) obj, i2);
            case 13:
                return markLiveData13Dirty((LiveData) obj, i2);
            case 14:
                return markLiveData14Dirty((MutableLiveData) obj, i2);
            case 15:
                return markLiveData15Dirty((LiveData) obj, i2);
            case 16:
                return markLiveData16Dirty((MutableLiveData) obj, i2);
            case 17:
                return markLiveData17Dirty((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        this.attachmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the lock, then asks the attachment binding
        // after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.attachmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewAbsenceRequestActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewAbsenceRequestActivityViewModel newAbsenceRequestActivityViewModel) {
        // Stores the model without comparing it to the previous one. Bit 18 then makes every
        // LiveData section re-read from the new model, or unregister when the model is null.
        this.mViewModel = newAbsenceRequestActivityViewModel;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Copying and clearing under the lock means any change that arrives during the pass sets
        // fresh bits and leads to another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every section works on the same model instance. When it is null, every
        // LiveData is null, its observer slot is cleared, and the section keeps its default value.
        NewAbsenceRequestActivityViewModel model = this.mViewModel;
        String incidentDateText = null;
        boolean hasAbsenceType;
        boolean noSecondIncidentDate;
        String secondIncidentDate;
        String incidentDate;
        boolean noIncidentDate;
        boolean noThirdIncidentDate;
        AbsenceType absenceType;
        boolean fieldsEnabled;
        boolean noEndDate;
        int availableDaysVisibility;
        String startDate;
        boolean noStartDate;
        String remainingText;
        String reason;
        String availableDaysText;
        boolean thirdIncidentDateVisible;
        boolean secondIncidentDateVisible;
        String thirdIncidentDate;
        String endDate;
        int attachmentsCount;
        Boolean attachmentEnabled;
        int attachmentVisibility;
        boolean incidentDateVisible;
        // 0xfffdf covers bits 0 to 19 except bit 5. A change to the attachment binding alone
        // therefore skips all reads here and takes the defaults in the else branch.
        if ((0xfffdfL & j) != 0) {
            // Each section mask is its field bit plus bits 18 and 19. For example, 0xc0001 =
            // 0x80000 + 0x40000 + 0x1, so this runs on invalidation, on a new model, or when field
            // 0 changes.
            if ((j & 0xc0001L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getHasThirdIncidentDateLiveData();
                } else {
                    liveData = null;
                }
                // Registering each pass moves the observer for field id 0 to the current model's
                // LiveData, so a replaced model is no longer observed.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value into false.
                thirdIncidentDateVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                thirdIncidentDateVisible = false;
            }
            long availableDaysDirty = j & 0xc0002L;
            if (availableDaysDirty != 0) {
                UserHolidayPlan userHolidayPlan;
                LiveData liveData;
                if (model != null) {
                    liveData = model.getAvailableDaysMutable();
                    // The holiday plan is read straight from the model rather than observed, so a
                    // change to it alone does not trigger this section.
                    userHolidayPlan = model.getUserHolidayPlan();
                } else {
                    liveData = null;
                    userHolidayPlan = null;
                }
                updateLiveDataRegistration(1, liveData);
                String availableDays = liveData != null ? (String) liveData.getValue() : null;
                boolean hourlyPlan;
                if (userHolidayPlan != null) {
                    hourlyPlan = userHolidayPlan.isHourlyPlan();
                } else {
                    hourlyPlan = false;
                }
                if (availableDaysDirty != 0) {
                    j |= hourlyPlan ? 34359738368L : 17179869184L;
                }
                // The balance text is the available-days string followed by one of two resource
                // strings. The suffix is chosen by whether the plan is hourly, and a null plan
                // counts as not hourly.
                availableDaysText = availableDays + this.balanceText.getResources().getString(hourlyPlan ? 2132018868 : 2132018867);
            } else {
                availableDaysText = null;
            }
            if ((j & 0xc0004L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getPickedDaysLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                Integer pickedDays = liveData != null ? (Integer) liveData.getValue() : null;
                Object[] objArr = new Object[1];
                // Computes 200 minus the picked value, with null counted as 0. For example, 15
                // picked gives 185, which becomes the single format argument of the resource
                // string.
                objArr[0] = Integer.valueOf(200 - ViewDataBinding.safeUnbox(pickedDays));
                remainingText = String.format(this.remainingTextView.getResources().getString(2132017207), objArr);
            } else {
                remainingText = null;
            }
            long startDateDirty = j & 0xc0008L;
            if (startDateDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getStartDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    startDate = (String) liveData.getValue();
                } else {
                    startDate = null;
                }
                // Only a null value counts as missing here; the fallback text is chosen after all
                // values are read.
                noStartDate = startDate == null;
                if (startDateDirty != 0) {
                    j |= noStartDate ? 2097152L : 1048576L;
                }
            } else {
                startDate = null;
                noStartDate = false;
            }
            if ((j & 0xc0010L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getReasonLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    reason = (String) liveData.getValue();
                } else {
                    reason = null;
                }
            } else {
                reason = null;
            }
            if ((j & 0xc0040L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getSubmitEnabledLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // This is the negation of the submit-enabled value, so false or null gives true.
                // The result enables the reason field and both date containers and makes
                // remainingTextView visible.
                fieldsEnabled = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                fieldsEnabled = false;
            }
            long absenceTypeChanged = j & 0xc0080L;
            if (absenceTypeChanged != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getAbsenceTypeLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    absenceType = (AbsenceType) liveData.getValue();
                } else {
                    absenceType = null;
                }
                // Bits 24 and above are never stored in dirtyFlags; they are set only in the local
                // copy j to tell later sections which branch a value took.
                hasAbsenceType = absenceType != null;
                if (absenceTypeChanged != 0) {
                    if (hasAbsenceType) {
                        // With a type, bits 25, 27 and 37 are set, and the hint section below uses
                        // them to read the third, first and second hints from it.
                        j |= 0x200a000000L;
                    } else {
                        // Without a type, bits 24, 26 and 36 are set instead, so the hint reads
                        // below are skipped.
                        j |= 0x1005000000L;
                    }
                }
            } else {
                absenceType = null;
                hasAbsenceType = false;
            }
            long thirdIncidentDateDirty = j & 0xc0100L;
            if (thirdIncidentDateDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getThirdIncidentDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    thirdIncidentDate = (String) liveData.getValue();
                } else {
                    thirdIncidentDate = null;
                }
                noThirdIncidentDate = thirdIncidentDate == null;
                if (thirdIncidentDateDirty != 0) {
                    j |= noThirdIncidentDate ? 8388608L : 4194304L;
                }
            } else {
                thirdIncidentDate = null;
                noThirdIncidentDate = false;
            }
            if ((j & 0xc0200L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getAttachmentCountLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                // A null count is passed to the attachment layout as 0.
                attachmentsCount = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                attachmentsCount = 0;
            }
            long secondIncidentDateDirty = j & 0xc0400L;
            if (secondIncidentDateDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getSecondIncidentDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    secondIncidentDate = (String) liveData.getValue();
                } else {
                    secondIncidentDate = null;
                }
                noSecondIncidentDate = secondIncidentDate == null;
                if (secondIncidentDateDirty != 0) {
                    j |= noSecondIncidentDate ? 549755813888L : 274877906944L;
                }
            } else {
                secondIncidentDate = null;
                noSecondIncidentDate = false;
            }
            long incidentDateDirty = j & 0xc0800L;
            if (incidentDateDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getIncidentDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    incidentDate = (String) liveData.getValue();
                } else {
                    incidentDate = null;
                }
                noIncidentDate = incidentDate == null;
                if (incidentDateDirty != 0) {
                    j |= noIncidentDate ? 2199023255552L : 1099511627776L;
                }
            } else {
                incidentDate = null;
                noIncidentDate = false;
            }
            if ((j & 0xc1000L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getAttachmentsBelowLimitLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    // Kept as a boxed Boolean that may be null, and passed unchanged to the
                    // attachment binding's setEnabled.
                    attachmentEnabled = (Boolean) liveData.getValue();
                } else {
                    attachmentEnabled = null;
                }
            } else {
                attachmentEnabled = null;
            }
            if ((j & 0xc2000L) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getHasSecondIncidentDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                secondIncidentDateVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                secondIncidentDateVisible = false;
            }
            long attachmentVisibleDirty = j & 0xc4000L;
            if (attachmentVisibleDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getAttachmentVisibleLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                boolean attachmentVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (attachmentVisibleDirty != 0) {
                    j |= attachmentVisible ? 536870912L : 268435456L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE; a false or null value hides
                // secondContainerLayout.
                if (!attachmentVisible) {
                    attachmentVisibility = 8;
                } else {
                    attachmentVisibility = 0;
                }
            } else {
                attachmentVisibility = 0;
            }
            long endDateDirty = j & 0xc8000L;
            if (endDateDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getEndDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    endDate = (String) liveData.getValue();
                } else {
                    endDate = null;
                }
                noEndDate = endDate == null;
                if (endDateDirty != 0) {
                    j |= noEndDate ? 8589934592L : 4294967296L;
                }
            } else {
                endDate = null;
                noEndDate = false;
            }
            // Mask 0xd0000 is bit 16 plus bits 18 and 19.
            long availableDaysVisibleDirty = j & 0xd0000L;
            if (availableDaysVisibleDirty != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getHolidayLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                // This value decides whether balanceText and dividerView2 are shown; false or null
                // gives GONE for both.
                boolean availableDaysVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (availableDaysVisibleDirty != 0) {
                    j |= availableDaysVisible ? 8796093022208L : 4398046511104L;
                }
                if (!availableDaysVisible) {
                    availableDaysVisibility = 8;
                } else {
                    availableDaysVisibility = 0;
                }
            } else {
                availableDaysVisibility = 0;
            }
            // Mask 0xe0000 is bit 17 plus bits 18 and 19; the value later drives the visibility of
            // the first incident date container.
            if ((0xe0000L & j) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.getIncidentDatesEnabledLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                incidentDateVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                incidentDateVisible = false;
            }
        } else {
            // Only the attachment bit was dirty, so every value takes a default, and no write
            // section below runs because none of their masks match bit 5 alone.
            absenceType = null;
            attachmentEnabled = null;
            availableDaysText = null;
            remainingText = null;
            reason = null;
            thirdIncidentDate = null;
            startDate = null;
            secondIncidentDate = null;
            incidentDate = null;
            endDate = null;
            incidentDateVisible = false;
            attachmentVisibility = 0;
            secondIncidentDateVisible = false;
            thirdIncidentDateVisible = false;
            attachmentsCount = 0;
            availableDaysVisibility = 0;
            noStartDate = false;
            fieldsEnabled = false;
            noEndDate = false;
            noThirdIncidentDate = false;
            hasAbsenceType = false;
            noSecondIncidentDate = false;
            noIncidentDate = false;
        }
        AbsenceTypes absenceTypes;
        Integer secondDateHint;
        boolean hasSecondDateHint;
        Integer thirdDateHint;
        int dateHint;
        // Entered only when this pass found a non-null absence type, since only that branch sets
        // these bits. getType may still return null, which leaves dateHint 0 and both other hints
        // null.
        if ((j & 0x200a000000L) != 0) {
            if (absenceType != null) {
                absenceTypes = absenceType.getType();
            } else {
                absenceTypes = null;
            }
            dateHint = (j & 0x8000000L) != 0 && absenceTypes != null ? absenceTypes.getDateHint() : 0;
            if ((j & 0x2000000000L) != 0) {
                if (absenceTypes != null) {
                    secondDateHint = absenceTypes.getSecondDateHint();
                } else {
                    secondDateHint = null;
                }
                // Records whether the type has a second hint so the hint selection below can fall
                // back when it does not.
                hasSecondDateHint = secondDateHint != null;
            } else {
                secondDateHint = null;
                hasSecondDateHint = false;
            }
            thirdDateHint = (j & 0x2000000L) != 0 && absenceTypes != null ? absenceTypes.getThirdDateHint() : null;
        } else {
            absenceTypes = null;
            secondDateHint = null;
            thirdDateHint = null;
            hasSecondDateHint = false;
            dateHint = 0;
        }
        // Dates that are not picked yet show the placeholder text instead
        String startDateText = (j & 0xc0008L) != 0 ? noStartDate ? this.startDateText.getResources().getString(2132018769) : startDate : null;
        // When this section did not run, the value is forced to null; its write below uses the
        // same mask and is skipped too.
        if ((j & 0xc0100L) != 0) {
            if (noThirdIncidentDate) {
                thirdIncidentDate = this.thirdIncidentDateTextView.getResources().getString(2132018769);
            }
        } else {
            thirdIncidentDate = null;
        }
        if ((j & 0xc8000L) != 0) {
            if (noEndDate) {
                endDate = this.endDateText.getResources().getString(2132018769);
            }
        } else {
            endDate = null;
        }
        String secondIncidentDateText;
        if ((j & 0xc0400L) != 0) {
            secondIncidentDateText = noSecondIncidentDate ? this.secondIncidentDateTextView.getResources().getString(2132018769) : secondIncidentDate;
        } else {
            secondIncidentDateText = null;
        }
        // Outside this mask, incidentDateText keeps the null it was given where it was declared.
        if ((j & 0xc0800L) != 0) {
            incidentDateText = noIncidentDate ? this.incidentDateTextView.getResources().getString(2132018769) : incidentDate;
        }
        long absenceTypeDirty = j & 0xc0080L;
        int thirdDateHintRes;
        if (absenceTypeDirty != 0) {
            // Without an absence type, all three hints use the resource id that also serves as the
            // date placeholder. With a type, the first and third hints come from it, and the
            // second comes from it only when present.
            Integer thirdHint = hasAbsenceType ? thirdDateHint.intValue() : 2132018769;
            if (!hasAbsenceType) {
                dateHint = 2132018769;
            }
            if (!hasAbsenceType) {
                hasSecondDateHint = false;
            }
            if (absenceTypeDirty != 0) {
                // Bit 31 marks that a second hint exists, which makes the next block read it from
                // the type again.
                j |= hasSecondDateHint ? 2147483648L : 1073741824L;
            }
            thirdDateHintRes = ViewDataBinding.safeUnbox(thirdHint);
        } else {
            // Reset when the absence type was not dirty; the hint write below is skipped in that
            // case because it uses the same mask.
            dateHint = 0;
            thirdDateHintRes = 0;
            hasSecondDateHint = false;
        }
        // Reads the second hint again from the same absence type, filling absenceTypes first if
        // the earlier block did not run.
        if ((j & 0x80000000L) != 0) {
            if (absenceType != null) {
                absenceTypes = absenceType.getType();
            }
            if (absenceTypes != null) {
                secondDateHint = absenceTypes.getSecondDateHint();
            }
        }
        long hintsDirty = j & 0xc0080L;
        int secondDateHintRes;
        if (hintsDirty != 0) {
            // For example, with no absence type hasSecondDateHint is false, so firstLabel gets the
            // placeholder resource id.
            secondDateHintRes = ViewDataBinding.safeUnbox(hasSecondDateHint ? secondDateHint.intValue() : 2132018769);
        } else {
            secondDateHintRes = 0;
        }
        // Each write is guarded by the mask of the section that computed its value, so a view is
        // touched only when its source changed, the model changed, or everything was invalidated.
        if ((j & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, endDate);
        }
        if ((j & 0xc0040L) != 0) {
            // One value drives four views: the reason field, both date containers and the
            // visibility of remainingTextView.
            this.reasonEditText.setEnabled(fieldsEnabled);
            BindingAdapters.bindVisible(this.remainingTextView, fieldsEnabled);
            this.endDateContainer.setEnabled(fieldsEnabled);
            this.startDateContainer.setEnabled(fieldsEnabled);
        }
        if ((j & 0xc0010L) != 0) {
            TextViewBindingAdapter.setText(this.reasonEditText, reason);
        }
        if ((j & 0xc0004L) != 0) {
            TextViewBindingAdapter.setText(this.remainingTextView, remainingText);
        }
        if ((j & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, startDateText);
        }
        if ((j & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, availableDaysText);
        }
        if ((0xd0000L & j) != 0) {
            // The balance text and its divider always share one visibility.
            this.balanceText.setVisibility(availableDaysVisibility);
            this.dividerView2.setVisibility(availableDaysVisibility);
        }
        if ((j & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.incidentDateTextView, incidentDateText);
        }
        if (hintsDirty != 0) {
            // setText with an int looks up a string resource, so each value written here is a
            // resource id, not text.
            this.incidentDateHintTextView.setText(dateHint);
            this.firstLabel.setText(secondDateHintRes);
            this.secondLabel.setText(thirdDateHintRes);
        }
        if ((0xe0000L & j) != 0) {
            // BindingAdapters.bindVisible receives the incident-dates-enabled value for the first
            // incident date container.
            BindingAdapters.bindVisible(this.incidentDateContainer, incidentDateVisible);
        }
        if ((0xc4000L & j) != 0) {
            this.secondContainerLayout.setVisibility(attachmentVisibility);
        }
        if ((0xc1000L & j) != 0) {
            // May pass null when the model or its LiveData is null.
            this.attachmentLayout.setEnabled(attachmentEnabled);
        }
        if ((0xc0200L & j) != 0) {
            this.attachmentLayout.setCount(attachmentsCount);
        }
        if ((0x80000L & j) != 0) {
            // Only bit 19 triggers this block, so the fixed attachment settings (status 5,
            // selected, title and subtitle) are applied on invalidateAll but not on setViewModel.
            this.attachmentLayout.setStatus(5);
            this.attachmentLayout.setSelected(Boolean.TRUE);
            this.attachmentLayout.setTitle(getRoot().getResources().getString(2132017204));
            this.attachmentLayout.setSubtitle(getRoot().getResources().getString(2132017203));
        }
        if ((j & 0xc0400L) != 0) {
            TextViewBindingAdapter.setText(this.secondIncidentDateTextView, secondIncidentDateText);
        }
        if ((0xc2000L & j) != 0) {
            // Second and third incident date containers each follow their own visibility LiveData,
            // independent of the incident-dates-enabled value used for the first.
            BindingAdapters.bindVisible(this.secondIncidentDateContainer, secondIncidentDateVisible);
        }
        if ((j & 0xc0100L) != 0) {
            TextViewBindingAdapter.setText(this.thirdIncidentDateTextView, thirdIncidentDate);
        }
        if ((j & 0xc0001L) != 0) {
            BindingAdapters.bindVisible(this.thirdIncidentDateContainer, thirdIncidentDateVisible);
        }
        // Runs the included binding's pending work last, after this pass has pushed count, enabled
        // state and setup values into it.
        ViewDataBinding.executeBindingsOn(this.attachmentLayout);
    }
}
