/*
 * Binds the reply editor layout to its view model: three LiveData values drive the mention text,
 * the avatar photo and the submit button's enabled state, and an included toolbar binding is
 * carried along. Each change sets a bit in mDirtyFlags. executeBindings takes and clears those
 * bits, re-reads only the LiveData whose groups are dirty, and re-registers observers under ids 0
 * to 2. It then pushes the values into the views and binds the toolbar last. The flag mapping at
 * the end of the class lists what each bit stands for.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel;
import androidx.annotation.Nullable;

public class ActivityAbstractEditReplyBindingImpl extends ActivityAbstractEditReplyBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit is set before the first pass; invalidateAll then replaces it with
   * 0x10 alone. Bits 0x1, 0x2 and 0x4 track the three observed LiveData, 0x8 a new view model and
   * 0x10 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  private final ToolbarWithDividerBinding mboundView0;

  private final LinearLayout mboundView1;

  static {
    // Six slots match the bindings array: the root at 0, tagged views at 1 to 3, the included
    // toolbar at 4 and the send button at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"toolbar_with_divider"}, new int[]{4}, new int[]{R.layout.toolbar_with_divider});
    sViewsWithIds = new SparseIntArray();
    // Only the send button is found by id alone, so it lands in slot 5 of the bindings array.
    sViewsWithIds.put(R.id.send_button, 5);
  }
  public ActivityAbstractEditReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAbstractEditReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 3 reserves observer slots for the LiveData registered under ids 0, 1 and 2 in
    // executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // executeBindings reaches the photo adapter through mBindingComponent, so construction
    // requires a binding component up front rather than failing later during a bind.
    this.ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
    // The tags used to locate views during mapping are cleared once each view has been captured.
    this.mentionsEditText.setTag(null);
    this.mboundView0 = (com.sylelor.team.databinding.ToolbarWithDividerBinding) bindings[4];
    setContainedBinding(this.mboundView0);
    this.mboundView1 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.submitButton.setTag(null);
    this.avatarImage.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; the views show no model data until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment instead of OR is enough because 0x10 falls inside every group mask checked in
      // executeBindings (0x19, 0x1a, 0x1c). That one bit forces all three LiveData reads plus the
      // one-time max-count setting.
      mDirtyFlags = 0x10L;
    }
    // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
    mboundView0.invalidateAll();

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration: 0 is the reply text, 1 the
    // member and 2 the submit-enabled flag.
    switch (localFieldId) {
      case 0 :
        return onTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onMemberChanged((androidx.lifecycle.LiveData<com.sylelor.team.models.Member>) object, fieldId);
      case 2 :
        return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextMentions, int fieldId) {
    // A LiveData update is reported with BR._all. Marking the bit and returning true lets the base
    // class schedule a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onMemberChanged(androidx.lifecycle.LiveData<com.sylelor.team.models.Member> ViewModelMember, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData in the included toolbar is observed with the same owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that lands mid-pass sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextMentionsGet = null;
    com.sylelor.team.models.Member viewModelMemberGet = null;
    boolean viewModelIsSubmitEnabledGetZ = false;
    com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel viewModel = this.viewModel;

    // 0x1f covers all five tracked bits; when none is set, every LiveData read is skipped.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 combines text (0x1), view model (0x8) and full invalidation (0x10). For example, a
        // new view model sets 0x8, and 0x8 & 0x19 is nonzero, so the text is re-read from the new
        // model.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelTextMentions = null;
            if (viewModel != null) {
                // read viewModel.getTextMentions()
                viewModelTextMentions = viewModel.getGetReplyContentLiveData();
            }
            // Moves observer slot 0 onto the current LiveData and drops the old one; with no view
            // model it receives null and nothing is observed.
            updateLiveDataRegistration(0, viewModelTextMentions);
            if (viewModelTextMentions != null) {
                // read viewModel.getTextMentions().getValue()
                viewModelTextMentionsGet = viewModelTextMentions.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<com.sylelor.team.models.Member> viewModelMember = null;
            if (viewModel != null) {
                // read viewModel.getMember()
                viewModelMember = viewModel.getGetMembers();
            }
            updateLiveDataRegistration(1, viewModelMember);
            if (viewModelMember != null) {
                // read viewModel.getMember().getValue()
                viewModelMemberGet = viewModelMember.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
            java.lang.Boolean viewModelIsSubmitEnabledGet = null;
            if (viewModel != null) {
                // read viewModel.isSubmitEnabled()
                viewModelIsSubmitEnabled = viewModel.getSubmitEnabled();
            }
            updateLiveDataRegistration(2, viewModelIsSubmitEnabled);
            if (viewModelIsSubmitEnabled != null) {
                // read viewModel.isSubmitEnabled().getValue()
                viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.getValue();
            }
            // read viewModel.isSubmitEnabled().getValue().booleanValue()
            viewModelIsSubmitEnabledGetZ = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGet);
        }
    }
    // Only a full invalidation sets 0x10, so the max count of 250 is applied on the first bind and
    // after invalidateAll, not on each data change.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mentionsEditText.setMaxCount(250);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.mentionsEditText.setMentionableText(viewModelTextMentionsGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.submitButton.setEnabled(viewModelIsSubmitEnabledGetZ);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The member is null here when there is no model or no value, and it is passed to the
      // adapter as is.
      this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatarImage, viewModelMemberGet);
    }
    ViewDataBinding.executeBindingsOn(mboundView0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; any other id leaves state untouched and reports
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((AbstractEditReplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(AbstractEditReplyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 lies in all three group masks, so the next pass re-reads every LiveData from the new
      // model and moves the observers to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.textMentions
      flag 1 (0x2L): viewModel.member
      flag 2 (0x4L): viewModel.isSubmitEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
