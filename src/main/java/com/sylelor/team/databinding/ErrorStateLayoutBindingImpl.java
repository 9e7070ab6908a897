/*
 * Drives an error-state layout from four values: an icon, a flag for the root container, a title
 * and a message. The image view gets the icon and a visibility flag based on whether the icon is
 * null, and the message view gets the text and a flag based on whether it is empty. Each setter
 * stores its field, sets its own dirty bit and requests a rebind. executeBindings snapshots and
 * clears the flags, then updates only the views whose bits, or the full-rebind bit 0x10, are set.
 * Button text is stored but plays no part in binding.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ErrorStateLayoutBindingImpl extends ErrorStateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    // one bit per bound variable; the highest bit is set by invalidateAll
    private long mDirtyFlags = -1L;

    public ErrorStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, icon, title and message views at indices 0 to 3; there are no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits 0x1 to 0x8, and every mask below includes
                // it, so a full rebind touches all views.
                mDirtyFlags = 0x10L;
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
        // Variable ids are routed as written: dataError feeds the details flag, message feeds the
        // title, and subMessage feeds the message.
        if (BR.dataError == variableId) {
            setShowDetails((Boolean) variable);
        }
        else if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.message == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subMessage == variableId) {
            setMessage((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetails(Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            // Bit 0x8 is the details flag. The flags are shared with executeBindings under this
            // object's lock.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit assignment: icon 0x1, message 0x2, title 0x4, details 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        String message = mMessage;
        String title = mTitle;
        Boolean showDetails = mShowDetails;
        boolean iconNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDetails = false;
        boolean textUtilsIsEmptyMessage = false;

        // Example: setMessage("") gives dirtyFlags 0x2, so only the 0x12 blocks run. isEmpty is
        // true and its negation false, so the message view gets empty text and bindVisible(false).
        if ((dirtyFlags & 0x11L) != 0) {
                if (icon != null) {
                    iconNotNull = true;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                textUtilsIsEmptyMessage = TextUtils.isEmpty(message);
                // the message view is shown only for a non-empty message
                textUtilsIsEmptyMessage = !textUtilsIsEmptyMessage;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null details flag unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxShowDetails = ViewDataBinding.safeUnbox(showDetails);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, icon);
            // The icon view is passed true only when a drawable is present, so a null icon sends
            // false to bindVisible.
            BindingAdapters.bindVisible(this.iconView, (iconNotNull) ? (iconNotNull) : false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The root container follows the details flag and gets false when the flag was never
            // set.
            BindingAdapters.bindVisible(this.mboundView0, (androidxDatabindingViewDataBindingSafeUnboxShowDetails) ? (androidxDatabindingViewDataBindingSafeUnboxShowDetails) : false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title goes to the first text view whenever bit 0x4 or the full-rebind bit is
            // set; null is passed through to setText.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, message);
            BindingAdapters.bindVisible(this.mboundView3, (textUtilsIsEmptyMessage) ? (textUtilsIsEmptyMessage) : false);
        }
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
    }
}
