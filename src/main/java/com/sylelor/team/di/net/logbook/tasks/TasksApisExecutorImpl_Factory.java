/*
 * Dagger factory for TasksApisExecutorImpl, whose only dependency is a Context from a Provider
 * marked with Hilt's application-context qualifier. create() builds the factory around that
 * provider, and get() pulls a Context and constructs the executor through newInstance().
 */
package com.sylelor.team.di.net.logbook.tasks;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksApisExecutorImpl_Factory implements Factory<TasksApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public TasksApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TasksApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TasksApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new TasksApisExecutorImpl_Factory(contextProvider);
  }

  // Takes an already resolved Context and calls the constructor, with no provider lookup or
  // caching involved.
  public static TasksApisExecutorImpl newInstance(Context context) {
    return new TasksApisExecutorImpl(context);
  }
}
