package com.sylelor.team.more;

import com.sylelor.team.di.ixreno.IxrenoClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  /**
   * Assigns the field directly, so ixrenoClient must not be private.
   */
  public static void injectIxrenoClient(MoreFragment instance,
      IxrenoClient ixrenoClient) {
    instance.ixrenoClient = ixrenoClient;
  }
}
