/*
 * Binds three values onto a timesheet row: a Boolean approval flag, a start-time string and an
 * end-time string. The start time fills durationView and drives the divider's visibility, the end
 * time fills timeView, and the approval flag drives the visibility of the whole row. Each setter
 * stores its value, sets its own bit in dirtyFlags under the lock and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them and updates only the views
 * whose bits are set. invalidateAll sets the one bit that every mask in executeBindings includes,
 * so the first pass refreshes every view.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.BR;

public class TimesheetItemLayoutBindingImpl extends TimesheetItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Maps topDivider's id to slot 4 of the array that mapBindings fills. That slot is passed
        // to the base constructor as its ConstraintLayout argument.
        viewIdMap.put(R.id.topDivider, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TimesheetItemLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, 0 through 4, so the count must stay one above the highest slot
        // index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private TimesheetItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left from layout mapping on the views this binding updates.
        this.divider.setTag(null);
        this.timeView.setTag(null);
        this.durationView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, that is, between a setter or invalidateAll
        // and the next executeBindings.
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
                // 0x8 is the all bit: each mask tested in executeBindings (0x9, 0xa, 0xc) contains
                // it. Assigning instead of OR-ing drops any older bits.
                dirtyFlags = 0x8L;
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
          // Routes by variable id: isVisible goes to setApproved, title to setEndTime and value to
          // setStartTime. Any other id returns false. A value of the wrong type fails the cast
          // with ClassCastException.
          if (BR.isVisible == variableId) {
               setApproved((java.lang.Boolean) variable);
          }
          else if (BR.title == variableId) {
               setEndTime((java.lang.String) variable);
          }
          else if (BR.value == variableId) {
               setStartTime((java.lang.String) variable);
          }
          else {
               variableSet = false;
          }
               return variableSet;
     }

     @Override
     public void setApproved( @Nullable java.lang.Boolean Approved) {
         this.mApproved = Approved;
         synchronized(this) {
                // Bit 0x2 marks the approval flag and is tested through mask 0xa.
                dirtyFlags |= 0x2L;
            }
                notifyPropertyChanged(139);
                super.requestRebind();
    }
     @Override
     public void setEndTime( @Nullable java.lang.String EndTime) {
         this.mEndTime = EndTime;
         synchronized(this) {
                // Bit 0x4 marks the end time and is tested through mask 0xc.
                dirtyFlags |= 0x4L;
            }
                notifyPropertyChanged(260);
                super.requestRebind();
    }
     @Override
     public void setStartTime( @Nullable java.lang.String StartTime) {
         this.mStartTime = StartTime;
         synchronized(this) {
                // Bit 0x1 marks the start time and is tested through mask 0x9.
                dirtyFlags |= 0x1L;
            }
                notifyPropertyChanged(269);
                super.requestRebind();
    }

     @Override
     protected void executeBindings() {
         long pLocalDirtyFlags;
         synchronized(this) {
             // Copies and clears the flags under the lock. A setter that runs while views are
             // being updated then sets a fresh bit and gets its own rebind, so its change is not
             // lost.
             pLocalDirtyFlags = dirtyFlags;
             dirtyFlags = 0;
         }
         String pStartTime = this.mStartTime;
         java.lang.Boolean pApproved = this.mApproved;
         String pEndTime = this.mEndTime;
         boolean approvedOrMissing = false;
         // True only when the start-time or all bit is set and the string is non-null and empty.
         // For example, "" gives true, while "8:00" or null give false.
         boolean startTimeEmpty = (pLocalDirtyFlags & 0x9L) != 0 && pStartTime != null ? pStartTime.isEmpty() : false;
         long approvedDirty = pLocalDirtyFlags & 0xaL;
         boolean approvedIsNull;
        if (approvedDirty != 0) {
            approvedIsNull = pApproved == null;
            if (approvedDirty != 0) {
                pLocalDirtyFlags |= approvedIsNull ? 0x20L : 0x10L;
            }
        } else {
            approvedIsNull = false;
        }
        long endTimeDirty = pLocalDirtyFlags & 0xcL;
        long approvedDirtyMask = pLocalDirtyFlags & 0xaL;
        // A null flag gives true; otherwise the Boolean's own value is used.
        if (approvedDirtyMask != 0) {
            // a missing value counts as approved
            approvedOrMissing = approvedIsNull ? true : pApproved.booleanValue();
        }
        if ((pLocalDirtyFlags & 0x9L) != 0) {
            // The divider gets the emptiness result and durationView gets the raw start-time
            // string. Both update under the same mask.
            BindingAdapters.bindVisible(this.divider, startTimeEmpty);
            TextViewBindingAdapter.setText(this.durationView, pStartTime);
        }
        if (endTimeDirty != 0) {
            TextViewBindingAdapter.setText(this.timeView, pEndTime);
        }
        if (approvedDirtyMask != 0) {
            // The approval result is applied to the row's root layout through the same adapter
            // used for the divider.
            BindingAdapters.bindVisible(this.rootLayout, approvedOrMissing);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
