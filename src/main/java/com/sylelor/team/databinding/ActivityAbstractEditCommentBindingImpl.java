/*
 * Binds the comment-editing screen to an AbstractEditCommentViewModel. It maps the inflated views
 * plus an included toolbar layout, observes three LiveData values from the view model, and pushes
 * them into the mention-aware input, the send button and the avatar image. A long of dirty bits,
 * guarded by synchronizing on the binding, links the parts. Observer callbacks set bits 1, 2 and
 * 4, setViewModel sets 8 and invalidateAll sets 16. executeBindings takes and clears them, then
 * writes only the views whose mask overlaps.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.logbook.comment.AbstractEditCommentViewModel;
import com.sylelor.team.models.Member;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityAbstractEditCommentBindingImpl extends ActivityAbstractEditCommentBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    private final LinearLayout contentLayout;
    private final ToolbarWithDividerBinding toolbarBinding;
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 16 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        // The toolbar_with_divider include sits inside the root view at index 0, and its binding
        // lands at index 4. sendButton has no binding tag, so it is found by id and placed at
        // index 5.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar_with_divider"}, new int[]{4}, new int[]{R.layout.toolbar_with_divider});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sendButton, 5);
    }

    public ActivityAbstractEditCommentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private ActivityAbstractEditCommentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three local field slots match the ids handled in onFieldChange. Indexes 1 to 3 come from
        // binding tags in the layout.
        super(bindingComponent, root, 3                                                          // numBindings
                , (MaterialButton) bindings[5]                    // sendButton
                , (TeamMembersMentionsEditText) bindings[2]       // commentInput
                , (MaterialButton) bindings[3]                    // cancelButton
                , (ImageView) bindings[1]   // avatarView
        );
        // Fails at construction when the binding component cannot supply the
        // PhotoManagerBindingAdapters that executeBindings uses to load the avatar.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        this.commentInput.setTag(null);
        this.toolbarBinding = (ToolbarWithDividerBinding) bindings[4];
        this.setContainedBinding(this.toolbarBinding);  // include
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is the content LiveData, slot 1 the team-members LiveData and slot 2 the save-enabled
     * LiveData, as registered in executeBindings. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComment((LiveData) object, fieldId);
            case 1:
                return onChangeMember((LiveData) object, fieldId);
            case 2:
                return onChangeEnabled((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Pending work exists if any own bit is set or the toolbar include has bindings of its own to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Setting 16 alone is enough, because each section mask contains it. The toolbar include is
     * invalidated alongside.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner so the toolbar include's observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);  // include
    }

    /**
     * Only the viewModel id is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbstractEditCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 appears in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData
     * sources and moves their registrations. The max-length step tied to bit 16 is not repeated.
     */
    @Override
    public void setViewModel(final AbstractEditCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the bits under the lock, so changes arriving during the pass set new bits
     * and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AbstractEditCommentViewModel viewModel = this.viewModel;
        String _logViewModel = null;
        boolean _member = false;
        Member _canAddAttachment = null;

        // handle data objects
        if ((dirtyFlags & 0x1fL) != 0) {
            // With no model or no value the text stays null and is passed to setMentionableText as
            // is.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData commentData = null;
                if (viewModel != null) {
                    commentData = viewModel.getContent();
                }
                updateLiveDataRegistration(0, commentData);
                if (commentData != null) {
                    _logViewModel = (String) commentData.getValue();
                }
            }
            // The team-members value is cast to a single Member, which is what bindMemberPhoto
            // receives.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData memberData = null;
                if (viewModel != null) {
                    memberData = viewModel.getTeamMembers();
                }
                updateLiveDataRegistration(1, memberData);
                if (memberData != null) {
                    _canAddAttachment = (Member) memberData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(2, enabledData);
                // A missing or null value unboxes to false, which disables the send button.
                _member = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            }
        }

        // The 250-character limit is applied only on a full invalidation, which is the only source
        // of bit 16.
        if ((dirtyFlags & 0x10L) != 0) {
            commentInput.setMaxCount(250);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            commentInput.setMentionableText(_logViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            sendButton.setEnabled(_member);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Avatar loading goes through the PhotoManagerBindingAdapters the binding component
            // supplies, whose presence the constructor checks.
            mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(avatarView, _canAddAttachment);
        }
        // Runs the toolbar include's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Each handler accepts only field id 0, setting its slot's bit and returning true; other ids
     * return false.
     */
    private boolean onChangeComment(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeMember(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEnabled(final LiveData value, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }
}
