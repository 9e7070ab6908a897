/*
 * Shows one SectionItem. setItem stores it, sets bit 0x1 and requests a rebind; executeBindings
 * then writes the section name into a private title view and hands the item's question list to
 * questionsView. Bit 0x2 marks a full refresh, and mask 0x3 covers both bits, so either one
 * updates both views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.pms.models.SectionItem;
import com.sylelor.team.views.ui.pms.PMSQuestionsView;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTemplateBindingImpl extends ListItemTemplateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    /**
     * The base class has no public field for the title, so this binding keeps its own reference to
     * it.
     */
    private final TextView titleView;

    public ListItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the title and 2 for the questions view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PMSQuestionsView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.questionsView.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is registered under BR.sectionItem, so callers must use that id rather than one
        // named after setItem.
        if (BR.sectionItem == variableId) {
            setItem((SectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the bits under the lock means a setItem during this pass
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // A raw List. With a null item both this and the name stay null and are still written to
        // the views.
        List itemQuestionsItems = null;
        SectionItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.questionsItems
                    itemQuestionsItems = item.getQuestionsItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemName);
            // The list is handed over on every item change or full refresh, and questionsView
            // receives the same list reference the item returned.
            this.questionsView.setQuestionsList(itemQuestionsItems);
        }
    }
    // pending-update bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
