/*
 * Sets the authManager field of an AbstractAttachmentsLinksFragment, for any view model type, from
 * an AuthManager provider.
 */
package com.sylelor.team.logbook.attachment.pager;

import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractAttachmentsLinksFragment_MembersInjector<VM extends AbstractAttachmentsLinksViewModel> implements MembersInjector<AbstractAttachmentsLinksFragment<VM>> {
  private Provider<AuthManager> authManagerProvider;

  public AbstractAttachmentsLinksFragment_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static <VM extends AbstractAttachmentsLinksViewModel> MembersInjector<AbstractAttachmentsLinksFragment<VM>> create(Provider<AuthManager> authManagerProvider) {
    return new AbstractAttachmentsLinksFragment_MembersInjector<>(authManagerProvider);
  }

  @Override
  public void injectMembers(AbstractAttachmentsLinksFragment<VM> instance) {
    // Reads the provider anew on each injection, then assigns the value through the static helper.
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this class; a null value is
   * stored as is.
   */
  public static <VM extends AbstractAttachmentsLinksViewModel> void injectAuthManager(
      AbstractAttachmentsLinksFragment<VM> instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
