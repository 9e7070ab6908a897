/*
 * Decides which controls of an attachment row are visible from a MediaItem and two Boolean flags.
 * The setters reached through setVariable each store a value, set one dirty bit (0x8 item, 0x2
 * uploading flag, 0x4 deleting flag) and request a rebind; invalidateAll sets 0x10.
 * executeBindings copies and clears the mask and recomputes only the derived values whose inputs
 * are dirty. It records each branch it takes in higher bits, so later steps know which values were
 * evaluated, then calls bindVisible on the affected views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo;
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentStatus;
import com.sylelor.team.logbook.attachment.model.MediaItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTaskChecklistAttachmentBindingImpl extends ListItemTaskChecklistAttachmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and frame have IDs but no binding expressions, so mapBindings finds them by ID
        // in slots 8 and 9; the other views are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Branch bits: 0x20/0x40 uploading flag false/true, 0x80/0x100 item loading false/true,
     * 0x200/0x400 info absent/present, 0x800/0x1000 uploadingInfoDeleted false/true, 0x2000/0x4000
     * info absent/present while not loading, 0x8000/0x10000 uploadingWithInfo false/true.
     */
    private long mDirtyFlags = -1L;

    public ListItemTaskChecklistAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemTaskChecklistAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so changes inside the MediaItem take effect only when
        // setMediaItem is called again.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (TextView) bindings[8]
            , (ImageButton) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageButton) bindings[7]
            , (ProgressBar) bindings[3]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[5]
            );
        // Clears the binding tags mapBindings used; the title and frame were found by ID and keep
        // their tags.
        this.deleteButton.setTag(null);
        this.sizeText.setTag(null);
        this.statusIcon.setTag(null);
        this.retryButton.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openButton.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setMediaItem((MediaItem) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsUploading((Boolean) variable);
        }
        else if (BR.isMoreVisible == variableId) {
            setIsDeleting((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaItem(MediaItem MediaItem) {
        this.mMediaItem = MediaItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsUploading(Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setIsDeleting(Boolean IsDeleting) {
        this.mIsDeleting = IsDeleting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setIsSyncing(Boolean IsSyncing) {
        this.mIsSyncing = IsSyncing;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isUploading = mIsUploading;
        Boolean isDeleting = mIsDeleting;
        MediaItem mediaItem = mMediaItem;

        boolean isUploadingUnboxed = false;
        boolean isDeletingUnboxed = false;
        AttachmentInfo mediaItemInfo = null;
        boolean mediaItemIsLocalData = false;
        boolean mediaItemIsUploading = false;
        boolean mediaItemIsDeleting = false;
        boolean hasInfo = false;
        boolean uploadingWithInfo = false;
        boolean infoIsWaiting = false;
        boolean infoIsDeleted = false;
        boolean uploadingInfoDeleted = false;
        boolean showSizeText = false;
        boolean showStatusIcon = false;
        boolean showProgressBar = false;
        boolean showRetryButton = false;

        // each evaluated branch is recorded in the dirty bits
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null flag into false.
            isUploadingUnboxed = ViewDataBinding.safeUnbox(isUploading);
            dirtyFlags |= isUploadingUnboxed ? 0x40L : 0x20L;
        }

        // 0x14 means the deleting flag changed or a full refresh is pending; only the open button
        // depends on it.
        if ((dirtyFlags & 0x14L) != 0) {
            isDeletingUnboxed = ViewDataBinding.safeUnbox(isDeleting);
        }

        // With a null item all four item values stay false and the info stays null, so every
        // item-driven view is hidden except the status icon.
        if ((dirtyFlags & 0x18L) != 0) {
            if (mediaItem != null) {
                // True while the item is not yet uploaded; this drives the cancel button.
                mediaItemIsLocalData = !mediaItem.isUploaded();
                mediaItemInfo = mediaItem.getInfo();
                mediaItemIsUploading = mediaItem.isLoading();
                mediaItemIsDeleting = mediaItem.isDeletable();
            }
            dirtyFlags |= mediaItemIsUploading ? 0x100L : 0x80L;
            hasInfo = mediaItemInfo != null;
            dirtyFlags |= hasInfo ? 0x400L : 0x200L;
            // The waiting/not-waiting bits are recorded only when the item is not loading, because
            // infoIsWaiting is used only then.
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= hasInfo ? 0x4000L : 0x2000L;
            }
        }

        // 0xc0 means the uploading flag was evaluated. The info is read again so hasInfo is
        // correct when only setIsUploading ran: mask 0x2 matches 0x1a and sets 0x20 or 0x40, but
        // it skips the item block above.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (mediaItem != null) {
                mediaItemInfo = mediaItem.getInfo();
            }
            hasInfo = mediaItemInfo != null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasInfo ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= hasInfo ? 0x4000L : 0x2000L;
            }
        }

        // True only when the uploading flag is true and the item has info.
        if ((dirtyFlags & 0x1aL) != 0) {
            uploadingWithInfo = isUploadingUnboxed && hasInfo;
            dirtyFlags |= uploadingWithInfo ? 0x10000L : 0x8000L;
        }

        // 0x14400 means the info is present (0x400), present while not loading (0x4000), or
        // uploadingWithInfo is true (0x10000). The info is read again because the earlier blocks
        // may have been skipped.
        if ((dirtyFlags & 0x14400L) != 0) {
            if (mediaItem != null) {
                mediaItemInfo = mediaItem.getInfo();
            }
            // Waiting needs the item not loading, info present and the info status equal to
            // WAITING.
            infoIsWaiting = (dirtyFlags & 0x4000L) != 0
                    && (mediaItemInfo != null ? mediaItemInfo.getStatus() : null) == AttachmentStatus.WAITING;
            if ((dirtyFlags & 0x10400L) != 0 && mediaItemInfo != null) {
                infoIsDeleted = mediaItemInfo.getDeleted();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Example: info present and deleted shows the size text and hides the status icon; any
            // other case shows the icon and hides the size text.
            showSizeText = hasInfo && infoIsDeleted;
            showStatusIcon = !showSizeText;
        }
        // Keeps infoIsWaiting true only when the item is not loading and has info, the same case
        // in which it was computed.
        if ((dirtyFlags & 0x80L) == 0 || !hasInfo) {
            infoIsWaiting = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // True when the uploading flag is set and the item has info that is marked deleted.
            uploadingInfoDeleted = uploadingWithInfo && infoIsDeleted;
            dirtyFlags |= uploadingInfoDeleted ? 0x1000L : 0x800L;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Example: an item that is not loading but whose info status is WAITING still shows
            // the progress bar.
            showProgressBar = mediaItemIsUploading || infoIsWaiting;
        }

        // Checks info.isActive only when uploadingInfoDeleted is true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (mediaItem != null) {
                mediaItemInfo = mediaItem.getInfo();
            }
            showRetryButton = mediaItemInfo != null && mediaItemInfo.isActive();
        }
        // Example: uploading flag true and info present, deleted and active shows the retry
        // button; if any of these fails, it stays hidden.
        if ((dirtyFlags & 0x1aL) == 0 || !uploadingInfoDeleted) {
            showRetryButton = false;
        }

        // Item-driven views update only on an item change or a full refresh; retry also updates on
        // a flag change, and open updates on a deleting-flag change.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindVisible(this.deleteButton, mediaItemIsDeleting);
            BindingAdapters.bindVisible(this.sizeText, showSizeText);
            BindingAdapters.bindVisible(this.statusIcon, showStatusIcon);
            BindingAdapters.bindVisible(this.progressBar, showProgressBar);
            BindingAdapters.bindVisible(this.cancelButton, mediaItemIsLocalData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindVisible(this.retryButton, showRetryButton);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.bindVisible(this.openButton, isDeletingUnboxed);
        }
    }
}
