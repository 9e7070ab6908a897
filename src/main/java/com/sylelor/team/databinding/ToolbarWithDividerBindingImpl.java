/*
 * Binds badgeCount onto an included badge layout. A positive count shows the badge, while zero or
 * a negative count hides it, and counts above 99 display as "99+". invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the badge's own
 * binding, so parent and child stay in step.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ToolbarWithDividerBindingImpl extends ToolbarWithDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Slot 1, the toolbar, includes layout_badge, and that layout's binding is placed in slot
        // 2 of the mapped array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[] {"layout_badge"},
                        new int[] {2}, new int[] {R.layout.layout_badge});
        viewIdMap = null;
    }
    // views
    @NonNull
    private final LayoutBadgeBinding mboundView1;

    public ToolbarWithDividerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container at 0, toolbar at 1 and the badge binding at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ToolbarWithDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (LayoutBadgeBinding) bindings[2];
        // Registers the badge binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.toolbar.setTag(null);
        this.container.setTag(null);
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
        // Work is pending if either this binding or the badge binding has dirty state.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also invalidates the badge binding so its own views refresh on the next pass.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
                return false;
    }

    @Override
    public void setLifecycleOwner( androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Gives the badge binding the same lifecycle owner as this one.
        this.mboundView1.setLifecycleOwner(lifecycle_owner);
    }
     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
          if (BR.badgeCount == variableId) {
               // Unboxes the value to int, so null throws NullPointerException and a non-Integer
               // throws ClassCastException.
               setBadgeCount((int) variable);
          }
          else {
               variableSet = false;
          }
               return variableSet;
     }

     @Override
     public void setBadgeCount(   int BadgeCount) {
         this.badgeCount = BadgeCount;
         synchronized(this) {
                // Bit 0x1 marks the count; 0x2 is the all bit, so mask 0x3 covers both.
                dirtyFlags |= 0x1L;
            }
                notifyPropertyChanged(15);
                super.requestRebind();
    }

     @Override
     protected void executeBindings() {
         long pLocalDirtyFlags;
         synchronized(this) {
             pLocalDirtyFlags = dirtyFlags;
             dirtyFlags = 0;
         }
         int pBadgeCount = this.badgeCount;
         long badgeCountDirty = pLocalDirtyFlags & 0x3L;
         boolean badgeCountOver99 = false;
         int badgeVisibility;

        if (badgeCountDirty != 0) {
            // For example: 0 gives a hidden badge; 5 gives a visible badge with text "5"; 150 sets
            // badgeCountOver99, which yields the text "99+".
            boolean badgeCountPositive = pBadgeCount > 0;
            badgeCountOver99 = pBadgeCount > 99;
            if (badgeCountDirty != 0) {
                if (badgeCountOver99) {
                    // 0x8 records the capped branch and 0x4 the plain branch. The plain bit gates
                    // the numeric string, so String.valueOf runs only for counts of 99 or less.
                    pLocalDirtyFlags |= 0x8L;
                } else {
                    pLocalDirtyFlags |= 0x4L;
                }
            }
            if ((pLocalDirtyFlags & 0x3L) != 0) {
                pLocalDirtyFlags |= badgeCountPositive ? 0x20L : 0x10L;
            }
            badgeVisibility = badgeCountPositive ? View.VISIBLE : View.GONE;
        } else {
            // A placeholder only: the view update below needs the same mask, which is zero here.
            badgeVisibility = 0;
        }
        String badgeText = null;
        String badgeCountText = (pLocalDirtyFlags & 0x4L) != 0 ? String.valueOf(pBadgeCount) : null;
        long badgeDirty = pLocalDirtyFlags & 0x3L;
        if (badgeDirty != 0) {
            // counts above 99 are shown capped
            badgeText = badgeCountOver99 ? "99+" : badgeCountText;
        }
        if (badgeDirty != 0) {
            // Text and visibility are pushed to the badge binding and its root view whenever the
            // count or the all bit is dirty.
            this.mboundView1.setBadgeText(badgeText);
            this.mboundView1.getRoot().setVisibility(badgeVisibility);
        }
        // Runs the badge binding's pending work right away, so the text just set reaches its views
        // in this same pass. It runs even when nothing here was dirty.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
