/*
 * Pushes a SubTaskItem's fields into a LogbookSubTaskView. setSubTaskItem or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the item once, derives the values and calls the view's six setters. Only
 * the one view is bound, and a null item leaves every value at its default.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.SubTaskItem;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSubTaskBindingImpl extends ListItemSubTaskBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Neither included layouts nor id-only views exist here, so mapBindings finds just the tagged
    // root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // 0x1 = subTaskItem changed, 0x2 = invalidate all
  private long mDirtyFlags = -1L;

  public ListItemSubTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps one slot, the root at index 0, which is the LogbookSubTaskView itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemSubTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (com.sylelor.team.views.ui.LogbookSubTaskView) bindings[0]
    );
    // Clears the tag the layout used to mark this view for binding.
    this.subTaskView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the view is filled even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them; 0x2 alone still passes the 0x3 masks in
        // executeBindings, so every value is recomputed.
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so changes inside a SubTaskItem show only after the item
    // is set again or the binding is invalidated.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the subTask variable id is accepted, and the value must be a SubTaskItem or null or the
    // cast throws; false tells the caller the id is not part of this layout.
    if (BR.subTask == variableId) {
      setSubTaskItem((SubTaskItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubTaskItem(SubTaskItem SubTaskItem) {
    this.mSubTaskItem = SubTaskItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(243);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting the flags in one locked step means a setter running during the bind
      // marks a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List comments = null;
    java.lang.String title = null;
    boolean canAnswer = false;
    boolean notAnswered = false;
    boolean canAnswerAndNotAnswered = false;
    int commentsSize = 0;
    com.sylelor.team.views.ui.LogbookSubTaskView.LogbookSubTaskMode logbookAnswerMode = null;
    boolean isAnswered = false;
    com.sylelor.team.di.net.logbook.model.AnswerType answerType = null;
    int attachmentCount = 0;
    com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode attachmentMode = null;
    com.sylelor.team.logbook.SubTaskItem subTaskItem = mSubTaskItem;


    if ((dirtyFlags & 0x3L) != 0) {



        // A null item skips every read, so the view gets canAnswer false, zero counts, and a null
        // title, mode and attachment mode.
        if (subTaskItem != null) {
          // read subTaskItem.attachmentMode
          attachmentMode = subTaskItem.getAttachmentMode();
          // read subTaskItem.canAnswer
          canAnswer = subTaskItem.getCanEdit();
          // read subTaskItem.answerType
          answerType = subTaskItem.getAnswerType();
          // read subTaskItem.comments
          comments = subTaskItem.getComments();
          // read subTaskItem.attachmentCount
          attachmentCount = subTaskItem.getAttachmentCount();
          // read subTaskItem.title
          title = subTaskItem.getContent();
        }
        // Bits 0x8 and 0x4 record which branch of canAnswer was taken; only 0x8 leads to reading
        // the answered state below.
        if((dirtyFlags & 0x3L) != 0) {
          if(canAnswer) {
            dirtyFlags |= 0x8L;
          } else {
            dirtyFlags |= 0x4L;
          }
        }


        // read subTaskItem.comments.size()
        commentsSize = comments != null ? comments.size() : 0;
        // read subTaskItem.answerType.logbookAnswerMode
        logbookAnswerMode = answerType != null ? answerType.getLogbookAnswerMode() : null;
    }
    // the answered state is only read when the item allows answers
    if ((dirtyFlags & 0x8L) != 0) {
        // read !subTaskItem.isAnswered
        isAnswered = subTaskItem != null ? subTaskItem.getHasAnswer() : false;
        // Example: canAnswer true and getHasAnswer() false give notAnswered true, so the view is
        // told it can answer; with canAnswer false this block is skipped and notAnswered stays
        // false.
        notAnswered = !isAnswered;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // read subTaskItem.canAnswer ? !subTaskItem.isAnswered : false
        canAnswerAndNotAnswered = ((canAnswer) ? (notAnswered) : (false));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each setter runs on every rebind with any dirty bit set, even when only some of the
        // values changed.
        this.subTaskView.setCanAnswer(canAnswerAndNotAnswered);
        this.subTaskView.setCommentsCount(commentsSize);
        this.subTaskView.setMode(logbookAnswerMode);
        this.subTaskView.setTitle(title);
        this.subTaskView.setAttachmentCount(attachmentCount);
        this.subTaskView.setAttachmentMode(attachmentMode);
    }
  }
}
