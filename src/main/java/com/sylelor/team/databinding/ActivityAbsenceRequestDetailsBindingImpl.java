/*
 * Binds the absence-request details screen to an AbsenceRequestDetailsActivityViewModel. The
 * constructor maps the inflated views and an included attachment layout into fields. Each rebind
 * then turns the view model's LiveData values and its request into texts, visibilities and inputs
 * for the attachment binding. Everything revolves around one long of dirty bits, guarded by
 * synchronizing on the binding. LiveData observers, setViewModel and invalidateAll set low bits,
 * and executeBindings takes and clears them, recomputing only the sections whose mask overlaps.
 * High bits are set inside executeBindings to record which branch of a condition was taken, so
 * later steps format only the text they need.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.absence.model.Absence;
import com.sylelor.team.absence.model.AbsenceTypes;
import com.sylelor.team.absence.model.AbsencesStatus;
import com.sylelor.team.absence.model.Request;
import com.sylelor.team.absence.model.User;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.requests.absence.details.AbsenceRequestDetailsActivityViewModel;
import com.sylelor.team.utils.DatesUtil;
import com.sylelor.team.views.ui.ExpandableTextView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityAbsenceRequestDetailsBindingImpl extends ActivityAbsenceRequestDetailsBinding {

    /**
     * Describes which binding slot holds an include; it is handed to mapBindings together with
     * viewIds.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that have no binding tag to their index in the bindings array.
     */
    private static final SparseIntArray viewIds;
    // views
    private final RelativeLayout rootLayout;
    /**
     * These views are not exposed by the superclass. contentLayout hosts the attachment include,
     * and executeBindings toggles or fills the others.
     */
    private final LinearLayout contentLayout;
    private final LinearLayout rejectedLayout;
    private final LinearLayout extraLayout;
    private final View approvedDivider;
    private final LinearLayout approvedLayout;
    private final TextView absenceTypeHint;
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x400 alone, a bit
     * that every data-reading mask in executeBindings contains, so the first pass computes
     * everything.
     */
    private long dirtyFlags = -1L;

    static {
        // 31 binding slots, index 0 being the root; the include at slot 21 sits inside
        // the view at slot 1.
        includedLayouts = new IncludedLayouts(31);
        // Only the view at index 1 (contentLayout) holds an include: the view_attachment layout,
        // whose binding mapBindings places at index 21.
        includedLayouts.setIncludes(1, new String[]{"view_attachment"}, new int[]{21}, new int[]{R.layout.view_attachment});
        // Views located by id rather than by binding tag get these indexes. For example,
        // R.id.scrollView lands at 22 and reaches the superclass as its NestedScrollView argument.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.contentLayout, 20);
        viewIds.put(R.id.scrollView, 22);
        viewIds.put(R.id.actionsContainer, 23);
        viewIds.put(R.id.cancelButtonView, 24);
        viewIds.put(R.id.reasonImage, 25);
        viewIds.put(R.id.noteImage, 26);
        viewIds.put(R.id.startImage, 27);
        viewIds.put(com.sylelor.team.R.id.employer_text, 28);
        viewIds.put(com.sylelor.team.R.id.title, 29);
        viewIds.put(com.sylelor.team.R.id.employee_text, 30);
    }

    /**
     * Walks the root once through mapBindings to fill a 31-entry array of views and include
     * bindings, then hands that array to the private constructor.
     */
    public ActivityAbsenceRequestDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIds));
    }

    private ActivityAbsenceRequestDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Nine local field slots match the ids 0 to 8 handled in onFieldChange. The casts rely on
        // the layout matching this index table: a view of another type at one of these indexes
        // fails here with a ClassCastException.
        super(bindingComponent, root, 9                                                  // numBindings
                , (TextView) bindings[10]                 // titleView
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[8]              // detailsContainer
                , (NestedScrollView) bindings[22]
                , (TextView) bindings[4]                  // durationView
                , (ExpandableTextView) bindings[15]       // reasonText
                , (TextView) bindings[27]
                , (ExpandableTextView) bindings[17]       // noteText
                , (ViewAttachmentBinding) bindings[21]    // attachmentBinding
                , (TextView) bindings[12]                 // regardingView
                , (LinearLayout) bindings[11]             // regardingLayout
                , (TextView) bindings[3]                  // startDateView
                , (TextView) bindings[2]                  // createdView
                , (TextView) bindings[14]                 // updatedView
                , (LinearLayout) bindings[13]             // cancelContainer
                , (View) bindings[20]
                , (TextView) bindings[5]                  // cancelledView
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (MaterialButton) bindings[18]           // actionButton
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
        );
        // Tags on the bound views are cleared once mapping is done, since the views are now held
        // in fields.
        this.titleView.setTag(null);
        this.detailsContainer.setTag(null);
        this.durationView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rejectedLayout = (LinearLayout) bindings[16];
        this.rejectedLayout.setTag(null);
        this.extraLayout = (LinearLayout) bindings[19];
        this.extraLayout.setTag(null);
        this.approvedDivider = (View) bindings[6];
        this.approvedDivider.setTag(null);
        this.approvedLayout = (LinearLayout) bindings[7];
        this.approvedLayout.setTag(null);
        this.absenceTypeHint = (TextView) bindings[9];
        this.absenceTypeHint.setTag(null);
        this.reasonText.setTag(null);
        this.noteText.setTag(null);
        // Attaches the included attachment binding to this one as its containing binding.
        setContainedBinding(this.attachmentBinding);  // include
        this.approverView.setTag(null);
        this.approverContainer.setTag(null);
        this.dateView.setTag(null);
        this.createdView.setTag(null);
        this.updatedView.setTag(null);
        this.actionsContainer.setTag(null);
        this.cancelledView.setTag(null);
        this.actionButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dispatches observer callbacks by local slot. Slots 0, 1 and 3 to 8 hold the objects
     * registered with updateLiveDataRegistration under the same number in executeBindings, and
     * each handler sets bit 1 shifted by its slot. Slots 0 and 7 both register what
     * getLoadingLiveData returns. Returning true makes the base class schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHighlighted((LiveData) object, fieldId);
            case 1:
                return onChangeVisible((LiveData) object, fieldId);
            case 2:
                return onChangeAttachment((ViewAttachmentBinding) object, fieldId);
            case 3:
                return onChangeTotal((LiveData) object, fieldId);
            case 4:
                return onChangeCounter((MutableLiveData) object, fieldId);
            case 5:
                return onChangeEditable((LiveData) object, fieldId);
            case 6:
                return onChangeSettings((LiveData) object, fieldId);
            case 7:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 8:
                return onChangeUpdatable((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Reports pending work when any dirty bit is set or the included attachment binding has work
     * of its own. The flags are read under the same lock the setters and observers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.attachmentBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Replaces the flags rather than ORing them, because 0x400 alone selects every data section.
     * The include is invalidated too, so its fixed status, title and subtitle are reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.attachmentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to the include so its LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.attachmentBinding.setLifecycleOwner(owner);  // include
    }

    /**
     * Accepts only the viewModel variable. Any other id returns false, so the caller can tell it
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbsenceRequestDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x200, which every data section's mask contains. The next pass
     * therefore re-reads all values from the new model and moves each LiveData registration onto
     * its objects. With null, each section falls back to null, false or 0.
     */
    @Override
    public void setViewModel(final AbsenceRequestDetailsActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Bits are copied and zeroed under the lock first, so a change arriving mid-pass sets fresh
     * bits and causes another pass instead of being wiped. The pass has two stages. It reads
     * values for each dirty section and records branch outcomes as high bits, then writes only the
     * affected values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AbsenceRequestDetailsActivityViewModel viewModel = this.mViewModel;
        String _noDurationText = null;
        int _isMultipleDays;
        String _endDateText;
        boolean _awaitingApproval;
        boolean _adoptionFlag;
        String _incidentDateText;
        String _reason;
        int _attachmentCount;
        String _secondIncidentDateText;
        boolean _isApproved;
        String _thirdIncidentDate;
        boolean _editable;
        String _secondIncidentDate;
        Boolean _canAddAttachment;
        int _extraVisibility;
        boolean _neonatalFlag;
        Integer _durationDays;
        int _reasonMissing;
        int _rejectionReasonMissing;
        boolean _isRejected;
        int _dateHint;
        boolean _loadingFlag;
        String _thirdIncidentDateText;
        String _rejectionReason;
        String _submittedText;
        String _startDateText;
        Request _request;

        // handle data objects
        if ((dirtyFlags & 0x7fbL) != 0L) {
            // Entered when the view model, a full invalidation or any observed slot except the
            // attachment one is dirty (mask 0x7fb). Each sub-block tests its own low bit plus
            // 0x600; the first loading slot, for example, uses 0x601.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData loadingFlagData;
                if (viewModel != null) {
                    loadingFlagData = viewModel.getLoadingLiveData();
                } else {
                    loadingFlagData = null;
                }
                // Registering in slot 0 routes later changes of this LiveData back through
                // onFieldChange as local id 0. safeUnbox turns a missing value into false, so with
                // no model or no value yet, detailsContainer is shown.
                updateLiveDataRegistration(0, loadingFlagData);
                _loadingFlag = ViewDataBinding.safeUnbox(loadingFlagData != null ? (Boolean) loadingFlagData.getValue() : null);
            } else {
                _loadingFlag = false;
            }
            // The adoption outcome is stored as bit 0x100000 when true or 0x80000 when false. Only
            // the true bit is read later, where it lets the second incident date decide
            // approverContainer's visibility.
            long adoptionFlags = dirtyFlags & 0x602L;
            if (adoptionFlags != 0L) {
                LiveData adoptionFlagData;
                if (viewModel != null) {
                    adoptionFlagData = viewModel.getAdoptionFlag();
                } else {
                    adoptionFlagData = null;
                }
                updateLiveDataRegistration(1, adoptionFlagData);
                _adoptionFlag = ViewDataBinding.safeUnbox(adoptionFlagData != null ? (Boolean) adoptionFlagData.getValue() : null);
                if (adoptionFlags != 0L) {
                    if (_adoptionFlag) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                _adoptionFlag = false;
            }

            // The request and its fields come from plain getters, not LiveData, so nothing
            // observes them. Changes inside the Request appear only after setViewModel or
            // invalidateAll sets 0x200 or 0x400.
            long requestFlags = dirtyFlags & 0x600L;
            if (requestFlags != 0L) {
                EmployeeSideNameDisplayMode _displayMode;
                if (viewModel != null) {
                    _displayMode = viewModel.getEmployeeSideNameDisplayMode();
                    _request = viewModel.getRequest();
                    _awaitingApproval = viewModel.isAwaitingApproval();
                } else {
                    _displayMode = null;
                    _request = null;
                    _awaitingApproval = false;
                }
                String _endDate;
                Absence _absence;
                String _incidentDate;
                String _submittedOn;
                User _user;
                String _startDate;
                AbsencesStatus _status;
                // A null request makes every field null, which yields null formatted dates, both
                // status checks false and both reason-missing markers set to 1.
                if (_request != null) {
                    _thirdIncidentDate = _request.getThirdIncidentDate();
                    _endDate = _request.getEndDate();
                    _submittedOn = _request.getSubmittedOn();
                    _rejectionReason = _request.getRejectionReason();
                    _absence = _request.getAbsence();
                    _reason = _request.getReason();
                    _incidentDate = _request.getIncidentDate();
                    _user = _request.getUser();
                    _startDate = _request.getStartDate();
                    _status = _request.getStatus();
                    _secondIncidentDate = _request.getSecondIncidentDate();
                } else {
                    _submittedOn = null;
                    _rejectionReason = null;
                    _user = null;
                    _startDate = null;
                    _status = null;
                    _thirdIncidentDate = null;
                    _endDate = null;
                    _absence = null;
                    _reason = null;
                    _incidentDate = null;
                    _secondIncidentDate = null;
                }
                // Each ISO date string becomes display text through DatesUtil.formatIsoDate. The
                // display step sends the incident date to titleView, the end date to durationView,
                // the second incident date to approverView, the start date to dateView and the
                // third incident date to updatedView.
                _thirdIncidentDateText = DatesUtil.formatIsoDate(_thirdIncidentDate);
                _endDateText = DatesUtil.formatIsoDate(_endDate);
                // A null rejection reason, like a null reason below, is recorded as 1 so the
                // display step can substitute a placeholder string.
                if (_rejectionReason == null) {
                    _rejectionReasonMissing = 1;
                } else {
                    _rejectionReasonMissing = 0;
                }
                if (_reason == null) {
                    _reasonMissing = 1;
                } else {
                    _reasonMissing = 0;
                }
                _incidentDateText = DatesUtil.formatIsoDate(_incidentDate);
                _startDateText = DatesUtil.formatIsoDate(_startDate);
                // Status picks the outcome panel: REJECTED reveals rejectedLayout, and APPROVED
                // reveals approvedDivider and approvedLayout. Any other status, or null, hides all
                // three.
                _isRejected = _status == AbsencesStatus.REJECTED;
                _isApproved = _status == AbsencesStatus.APPROVED;
                _secondIncidentDateText = DatesUtil.formatIsoDate(_secondIncidentDate);
                // These high bits record the missing outcome (16384 or 65536) or the present one
                // (8192 or 32768), while the display step tests the int markers themselves.
                if (requestFlags != 0L) {
                    dirtyFlags |= _rejectionReasonMissing != 0 ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= _reasonMissing != 0 ? 65536L : 32768L;
                }
                // The submitted-on value goes through the view model's formatter, and the user's
                // name through getFullName with the view model's display mode. Both then fill a
                // format string read from createdView's resources.
                String _submittedOnText = viewModel != null ? viewModel.formatSubmittedOn(_submittedOn) : null;
                AbsenceTypes _absenceType;
                if (_absence != null) {
                    _absenceType = _absence.getAbsenceType();
                } else {
                    _absenceType = null;
                }
                String _fullName = _user != null ? _user.getFullName(_displayMode) : null;
                // With no absence, or no absence type, the hint falls back to 0.
                _dateHint = _absenceType != null ? _absenceType.getDateHint() : 0;
                _submittedText = String.format(createdView.getResources().getString(2132019970), _fullName, _submittedOnText);
            } else {
                _submittedText = null;
                _secondIncidentDateText = null;
                _request = null;
                _rejectionReason = null;
                _startDateText = null;
                _thirdIncidentDate = null;
                _endDateText = null;
                _reason = null;
                _incidentDateText = null;
                _secondIncidentDate = null;
                _thirdIncidentDateText = null;
                _isApproved = false;
                _isRejected = false;
                _dateHint = 0;
                _awaitingApproval = false;
                _rejectionReasonMissing = 0;
                _reasonMissing = 0;
            }
            // A null attachment count unboxes to 0 before it reaches the attachment binding's
            // setCount.
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData attachmentCountData;
                if (viewModel != null) {
                    attachmentCountData = viewModel.getAttachmentCountLiveData();
                } else {
                    attachmentCountData = null;
                }
                updateLiveDataRegistration(3, attachmentCountData);
                _attachmentCount = ViewDataBinding.safeUnbox(attachmentCountData != null ? (Integer) attachmentCountData.getValue() : null);
            } else {
                _attachmentCount = 0;
            }
            long durationFlags = dirtyFlags & 0x610L;
            if (durationFlags != 0L) {
                LiveData durationData;
                if (viewModel != null) {
                    durationData = viewModel.getDurationDays();
                } else {
                    durationData = null;
                }
                updateLiveDataRegistration(4, durationData);
                if (durationData != null) {
                    _durationDays = (Integer) durationData.getValue();
                } else {
                    _durationDays = null;
                }
                // More than one day sets bit 0x400000 and selects the plural format. Anything
                // else, including a null value that safeUnbox treats as 0, sets 0x200000. For
                // example, 3 picks the multiple-days text filled with 3, and 1 picks the
                // single-day text filled with 1.
                if (ViewDataBinding.safeUnbox(_durationDays) > 1) {
                    _isMultipleDays = 1;
                } else {
                    _isMultipleDays = 0;
                }
                if (durationFlags != 0L) {
                    if (_isMultipleDays != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                _durationDays = null;
                _isMultipleDays = 0;
            }
            // A true neonatal flag is recorded as bit 0x1000, which is what later allows the third
            // incident date to show; false records 0x800.
            long neonatalFlags = dirtyFlags & 0x620L;
            if (neonatalFlags != 0L) {
                LiveData neonatalFlagData;
                if (viewModel != null) {
                    neonatalFlagData = viewModel.getNeonatalFlag();
                } else {
                    neonatalFlagData = null;
                }
                updateLiveDataRegistration(5, neonatalFlagData);
                _neonatalFlag = ViewDataBinding.safeUnbox(neonatalFlagData != null ? (Boolean) neonatalFlagData.getValue() : null);
                if (neonatalFlags != 0L) {
                    if (_neonatalFlag) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                _neonatalFlag = false;
            }
            // Unlike the other flags, this value stays a possibly-null Boolean and is passed to
            // the attachment binding's setEnabled unchanged.
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData canAddAttachmentData;
                if (viewModel != null) {
                    canAddAttachmentData = viewModel.getCanAddAttachmentLiveData();
                } else {
                    canAddAttachmentData = null;
                }
                updateLiveDataRegistration(6, canAddAttachmentData);
                if (canAddAttachmentData != null) {
                    _canAddAttachment = (Boolean) canAddAttachmentData.getValue();
                } else {
                    _canAddAttachment = null;
                }
            } else {
                _canAddAttachment = null;
            }
            // This second registration of the loading LiveData, in slot 7, drives extraLayout. It
            // is 0 (View.VISIBLE) while loading and 8 (View.GONE) otherwise, the opposite of
            // detailsContainer, which slot 0 shows only when not loading.
            long loadingFlags = dirtyFlags & 0x680L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoadingLiveData();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(7, loadingData);
                boolean _loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= _loading ? 262144L : 131072L;
                }
                if (!_loading) {
                    _extraVisibility = 8;
                } else {
                    _extraVisibility = 0;
                }
            } else {
                _extraVisibility = 0;
            }
            // A true editable value shows actionButton, while a missing value unboxes to false and
            // hides it.
            if ((dirtyFlags & 0x700L) != 0L) {
                LiveData editableData;
                if (viewModel != null) {
                    editableData = viewModel.getEditable();
                } else {
                    editableData = null;
                }
                updateLiveDataRegistration(8, editableData);
                _editable = ViewDataBinding.safeUnbox(editableData != null ? (Boolean) editableData.getValue() : null);
            } else {
                _editable = false;
            }
        } else {
            // No data section is dirty here, only the attachment slot bit or nothing at all. Every
            // value takes its default, and the display step writes nothing except running the
            // include's pending bindings.
            _thirdIncidentDateText = null;
            _submittedText = null;
            _incidentDateText = null;
            _startDateText = null;
            _secondIncidentDateText = null;
            _endDateText = null;
            _rejectionReason = null;
            _request = null;
            _thirdIncidentDate = null;
            _reason = null;
            _canAddAttachment = null;
            _secondIncidentDate = null;
            _durationDays = null;
            _neonatalFlag = false;
            _isApproved = false;
            _loadingFlag = false;
            _adoptionFlag = false;
            _isRejected = false;
            _dateHint = 0;
            _editable = false;
            _awaitingApproval = false;
            _attachmentCount = 0;
            _extraVisibility = 0;
            _rejectionReasonMissing = 0;
            _reasonMissing = 0;
            _isMultipleDays = 0;
        }

        // missing reasons fall back to a placeholder text
        long requestFlags = dirtyFlags & 0x600L;
        // Both missing texts are replaced with one shared placeholder resource. noteText ends up
        // showing the rejection reason and reasonText the request reason.
        String _reasonText;
        if (requestFlags != 0L) {
            if (_rejectionReasonMissing != 0) {
                _rejectionReason = noteText.getResources().getString(2132019283);
            }
            _reasonText = _reasonMissing != 0 ? reasonText.getResources().getString(2132019283) : _reason;
        } else {
            _rejectionReason = null;
            _reasonText = null;
        }
        String _singleDayText;
        // Only the branch bit set earlier in this pass selects a format, so the other duration
        // string is never built.
        if ((dirtyFlags & 0x200000L) != 0L) {
            _singleDayText = String.format(cancelledView.getResources().getString(2132017694), _durationDays);
        } else {
            _singleDayText = null;
        }
        String _multipleDaysText;
        if ((dirtyFlags & 0x400000L) != 0L) {
            _multipleDaysText = String.format(cancelledView.getResources().getString(2132017700), _durationDays);
        } else {
            _multipleDaysText = null;
        }
        boolean _thirdIncidentVisible;
        boolean _secondIncidentVisible;
        // Runs when the neonatal or adoption flag was found true in this pass. The request is
        // re-read from the view model so the incident-date checks use the current one; with no
        // view model, the dates captured earlier are used.
        if ((dirtyFlags & 0x101000L) != 0L) {
            if (viewModel != null) {
                _request = viewModel.getRequest();
            }
            // Example: a true neonatal flag and a non-null third incident date make
            // actionsContainer visible, while a null date hides it.
            _thirdIncidentVisible = (dirtyFlags & 0x1000L) != 0L
                    && (_request != null ? _request.getThirdIncidentDate() : _thirdIncidentDate) != null;
            if ((dirtyFlags & 0x100000L) != 0L
                    && (_request != null ? _request.getSecondIncidentDate() : _secondIncidentDate) != null) {
                _secondIncidentVisible = true;
            } else {
                _secondIncidentVisible = false;
            }
        } else {
            _thirdIncidentVisible = false;
            _secondIncidentVisible = false;
        }
        long neonatalFlags = dirtyFlags & 0x620L;
        // Forces false unless the neonatal section ran this pass with a true flag, so both this
        // check and the bit test above must pass.
        if (neonatalFlags == 0L || !_neonatalFlag) {
            _thirdIncidentVisible = false;
        }
        long adoptionFlags = dirtyFlags & 0x602L;
        // approverContainer shows only when adoption is true and the second incident date is
        // non-null. When the adoption section did not run, the binding below is skipped as well.
        boolean _regardingVisible = adoptionFlags != 0L ? _adoptionFlag ? _secondIncidentVisible : false : false;
        long durationFlags = dirtyFlags & 0x610L;
        // Takes the plural or singular text chosen by the branch bits; the null fallback applies
        // only when the duration section did not run, and then the text is not written.
        String _durationText = durationFlags != 0L ? _isMultipleDays != 0 ? _multipleDaysText : _singleDayText : _noDurationText;

        // Request-derived values are written only after a view-model change or a full
        // invalidation.
        if (requestFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, _incidentDateText);
            TextViewBindingAdapter.setText(durationView, _endDateText);
            BindingAdapters.bindVisible(rejectedLayout, _isRejected);
            BindingAdapters.bindVisible(approvedDivider, _isApproved);
            BindingAdapters.bindVisible(approvedLayout, _isApproved);
            // The hint is an int taken from the absence type and goes through TextView's
            // resource-id setText overload.
            absenceTypeHint.setText(_dateHint);
            TextViewBindingAdapter.setText(reasonText, _reasonText);
            TextViewBindingAdapter.setText(noteText, _rejectionReason);
            // The attachment include is marked selected while the request awaits approval.
            attachmentBinding.setSelected(_awaitingApproval);
            TextViewBindingAdapter.setText(approverView, _secondIncidentDateText);
            TextViewBindingAdapter.setText(dateView, _startDateText);
            TextViewBindingAdapter.setText(createdView, _submittedText);
            TextViewBindingAdapter.setText(updatedView, _thirdIncidentDateText);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Details stay hidden while slot 0's loading value is true.
            BindingAdapters.bindVisible(detailsContainer, !_loadingFlag);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.extraLayout.setVisibility(_extraVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.attachmentBinding.setEnabled(_canAddAttachment);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.attachmentBinding.setCount(_attachmentCount);
        }
        // Bit 0x400 comes only from invalidateAll, so the include's fixed status, title and
        // subtitle are set on a full invalidation, not on a view-model change.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.attachmentBinding.setStatus(5);
            this.attachmentBinding.setTitle(getRoot().getResources().getString(2132017204));
            this.attachmentBinding.setSubtitle(getRoot().getResources().getString(2132017203));
        }
        if (adoptionFlags != 0L) {
            BindingAdapters.bindVisible(approverContainer, _regardingVisible);
        }
        if (neonatalFlags != 0L) {
            BindingAdapters.bindVisible(actionsContainer, _thirdIncidentVisible);
        }
        if (durationFlags != 0L) {
            TextViewBindingAdapter.setText(cancelledView, _durationText);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            BindingAdapters.bindVisible(actionButton, _editable);
        }
        // Runs the include's pending bindings now, so the values just set on it show up in the
        // same pass.
        ViewDataBinding.executeBindingsOn(attachmentBinding);
    }

    /**
     * Each onChange handler reacts only to field id 0, the whole-value change reported for an
     * observed LiveData, by setting its slot's bit. Other ids return false and schedule nothing.
     */
    private boolean onChangeHighlighted(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVisible(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAttachment(final ViewAttachmentBinding value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTotal(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCounter(final MutableLiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEditable(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSettings(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 from slot 7 feeds the extraLayout visibility, while bit 0x1 from slot 0 feeds
     * detailsContainer.
     */
    private boolean onChangeLoading(final MutableLiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads the editable LiveData and so controls actionButton's visibility.
     */
    private boolean onChangeUpdatable(final MutableLiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
}
