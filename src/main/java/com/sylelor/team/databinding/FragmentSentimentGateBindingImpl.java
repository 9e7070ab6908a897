/*
 * Binds the sentiment-gate screen to its view model through two observed LiveData values:
 * submit-button enablement and loading. While loading, the input controls stop responding, the
 * submit button hides and the progress bar shows; otherwise the reverse. Observer callbacks,
 * setViewModel and invalidateAll each set a bit in dirtyFlags, and executeBindings clears them
 * under the lock and reapplies only the affected views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.sentimentgate.SentimentGateViewModel;
import com.sylelor.team.sentimentgate.views.AppReviewSentimentGroupView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentSentimentGateBindingImpl extends FragmentSentimentGateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the button-enabled slot, 0x2 the loading slot, 0x4 the view model and 0x8 a full
     * invalidate.
     */
    private long dirtyFlags = -1L;

    static {
        // include
        sIncludes = null;
        // views
        sViewsWithIds = new SparseIntArray();
        // These views are found by id instead of by tag, and they fill slots 6, 7 and 8: the
        // title, subtitle and text field.
        sViewsWithIds.put(2131364359, 6);
        sViewsWithIds.put(2131364367, 7);
        sViewsWithIds.put(2131362650, 8);
    }

    public FragmentSentimentGateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    /**
     * Handles slot 1, which is registered to the view model's loading LiveData. Only change id 0
     * sets bit 0x2.
     */
    private boolean onSentimentChanged(LiveData SentimentChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 0, the submit-enabled LiveData, and sets bit 0x1.
     */
    private boolean onButtonEnabledChanged(LiveData ButtonEnabledChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both the 0xd and 0xe masks, so it rebinds every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object observable, int i) {
        switch (localFieldID) {
            case 0:
                return onButtonEnabledChanged((LiveData) observable, i);
            case 1:
                return onSentimentChanged((LiveData) observable, i);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SentimentGateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SentimentGateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SentimentGateViewModel viewModel = this.viewModel;
        boolean inputEnabled = false;
        boolean buttonEnabled;
        boolean loading;

        // 0xf covers all four bits. When none is set, both flags stay false and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0L) {
            Boolean sentimentValue = null;
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData buttonEnabledData;
                if (viewModel != null) {
                    buttonEnabledData = viewModel.isSubmitButtonEnabledLiveData();
                } else {
                    buttonEnabledData = null;
                }
                updateLiveDataRegistration(0, buttonEnabledData);
                buttonEnabled = ViewDataBinding.safeUnbox(
                        buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
            } else {
                buttonEnabled = false;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData sentimentData;
                if (viewModel != null) {
                    sentimentData = viewModel.getLoading();
                } else {
                    sentimentData = null;
                }
                updateLiveDataRegistration(1, sentimentData);
                if (sentimentData != null) {
                    sentimentValue = (Boolean) sentimentData.getValue();
                }
                // Loading and input enablement come from the same value. Loading true gives
                // inputEnabled false. A null value, from a missing view model or no value yet,
                // gives loading false and inputEnabled true.
                boolean sentimentFlag = ViewDataBinding.safeUnbox(sentimentValue);
                loading = ViewDataBinding.safeUnbox(sentimentValue);
                inputEnabled = ViewDataBinding.safeUnbox(!sentimentFlag);
            } else {
                loading = false;
            }
        } else {
            buttonEnabled = false;
            loading = false;
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // While loading, the image, sentiment group and input layout stop taking clicks, the
            // input layout is disabled, the submit button hides and the progress bar shows.
            this.imageView.setClickable(inputEnabled);
            BindingAdapters.bindVisible(this.button, inputEnabled);
            BindingAdapters.bindVisible(this.progressBar, loading);
            this.sentimentGroup.setClickable(inputEnabled);
            this.inputLayout.setClickable(inputEnabled);
            this.inputLayout.setEnabled(inputEnabled);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // Enablement is visible only while the button shows, and the loading step above
            // decides that.
            this.button.setEnabled(buttonEnabled);
        }
    }

    private FragmentSentimentGateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Declares two observed slots. Only the tag-mapped views in slots 0 to 5 have their tags
        // cleared below; slots 6 to 8 come from the id table.
        super(bindingComponent, root, 2
                , (ImageView) objects[1]
                , (MaterialButton) objects[4]
                , (TextInputEditText) objects[8]
                , (ProgressBar) objects[5]
                , (AppReviewSentimentGroupView) objects[2]
                , (TextInputLayout) objects[3]
                , (TextView) objects[6]
                , (TextView) objects[7]
        );
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.sentimentGroup.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass set every bound view.
        invalidateAll();
    }
}
