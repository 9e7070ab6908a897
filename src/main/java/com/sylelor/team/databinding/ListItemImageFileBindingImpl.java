/*
 * Binds a MessageFileItem and an EmployeeSideNameDisplayMode onto an image file row. The file
 * record's href becomes the thumbnail URL, and both variables are forwarded to the included
 * file-info binding. Each setter sets its own bit, and executeBindings writes only the parts whose
 * bits are set. It then runs the included binding's pending work. Changes reported by the included
 * binding arrive in onFieldChange as local field 0.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemImageFileBindingImpl extends ListItemImageFileBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the thumbnail and 2 the included
        // layout_file_info, which the include entry maps to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_file_info"},
            new int[] {2},
            new int[] {com.sylelor.team.R.layout.layout_file_info});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ListItemImageFileBindingImpl(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ListItemImageFileBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // The single local field is the included fileInfo binding, registered as field 0.
        super(root, view, 1
            , (com.sylelor.team.databinding.LayoutFileInfoBinding) bindings[2]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            );
        setContainedBinding(this.fileInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0x1. Neither mask in executeBindings tests that bit, so the
     * resulting pass only runs the included binding.
     */
    private boolean onChangeFileInfo(com.sylelor.team.databinding.LayoutFileInfoBinding FileInfo, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, then invalidates fileInfo so both layouts rebind
                // completely.
                mDirtyFlags = 0x8L;
        }
        fileInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fileInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileInfo((com.sylelor.team.databinding.LayoutFileInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The two ids are checked in turn. An unknown id returns false with no state change.
        boolean variableSet = true;
        if (BR.nameDisplayMode == variableId) {
            setSideNameDisplayMode((com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.file == variableId) {
            setFileItem((com.sylelor.team.commshub.files.model.MessageFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideNameDisplayMode(com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode SideNameDisplayMode) {
        this.mSideNameDisplayMode = SideNameDisplayMode;
        // Sets only bit 0x2, so the next pass forwards the display mode without reloading the
        // thumbnail.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setFileItem(com.sylelor.team.commshub.files.model.MessageFileItem FileItem) {
        this.mFileItem = FileItem;
        synchronized(this) {
            // Sets bit 0x4, which falls under the 0xc mask that reloads the thumbnail and forwards
            // the file item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode sideNameDisplayMode = mSideNameDisplayMode;
        com.sylelor.team.commshub.files.model.MessageFileItem fileItem = mFileItem;
        java.lang.String fileItemPreviewLink = null;
        com.sylelor.team.di.net.commshub.models.CommsHubFile fileItemFileRecord = null;

        // 0xc covers fileItem and invalidate-all. For example, after only setSideNameDisplayMode
        // the flags are 0x2: 0x2 & 0xc is 0, so the thumbnail is left alone, while 0x2 & 0xa is
        // non-zero, so the mode is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {



                if (fileItem != null) {
                    // read fileItem.fileRecord
                    fileItemFileRecord = fileItem.getFileRecord();
                }


                // A null fileItem or file record leaves the URL null, and that null goes to
                // setImageUrl.
                if (fileItemFileRecord != null) {
                    // read fileItem.fileRecord.href
                    fileItemPreviewLink = fileItemFileRecord.getHref();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The file item is forwarded even when null, so the included layout clears along with
            // the thumbnail.
            this.fileInfo.setFileItem(fileItem);
            this.thumbnail.setImageUrl(fileItemPreviewLink);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.fileInfo.setNameDisplayMode(sideNameDisplayMode);
        }
        // Runs after both setters on fileInfo, so the included layout binds the new values in the
        // same pass.
        ViewDataBinding.executeBindingsOn(fileInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileInfo
        flag 1 (0x2L): sideNameDisplayMode
        flag 2 (0x4L): fileItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
