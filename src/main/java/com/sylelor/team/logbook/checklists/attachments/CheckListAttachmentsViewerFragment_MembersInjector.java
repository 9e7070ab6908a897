package com.sylelor.team.logbook.checklists.attachments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckListAttachmentsViewerFragment_MembersInjector implements MembersInjector<CheckListAttachmentsViewerFragment> {
  /**
   * Writes the field directly, so bindingComponent must stay visible to this package and
   * non-final.
   */
  public static void injectDataBindingComponent(CheckListAttachmentsViewerFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.bindingComponent = bindingComponent;
  }

  /**
   * Same rule as above: photosManager must remain a package-visible, non-final field.
   */
  public static void injectPhotosManager(CheckListAttachmentsViewerFragment instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
