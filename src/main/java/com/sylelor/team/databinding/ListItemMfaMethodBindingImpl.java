/*
 * Sets the method button's text from a challenge type. setChallengeType sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then resolves
 * the type's title, an Integer resource id, to text, or uses an empty string when the type or its
 * title is null.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemMfaMethodBindingImpl extends ListItemMfaMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the button is the root and the only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMfaMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemMfaMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.methodButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // 0x2 is the full-invalidate bit inside the 0x3 mask; the constructor's call replaces
            // the all-ones start value, so the first pass sets the text.
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable arrives under the item id but is typed as a challenge type, so a value of
        // another type fails the cast.
        if (BR.item == variableId) {
            setChallengeType((com.sylelor.team.di.auth.amplify.result.ChallengeType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallengeType(@Nullable com.sylelor.team.di.auth.amplify.result.ChallengeType ChallengeType) {
        this.mChallengeType = ChallengeType;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylelor.team.di.auth.amplify.result.ChallengeType ChallengeType = mChallengeType;
        java.lang.Integer ChallengeTypeTitleInteger = null;
        boolean challengeTypeTitleNull = false;

        // A null challenge type leaves the title null, which leads to the empty-text branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if(ChallengeType != null) {
                // read ChallengeType.title
                ChallengeTypeTitleInteger = ChallengeType.getTitle();
            }

            // read ChallengeType.title == null
            challengeTypeTitleNull = (ChallengeTypeTitleInteger) == (null);
            // 0x8 marks a null title and 0x4 a present one; both bits exist only in the local
            // copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeTypeTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.Object challengeTypeTitleInteger = null;

        // The null check must come first, because getText takes an int and unboxing a null Integer
        // would throw; a present id becomes that resource's text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ChallengeType.title == null ? "" : ChallengeType.title
                challengeTypeTitleInteger = challengeTypeTitleNull ? "" : this.methodButton.getResources().getText(ChallengeTypeTitleInteger);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The cast goes through Object to CharSequence; a non-null title has
                // already been resolved to its text resource above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodButton, (java.lang.CharSequence)challengeTypeTitleInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeType
        flag 1 (0x2L): null
        flag 2 (0x4L): challengeType.title == null ? "" : challengeType.title
        flag 3 (0x8L): challengeType.title == null ? "" : challengeType.title
    flag mapping end*/
}
