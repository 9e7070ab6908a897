/*
 * Declares the binding contract for a member health-check status row. It exposes the avatar image
 * and root layout and stores six values whose setters are abstract. The generated subclass
 * implements those setters to record what changed and to schedule a rebind. The getters return
 * whatever was last stored, so they give null before any setter runs.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.healthcheck.model.QuestionnaireStatus;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;

public abstract class LayoutMemberHealthCheckStatusBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final RelativeLayout root;

  protected Brand mBrand;

  protected String mFirstName;

  protected Member mMember;

  protected EmployeeSideNameDisplayMode mNameDisplayMode;

  protected String mLastName;

  protected QuestionnaireStatus mQuestionnaireStatus;

  /**
   * The subclass passes the views it found in the inflated layout, and _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected LayoutMemberHealthCheckStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.root = root;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value in the matching protected
   * field that the getter reads.
   */
  public abstract void setBrand(Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setFirstName(String firstName);

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setMember(Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setNameDisplayMode(EmployeeSideNameDisplayMode nameDisplayMode);

  @Nullable
  public EmployeeSideNameDisplayMode getNameDisplayMode() {
    return mNameDisplayMode;
  }

  public abstract void setLastName(String lastName);

  @Nullable
  public String getLastName() {
    return mLastName;
  }

  public abstract void setQuestionnaireStatus(
      QuestionnaireStatus questionnaireStatus);

  @Nullable
  public QuestionnaireStatus getQuestionnaireStatus() {
    return mQuestionnaireStatus;
  }
}
