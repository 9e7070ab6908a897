/*
 * Pushes the state of a NewRequestViewModel and two boolean flags into the request screen's views
 * and into an included loading layout. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads the
 * view model's LiveData and availability item, derives visibility, enabled state and text, and
 * writes only the views whose inputs changed. Bits 0x1 to 0x20 mark the six observed LiveData
 * slots, 0x40 loading, 0x80 enabled, 0x100 the view model and 0x200 a full refresh; higher bits
 * record which side of a condition was taken.
 */
package com.sylelor.team.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus;
import com.sylelor.team.di.net.attendance.model.RequestUser;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.requests.availability.model.AvailabilityItem;
import com.sylelor.team.requests.availability.request.NewRequestViewModel;

public class ActivityNewRequestBindingImpl extends ActivityNewRequestBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 26 binding slots: the root, the bound views, the included loading layout at slot
    // 19, and six id-only views at slots 20 to 25.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {19}, new int[] {com.sylelor.team.R.layout.layout_loading});
    // Maps layout ids to binding-array slots, so views that have an id but no expression still
    // land in a known slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.sylelor.team.R.id.tab_layout, 20);
    sViewsWithIds.put(com.sylelor.team.R.id.toggle_group, 21);
    sViewsWithIds.put(com.sylelor.team.R.id.confirm_button, 22);
    sViewsWithIds.put(com.sylelor.team.R.id.cancel_button, 23);
    sViewsWithIds.put(com.sylelor.team.R.id.view_pager, 24);
    sViewsWithIds.put(com.sylelor.team.R.id.end_date_layout, 25);
  }
  // bit set of bindings that must be re-evaluated
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Binding of the included loading layout; this class feeds it setLoading and runs its bindings
   * at the end of each pass.
   */
  @Nullable
  private final com.sylelor.team.databinding.LayoutLoadingBinding mboundView19;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * mapBindings walks the root view tree once and fills a 26-entry array by slot; the private
   * constructor then unpacks that array.
   */
  public ActivityNewRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityNewRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of LiveData slots watched through updateLiveDataRegistration, numbered 0 to
    // 5 below; each cast picks a view from its slot.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (com.sylelor.team.views.ui.ExpandableTextView) bindings[12]
        , (com.sylelor.team.views.ui.ExpandableTextView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[18]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[24]
        , (android.widget.RelativeLayout) bindings[25]
        );
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.actionRow.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView19 = (com.sylelor.team.databinding.LayoutLoadingBinding) bindings[19];
    // Registers the included binding as a child of this one, so it is handled together with this
    // binding.
    setContainedBinding(this.mboundView19);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.submitButton.setTag(null);
    this.notesContainer.setTag(null);
    this.descriptionView.setTag(null);
    this.commentView.setTag(null);
    this.footerContainer.setTag(null);
    this.cancelRow.setTag(null);
    this.tabs.setTag(null);
    this.toggleGroup.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // Invalidating at the end of construction makes the first binding pass write every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The masks that gate each view update all include 0x200, so this one bit forces a full
        // rewrite.
        mDirtyFlags = 0x200L;
    }
    // The included layout is invalidated as well, since its loading value comes from this binding.
    mboundView19.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings count as pending while any dirty bit remains here or in the included layout.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView19.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes its LiveData under the same lifecycle as this
    // binding.
    mboundView19.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids isDetailsMode and isEditMode are routed to setLoading and setEnabled; an unknown id
    // changes nothing and returns false. A null value for either boolean id fails when it is
    // unboxed.
    if (com.sylelor.team.BR.isDetailsMode == variableId) {
      setLoading((boolean) variable);
    }
    else if (com.sylelor.team.BR.isEditMode == variableId) {
      setEnabled((boolean) variable);
    }
    else if (com.sylelor.team.BR.viewModel == variableId) {
      setViewModel((com.sylelor.team.requests.availability.request.NewRequestViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
        // Bit 0x40 lies in the masks for visibility, button state and the icon, so changing the
        // flag re-evaluates all three.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
        // mEnabled is read only for the icon's visibility, which in turn picks the note label, so
        // 0x80 reaches just those paths.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.sylelor.team.requests.availability.request.NewRequestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x100 is in the mask of each view-model read, so a new model re-reads the toggle,
        // loading, note and item values and re-points the LiveData slots.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n; for example, slot 3 sets 0x8. Returning true signals that a rebind
    // is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onLiveDataChanged1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onLiveDataChanged2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onLiveDataChanged3((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onLiveDataChanged4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onLiveDataChanged5((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks the bit; any other field id is ignored and returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLiveDataChanged1(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLiveDataChanged2(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLiveDataChanged3(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLiveDataChanged4(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLiveDataChanged5(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means changes that arrive during this pass set fresh bits
    // for another pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean loading = mLoading;
    boolean enabled = mEnabled;
    NewRequestViewModel viewModel = mViewModel;
    boolean notLoading;
    // For inputs that depend on mLoading, this records which side of !loading each consumer needs:
    // 0x80000/0x40000 for the buttons, 0x200000/0x100000 for the header action and
    // 0x200000000/0x100000000 for the icon.
    if ((0x3caL & dirtyFlags) != 0L) {
      notLoading = !loading;
      if ((dirtyFlags & 0x342L) != 0L) {
        if (!loading) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0x348L) != 0L) {
        if (!loading) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0x80002c0L) != 0L) {
        if (!loading) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        }
      }
    } else {
      // notLoading stays false here; the note-empty check further down recomputes it when a note
      // change needs it.
      notLoading = false;
    }
    boolean headerActionNotToggled;
    boolean dataLoading;
    boolean noteIsNull;
    Drawable noteLabelDrawable;
    Drawable iconDrawable;
    String comment;
    boolean noteEmpty;
    boolean commentIsNull;
    boolean rejected;
    boolean noteNotEmpty;
    String note;
    Boolean dataLoadingValue;
    String headerActionText;
    LiveData<Boolean> loadingData;
    String requesterText;
    // 0x3f7 is the union of the masks for the view-model reads below; if none of those bits is
    // set, the view model is not touched.
    if ((dirtyFlags & 0x3f7L) != 0L) {
      if ((dirtyFlags & 0x311L) != 0L) {
        LiveData<Boolean> toggledData;
        if (viewModel != null) {
          toggledData = viewModel.getHeaderActionToggled();
        } else {
          toggledData = null;
        }
        // Slot 0 now observes the current model's header-toggle LiveData, so later changes to it
        // set bit 0x1.
        updateLiveDataRegistration(0, toggledData);
        // safeUnbox turns a missing LiveData or a null value into false.
        boolean headerActionToggled = ViewDataBinding.safeUnbox(toggledData != null ? toggledData.getValue() : null);
        if ((dirtyFlags & 0x301L) != 0L) {
          dirtyFlags |= headerActionToggled ? 536870912L : 268435456L;
        }
        if ((dirtyFlags & 0x301L) != 0L) {
          headerActionText = mboundView3.getResources().getString(headerActionToggled ? 2132017411 : 2132017410);
        } else {
          headerActionText = null;
        }
        headerActionNotToggled = !headerActionToggled;
        if ((dirtyFlags & 0x311L) != 0L) {
          // The toggled branch (0x4000) later lets the hide-tabs LiveData decide; the untoggled
          // branch (0x8000) shows the tabs outright.
          dirtyFlags |= !headerActionToggled ? 32768L : 16384L;
        }
      } else {
        headerActionText = null;
        headerActionNotToggled = false;
      }
      long loadingDirty = dirtyFlags & 0x322L;
      if (loadingDirty != 0L) {
        if (viewModel != null) {
          loadingData = viewModel.getLoading();
        } else {
          loadingData = null;
        }
        // Slot 1 watches the model's loading LiveData; 0x800 records true and 0x400 records false.
        // Only the false case later reads submitting for the progress indicator.
        updateLiveDataRegistration(1, loadingData);
        if (loadingData != null) {
          dataLoadingValue = loadingData.getValue();
        } else {
          dataLoadingValue = null;
        }
        dataLoading = ViewDataBinding.safeUnbox(dataLoadingValue);
        if (loadingDirty != 0L) {
          if (dataLoading) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
      } else {
        loadingData = null;
        dataLoadingValue = null;
        dataLoading = false;
      }
      if ((dirtyFlags & 0x3c4L) != 0L) {
        LiveData<String> noteData;
        if (viewModel != null) {
          noteData = viewModel.getNote();
        } else {
          noteData = null;
        }
        updateLiveDataRegistration(2, noteData);
        if (noteData != null) {
          note = noteData.getValue();
        } else {
          note = null;
        }
        long noteDirty = dirtyFlags & 0x304L;
        if (noteDirty != 0L) {
          noteIsNull = note == null;
          if (noteDirty != 0L) {
            // Branch bits for a null versus non-null note. The same drawable resource goes to the
            // label when the note is null and to the icon otherwise.
            dirtyFlags |= noteIsNull ? 36515610624L : 18257805312L;
          }
          noteLabelDrawable = noteIsNull ? AppCompatResources.getDrawable(mboundView11.getContext(), 2131231377) : null;
          if (noteIsNull) {
            iconDrawable = null;
          } else {
            iconDrawable = AppCompatResources.getDrawable(icon.getContext(), 2131231377);
          }
        } else {
          iconDrawable = null;
          noteLabelDrawable = null;
          noteIsNull = false;
        }
        // TextUtils.isEmpty is true for both null and "", while noteIsNull is true only for null.
        // For example, a note of "" gives noteEmpty true and noteIsNull false, so the description
        // shows "" rather than the placeholder string.
        noteEmpty = TextUtils.isEmpty(note);
        if ((dirtyFlags & 0x344L) != 0L) {
          dirtyFlags |= noteEmpty ? 33554432L : 16777216L;
        }
        if ((dirtyFlags & 0x3c4L) != 0L) {
          dirtyFlags |= noteEmpty ? 134217728L : 67108864L;
        }
        long noteEmptyDirty = dirtyFlags & 0x344L;
        if (noteEmptyDirty != 0L) {
          noteNotEmpty = !noteEmpty;
          if (noteEmptyDirty != 0L) {
            dirtyFlags |= !noteEmpty ? 137438953472L : 68719476736L;
          }
        } else {
          noteNotEmpty = false;
        }
      } else {
        iconDrawable = null;
        noteEmpty = false;
        note = null;
        noteLabelDrawable = null;
        noteNotEmpty = false;
        noteIsNull = false;
      }
      // 0x300 fires only for a new view model or a full refresh, since the item and the name mode
      // come from plain getters, not observed LiveData.
      long itemDirty = dirtyFlags & 0x300L;
      if (itemDirty != 0L) {
        AvailabilityItem item;
        EmployeeSideNameDisplayMode mode;
        if (viewModel != null) {
          mode = viewModel.getNameDisplayMode();
          item = viewModel.getAvailabilityItem();
        } else {
          mode = null;
          item = null;
        }
        AvailabilityStatus status;
        RequestUser user;
        if (item != null) {
          comment = item.getComment();
          user = item.getUser();
          status = item.getStatus();
        } else {
          status = null;
          user = null;
          comment = null;
        }
        commentIsNull = comment == null;
        // Only REJECTED status sets the 0x20000 branch bit, which later allows the footer to show.
        rejected = status == AvailabilityStatus.REJECTED;
        if (itemDirty != 0L) {
          dirtyFlags |= commentIsNull ? 8192L : 4096L;
        }
        if ((dirtyFlags & 0x300L) != 0L) {
          dirtyFlags |= rejected ? 131072L : 65536L;
        }
        String fullName = user != null ? user.getFullName(mode) : null;
        // A null user passes a null name into the format string; the requester text is still set.
        requesterText = mboundView17.getResources().getString(2132019969, fullName);
      } else {
        requesterText = null;
        rejected = false;
        comment = null;
        commentIsNull = false;
      }
    } else {
      iconDrawable = null;
      requesterText = null;
      rejected = false;
      noteNotEmpty = false;
      headerActionText = null;
      note = null;
      noteLabelDrawable = null;
      headerActionNotToggled = false;
      loadingData = null;
      dataLoadingValue = null;
      dataLoading = false;
      noteIsNull = false;
      noteEmpty = false;
      comment = null;
      commentIsNull = false;
    }
    String commentText;
    if ((dirtyFlags & 0x300L) != 0L) {
      // A null comment is replaced by a placeholder string resource; an empty comment is shown as
      // it is.
      if (commentIsNull) {
        commentText = commentView.getResources().getString(2132019283);
      } else {
        commentText = comment;
      }
    } else {
      commentText = null;
    }
    // When only the note changed (bit 0x4), the loading block above was skipped and notLoading is
    // false. An empty note sets 0x2000000 and 0x8000000, so this block recomputes notLoading =
    // !mLoading for the placeholder and notes visibility. A non-empty note sets neither bit, and
    // its notes visibility is true without notLoading.
    if ((dirtyFlags & 0x100a000000L) != 0L && (dirtyFlags & 0x1008000000L) != 0L) {
      notLoading = !loading;
      if ((dirtyFlags & 0x342L) != 0L) {
        if (!loading) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0x348L) != 0L) {
        if (!loading) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0x80002c0L) != 0L) {
        if (!loading) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        }
      }
    }
    // True only on the REJECTED branch and only with a non-null comment.
    boolean commentPresent = (dirtyFlags & 0x20000L) != 0L && comment != null;
    String noteText;
    if ((dirtyFlags & 0x304L) != 0L) {
      noteText = noteIsNull ? descriptionView.getResources().getString(2132019283) : note;
    } else {
      noteText = null;
    }
    boolean tabsVisible;
    // The hide-tabs LiveData (slot 4) is read only on the toggled branch. For example, toggled
    // true with hideTabs true gives hidden tabs.
    if ((dirtyFlags & 0x4000L) != 0L) {
      LiveData<Boolean> hideTabsData;
      if (viewModel != null) {
        hideTabsData = viewModel.getHideTabs();
      } else {
        hideTabsData = null;
      }
      updateLiveDataRegistration(4, hideTabsData);
      tabsVisible = !ViewDataBinding.safeUnbox(hideTabsData != null ? hideTabsData.getValue() : null);
    } else {
      tabsVisible = false;
    }
    if ((dirtyFlags & 0x311L) != 0L) {
      // An untoggled header forces the tabs visible, whatever hide-tabs holds.
      if (headerActionNotToggled) {
        tabsVisible = true;
      }
    } else {
      tabsVisible = false;
    }
    boolean footerVisible;
    if ((dirtyFlags & 0x300L) != 0L) {
      footerVisible = !rejected ? false : commentPresent;
    } else {
      footerVisible = false;
    }
    boolean placeholderVisible;
    boolean notesVisible;
    if ((dirtyFlags & 0x344L) != 0L) {
      // For example, loading true with an empty note shows the placeholder and hides the notes.
      // Loading false shows the notes whatever the note holds.
      placeholderVisible = noteEmpty ? loading : false;
      notesVisible = noteNotEmpty ? true : notLoading;
    } else {
      placeholderVisible = false;
      notesVisible = false;
    }
    boolean notDataLoading;
    boolean notSubmitting;
    // 0x280000 joins the two !loading branch bits, so the model's loading and submitting values
    // are read here only while mLoading is false.
    if ((dirtyFlags & 0x280000L) != 0L) {
      if ((dirtyFlags & 0x80000L) != 0L) {
        if (viewModel != null) {
          loadingData = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, loadingData);
        // When loadingData is null, the value unboxed earlier in this pass is reused.
        dataLoading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : dataLoadingValue);
        if ((dirtyFlags & 0x322L) != 0L) {
          if (dataLoading) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        notDataLoading = !dataLoading;
      } else {
        notDataLoading = false;
      }
      if ((dirtyFlags & 0x200000L) != 0L) {
        LiveData<Boolean> submittingData;
        if (viewModel != null) {
          submittingData = viewModel.getSubmitting();
        } else {
          submittingData = null;
        }
        updateLiveDataRegistration(3, submittingData);
        notSubmitting = !ViewDataBinding.safeUnbox(submittingData != null ? submittingData.getValue() : null);
      } else {
        notSubmitting = false;
      }
    } else {
      notSubmitting = false;
      notDataLoading = false;
    }
    boolean buttonsEnabled;
    if ((dirtyFlags & 0x342L) != 0L) {
      // Buttons are enabled only when mLoading is false and the model's loading is false. For
      // example, mLoading false with loading LiveData true disables them.
      buttonsEnabled = !notLoading ? false : notDataLoading;
    } else {
      buttonsEnabled = false;
    }
    // The header action shows only when not loading and not submitting, with submitting read
    // through slot 3.
    boolean headerActionVisible = (dirtyFlags & 0x348L) != 0L ? !notLoading ? false : notSubmitting : false;
    boolean iconVisible;
    if ((dirtyFlags & 0x80002c0L) != 0L) {
      // The icon shows when not loading or when mEnabled is set. For example, loading true with
      // enabled false hides it.
      iconVisible = notLoading ? true : enabled;
    } else {
      iconVisible = false;
    }
    long noteLabelDirty = dirtyFlags & 0x3c4L;
    String noteLabelText;
    if (noteLabelDirty != 0L) {
      boolean emptyAndIconVisible;
      // The label uses one resource when the note is empty and the icon is visible, and the other
      // resource in all other cases.
      if (noteEmpty) {
        emptyAndIconVisible = iconVisible;
      } else {
        emptyAndIconVisible = false;
      }
      if (noteLabelDirty != 0L) {
        dirtyFlags |= emptyAndIconVisible ? 549755813888L : 274877906944L;
      }
      Resources resources;
      int labelRes;
      if (emptyAndIconVisible) {
        resources = mboundView11.getResources();
        labelRes = 2132017266;
      } else {
        resources = mboundView11.getResources();
        labelRes = 2132017819;
      }
      noteLabelText = resources.getString(labelRes);
    } else {
      noteLabelText = null;
    }
    boolean submitting;
    // 0x400 is set only when the model's loading is false, so only then does submitting, through
    // slot 5, decide the progress indicator.
    if ((dirtyFlags & 0x400L) != 0L) {
      LiveData<Boolean> submittingData;
      if (viewModel != null) {
        submittingData = viewModel.getSubmitting();
      } else {
        submittingData = null;
      }
      updateLiveDataRegistration(5, submittingData);
      submitting = ViewDataBinding.safeUnbox(submittingData != null ? submittingData.getValue() : null);
    } else {
      submitting = false;
    }
    long progressDirty = dirtyFlags & 0x322L;
    // Progress shows when either the model's loading or its submitting value is true.
    boolean showProgress = progressDirty != 0L ? dataLoading ? true : submitting : false;
    // From here on, a view is written only when its gating mask meets the dirty bits, so unchanged
    // views are left alone.
    if ((dirtyFlags & 0x2c0L) != 0L) {
      BindingAdapters.bindVisible(icon, iconVisible);
    }
    if ((dirtyFlags & 0x304L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(icon, iconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(mboundView11, noteLabelDrawable);
      BindingAdapters.bindVisible(descriptionView, noteNotEmpty);
      TextViewBindingAdapter.setText(descriptionView, noteText);
    }
    if ((0x240L & dirtyFlags) != 0L) {
      BindingAdapters.bindVisible(subtitle, loading);
      BindingAdapters.bindVisible(mboundView17, loading);
      BindingAdapters.bindVisible(toggleGroup, notLoading);
    }
    if ((dirtyFlags & 0x342L) != 0L) {
      actionRow.setClickable(buttonsEnabled);
      submitButton.setEnabled(buttonsEnabled);
      cancelRow.setClickable(buttonsEnabled);
      confirmButton.setEnabled(buttonsEnabled);
    }
    if (progressDirty != 0L) {
      mboundView19.setLoading(showProgress);
    }
    if ((dirtyFlags & 0x3c4L) != 0L) {
      TextViewBindingAdapter.setText(mboundView11, noteLabelText);
    }
    if ((dirtyFlags & 0x344L) != 0L) {
      BindingAdapters.bindVisible(mboundView14, placeholderVisible);
      BindingAdapters.bindVisible(notesContainer, notesVisible);
    }
    // Only a full refresh sets this text, so the placeholder string is written once per
    // invalidation.
    if ((0x200L & dirtyFlags) != 0L) {
      TextView view = mboundView14;
      TextViewBindingAdapter.setText(view, view.getResources().getString(2132019283));
    }
    if ((dirtyFlags & 0x300L) != 0L) {
      TextViewBindingAdapter.setText(mboundView17, requesterText);
      TextViewBindingAdapter.setText(commentView, commentText);
      BindingAdapters.bindVisible(footerContainer, footerVisible);
    }
    if ((dirtyFlags & 0x348L) != 0L) {
      BindingAdapters.bindVisible(mboundView3, headerActionVisible);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      TextViewBindingAdapter.setText(mboundView3, headerActionText);
    }
    if ((dirtyFlags & 0x311L) != 0L) {
      BindingAdapters.bindVisible(tabs, tabsVisible);
    }
    // Runs the included layout's pending bindings in this same pass, so showProgress takes effect
    // together with the other views.
    ViewDataBinding.executeBindingsOn(mboundView19);
  }
}
