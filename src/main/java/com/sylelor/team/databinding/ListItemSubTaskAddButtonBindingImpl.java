/*
 * Binds the add button of a subtask row from a single Boolean. setCompleted stores the value and
 * requests a rebind. executeBindings unboxes the value, picks one of two color resources, applies
 * that color to the button text and icon tint, and uses the value itself for the enabled state.
 * The constructor maps a two-slot view array, passes the button to the base class, keeps the root
 * layout, and then calls invalidateAll for a first full bind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSubTaskAddButtonBindingImpl extends ListItemSubTaskAddButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so both mapped slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    public ListItemSubTaskAddButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSubTaskAddButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            );
        this.addButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass applies color and enabled
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The base was given zero local observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id BR.isEnabled is routed to setCompleted; any other id is reported as not handled.
        if (BR.isEnabled == variableId) {
            setCompleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(Boolean Completed) {
        // The value is stored before the flag is set, so the scheduled rebind reads it.
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setCompleted arriving mid-pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean completed = mCompleted;
        long completedChanged = dirtyFlags & 0x3L;
        boolean completedBoolean0;
        int addButtonColor;

        if (completedChanged != 0) {
            // safeUnbox turns a null Boolean into false. For example, null or false gives a
            // disabled button with the second color, while true gives an enabled button with the
            // first color.
            completedBoolean0 = ViewDataBinding.safeUnbox(completed);

            if (completedChanged != 0) {
                if (completedBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // getColorFromResource resolves the chosen color resource through the button's
            // context.
            addButtonColor = ViewDataBinding.getColorFromResource(addButton, completedBoolean0 ? 2131099737 : 2131099868);
        } else {
            completedBoolean0 = false;
            addButtonColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setTextColor(addButtonColor);
            this.addButton.setEnabled(completedBoolean0);
            // The icon tint is built from the same color, so the icon and the text always match.
            this.addButton.setIconTint(Converters.convertColorToColorStateList(addButtonColor));
        }
    }

    // 0x1: completed changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
