/*
 * Builds TrainingCourseViewModel instances for Dagger. get reads the up-skill executor, workspace
 * manager and context providers at call time and hands them to newInstance, which calls the
 * constructor. The qualifier metadata names the application-context qualifier, which selects the
 * Context binding that contextProvider supplies. create is the static entry used to wire the
 * factory.
 */
package com.sylelor.team.more.trainingcourse;

import android.content.Context;

import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.upskill.UpSkillIntegrationApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrainingCourseViewModel_Factory implements Factory<TrainingCourseViewModel> {
  private Provider<UpSkillIntegrationApisExecutor> upSkillExecutorProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  private Provider<Context> contextProvider;

  public TrainingCourseViewModel_Factory(Provider<UpSkillIntegrationApisExecutor> upSkillExecutorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider, Provider<Context> contextProvider) {
    this.upSkillExecutorProvider = upSkillExecutorProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingCourseViewModel get() {
    // Arguments follow constructor order, with the context last. Each get call yields a new view
    // model, while the dependencies may be shared, depending on how their providers are scoped.
    return newInstance(upSkillExecutorProvider.get(), workspaceManagerProvider.get(), contextProvider.get());
  }

  public static TrainingCourseViewModel_Factory create(Provider<UpSkillIntegrationApisExecutor> upSkillExecutorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider, Provider<Context> contextProvider) {
    return new TrainingCourseViewModel_Factory(upSkillExecutorProvider, workspaceManagerProvider, contextProvider);
  }

  public static TrainingCourseViewModel newInstance(
      UpSkillIntegrationApisExecutor upSkillExecutor, WorkspaceManager workspaceManager,
      Context context) {
    return new TrainingCourseViewModel(upSkillExecutor, workspaceManager, context);
  }
}
