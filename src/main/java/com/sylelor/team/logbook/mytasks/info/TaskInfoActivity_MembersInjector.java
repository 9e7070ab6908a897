package com.sylelor.team.logbook.mytasks.info;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TaskInfoActivity_MembersInjector implements MembersInjector<TaskInfoActivity> {
  public static void injectBindingComponent(TaskInfoActivity instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.bindingComponent = bindingComponent;
  }
}
