/*
 * Dagger factory for CheckListAddAttachmentViewModel. It keeps one provider for the checklist
 * manager and one for the brands manager. Each get call pulls a value from both providers and
 * hands them to newInstance, which is the one place in this class that calls the view model
 * constructor.
 */
package com.sylelor.team.logbook.checklists.details.attachments;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.logbook.checkList.CheckListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckListAddAttachmentViewModel_Factory implements Factory<CheckListAddAttachmentViewModel> {
  // Providers rather than values are stored, so both managers are requested again on every get
  // call.
  private Provider<CheckListManager> checkListManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public CheckListAddAttachmentViewModel_Factory(Provider<CheckListManager> checkListManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.checkListManagerProvider = checkListManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public CheckListAddAttachmentViewModel get() {
    return newInstance(checkListManagerProvider.get(), brandsManagerProvider.get());
  }

  public static CheckListAddAttachmentViewModel_Factory create(Provider<CheckListManager> checkListManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new CheckListAddAttachmentViewModel_Factory(checkListManagerProvider, brandsManagerProvider);
  }

  // Builds the view model from managers the caller already holds, with no providers involved.
  public static CheckListAddAttachmentViewModel newInstance(CheckListManager checkListManager,
      BrandsManager brandsManager) {
    return new CheckListAddAttachmentViewModel(checkListManager, brandsManager);
  }
}
