/*
 * Concrete binding for the phone verification layout that only maps views. It has no includes, no
 * variables and no observed fields, so its dirty flag does nothing beyond reporting pending work.
 * mapBindings fills eight slots: slot 0 is the root RelativeLayout and slots 1 to 7 are the views
 * with ids, which go to the base constructor.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.raycoarana.codeinputview.CodeInputView;
import androidx.annotation.Nullable;

public class ActivityPhoneVerificationBindingImpl extends ActivityPhoneVerificationBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here must match the casts in the private constructor; for example, slot 4
        // is cast to CodeInputView and slot 6 to the verify Button.
        sViewsWithIds.put(2131364302, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(2131363495, 3);
        sViewsWithIds.put(2131363494, 4);
        sViewsWithIds.put(2131363703, 5);
        sViewsWithIds.put(2131363704, 6);
        sViewsWithIds.put(2131364445, 7);
    }
    private final RelativeLayout rootLayout;

    public ActivityPhoneVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, and onFieldChange below just returns false.
        super(bindingComponent, root, 0
            , (CodeInputView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (Button) bindings[7]
            );
        /**
         * Set views initial states.
         */
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag only marks the binding pending; executeBindings has nothing to push
            // and just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
