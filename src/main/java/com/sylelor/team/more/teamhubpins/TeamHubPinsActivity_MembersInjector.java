package com.sylelor.team.more.teamhubpins;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes the injected binding component straight into the activity field, so that field cannot be
 * private.
 */
@QualifierMetadata
@DaggerGenerated
public final class TeamHubPinsActivity_MembersInjector implements MembersInjector<TeamHubPinsActivity> {
  public static void injectDataBindingComponent(TeamHubPinsActivity instance,
      PhotoManagerDataBindingComponent dataBindingComponent) {
    // The field is only valid after injection has run from the context-available callback.
    instance.dataBindingComponent = dataBindingComponent;
  }
}
