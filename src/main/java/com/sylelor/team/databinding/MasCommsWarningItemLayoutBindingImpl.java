/*
 * Shows a warning message in a TextView inside a LinearLayout that also holds an icon ImageView.
 * setMessage, called directly or through setVariable with the message id, stores the string, sets
 * bit 0x1, sends a property-change notice and requests a rebind. executeBindings copies and clears
 * the mask under the lock. It writes the message to the view when the message bit or the
 * full-refresh bit 0x2 is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class MasCommsWarningItemLayoutBindingImpl extends MasCommsWarningItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by its view id and placed in slot 2. The container (slot 0) and the
        // message view (slot 1) come from binding tags, so only their tags are cleared.
        sViewsWithIds.put(2131362904, 2);
    }
    private final android.widget.LinearLayout container;
    private final android.widget.TextView messageView;

    public MasCommsWarningItemLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MasCommsWarningItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken. A null
        // message passes the String cast unchanged.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        // 0x3 covers a message change (0x1) or invalidateAll (0x2). A null message is handed to
        // setText as it is.
        if ((localDirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }


    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
