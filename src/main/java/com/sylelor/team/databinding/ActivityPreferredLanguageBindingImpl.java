/*
 * Keeps the preferred-language layout in step with a PreferredLanguageViewModel by observing two
 * of its LiveData values. A Boolean enables the submit button, and a language-code String puts a
 * drawable at the end of whichever language TextView matches it. Each source of change sets one
 * bit in mDirtyFlags under the object lock: 0x1 for the Boolean, 0x2 for the language, 0x4 for the
 * view model and 0x8 for a full invalidation. executeBindings takes and clears those bits,
 * re-reads only the LiveData whose bits are set, and touches only the views that depend on them.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sylelor.team.preferredlanguage.PreferredLanguageViewModel;

public class ActivityPreferredLanguageBindingImpl extends ActivityPreferredLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views need a reference but carry no bound expression; each resource id maps to a
        // slot, 5 to 8, in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364302, 5);
        sViewsWithIds.put(2131364212, 6);
        sViewsWithIds.put(2131364467, 7);
        sViewsWithIds.put(2131364009, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPreferredLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 4 and the id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreferredLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData; their indexes match the registration slots
        // used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // These views have already been located by mapBindings, and their tags are reset to null.
        this.englishText.setTag(null);
        this.frenchText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.spanishText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit; every mask in executeBindings includes 0x8,
                // so all views refresh.
                mDirtyFlags = 0x8L;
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
        // Only variable id 273 is accepted, as the view model; any other id leaves state untouched
        // and returns false.
        if (273 == variableId) {
            setViewModel((PreferredLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreferredLanguageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings fetch both LiveData objects again from the
            // new model, including when that model is null.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 273 changed, then schedules a rebind.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Boolean that drives the submit button and local field 1 is the
        // language String, matching the updateLiveDataRegistration indexes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectEnglish((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a value change; it sets 0x1 and tells the base class that a rebind is
     * needed.
     */
    private boolean onChangeViewModelSelectEnglish(LiveData ViewModelSelectEnglish, int fieldId) {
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
    private boolean onChangeViewModelLanguageLiveData(LiveData ViewModelLanguageLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change arriving
            // during this run sets fresh bits for the next run instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferredLanguageViewModel viewModel = this.viewModel;
        Drawable spanishDrawable;
        Drawable frenchDrawable;
        Drawable englishDrawable;
        boolean viewModelSelectEnglishGet;

        // Nothing below is recomputed unless at least one of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers 0x1, 0x4 and 0x8, the changes that can alter the submit button state.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelSelectEnglish;
                if (viewModel != null) {
                    viewModelSelectEnglish = viewModel.isSaveEnabledLiveData();
                } else {
                    viewModelSelectEnglish = null;
                }
                // Moves observation slot 0 to the current LiveData; a null argument leaves nothing
                // observed in that slot.
                updateLiveDataRegistration(0, viewModelSelectEnglish);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so the button is then disabled.
                viewModelSelectEnglishGet = ViewDataBinding.safeUnbox(
                        viewModelSelectEnglish != null ? (Boolean) viewModelSelectEnglish.getValue() : null);
            } else {
                viewModelSelectEnglishGet = false;
            }
            // 0xe covers 0x2, 0x4 and 0x8; a change to the Boolean alone (dirtyFlags 0x1) skips
            // this block and leaves the drawables untouched.
            long languageDirtyFlags = dirtyFlags & 0xeL;
            if (languageDirtyFlags != 0) {
                LiveData viewModelLanguageLiveData;
                if (viewModel != null) {
                    viewModelLanguageLiveData = viewModel.getLanguage();
                } else {
                    viewModelLanguageLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelLanguageLiveData);
                String viewModelLanguageLiveDataGet;
                if (viewModelLanguageLiveData != null) {
                    viewModelLanguageLiveDataGet = (String) viewModelLanguageLiveData.getValue();
                } else {
                    viewModelLanguageLiveDataGet = null;
                }
                // These checks compare string contents, so an equal but separately built string
                // also matches; a null value matches none of them.
                boolean isFrench = "fr".equals(viewModelLanguageLiveDataGet);
                boolean isEnglish = "en".equals(viewModelLanguageLiveDataGet);
                boolean isSpanish = "es".equals(viewModelLanguageLiveDataGet);
                // per-branch flag bits on the local copy; not read afterwards
                if (languageDirtyFlags != 0) {
                    dirtyFlags |= isFrench ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= isEnglish ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= isSpanish ? 0x80L : 0x40L;
                }
                // Only the matching language gets the drawable, and the other two receive null,
                // which removes any end drawable they showed. For example, with "es" spanishText
                // gets the drawable while englishText and frenchText are cleared.
                frenchDrawable = isFrench ? AppCompatResources.getDrawable(frenchText.getContext(), 2131231433) : null;
                englishDrawable = isEnglish ? AppCompatResources.getDrawable(englishText.getContext(), 2131231433) : null;
                spanishDrawable = isSpanish ? AppCompatResources.getDrawable(spanishText.getContext(), 2131231433) : null;
            } else {
                frenchDrawable = null;
                spanishDrawable = null;
                englishDrawable = null;
            }
        } else {
            frenchDrawable = null;
            spanishDrawable = null;
            viewModelSelectEnglishGet = false;
            englishDrawable = null;
        }

        // Uses the same mask that guarded the computation, so drawables are applied only when they
        // were freshly worked out.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.englishText, englishDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.frenchText, frenchDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.spanishText, spanishDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The enabled state follows the Boolean read above, which is false when no value is
            // available.
            this.submitButton.setEnabled(viewModelSelectEnglishGet);
        }
    }
    /**
     * All bits are set at construction, before invalidateAll in the constructor replaces them with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
