/*
 * Binds the checklist screen to a ChecklistsViewModel by observing its countData LiveData in slot
 * 0 and writing that number as text into dateText. Dirty bits are 0x1 for a new count, 0x2 for a
 * new view model and 0x4 for a full invalidation. The app bar's day format is applied only on a
 * full invalidation.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ActivityCheckListBindingImpl extends ActivityCheckListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mboundView0;

    // old state
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and viewPager have ids only and fill slots 3 and 4. appBar and dateText are
        // bound views in slots 2 and 1.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    public ActivityCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the countData LiveData, which matches onFieldChange
        // case 0.
        super(bindingComponent, root, 1
            , (com.sylelor.team.views.ui.CalendarAppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // invalidate target to trigger initial binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that applies the day format, and it also satisfies the 0x7
                // mask for the count text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedDay(androidx.lifecycle.LiveData<java.lang.Integer> SelectedDay, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (273 == variableId) {
            setViewModel((com.sylelor.team.logbook.checklists.ChecklistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.logbook.checklists.ChecklistsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x2, which re-reads countData and moves the slot 0 observer onto
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        androidx.lifecycle.LiveData<java.lang.Integer> selectedDay = null;
        com.sylelor.team.logbook.checklists.ChecklistsViewModel viewModel = mViewModel;
        int selectedDayGetValueJavaLangIntegerInt = 0;
        java.lang.String dateTextAndroidStringIntegerSelectedDayGetValueJava = null;
        java.lang.Integer selectedDayGetValueJavaLangInteger = null;

        // Any of the three bits reloads the count. Example: if countData holds 12, the text
        // becomes "12"; if the model or its value is null, safeUnbox yields 0 and the text is "0".
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.countData
            if (viewModel != null) {
                selectedDay = viewModel.getCountData();
            }
            // Registering null drops the observer left on a previous model.
            updateLiveDataRegistration(0, selectedDay);


            if (selectedDay != null) {
                // read viewModel.countData.getValue()
                selectedDayGetValueJavaLangInteger = selectedDay.getValue();
            }


            selectedDayGetValueJavaLangIntegerInt = ViewDataBinding.safeUnbox(selectedDayGetValueJavaLangInteger);


            dateTextAndroidStringIntegerSelectedDayGetValueJava = java.lang.Integer.toString(selectedDayGetValueJavaLangIntegerInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The pattern is handed over once per full invalidation, so later view model or count
            // changes do not reapply it.
            this.appBar.setDayFormat("EEE, MMM dd, yyyy");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringIntegerSelectedDayGetValueJava);
        }
    }
}
