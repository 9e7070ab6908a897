/*
 * Binds a question row from a QuestionItem: the title, a formatted order label, and the badge's
 * visibility, which depends on whether the question is multiple choice and on its selected
 * options. setQuestionItem sets bit 0x1 and invalidateAll sets 0x2; either bit makes
 * executeBindings recompute all three. Within one pass it adds extra bits (0x4/0x8, 0x10/0x20)
 * only to its local copy of the flags, to pick which values to read; those bits never reach
 * mDirtyFlags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.pms.models.QuestionItem;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemQuestionBindingImpl extends ListItemQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsLayout, 4);
        sViewsWithIds.put(R.id.rowLayout, 5);
    }

    public ListItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rowLayout.setTag(null);
        this.titleText.setTag(null);
        this.orderText.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, so the first pass writes every view even without
                // an item.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so changes made inside a QuestionItem appear only when
        // setQuestionItem is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.questionItem. Any other id returns false.
        if (BR.questionItem == variableId) {
            setQuestionItem((QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionItem(QuestionItem QuestionItem) {
        this.questionItem = QuestionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a concurrent setQuestionItem sets
            // bits for the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        com.sylelor.team.pms.models.QuestionItem questionItem = this.questionItem;
        java.lang.String questionItemTitle;
        boolean questionItemIsMultipleChoice;
        java.lang.String questionItemOrderText;
        boolean notMultipleChoice;

        // A null item gives a null title, order 0 and single choice, so the order label still
        // shows a formatted 0 and the badge is visible.
        if ((dirtyFlags & 0x3L) != 0) {
            int questionItemOrder;
            if (questionItem != null) {
                // read questionItem.title
                questionItemTitle = questionItem.getTitle();
                // read questionItem.order
                questionItemOrder = questionItem.getOrder();
                // read questionItem.isMultipleChoice
                questionItemIsMultipleChoice = questionItem.isMultipleChoice();
            } else {
                questionItemTitle = null;
                questionItemOrder = 0;
                questionItemIsMultipleChoice = false;
            }
            // Bit 0x20 marks that selectedOptions must be read below; bit 0x10 marks the
            // single-choice case, which needs no list.
            if((dirtyFlags & 0x3L) != 0) {
                if(questionItemIsMultipleChoice) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
            // The order is boxed as an Integer format argument to a string resource looked up
            // through orderText's resources.
            questionItemOrderText = String.format(this.orderText.getResources().getString(2132019621), Integer.valueOf(questionItemOrder));
            notMultipleChoice = !questionItemIsMultipleChoice;
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 records the multiple-choice case for the badge expression, and 0x8 the
                // single-choice case.
                if(!questionItemIsMultipleChoice) {
                        dirtyFlags |= 0x8L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }
        } else {
            questionItemTitle = null;
            questionItemOrderText = null;
            notMultipleChoice = false;
            questionItemIsMultipleChoice = false;
        }
        boolean selectedOptionsEmpty;
        // Only multiple-choice questions read selectedOptions. A null list counts as not empty, so
        // a multiple-choice question with a null list hides the badge, while an empty list shows
        // it.
        if ((dirtyFlags & 0x20L) != 0) {
            List selectedOptions;
            if (questionItem != null) {
                // read questionItem.selectedOptions
                selectedOptions = questionItem.getSelectedOptions();
            } else {
                selectedOptions = null;
            }
            if (selectedOptions != null) {
                selectedOptionsEmpty = selectedOptions.isEmpty();
            } else {
                selectedOptionsEmpty = false;
            }
        } else {
            selectedOptionsEmpty = false;
        }
        // the badge shows for single-choice questions, or for multiple-choice ones with no selected options
        boolean badgeVisible = (dirtyFlags & 0x3L) != 0
                && (notMultipleChoice
                        || ((dirtyFlags & 0x4L) != 0 && questionItemIsMultipleChoice && selectedOptionsEmpty));
        // Example: a single-choice item shows the badge; a multiple-choice item with one selected
        // option hides it. When neither bit 0x1 nor 0x2 is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, questionItemOrderText);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.badgeView, badgeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
