/*
 * Wires the health-check row's values to its views. Each setter stores a value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads those bits, recomputes only the
 * texts and photo whose inputs changed, and clears the flags. Bit 0x40 means a full refresh, and
 * every mask tested in executeBindings includes it, so invalidateAll updates every bound text and
 * the photo. setVariable routes generic variable ids to the typed setters.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.healthcheck.model.QuestionnaireStatus;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutMemberHealthCheckStatusBindingImpl extends LayoutMemberHealthCheckStatusBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x40 before
   * any binding pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * These are the name, brand and combined-name texts at indexes 2 to 4, found through binding
   * tags because sViewsWithIds is null.
   */
  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  public LayoutMemberHealthCheckStatusBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutMemberHealthCheckStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Throws during construction if no binding component is supplied, instead of failing at the
    // first avatar photo bind.
    this.ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
    this.mboundView2 = (TextView) bindings[2];
    // Clears the binding tag that mapBindings used to locate the view, so the tag does not stay on
    // it.
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.avatar.setTag(null);
    this.root.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them in, since 0x40 alone already selects every
        // view update.
        mDirtyFlags = 0x40L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches the id against BR constants: BR.dayDate routes to setFirstName and BR.completedAt to
    // setLastName. An unknown id stores nothing and returns false.
    if (BR.brand == variableId) {
      setBrand((Brand) variable);
    }
    else if (BR.dayDate == variableId) {
      setFirstName((String) variable);
    }
    else if (BR.member == variableId) {
      setMember((Member) variable);
    }
    else if (BR.nameDisplayMode == variableId) {
      setNameDisplayMode((EmployeeSideNameDisplayMode) variable);
    }
    else if (BR.completedAt == variableId) {
      setLastName((String) variable);
    }
    else if (BR.questionnaireStatus == variableId) {
      setQuestionnaireStatus((QuestionnaireStatus) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBrand(Brand Brand) {
    this.mBrand = Brand;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the flags under
      // that same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setFirstName(String FirstName) {
    this.mFirstName = FirstName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setMember(Member Member) {
    this.mMember = Member;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setNameDisplayMode(EmployeeSideNameDisplayMode NameDisplayMode) {
    this.mNameDisplayMode = NameDisplayMode;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }

  @Override
  public void setLastName(String LastName) {
    this.mLastName = LastName;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setQuestionnaireStatus(QuestionnaireStatus QuestionnaireStatus) {
    // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
    // updates no view from it.
    this.mQuestionnaireStatus = QuestionnaireStatus;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock means a setter running during this pass marks a new
    // bit for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Brand brand = mBrand;
    String firstName = mFirstName;
    Member member = mMember;
    EmployeeSideNameDisplayMode nameDisplayMode = mNameDisplayMode;
    String lastName = mLastName;
    String brandName = null;
    java.lang.String memberFirstNameComma= null;
    java.lang.String memberFullName = null;

    // Mask 0x41 covers a brand change or a full refresh.
    if ((dirtyFlags & 0x41L) != 0) {
        if (brand != null) {
            // read brand.name
            brandName = brand.getName();
        }
        if (brandName != null) {
            // read brand.name.toString()
            brandName = brandName.toString();
        }
    }
    // Mask 0x64 covers a first-name change, a last-name change or a full refresh. For example,
    // "Ann" and "Lee" give "Ann,Lee", and a null part is concatenated as "null".
    if ((dirtyFlags & 0x64L) != 0) {
        // read (firstName) + (",")
        memberFirstNameComma = (firstName) + (",");
        // read ((firstName) + (",")) + (lastName)
        memberFirstNameComma = (memberFirstNameComma) + (lastName);
    }
    // A change to the member or to the display mode recomputes the full name, and a null member
    // leaves the text null.
    if ((dirtyFlags & 0x58L) != 0) {
        if (member != null) {
            // read member.getFullName(nameDisplayMode)
            memberFullName = member.getFullName(nameDisplayMode);
        }
    }
    if ((dirtyFlags & 0x58L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, memberFullName);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, brandName);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, memberFirstNameComma);
    }
    // Mask 0x48 means only a member change or a full refresh reloads the photo, while a
    // display-mode change alone does not.
    if ((dirtyFlags & 0x48L) != 0) {
        this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatar, member);
    }
  }
}
