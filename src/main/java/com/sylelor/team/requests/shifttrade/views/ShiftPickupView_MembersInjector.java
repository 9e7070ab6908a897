/*
 * Sets ShiftPickupView's BrandsManager and PhotoManagerDataBindingComponent fields from two
 * providers. injectMembers asks each provider for a value at injection time and writes it through
 * the static setters, which other code can also call directly with its own instances.
 */
package com.sylelor.team.requests.shifttrade.views;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShiftPickupView_MembersInjector implements MembersInjector<ShiftPickupView> {
  /**
   * Read on every injectMembers call, so whether views share an instance depends on the binding's
   * scope, not on this class.
   */
  private final Provider<BrandsManager> mBrandsManagerProvider;

  private final Provider<PhotoManagerDataBindingComponent> mPhotoManagerProvider;

  public ShiftPickupView_MembersInjector(Provider<BrandsManager> mBrandsManagerProvider,
      Provider<PhotoManagerDataBindingComponent> mPhotoManagerProvider) {
    this.mBrandsManagerProvider = mBrandsManagerProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
  }

  public static MembersInjector<ShiftPickupView> create(Provider<BrandsManager> mBrandsManagerProvider,
      Provider<PhotoManagerDataBindingComponent> mPhotoManagerProvider) {
    return new ShiftPickupView_MembersInjector(mBrandsManagerProvider, mPhotoManagerProvider);
  }

  @Override
  public void injectMembers(ShiftPickupView instance) {
    // The brands manager is set first, then the photo manager; neither setter checks for null, so
    // whatever a provider returns is stored as is.
    injectMBrandsManager(instance, mBrandsManagerProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
  }

  /**
   * com.sylelor.team.requests.shifttrade.views.ShiftPickupView.mBrandsManager
   */
  public static void injectMBrandsManager(ShiftPickupView instance, BrandsManager mBrandsManager) {
    instance.mBrandsManager = mBrandsManager;
  }

  /**
   * com.sylelor.team.requests.shifttrade.views.ShiftPickupView.mPhotoManager
   */
  public static void injectMPhotoManager(ShiftPickupView instance, PhotoManagerDataBindingComponent mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }
}
