/*
 * Binds the health-check screen's views to a HealthCheckViewModel, a Brand and two strings, and
 * keeps them current. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and reads only the values whose
 * bits are set. It re-registers the LiveData it read, pushes the results into its own views and
 * into the contained error-state and member-status bindings, and then runs those contained
 * bindings. invalidateAll sets the full-refresh bit that every branch of executeBindings tests, so
 * it forces every value to be recomputed.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.healthcheck.model.QuestionnaireStatus;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.healthcheck.HealthCheckViewModel;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;

/**
 * Fills the fields declared by FragmentHealthCheckBinding, such as the buttons, swipeRefresh, the
 * two member-status bindings, brand, viewModel and the text fields, and updates them from the
 * bound variables.
 */
public class FragmentHealthCheckBindingImpl extends FragmentHealthCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this table to build contained bindings in fixed slots. View 1 holds
        // error_state_layout in slot 9, and views 5 and 7 each hold
        // layout_member_health_check_status, in slots 10 and 11. The size 21 matches the slot
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"error_state_layout"}, new int[]{9}, new int[]{R.layout.error_state_layout});
        sIncludes.setIncludes(5, new String[]{"layout_member_health_check_status"}, new int[]{10}, new int[]{R.layout.layout_member_health_check_status});
        sIncludes.setIncludes(7, new String[]{"layout_member_health_check_status"}, new int[]{11}, new int[]{R.layout.layout_member_health_check_status});
        // Views that have an id but no binding expression. mapBindings stores each one at its
        // listed slot, 12 to 20, so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_one_shared_preview, 12);
        sViewsWithIds.put(R.id.bar_two_shared_preview, 13);
        sViewsWithIds.put(R.id.business_section_headings, 14);
        sViewsWithIds.put(R.id.employee_customize_button, 15);
        sViewsWithIds.put(R.id.employee_info_container, 16);
        sViewsWithIds.put(R.id.employee_logo, 17);
        sViewsWithIds.put(R.id.fragment_health_check_headings, 18);
        sViewsWithIds.put(R.id.hr_back_button, 19);
        sViewsWithIds.put(R.id.manager_short_logo, 20);
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    /**
     * These are views with binding expressions that the base class doesn't expose: the
     * RelativeLayout at slot 1 that holds the error state, the FrameLayout at 2, the TextView at
     * 3, and the cards at 5 and 7 that host the member-status layouts.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Contained error_state_layout binding from slot 9. Its icon, title and message are set once
     * per full refresh, and its details flag follows the view model's error LiveData.
     */
    @NonNull
    private final ErrorStateLayoutBinding mFragmentHealthCheckErrorState;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;

    /**
     * mapBindings walks the inflated tree under root and fills a 21-slot array with views and
     * included bindings, as laid out by the two static tables. The private constructor then
     * unpacks that array.
     */
    public FragmentHealthCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local fields are the slots 0 to 6 that onFieldChange dispatches on. Each array
        // entry is cast to the base class's field types in its declared order, and slot 0 is the
        // root swipe refresh layout.
        super(bindingComponent, root, 7
            , (com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBinding) bindings[11]
            , (com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBinding) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            // the start, fail and pass panels that the fragment shows by the questionnaire's status
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Makes the member-status bindings children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.firstMemberStatus);
        setContainedBinding(this.secondMemberStatus);
        // Clears the tags that mapBindings left on the bound views. setRootTag then tags the root
        // with this binding so the binding can be found from the view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mFragmentHealthCheckErrorState = (ErrorStateLayoutBinding) bindings[9];
        setContainedBinding(this.mFragmentHealthCheckErrorState);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules a full refresh, so the first executeBindings pass fills every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with the full-refresh bit 0x1000, which every mask in executeBindings
        // includes. The three contained bindings are invalidated too, so they also recompute
        // everything on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mFragmentHealthCheckErrorState.invalidateAll();
        secondMemberStatus.invalidateAll();
        firstMemberStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of its three contained bindings has
        // dirty bits. The local check runs under the lock and the children are checked afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFragmentHealthCheckErrorState.hasPendingBindings()) {
            return true;
        }
        if (secondMemberStatus.hasPendingBindings()) {
            return true;
        }
        if (firstMemberStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, so slot 0 gives 0x1 and slot 6 gives 0x40. Slots 0, 1, 3, 4 and
        // 6 hold the LiveData that executeBindings registers: error flag, questionnaire status,
        // employees, content loading and refreshing. Bits 0x80, 0x200, 0x400, 0x800 and 0x1000
        // belong to brand, the two string setters, viewModel and full refresh. A false result
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryData((LiveData) object, fieldId);
            case 2 :
                return onChangeMemberTwoCompletionContainer((com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMember((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelOverdue((LiveData) object, fieldId);
            case 5 :
                return onChangeMemberOneCompletionContainer((com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCompleted((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryData(LiveData ViewModelPrimaryData, int fieldId) {
        // A LiveData observer reports a whole-object change as BR._all. Only that id marks the
        // slot dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryData(LiveData ViewModelSecondaryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberTwoCompletionContainer(com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBinding MemberTwoCompletionContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(LiveData ViewModelMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverdue(LiveData ViewModelOverdue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberOneCompletionContainer(com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBinding MemberOneCompletionContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleted(LiveData ViewModelCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData observed by the contained bindings follows the
        // same lifecycle as this binding's own LiveData.
        mFragmentHealthCheckErrorState.setLifecycleOwner(lifecycleOwner);
        secondMemberStatus.setLifecycleOwner(lifecycleOwner);
        firstMemberStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id: BR.completedAt goes to setTitleText and BR.day to
        // setSubtitleText. Any id this layout doesn't declare returns false, which tells the
        // caller the variable was not taken.
        boolean variableSet = true;
        if (BR.brand == variableId) {
            setBrand((com.sylelor.team.models.Brand) variable);
        }
        else if (BR.completedAt == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.day == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.healthcheck.HealthCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.sylelor.team.models.Brand brand) {
        // Stores the brand and marks bit 0x80, so the next pass pushes it into both member-status
        // bindings. It then notifies property observers with its id and schedules a rebind.
        this.brand = brand;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String titleText) {
        // The field names are swapped: titleText is stored in this.subtitleText with bit 0x200, and
        // subtitleText in this.titleText with bit 0x400. executeBindings reads them by the field
        // names, so both sides have to change together.
        this.subtitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String subtitleText) {
        this.titleText = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sylelor.team.healthcheck.HealthCheckViewModel viewModel) {
        // Bit 0x800 is in every view-model mask of executeBindings. The next pass therefore
        // re-reads every LiveData from the new model and moves each registration slot over to it.
        // Passing null unregisters the slots and resets the bound values to false or null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock before doing any work. A change that
        // arrives mid-pass then sets new bits and is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Brand brand = this.brand;
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;
        HealthCheckViewModel viewModel = this.viewModel;
        // Example: after setBrand only 0x80 is set, so brandChanged is 0x80 and the two string
        // masks are 0. After invalidateAll, all three masks are 0x1000.
        long brandChanged = 0x1080L & dirtyFlags;
        long subtitleTextChanged = 0x1200L & dirtyFlags;
        long titleTextChanged = 0x1400L & dirtyFlags;
        boolean showError;
        Member member;
        boolean overdue;
        boolean completed;
        EmployeeSideNameDisplayMode displayMode;
        QuestionnaireStatus questionnaireStatus;
        boolean stateActionsEnabled;
        boolean notOverdue;
        // 0x185b combines the full-refresh and viewModel bits with LiveData slots 0, 1, 3, 4 and
        // 6. If none of them is set, no view-model value is read and the else branch zeroes the
        // locals, which the later masks then never apply.
        if ((dirtyFlags & 0x185bL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.getErrorFlag();
                } else {
                    viewModelError = null;
                }
                // Registering slot 0 observes the error flag and replaces whatever LiveData held
                // that slot before, so a new value calls onFieldChange with slot 0. A null
                // LiveData clears the slot, and safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, viewModelError);
                showError = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
            } else {
                showError = false;
            }
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // Read through a plain getter, not observed, so it is refreshed only when the view
                // model is set or on a full refresh.
                displayMode = viewModel.getEmployeeSideNameDisplayMode();
            } else {
                displayMode = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData viewModelQuestionnaireStatus;
                if (viewModel != null) {
                    viewModelQuestionnaireStatus = viewModel.getQuestionnaireStatus();
                } else {
                    viewModelQuestionnaireStatus = null;
                }
                updateLiveDataRegistration(1, viewModelQuestionnaireStatus);
                if (viewModelQuestionnaireStatus != null) {
                    questionnaireStatus = (QuestionnaireStatus) viewModelQuestionnaireStatus.getValue();
                } else {
                    questionnaireStatus = null;
                }
            } else {
                questionnaireStatus = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData viewModelMember;
                if (viewModel != null) {
                    viewModelMember = viewModel.getEmployees();
                } else {
                    viewModelMember = null;
                }
                // Slot 3 watches getEmployees(). Its value is cast to a single Member and handed
                // to both member-status bindings below.
                updateLiveDataRegistration(3, viewModelMember);
                if (viewModelMember != null) {
                    member = (Member) viewModelMember.getValue();
                } else {
                    member = null;
                }
            } else {
                member = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData viewModelOverdue;
                if (viewModel != null) {
                    viewModelOverdue = viewModel.getContentLoading();
                } else {
                    viewModelOverdue = null;
                }
                // Slot 4 watches getContentLoading(). The local overdue holds its value and
                // notOverdue holds the negation.
                updateLiveDataRegistration(4, viewModelOverdue);
                overdue = ViewDataBinding.safeUnbox(viewModelOverdue != null ? (Boolean) viewModelOverdue.getValue() : null);
                notOverdue = ViewDataBinding.safeUnbox(!overdue);
            } else {
                overdue = false;
                notOverdue = false;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData viewModelCompleted;
                if (viewModel != null) {
                    viewModelCompleted = viewModel.getRefreshing();
                } else {
                    viewModelCompleted = null;
                }
                // Slot 6 watches getRefreshing(). The local completed holds its value and
                // stateActionsEnabled holds the negation, so a true value disables the three
                // buttons.
                updateLiveDataRegistration(6, viewModelCompleted);
                completed = ViewDataBinding.safeUnbox(viewModelCompleted != null ? (Boolean) viewModelCompleted.getValue() : null);
                stateActionsEnabled = ViewDataBinding.safeUnbox(!completed);
            } else {
                completed = false;
                stateActionsEnabled = false;
            }
        } else {
            member = null;
            overdue = false;
            completed = false;
            showError = false;
            stateActionsEnabled = false;
            displayMode = null;
            questionnaireStatus = null;
            notOverdue = false;
        }
        if (brandChanged != 0) {
            this.firstMemberStatus.setBrand(brand);
            this.secondMemberStatus.setBrand(brand);
        }
        // Both member-status bindings receive the same last name, first name, member, status and
        // display mode. The string stored in this.titleText also fills the TextView at slot 3.
        if (subtitleTextChanged != 0) {
            this.firstMemberStatus.setLastName(subtitleText);
            this.secondMemberStatus.setLastName(subtitleText);
        }
        if (titleTextChanged != 0) {
            this.firstMemberStatus.setFirstName(titleText);
            this.secondMemberStatus.setFirstName(titleText);
            TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.firstMemberStatus.setMember(member);
            this.secondMemberStatus.setMember(member);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.firstMemberStatus.setQuestionnaireStatus(questionnaireStatus);
            this.secondMemberStatus.setQuestionnaireStatus(questionnaireStatus);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.firstMemberStatus.setNameDisplayMode(displayMode);
            this.secondMemberStatus.setNameDisplayMode(displayMode);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The buttons are enabled only while the refreshing LiveData is false or null, because
            // safeUnbox maps null to false before the value is negated.
            this.firstButton.setEnabled(stateActionsEnabled);
            this.secondButton.setEnabled(stateActionsEnabled);
            this.thirdButton.setEnabled(stateActionsEnabled);
            // The root swipe refresh layout shows the completed flag as its refreshing indicator.
            BindingAdapters.bindRefreshing(this.swipeRefresh, completed);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // On a slot-0 change, a new model or a full refresh, the error state's details follow
            // the error flag. They are false when the LiveData or its value is null.
            this.mFragmentHealthCheckErrorState.setShowDetails(showError);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 0x1000 is set only by invalidateAll. The error state's fixed icon, title and
            // message are therefore applied from resource ids once per full refresh and never on
            // ordinary updates.
            this.mFragmentHealthCheckErrorState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mFragmentHealthCheckErrorState.setTitle(getRoot().getResources().getString(2132018708));
            this.mFragmentHealthCheckErrorState.setMessage(getRoot().getResources().getString(2132020124));
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // When content loading is true, bindVisible gets true for the FrameLayout and false
            // for both cards. When it is false or null, the values are reversed, so the frame and
            // the cards never get the same value.
            BindingAdapters.bindVisible(this.mboundView2, overdue);
            BindingAdapters.bindVisible(this.mboundView5, notOverdue);
            BindingAdapters.bindVisible(this.mboundView7, notOverdue);
        }
        // Contained bindings run last so the variables set on them in this pass are applied in the
        // same pass.
        executeBindingsOn(mFragmentHealthCheckErrorState);
        executeBindingsOn(secondMemberStatus);
        executeBindingsOn(firstMemberStatus);
    }
}
