/*
 * Locates the file item's icon, name and remove button under a FrameLayout root and keeps a single
 * pending-rebind flag. Because the layout has no variables or observed fields, invalidateAll marks
 * the flag and requests a rebind, executeBindings only clears it, and onFieldChange never reports
 * a change.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemConversationInputPanelFileBindingImpl extends ListItemConversationInputPanelFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 1 to 3; the private constructor turns slot 1 into fileIcon,
     * slot 2 into fileName and slot 3 into removeButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364248, 1);
        sViewsWithIds.put(2131362703, 2);
        sViewsWithIds.put(2131363673, 3);
    }
    /**
     * A value of -1 marks bindings pending from construction; the constructor's invalidateAll then
     * sets it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public ListItemConversationInputPanelFileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemConversationInputPanelFileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageButton) bindings[3], (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag used during mapBindings; setRootTag then attaches this binding to root
        // before the first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
