/*
 * Binds a MessageFileItem and a name display mode into a video-file row. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings then uses bit masks, so a new file refreshes
 * only the thumbnail URL and the file info, and a new display mode refreshes only the file info's
 * name mode. A full invalidate refreshes both. The included file-info binding is invalidated,
 * checked for pending work and flushed together with this one, and its change notices only mark
 * this binding dirty.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.commshub.files.model.MessageFileItem;
import com.sylelor.team.di.net.commshub.models.CommsHubFile;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;

public class ListItemVideoFileBindingImpl extends ListItemVideoFileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root (0), the thumbnail (1) and the file-info layout included directly
        // under the root (2). No views are looked up by resource ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"layout_file_info"},
                new int[] {2},
                new int[] {R.layout.layout_file_info});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    public ListItemVideoFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemVideoFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included fileInfoLayout, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (LayoutFileInfoBinding) bindings[2]
            , (NetworkImageView) bindings[1]
            );
        setContainedBinding(this.fileInfoLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it matches both masks used in executeBindings
                // (0xc and 0xa), so both branches run.
                mDirtyFlags = 0x8L;
        }
        fileInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fileInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFileInfoLayoutChanged((LayoutFileInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFileInfoLayoutChanged(LayoutFileInfoBinding object, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change counts: it sets bit 0x1 and returns true.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.nameDisplayMode and BR.file. The latter goes to setMessageFile, so callers
        // must use the layout's name file, not messageFile.
        if (BR.nameDisplayMode == variableId) {
            setNameDisplayMode((EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.file == variableId) {
            setMessageFile((MessageFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameDisplayMode(EmployeeSideNameDisplayMode NameDisplayMode) {
        this.mNameDisplayMode = NameDisplayMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setMessageFile(MessageFileItem MessageFile) {
        this.mMessageFile = MessageFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fileItemGetFileRecordGetThumbnailHref = null;
        EmployeeSideNameDisplayMode nameDisplayMode = mNameDisplayMode;
        MessageFileItem messageFile = mMessageFile;

        // 0xc covers a new message file (0x4) or a full invalidate (0x8). The thumbnail URL is
        // read behind two null checks, so a null file or a file without a record gives a null URL.
        if ((dirtyFlags & 0xcL) != 0) {
                    CommsHubFile messageFileFileRecord = null;
                    if (messageFile != null) {
                        // read messageFile.fileRecord
                        messageFileFileRecord = messageFile.getFileRecord();
                    }
                    if (messageFileFileRecord != null) {
                        // read CommsHubFile.getThumbnailHref()
                        fileItemGetFileRecordGetThumbnailHref = messageFileFileRecord.getThumbnailHref();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.fileInfoLayout.setFileItem(messageFile);
            this.thumbnailImage.setImageUrl(fileItemGetFileRecordGetThumbnailHref);
        }
        // 0xa covers a new display mode (0x2) or a full invalidate. Example: calling only
        // setNameDisplayMode leaves the flags at 0x2. 0x2 & 0xc is 0, so the thumbnail and file
        // info are untouched, while 0x2 & 0xa is nonzero, so the mode is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {
            this.fileInfoLayout.setNameDisplayMode(nameDisplayMode);
        }
        // Runs the included binding's pending work now, so the values just forwarded reach its
        // views in this pass.
        ViewDataBinding.executeBindingsOn(fileInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileInfoLayout
        flag 1 (0x2L): nameDisplayMode
        flag 2 (0x4L): messageFile
        flag 3 (0x8L): null
    flag mapping end*/
}
