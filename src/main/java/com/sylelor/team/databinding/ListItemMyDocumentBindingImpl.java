/*
 * Fills a card row from a MyDocumentItem: the title comes from its document type's name resource
 * and the count text from its count. The count is passed as not visible unless it is above zero.
 * setDocument sets dirty bit 0 and invalidateAll bit 1; executeBindings takes and clears those
 * bits and, if either is set, reads the item and updates both text views. The two images are only
 * mapped for access, never bound.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.mydocuments.adapter.DocumentType;
import com.sylelor.team.more.mydocuments.adapter.MyDocumentItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemMyDocumentBindingImpl extends ListItemMyDocumentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag go into slots 3 and 4, which the constructor
     * hands over as the trailing and leading images.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362996, 3);
        sViewsWithIds.put(2131362906, 4);
    }
    private final MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemMyDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the card root, 1 the title, 2 the count, and 3 and 4 the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemMyDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the card and the two text views carry binding tags, so only they are cleared.
        this.titleText.setTag(null);
        this.countText.setTag(null);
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
            // Bit 1 marks a full refresh; executeBindings treats it the same as a changed
            // document.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; a value of another type throws ClassCastException, and null
        // clears the document.
        if (BR.item == variableId) {
            setDocument((MyDocumentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(MyDocumentItem Document) {
        // Stores the item, sets bit 0 and requests a rebind, so repeated calls before the next
        // pass bind only the latest item.
        mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the update schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDocumentItem document = mDocument;
        int documentDocumentTypeNameRes = 0;
        String documentCountToStringString = null;
        DocumentType documentDocumentType = null;
        boolean documentCountIsPositive = false;

        if ((dirtyFlags & 0x3L) != 0) {
            int documentCount = 0;

                // With no document, the type stays null and the count stays 0.
                if (document != null) {
                    documentDocumentType = document.getDocumentType();
                    documentCount = document.getCount();
                }

                // Without a type, the name resource stays 0.
                if (documentDocumentType != null) {
                    documentDocumentTypeNameRes = documentDocumentType.getNameRes();
                }
                // The count becomes decimal text, for example 3 gives "3" and 0 gives "0".
                documentCountToStringString = ("" + documentCount);
                // the count is only shown when there is at least one document
                documentCountIsPositive = (documentCount) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload treats the value as a string resource id and looks it up through
            // the view's resources.
            this.titleText.setText(documentDocumentTypeNameRes);
            TextViewBindingAdapter.setText(this.countText, documentCountToStringString);
            // Example: count 0 sets the text "0" but passes false here; count 2 passes true.
            BindingAdapters.bindVisible(this.countText, documentCountIsPositive);
        }
    }
}
