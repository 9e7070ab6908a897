package com.sylelor.team.logbook.mytasks.add.details;

import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AddTaskDetailsFragment_MembersInjector implements MembersInjector<AddTaskDetailsFragment> {
  // Sets the authManager field directly, so that field must stay non-private in
  // AddTaskDetailsFragment.
  public static void injectAuthManager(AddTaskDetailsFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
