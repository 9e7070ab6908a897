/*
 * Binds the time-sheet layout to FragmentTimeSheetBinding by mapping 26 id-bearing views plus the
 * root into a 27-slot array and handing the slots to the parent constructor in its parameter
 * order. The layout has no variables and no observed fields, so the dirty-flag cycle is minimal:
 * invalidateAll sets one bit and asks for a rebind, hasPendingBindings reports that bit, and
 * executeBindings only clears it. No view is updated by this class after construction.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylelor.team.utils.TimeProgress;
import com.sylelor.team.views.ui.FontTextView;

public class FragmentTimeSheetBindingImpl extends FragmentTimeSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // and is not listed, and every slot must be unique and below the 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362434, 1);
        sViewsWithIds.put(2131362063, 2);
        sViewsWithIds.put(2131364302, 3);
        sViewsWithIds.put(2131362986, 4);
        sViewsWithIds.put(2131363348, 5);
        sViewsWithIds.put(2131363347, 6);
        sViewsWithIds.put(2131364354, 7);
        sViewsWithIds.put(2131363565, 8);
        sViewsWithIds.put(2131363566, 9);
        sViewsWithIds.put(2131362904, 10);
        sViewsWithIds.put(2131362338, 11);
        sViewsWithIds.put(2131363242, 12);
        sViewsWithIds.put(2131363352, 13);
        sViewsWithIds.put(2131363244, 14);
        sViewsWithIds.put(2131363568, 15);
        sViewsWithIds.put(2131362337, 16);
        sViewsWithIds.put(2131362240, 17);
        sViewsWithIds.put(2131363587, 18);
        sViewsWithIds.put(2131363774, 19);
        sViewsWithIds.put(2131364371, 20);
        sViewsWithIds.put(2131364357, 21);
        sViewsWithIds.put(2131364463, 22);
        sViewsWithIds.put(2131364363, 23);
        sViewsWithIds.put(2131364464, 24);
        sViewsWithIds.put(2131364370, 25);
        sViewsWithIds.put(2131362753, 26);
    }
    ;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentTimeSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy once and returns the filled array; sIncludes
        // is null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTimeSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view type
        // found at that slot, e.g. slot 2 becomes appBarLayout and slot 17 becomes cardView; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CardView) bindings[17]
            , (CompactCalendarView) bindings[16]
            , (RelativeLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (FontTextView) bindings[26]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (RelativeLayout) bindings[12]
            , (FontTextView) bindings[14]
            , (ImageButton) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (ImageButton) bindings[9]
            , (RelativeLayout) bindings[15]
            , (TimeProgress) bindings[18]
            , (FontTextView) bindings[19]
            , (Toolbar) bindings[3]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[21]
            , (FontTextView) bindings[23]
            , (FontTextView) bindings[25]
            , (FontTextView) bindings[20]
            , (View) bindings[22]
            , (View) bindings[24]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then stores this binding on
        // the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports work until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2; any nonzero value
                // means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so afterwards hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
