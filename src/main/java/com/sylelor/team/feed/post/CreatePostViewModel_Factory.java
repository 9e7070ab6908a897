/*
 * Builds CreatePostViewModel on demand. Each time get() is called, it asks its Provider for a
 * TeamMembersManager and a BrandsManager and passes both to the constructor. create wraps the two
 * providers in a factory, and newInstance lets callers that already hold both managers build the
 * view model directly.
 */
package com.sylelor.team.feed.post;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  public CreatePostViewModel_Factory(Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // Nothing is cached here: each get() constructs a new CreatePostViewModel, so any reuse must
    // come from whoever keeps the result.
    return newInstance(teamMembersManagerProvider.get(), brandsManagerProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new CreatePostViewModel_Factory(teamMembersManagerProvider, brandsManagerProvider);
  }

  public static CreatePostViewModel newInstance(TeamMembersManager teamMembersManager,
      BrandsManager brandsManager) {
    return new CreatePostViewModel(teamMembersManager, brandsManager);
  }
}
