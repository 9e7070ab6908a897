/*
 * Sets the two injected fields of a TaskAttachmentsViewerFragment. injectMembers takes one value
 * from each provider, first the data binding component and then the photos manager, and assigns
 * them through static helpers that write the fragment's fields directly, so those fields must be
 * reachable from this package. create and the constructor only store the providers; nothing is
 * fetched until injectMembers runs.
 */
package com.sylelor.team.logbook.mytasks.attachments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaskAttachmentsViewerFragment_MembersInjector implements MembersInjector<TaskAttachmentsViewerFragment> {
  private final Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public TaskAttachmentsViewerFragment_MembersInjector(
      Provider<PhotoManagerDataBindingComponent> bindingComponentProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<TaskAttachmentsViewerFragment> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new TaskAttachmentsViewerFragment_MembersInjector(bindingComponentProvider, photosManagerProvider);
  }

  @Override
  public void injectMembers(TaskAttachmentsViewerFragment instance) {
    // Each call takes values from the providers afresh, so whether fragments share an instance
    // depends on how each binding is scoped.
    injectBindingComponent(instance, bindingComponentProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectBindingComponent(TaskAttachmentsViewerFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.bindingComponent = bindingComponent;
  }

  public static void injectPhotosManager(TaskAttachmentsViewerFragment instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
