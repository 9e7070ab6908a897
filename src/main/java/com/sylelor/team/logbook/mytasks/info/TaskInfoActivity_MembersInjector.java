/*
 * Fills TaskInfoActivity's injected field. injectMembers takes a PhotoManagerDataBindingComponent
 * from the provider on every call and writes it into the activity through the static helper. The
 * component can also call that helper directly with a value it already holds.
 */
package com.sylelor.team.logbook.mytasks.info;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TaskInfoActivity_MembersInjector implements MembersInjector<TaskInfoActivity> {
  /**
   * Only read inside injectMembers. Whether repeated calls share one instance depends on the
   * binding's scope.
   */
  private final Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  public TaskInfoActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  public static MembersInjector<TaskInfoActivity> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    return new TaskInfoActivity_MembersInjector(bindingComponentProvider);
  }

  @Override
  public void injectMembers(TaskInfoActivity instance) {
    injectPhotoManagerDataBindingComponent(instance, bindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(TaskInfoActivity instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // Writes the field directly, so photoManagerDataBindingComponent must not be private and must
    // be visible in this package.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
