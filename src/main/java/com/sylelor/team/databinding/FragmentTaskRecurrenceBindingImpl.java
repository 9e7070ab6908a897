/*
 * Keeps a task recurrence form in step with an AddTaskViewModel. LiveData observers and
 * setViewModel only set bits in mDirtyFlags under the binding's lock, and the rebind they request
 * runs executeBindings, which snapshots and clears those bits. executeBindings first reads each
 * dirty LiveData and registers its observer in one of fourteen slots, then derives condition bits
 * in a local copy of the flags, and finally writes text, enabled state, checked state, colors and
 * visibility to the views. Some values chain: the repeat flag and a start-date validity flag
 * decide whether most inputs are enabled, and that decides whether the month-day value is read.
 */
package com.sylelor.team.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex;
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceFrequency;
import com.sylelor.team.di.net.logbook.tasks.model.TaskAvailability;
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel;
import com.sylelor.team.views.ui.WeekDaysSelectorView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

/**
 * Binds the task recurrence form to an AddTaskViewModel. Each observed LiveData sets one low dirty
 * bit, and executeBindings touches only the views whose bits are set.
 */
public class FragmentTaskRecurrenceBindingImpl extends FragmentTaskRecurrenceBinding {
    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 24 to 27 for views that are found by id rather than by
     * a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainScroller, 24);
        sViewsWithIds.put(R.id.weekDaysSelectorView, 25);
        sViewsWithIds.put(R.id.recurrenceTypeGroup, 26);
        sViewsWithIds.put(R.id.durationLayout, 27);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this with the single full-bind bit 0x4000.
     */
    private long mDirtyFlags = -1L;
    /**
     * The four containers are not passed to the superclass. executeBindings sets their visibility
     * from the frequency: the recurrence container for any non-null frequency, the week-days
     * container when a frequency is set and validation is not TRUE, the end-date container for
     * WEEKLY or MONTHLY, and the monthly container for MONTHLY only.
     */
    private final LinearLayout mRecurrenceContainer;
    private final LinearLayout mWeekDaysContainer;
    private final LinearLayout mEndDateContainer;
    private final LinearLayout mMonthlyContainer;

    public FragmentTaskRecurrenceBindingImpl(DataBindingComponent component, View view) {
        // 28 is the length of the bindings array that mapBindings fills and the private
        // constructor unpacks by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Reached from onFieldChange slot 3, the end-date validity LiveData. Like every handler here,
     * it ignores any field id other than 0 and reports the change as unhandled. For id 0 it sets
     * its bit and returns true, which makes ViewDataBinding request a rebind.
     */
    private boolean onAllDayChanged(LiveData<Boolean> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Slot 0, the repeat flag: bit 0x1 reruns the 0x7011 and 0x6109 sections, which control
     * enabling of most inputs and of the end date field.
     */
    private boolean onRepeatEnabledChanged(LiveData<Boolean> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Slot 4, the start-date validity LiveData: bit 0x10 reruns the 0x7011 chain (enabled state,
     * month-day colors) and the 0x6011 setEnabled block.
     */
    private boolean onMonthDayChanged(LiveData<Boolean> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 12, the month-day index: bit 0x1000 lies in 0x7011 but not in 0x6011, so it refreshes
     * the dropdowns' enabled state and colors without re-enabling the other inputs.
     */
    private boolean onMonthlyFlagChanged(LiveData<MonthDayIndex> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Slot 1, the one-off date text written to fourthInputEdit.
     */
    private boolean onTitleChanged(LiveData<String> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Slot 10, the recurrence end date text written to firstInputEdit.
     */
    private boolean onEndDateTextChanged(LiveData<String> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Slot 7, the frequency; bit 0x80 reruns every visibility decision and the hint in the 0x6080
     * block.
     */
    private boolean onFrequencyChanged(LiveData<RecurrenceFrequency> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Slot 6, the interval text written to thirdInputEdit.
     */
    private boolean onStartTimeChanged(LiveData<String> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 8, the recurrence start date; bit 0x100 is in both 0x6100 (start date text) and 0x6109
     * (end date enabling), because an empty start date keeps the end date field disabled.
     */
    private boolean onEndTimeChanged(LiveData<String> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Slot 11, the monthly flag that enables sixthInputEdit.
     */
    private boolean onSubtitleChanged(LiveData<Boolean> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Slot 5, the availability; bit 0x20 drives the two radio buttons and the two time-range
     * layouts.
     */
    private boolean onAvailabilityChanged(LiveData<TaskAvailability> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 9, the task end time written to secondInputEdit.
     */
    private boolean onWeekDaysChanged(LiveData<String> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Slot 2, the task start time written to seventhInputEdit.
     */
    private boolean onRepeatTextChanged(LiveData<String> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 13; because it shares 0x80, a validation change also recomputes the hint and all
     * frequency-driven visibility, not only the week-days container.
     */
    private boolean onValidationChanged(LiveData<?> source, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the handlers write with; executeBindings resets the stored
        // flags to 0 when it starts a pass.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x4000 instead of OR-ing it in; every section mask
            // includes that bit, so the next pass reads, registers and writes everything.
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the registration slot passed to updateLiveDataRegistration in executeBindings;
        // an unknown index returns false, so no rebind is requested.
        switch (index) {
            case 0:
                return onRepeatEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 2:
                return onRepeatTextChanged((LiveData<String>) object, fieldId);
            case 3:
                return onAllDayChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onMonthDayChanged((LiveData<Boolean>) object, fieldId);
            case 5:
                return onAvailabilityChanged((LiveData<TaskAvailability>) object, fieldId);
            case 6:
                return onStartTimeChanged((LiveData<String>) object, fieldId);
            case 7:
                return onFrequencyChanged((LiveData<RecurrenceFrequency>) object, fieldId);
            case 8:
                return onEndTimeChanged((LiveData<String>) object, fieldId);
            case 9:
                return onWeekDaysChanged((LiveData<String>) object, fieldId);
            case 10:
                return onEndDateTextChanged((LiveData<String>) object, fieldId);
            case 11:
                return onSubtitleChanged((LiveData<Boolean>) object, fieldId);
            case 12:
                return onMonthlyFlagChanged((LiveData<MonthDayIndex>) object, fieldId);
            case 13:
                return onValidationChanged((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((AddTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddTaskViewModel model) {
        // The field is assigned before the dirty bit, so the pass that requestRebind triggers sees
        // the new model. Bit 0x2000 is in every section mask, so each first-stage section re-reads
        // its LiveData from the new model; slots 0 (in its second read), 4, 12 and 13 are
        // re-registered only when their derived conditions hold.
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    // Bits 0x1-0x1000 mark the observed LiveData fields, 0x2000 the view model; higher bits carry derived conditions.
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // in mDirtyFlags and cause another pass. Derived bits are OR-ed only into this local copy
        // and steer later steps of the same pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once; every section uses this reference and treats a null model as null LiveData,
        // binding null or false values.
        AddTaskViewModel model = mViewModel;

        Boolean repeatEnabled = null;
        LiveData<Boolean> repeatEnabledLiveData = null;
        boolean isRepeatDisabled = false;
        String title = null;
        boolean titleEmpty = false;
        String dueDate = null;
        boolean isDueDateInvalid = false;
        boolean allDay = false;
        boolean timeRangeVisible = false;
        String interval = null;
        boolean isInterval = false;
        boolean isWeekly = false;
        boolean isOneOff = false;
        boolean isMonthly = false;
        String summary = null;
        LiveData<String> startDateLiveData = null;
        String startDate = null;
        boolean startDateEmpty = false;
        String startTime = null;
        String endDate = null;
        boolean endDateEmpty = false;
        boolean monthly = false;

        // 0x7FFF covers the thirteen LiveData bits, the view model bit and the full-bind bit; no
        // derived bit is set yet at this point.
        if ((dirtyFlags & 0x7FFFL) != 0L) {

            // Mask 0x7011 covers the repeat flag, start-date validity and month-day bits plus
            // 0x2000 and 0x4000; all three feed the inputsEnabled and hasMonthDay chain below.
            if ((dirtyFlags & 0x7011L) != 0L) {
                repeatEnabledLiveData = model != null ? model.getRepeatEnabled() : null;
                updateLiveDataRegistration(0, repeatEnabledLiveData);
                repeatEnabled = repeatEnabledLiveData != null ? repeatEnabledLiveData.getValue() : null;
                // safeUnbox maps null to false, so an unset repeat flag counts as disabled.
                boolean isRepeatEnabled = ViewDataBinding.safeUnbox(repeatEnabled);
                isRepeatDisabled = !isRepeatEnabled;
                if ((dirtyFlags & 0x7011L) != 0L) {
                    // 0x800000000 tells the later block to read start-date validity; when repeat
                    // is off, that read is skipped because inputsEnabled becomes true anyway.
                    dirtyFlags |= isRepeatEnabled ? 0x800000000L : 0x1000000000L;
                }
            }

            if ((dirtyFlags & 0x6002L) != 0L) {
                // the one-off date (its field, fourthInputEdit, shows select_value_hint while empty)
                LiveData<String> local = model != null ? model.getOnDateLiveData() : null;
                updateLiveDataRegistration(1, local);
                title = local != null ? local.getValue() : null;
                // TextUtils.isEmpty treats null and zero-length text alike, so both get the
                // placeholder in titleText.
                titleEmpty = TextUtils.isEmpty(title);
                if ((dirtyFlags & 0x6002L) != 0L) {
                    dirtyFlags |= titleEmpty ? 65536L : 32768L;
                }
            }

            if ((dirtyFlags & 0x6004L) != 0L) {
                // the start time, shown in the start time field (seventhInputEdit)
                LiveData<String> local = model != null ? model.getTaskStartTimeLiveData() : null;
                updateLiveDataRegistration(2, local);
                dueDate = local != null ? local.getValue() : null;
            }

            // Mask 0x6109 covers end-date validity, start date and repeat flag, the three inputs
            // of endDateEnabled.
            if ((dirtyFlags & 0x6109L) != 0L) {
                LiveData<Boolean> local = model != null ? model.getEndDateValidData() : null;
                updateLiveDataRegistration(3, local);
                Boolean dueDateEdited = local != null ? local.getValue() : null;
                boolean dueDateValid = ViewDataBinding.safeUnbox(dueDateEdited);
                isDueDateInvalid = !dueDateValid;
                if ((dirtyFlags & 0x6109L) != 0L) {
                    // 0x80000 (end date valid) triggers the block that re-reads the repeat flag,
                    // since the 0x7011 section may have been skipped and left isRepeatDisabled at
                    // its default false.
                    dirtyFlags |= dueDateValid ? 0x80000L : 0x100000L;
                }
            }

            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData<TaskAvailability> local = model != null ? model.getAvailabilityData() : null;
                updateLiveDataRegistration(5, local);
                TaskAvailability availability = local != null ? local.getValue() : null;
                // A null or any other availability leaves both flags false: neither radio button
                // is checked and bindVisible gets false for both time-range layouts.
                boolean isAllDay = availability == TaskAvailability.ALL_DAY;
                boolean isRange = availability == TaskAvailability.BETWEEN_SPECIFIC_TIMES;
                allDay = ViewDataBinding.safeUnbox(isAllDay);
                timeRangeVisible = ViewDataBinding.safeUnbox(isRange);
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<String> local = model != null ? model.getIntervalData() : null;
                updateLiveDataRegistration(6, local);
                String currentInterval = local != null ? local.getValue() : null;
                interval = String.valueOf(currentInterval);
            }

            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<RecurrenceFrequency> local = model != null ? model.getFrequencyData() : null;
                updateLiveDataRegistration(7, local);
                RecurrenceFrequency frequency = local != null ? local.getValue() : null;
                // Worked example: WEEKLY makes isInterval and isWeekly true, so the recurrence
                // container, secondInputLayout and end-date container get true while the monthly
                // container and seventhInputLayout get false; a null frequency gives all false and
                // the other hint string.
                isInterval = frequency != null;
                isWeekly = frequency == RecurrenceFrequency.WEEKLY;
                isOneOff = frequency == RecurrenceFrequency.ONE_OFF;
                isMonthly = frequency == RecurrenceFrequency.MONTHLY;
                boolean invalid = frequency == null;
                if ((dirtyFlags & 0x6080L) != 0L) {
                    // 0x100000000 marks a non-null frequency; only then is the validation LiveData
                    // read and registered.
                    dirtyFlags |= isInterval ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x6080L) != 0L) {
                    dirtyFlags |= isWeekly ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x6080L) != 0L) {
                    dirtyFlags |= invalid ? 0x4000000L : 0x2000000L;
                }
                Resources res = invalid ? eighthInputLayout.getResources() : eighthInputLayout.getResources();
                // The hint is one of two string resources, chosen by whether the frequency is
                // null.
                summary = invalid ? res.getString(2132019794) : res.getString(2132019631);
            }

            if ((dirtyFlags & 0x6100L) != 0L) {
                // Kept in a wider-scoped variable so the end-date block can fall back to it.
                startDateLiveData = model != null ? model.getRecurrenceStartDateLiveData() : null;
                updateLiveDataRegistration(8, startDateLiveData);
                startDate = startDateLiveData != null ? startDateLiveData.getValue() : null;
                startDateEmpty = TextUtils.isEmpty(startDate);
                if ((dirtyFlags & 0x6100L) != 0L) {
                    dirtyFlags |= startDateEmpty ? 0x4000000000L : 0x2000000000L;
                }
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
                // the end time, shown in the end time field (secondInputEdit)
                LiveData<String> local = model != null ? model.getTaskEndTimeLiveDate() : null;
                updateLiveDataRegistration(9, local);
                startTime = local != null ? local.getValue() : null;
            }

            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<String> local = model != null ? model.getRecurrenceEndDateLiveData() : null;
                updateLiveDataRegistration(10, local);
                endDate = local != null ? local.getValue() : null;
                endDateEmpty = TextUtils.isEmpty(endDate);
                if ((dirtyFlags & 0x6400L) != 0L) {
                    dirtyFlags |= endDateEmpty ? 16777216L : 8388608L;
                }
            }

            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<Boolean> local = model != null ? model.getMonthly() : null;
                updateLiveDataRegistration(11, local);
                Boolean monthlyEdited = local != null ? local.getValue() : null;
                // A null monthly value unboxes to false, which disables sixthInputEdit.
                monthly = ViewDataBinding.safeUnbox(monthlyEdited);
            }
        }

        // Runs only when the end date is valid: endDateEnabled then depends on the repeat flag, so
        // the flag is read here even if the 0x7011 section did not run. If the LiveData is null,
        // the earlier value is reused.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (model != null) {
                repeatEnabledLiveData = model.getRepeatEnabled();
            }
            updateLiveDataRegistration(0, repeatEnabledLiveData);
            Boolean repeatState = repeatEnabledLiveData != null ? repeatEnabledLiveData.getValue() : repeatEnabled;
            boolean isEnabled = ViewDataBinding.safeUnbox(repeatState);
            isRepeatDisabled = !isEnabled;
            if ((dirtyFlags & 0x7011L) != 0L) {
                dirtyFlags |= isEnabled ? 0x800000000L : 0x1000000000L;
            }
        }

        String titleText = null;
        if ((dirtyFlags & 0x6002L) != 0L) {
            // Empty one-off date text is replaced by a placeholder string; the same resource id
            // fills empty end and start dates in firstInputEdit and sixthInputEdit.
            titleText = titleEmpty ? fourthInputEdit.getResources().getString(2132018769) : title;
        }

        boolean isInvalidState = false;
        // The validation LiveData is read and registered in slot 13 only when a frequency is set.
        // Its changes mark bit 0x80, so the 0x6080 sections rerun and refresh this value.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            boolean validState = false;
            LiveData<?> validLiveData = model != null ? model.getValidateAddTaskRecurrenceData() : null;
            updateLiveDataRegistration(13, validLiveData);
            if (validLiveData != null) {
                // Boolean.TRUE.equals turns null or any non-Boolean value into false, so missing
                // data counts as invalid.
                validState = Boolean.TRUE.equals(validLiveData.getValue());
            }
            isInvalidState = !validState;
        }

        if ((dirtyFlags & 0x6400L) != 0L) {
            if (endDateEmpty) {
                endDate = firstInputEdit.getResources().getString(2132018769);
            }
        }

        boolean frequencySelected = false;
        if ((dirtyFlags & 0x6080L) != 0L) {
            // True for WEEKLY or MONTHLY; it drives the end-date container.
            frequencySelected = isWeekly ? true : isMonthly;
        }

        boolean canEditEndDate = false;
        if ((dirtyFlags & 0x6109L) != 0L) {
            // The end date is editable when the end-date validity value is not true or repeat is
            // off. Example: a valid end date with repeat on gives false, so firstInputEdit is
            // disabled whatever the start date.
            canEditEndDate = isDueDateInvalid ? true : isRepeatDisabled;
            if ((dirtyFlags & 0x6109L) != 0L) {
                dirtyFlags |= canEditEndDate ? 0x40000L : 0x20000L;
            }
        }

        boolean repeatEnabledRow = false;
        if ((dirtyFlags & 0x6080L) != 0L) {
            // The week-days container shows only when a frequency is set and the validation
            // LiveData is not TRUE.
            repeatEnabledRow = isInterval ? isInvalidState : false;
        }

        boolean inputsEnabled = false;
        // Reached only when repeat is on; a TRUE start-date validity value disables the inputs,
        // while null or false keeps them enabled.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData<Boolean> inputsLockedLiveData = model != null ? model.getStartDateValidData() : null;
            updateLiveDataRegistration(4, inputsLockedLiveData);
            Boolean inputsLocked = inputsLockedLiveData != null ? inputsLockedLiveData.getValue() : null;
            inputsEnabled = !ViewDataBinding.safeUnbox(inputsLocked);
        }

        boolean endDateEnabled = false;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // With a null model this falls back to startDateLiveData, which is then also null, so
            // registration slot 8 is cleared.
            LiveData<String> startDateSource = model != null ? model.getRecurrenceStartDateLiveData() : startDateLiveData;
            updateLiveDataRegistration(8, startDateSource);
            if (startDateSource != null) {
                startDate = startDateSource.getValue();
            }
            startDateEmpty = TextUtils.isEmpty(startDate);
            if ((dirtyFlags & 0x6100L) != 0L) {
                dirtyFlags |= startDateEmpty ? 0x4000000000L : 0x2000000000L;
            }
            endDateEnabled = !startDateEmpty;
        }
        // Worked example: an end date that is not valid plus a non-empty start date gives true; an
        // empty start date, or a pass where the 0x6109 section is not dirty, gives false.
        if ((dirtyFlags & 0x6109L) == 0L || !canEditEndDate) {
            endDateEnabled = false;
        }

        // With repeat off, inputs are always enabled; with repeat on they follow the start-date
        // validity read above. Outside the 0x7011 mask the value is reset to false and not written
        // to any view.
        if ((dirtyFlags & 0x7011L) != 0L) {
            if (isRepeatDisabled) {
                inputsEnabled = true;
            }
            if ((dirtyFlags & 0x7011L) != 0L) {
                // 0x40000000 lets the month-day block run only while inputs are enabled.
                dirtyFlags |= inputsEnabled ? 0x40000000L : 0x20000000L;
            }
        } else {
            inputsEnabled = false;
        }

        boolean hasMonthDay = false;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            LiveData<MonthDayIndex> monthDayLiveData = model != null ? model.getMonthDayIndexData() : null;
            updateLiveDataRegistration(12, monthDayLiveData);
            MonthDayIndex monthDayValue = monthDayLiveData != null ? monthDayLiveData.getValue() : null;
            // Any non-null index counts; its value is not inspected here.
            hasMonthDay = monthDayValue != null;
        }

        String startDateText = null;
        if ((dirtyFlags & 0x6100L) != 0L) {
            startDateText = startDateEmpty ? sixthInputEdit.getResources().getString(2132018769) : startDate;
        }

        int contentColor = 0;
        int monthDayColor = 0;
        if ((dirtyFlags & 0x7011L) != 0L) {
            // Disabled inputs force hasMonthDay to false, which disables firstDropdown and
            // firstInputLayout and picks the other of two color resources for both dropdowns.
            if (!inputsEnabled) {
                hasMonthDay = false;
            }
            if ((dirtyFlags & 0x7011L) != 0L) {
                dirtyFlags |= hasMonthDay ? 272629760L : 136314880L;
            }
            monthDayColor = ViewDataBinding.getColorFromResource(secondDropdown, hasMonthDay ? 2131099860 : 2131099901);
            contentColor = ViewDataBinding.getColorFromResource(firstDropdown, hasMonthDay ? 2131099860 : 2131099901);
        } else {
            hasMonthDay = false;
        }

        // Mask 0x6011 leaves out the month-day bit 0x1000, so a month-day change alone does not
        // touch these views.
        if ((dirtyFlags & 0x6011L) != 0L) {
            firstRadioButton.setEnabled(inputsEnabled);
            secondRadioButton.setEnabled(inputsEnabled);
            secondInputEdit.setEnabled(inputsEnabled);
            thirdInputEdit.setEnabled(inputsEnabled);
            secondDropdown.setEnabled(inputsEnabled);
            sixthInputLayout.setEnabled(inputsEnabled);
            fourthInputEdit.setEnabled(inputsEnabled);
            fifthInputEdit.setEnabled(inputsEnabled);
            seventhInputEdit.setEnabled(inputsEnabled);
            radioGroup.setEnabled(inputsEnabled);
        }

        if ((dirtyFlags & 0x6020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstRadioButton, allDay);
            CompoundButtonBindingAdapter.setChecked(secondRadioButton, timeRangeVisible);
            BindingAdapters.bindVisible(fourthInputLayout, timeRangeVisible);
            BindingAdapters.bindVisible(tenthInputLayout, timeRangeVisible);
        }

        if ((dirtyFlags & 0x7011L) != 0L) {
            firstDropdown.setEnabled(hasMonthDay);
            firstDropdown.setTextColor(contentColor);
            firstInputLayout.setEnabled(hasMonthDay);
            secondDropdown.setTextColor(monthDayColor);
        }

        if ((dirtyFlags & 0x6080L) != 0L) {
            BindingAdapters.bindVisible(secondInputLayout, isWeekly);
            BindingAdapters.bindVisible(mRecurrenceContainer, isInterval);
            BindingAdapters.bindVisible(mWeekDaysContainer, repeatEnabledRow);
            BindingAdapters.bindVisible(mEndDateContainer, frequencySelected);
            BindingAdapters.bindVisible(mMonthlyContainer, isMonthly);
            BindingAdapters.bindVisible(seventhInputLayout, isOneOff);
            eighthInputLayout.setHint(summary);
        }

        if ((dirtyFlags & 0x6109L) != 0L) {
            firstInputEdit.setEnabled(endDateEnabled);
        }

        if ((dirtyFlags & 0x6400L) != 0L) {
            // endDate already holds the placeholder here when the stored end date was empty.
            TextViewBindingAdapter.setText(firstInputEdit, endDate);
        }

        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(secondInputEdit, startTime);
        }

        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(thirdInputEdit, interval);
        }

        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(fourthInputEdit, titleText);
        }

        if ((dirtyFlags & 0x6800L) != 0L) {
            sixthInputEdit.setEnabled(monthly);
        }

        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(sixthInputEdit, startDateText);
        }

        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(seventhInputEdit, dueDate);
        }
    }

    /**
     * 14 is the number of LiveData registration slots, matching cases 0 to 13 in onFieldChange.
     * Clearing each tag removes the layout marker that mapBindings used to find the view, and
     * invalidateAll schedules the first full bind.
     */
    private FragmentTaskRecurrenceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 14, (MaterialRadioButton) bindings[18], (MaterialRadioButton) bindings[19],
                (MaterialAutoCompleteTextView) bindings[12], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[15], (TextInputLayout) bindings[27], (TextInputEditText) bindings[23],
                (TextInputLayout) bindings[22], (TextInputEditText) bindings[6], (TextInputLayout) bindings[24],
                (MaterialAutoCompleteTextView) bindings[10], (TextInputLayout) bindings[9], (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1],
                (NestedScrollView) bindings[0], (TextInputEditText) bindings[14], (TextInputLayout) bindings[26],
                (TextInputEditText) bindings[21], (TextInputLayout) bindings[20], (RadioGroup) bindings[17],
                (WeekDaysSelectorView) bindings[25]);
        firstRadioButton.setTag(null);
        secondRadioButton.setTag(null);
        firstDropdown.setTag(null);
        firstInputLayout.setTag(null);
        secondInputLayout.setTag(null);
        firstInputEdit.setTag(null);
        secondInputEdit.setTag(null);
        fourthInputLayout.setTag(null);
        thirdInputEdit.setTag(null);
        // The containers come from slots 16, 5, 7 and 8, which the superclass does not receive, so
        // they are kept in private fields.
        mRecurrenceContainer = (LinearLayout) bindings[16];
        mRecurrenceContainer.setTag(null);
        mWeekDaysContainer = (LinearLayout) bindings[5];
        mWeekDaysContainer.setTag(null);
        mEndDateContainer = (LinearLayout) bindings[7];
        mEndDateContainer.setTag(null);
        mMonthlyContainer = (LinearLayout) bindings[8];
        mMonthlyContainer.setTag(null);
        secondDropdown.setTag(null);
        sixthInputLayout.setTag(null);
        fourthInputEdit.setTag(null);
        seventhInputLayout.setTag(null);
        fifthInputEdit.setTag(null);
        eighthInputLayout.setTag(null);
        scrollView.setTag(null);
        sixthInputEdit.setTag(null);
        seventhInputEdit.setTag(null);
        tenthInputLayout.setTag(null);
        radioGroup.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
