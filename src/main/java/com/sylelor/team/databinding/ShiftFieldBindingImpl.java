/*
 * Concrete binding for the input field. Six views are mapped by tag index, and each setter raises
 * one dirty bit, notifies observers and requests a rebind. executeBindings takes a snapshot of the
 * bits and clears them under the lock, then reads all the fields. It derives the outer container
 * and divider visibility from the flags and updates only the views whose masks overlap the
 * snapshot. The 0x100 invalidate bit is in every mask, so a full invalidation refreshes every
 * view, including the background taken from backgroundColor.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ShiftFieldBindingImpl extends ShiftFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are used, so every view in the bindings array comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container2;
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    private final android.view.View divider;

    public ShiftFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShiftFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, kept as container2, and slot 5 is the frame exposed as
        // container; these are two different views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.container.setTag(null);
        this.input.setTag(null);
        this.clearIcon.setTag(null);
        this.container2 = (android.widget.FrameLayout) bindings[0];
        this.container2.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Routing by id: hint goes to setHint, isEditable to setCursorVisible, isFieldClickable to
        // setIconVisible, shiftValuesHasFocus to setEditable and value to setText. The boolean
        // casts unbox, so passing null for those ids throws NullPointerException, and unknown ids
        // return false.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.isEditable == variableId) {
            setCursorVisible((boolean) variable);
        }
        else if (BR.isFieldClickable == variableId) {
            setIconVisible((boolean) variable);
        }
        else if (BR.shiftValuesHasFocus == variableId) {
            setEditable((boolean) variable);
        }
        else if (BR.value == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCursorVisible(boolean CursorVisible) {
        this.cursorVisible = CursorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIconVisible(boolean IconVisible) {
        this.iconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * This stores the flag only; no dirty bit or rebind follows, and executeBindings does not read
     * it.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorValue = 0;
        boolean cursorVisible = false;
        boolean editable = false;
        boolean dividerVisible = false;
        java.lang.String text = null;
        java.lang.String hint = null;
        boolean iconVisible = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The fields are read after the lock is released. A setter that runs after the
            // snapshot still leaves its bit set, so its value is applied again on the next pass.
            cursorVisible = this.cursorVisible;
            colorValue = this.backgroundColor;
            editable = this.editable;
            text = this.text;
            hint = this.hint;
            iconVisible = this.iconVisible;

        // This records which branch iconVisible takes: 0x1000 when it is true and 0x800 when it is
        // false. The 0x800 bit is what the container expression below tests.
        if ((dirtyFlags & 0x141L) != 0) {

                if (iconVisible) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {

                if (editable) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // read editable ? cursorVisible : false
            dividerVisible = editable ? cursorVisible : false;
        }
        boolean containerIsVisibleJavaLangBooleanIconVisible1 = false;
        if ((dirtyFlags & 0x141L) != 0) {

                if (iconVisible) {
                        containerIsVisibleJavaLangBooleanIconVisible1 = true;
                }
                else {
                    // When iconVisible is false, the 0x800 bit is always set above, so this
                    // reduces to !cursorVisible. Overall, the container is visible when
                    // iconVisible is true or cursorVisible is false. For example, iconVisible
                    // false with cursorVisible true gives hidden, while cursorVisible false gives
                    // shown.
                    containerIsVisibleJavaLangBooleanIconVisible1 = ((dirtyFlags & 0xc00L) != 0) ? ((dirtyFlags & 0x800L) != 0) ? !cursorVisible : false : false;
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, containerIsVisibleJavaLangBooleanIconVisible1);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Cursor visibility follows the cursorVisible field alone, on bit 0x40 or a full
            // invalidation, whereas the divider and container also depend on it.
            this.input.setCursorVisible(cursorVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, text);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.clearIcon, iconVisible);
        }
        // In the code here no setter raises 0x8, so the background is applied when the 0x100 bit
        // is set. The color is wrapped by convertColorToDrawable before it becomes the background.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.inputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.divider, dividerVisible);
        }
    }
    // dirty flag: 0x1 iconVisible, 0x2 text, 0x4 editable, 0x8 backgroundColor,
    // 0x40 cursorVisible, 0x80 hint, 0x100 invalidate all; higher bits record branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
