/*
 * Fills the two injected fields of a CheckListAttachmentsViewerFragment. injectMembers takes a
 * PhotoManagerDataBindingComponent and a PhotosManager from the providers given at construction.
 * It hands each one to a static setter that writes the matching field. The static setters can also
 * be called on their own with values that are already built.
 */
package com.sylelor.team.logbook.checklists.attachments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckListAttachmentsViewerFragment_MembersInjector implements MembersInjector<CheckListAttachmentsViewerFragment> {
  /**
   * Source for the data binding component, read once per injectMembers call.
   */
  private final Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public CheckListAttachmentsViewerFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<CheckListAttachmentsViewerFragment> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new CheckListAttachmentsViewerFragment_MembersInjector(bindingComponentProvider, photosManagerProvider);
  }

  @Override
  public void injectMembers(CheckListAttachmentsViewerFragment instance) {
    // Both providers are asked again on every call, and the binding component is written before
    // the photos manager.
    injectPhotoManagerDataBindingComponent(instance, bindingComponentProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(CheckListAttachmentsViewerFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // Assigns the field directly from this package, so the field on the fragment must be at least
    // package-visible; no null check happens here.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }

  public static void injectPhotosManager(CheckListAttachmentsViewerFragment instance,
      PhotosManager photosManager) {
    // Same direct write as above; a null photosManager is stored as is.
    instance.photosManager = photosManager;
  }
}
