/*
 * Injects a MoreFragment's single member. injectMembers asks the provider for an IxrenoClient on
 * each call and stores it through the static setter, which can also be called on its own.
 */
package com.sylelor.team.more;

import com.sylelor.team.di.ixreno.IxrenoClient;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<IxrenoClient> ixrenoClientProvider;

  public MoreFragment_MembersInjector(Provider<IxrenoClient> ixrenoClientProvider) {
    this.ixrenoClientProvider = ixrenoClientProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<IxrenoClient> ixrenoClientProvider) {
    return new MoreFragment_MembersInjector(ixrenoClientProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // A value is fetched from the provider on every call; whether repeated calls share one client
    // depends on how the provider's binding is scoped.
    injectIxrenoClient(instance, ixrenoClientProvider.get());
  }

  /**
   * Assigns the field directly, so ixrenoClient must not be private.
   */
  public static void injectIxrenoClient(MoreFragment instance,
      IxrenoClient ixrenoClient) {
    instance.ixrenoClient = ixrenoClient;
  }
}
