/*
 * Implements the projected-pay row. setName and setValue store the string, set bit 0x1 or 0x2 and
 * request a rebind. executeBindings writes name into nameView and value into valueView when the
 * field's own bit or the all bit 0x4 is set. No view needs an id lookup, so viewIdMap is null.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sylelor.team.BR;

public class TimesheetProjectedPayItemBindingImpl extends TimesheetProjectedPayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public TimesheetProjectedPayItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container at 0, nameView at 1 and valueView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private TimesheetProjectedPayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x5 and 0x6, so both text views are rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
                return false;
    }

     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
          // The title id goes to setName and the value id to setValue; any other id returns false.
          if (BR.title == variableId) {
               setName((java.lang.String) variable);
          }
          else if (BR.value == variableId) {
               setValue((java.lang.String) variable);
          }
          else {
               variableSet = false;
          }
               return variableSet;
     }

     @Override
     public void setName( @Nullable java.lang.String Name) {
         this.name = Name;
         synchronized(this) {
                dirtyFlags |= 0x1L;
            }
                notifyPropertyChanged(260);
                super.requestRebind();
    }
     @Override
     public void setValue( @Nullable java.lang.String Value) {
         this.value = Value;
         synchronized(this) {
                dirtyFlags |= 0x2L;
            }
                notifyPropertyChanged(269);
                super.requestRebind();
    }

     @Override
     protected void executeBindings() {
         long pLocalDirtyFlags;
         synchronized(this) {
             // Takes a snapshot of the flags and clears them under the lock, so a concurrent
             // setter's bit survives for the next pass.
             pLocalDirtyFlags = dirtyFlags;
             dirtyFlags = 0;
         }
         String pName = this.name;
         String pValue = this.value;

        // 0x5 is the name bit plus the all bit. For example, after only setValue the flags are
        // 0x2: 0x2 & 0x5 is 0, so nameView is skipped, while 0x2 & 0x6 is 2, so valueView is
        // written.
        if ((pLocalDirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, pName);
        }
        if ((pLocalDirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, pValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
