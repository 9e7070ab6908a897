/*
 * Creates the AttachmentsDatabase by passing an application-qualified Context to
 * RoomModule.INSTANCE.provideDatabase. get() asks the provider for the Context on each call and
 * delegates to the static provideDatabase, which other generated code can call with a Context it
 * already holds.
 */
package com.sylelor.team.di;

import android.content.Context;

import com.sylelor.team.di.commshub.room.AttachmentsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoomModule_ProvideDatabaseFactory implements Factory<AttachmentsDatabase> {
  private Provider<Context> contextProvider;

  public RoomModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentsDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AttachmentsDatabase provideDatabase(Context context) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDatabase(context));
  }
}
