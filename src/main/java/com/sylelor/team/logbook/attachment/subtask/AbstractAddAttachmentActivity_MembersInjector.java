/*
 * Fills three fields of an AbstractAddAttachmentActivity from separate providers: authManager,
 * photosManager and photoManagerDataBindingComponent. The providers are stored at construction and
 * read only inside injectMembers. injectMembers fetches each value and passes it to a matching
 * static setter. The setters can also be called one at a time to set a single field without the
 * providers.
 */
package com.sylelor.team.logbook.attachment.subtask;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractAddAttachmentActivity_MembersInjector<VM extends AbstractAddAttachmentViewModel> implements MembersInjector<AbstractAddAttachmentActivity<VM>> {
  private Provider<AuthManager> authManagerProvider;

  private Provider<PhotosManager> photosManagerProvider;

  private Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider;

  /**
   * Only stores the providers; nothing is fetched until an activity is injected, so each injection
   * gets whatever the providers return at that moment.
   */
  public AbstractAddAttachmentActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<PhotosManager> photosManagerProvider,
      Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    this.authManagerProvider = authManagerProvider;
    this.photosManagerProvider = photosManagerProvider;
    this.photoManagerDataBindingComponentProvider = photoManagerDataBindingComponentProvider;
  }

  public static <VM extends AbstractAddAttachmentViewModel> MembersInjector<AbstractAddAttachmentActivity<VM>> create(Provider<AuthManager> authManagerProvider,
      Provider<PhotosManager> photosManagerProvider,
      Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    return new AbstractAddAttachmentActivity_MembersInjector<>(authManagerProvider, photosManagerProvider, photoManagerDataBindingComponentProvider);
  }

  @Override
  public void injectMembers(AbstractAddAttachmentActivity<VM> instance) {
    // Fields are set in a fixed order: auth manager, photos manager, then the data binding
    // component. If a provider throws, the fields after it stay unset.
    injectAuthManager(instance, authManagerProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
    injectPhotoManagerDataBindingComponent(instance, photoManagerDataBindingComponentProvider.get());
  }

  public static <VM extends AbstractAddAttachmentViewModel> void injectAuthManager(
      AbstractAddAttachmentActivity<VM> instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static <VM extends AbstractAddAttachmentViewModel> void injectPhotosManager(
      AbstractAddAttachmentActivity<VM> instance, PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }

  /**
   * Plain field write with no null check; whatever the provider returned, null included, is
   * stored.
   */
  public static <VM extends AbstractAddAttachmentViewModel> void injectPhotoManagerDataBindingComponent(
      AbstractAddAttachmentActivity<VM> instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
