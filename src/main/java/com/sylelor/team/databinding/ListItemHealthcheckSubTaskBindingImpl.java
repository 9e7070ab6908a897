/*
 * Binds a HealthCheckQuestionItem onto the single HealthCheckQuestionView that is the layout's
 * root. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags, reads five properties from the item and pushes them into the question view. No
 * observable field is registered, so onFieldChange always returns false.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemHealthcheckSubTaskBindingImpl extends ListItemHealthcheckSubTaskBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups. mapBindings fills a one-element array whose
        // slot 0 is the root question view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemHealthcheckSubTaskBindingImpl(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 1, sIncludes, sViewsWithIds));
    }
    private ListItemHealthcheckSubTaskBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // With zero local fields nothing is observed, so item changes reach the view only through
        // setItem or invalidateAll.
        super(root, view, 0
            , (com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView) bindings[0]
            );
        this.questionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x2, which also overwrites the
                // initial all-ones value when called from the constructor.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.healthCheckQuestion id maps to setItem. Any other id returns false and
        // leaves the state alone.
        if (BR.healthCheckQuestion == variableId) {
            setItem((com.sylelor.team.di.healthcheck.HealthCheckQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sylelor.team.di.healthcheck.HealthCheckQuestionItem Item) {
        // Stores the item before setting the bit, so the pass that the bit triggers reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List itemBooleanOptions = null;
        com.sylelor.team.di.healthcheck.model.TemperatureDegreeType itemTempDegreeType = null;
        java.lang.String itemContent = null;
        boolean itemCanEdit = false;
        com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView.QuestionMode itemQuestionMode = null;
        com.sylelor.team.di.healthcheck.HealthCheckQuestionItem item = mItem;

        // 0x3 covers the item bit and invalidate-all. With a null item, the view gets canAnswer
        // false and null for mode, options, degree type and title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.tempDegreeType
                    itemTempDegreeType = item.getTempDegreeType();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.canEdit
                    itemCanEdit = item.getCanEdit();
                    // read item.questionMode
                    itemQuestionMode = item.getQuestionMode();
                    // read item.booleanOptions
                    itemBooleanOptions = item.getBooleanOptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every call gets its value from the same item snapshot, so the view never mixes
            // properties from two items.
            this.questionView.setCanAnswer(itemCanEdit);
            this.questionView.setMode(itemQuestionMode);
            this.questionView.setOptions(itemBooleanOptions);
            this.questionView.setTempDegreeType(itemTempDegreeType);
            this.questionView.setTitle(itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
