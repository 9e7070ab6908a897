/*
 * Binds a list row that shows a document file by handing two variables, a MessageFileItem and an
 * EmployeeSideNameDisplayMode, to an included LayoutFileInfoBinding instead of setting views
 * itself. Each setter records which variable changed as a bit in dirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the lock, forwards only the
 * changed values to the included binding, and runs that binding's pending work at once. The
 * included binding is also watched as a local field, so its own changes count as pending here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.files.model.MessageFileItem;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemDocumentFileBindingImpl extends ListItemDocumentFileBinding {

    /**
     * Declares that the root view in slot 0 includes the layout named layout_file_info, and that
     * its binding lands in slot 1 of the array returned by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_file_info"},
                new int[]{1},
                new int[]{2131558814});
        // Maps one view id to slot 2, so that view is found by its id rather than by a binding
        // tag; the constructor casts slot 2 to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364248, 2);
    }
    /**
     * Change bits: 0x1 for the included binding, 0x2 for the display mode, 0x4 for the file and
     * 0x8 for a full refresh. The field starts with all bits set, and the constructor's
     * invalidateAll call replaces that with 0x8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ListItemDocumentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views from mapBindings: slot 0 is the root LinearLayout, slot 1 the included
     * binding and slot 2 the ImageView. The local field count of 1 reserves field 0 for the
     * included binding.
     */
    private ListItemDocumentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutFileInfoBinding) bindings[1]
            , (ImageView) bindings[2]
            );
        // Marks fileInfo as contained in this binding, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(fileInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes both variables even
        // while they are still null.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, which falls inside both masks tested in executeBindings (0xc
     * and 0xa). The included binding is invalidated too, so its own views are redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        fileInfo.invalidateAll();
        requestRebind();
    }

    // returns true if this binding or the included one has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fileInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to the matching typed setter and returns false for any other id; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.file == variableId) {
            setFile((MessageFileItem) variable);
        }
        else if (BR.nameDisplayMode == variableId) {
            setDisplayMode((EmployeeSideNameDisplayMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the file, sets bit 0x4, notifies observers of this binding and schedules a rebind;
     * the views change only in executeBindings.
     */
    @Override
    public void setFile(MessageFileItem File) {
        this.file = File;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setDisplayMode(EmployeeSideNameDisplayMode DisplayMode) {
        this.displayMode = DisplayMode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included fileInfo binding, is observed; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFileInfoChanged((LayoutFileInfoBinding) object, fieldId);
    }
    /**
     * Sets bit 0x1 and returns true for field id 0, which requests a rebind; any other id is
     * ignored. No mask in executeBindings reads 0x1, because executeBindingsOn runs for fileInfo
     * in every pass anyway.
     */
    private boolean onFileInfoChanged(LayoutFileInfoBinding fileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmployeeSideNameDisplayMode displayMode = this.displayMode;
        MessageFileItem file = this.file;
        // Example: after only setFile the flags are 0x4, so 0x4 & 0xc is non-zero and the file is
        // passed on, while 0x4 & 0xa is zero and the display mode is left alone. After
        // invalidateAll (0x8), both values are passed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fileInfo.setFileItem(file);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.fileInfo.setNameDisplayMode(displayMode);
        }
        // Executes the included binding's pending bindings right away, so both bindings update in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.fileInfo);
    }
}
