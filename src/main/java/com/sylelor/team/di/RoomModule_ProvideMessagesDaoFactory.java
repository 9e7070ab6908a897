/*
 * Supplies MessagesDao objects from the same AttachmentsDatabase type the attachments DAO factory
 * uses, delegating construction to RoomModule.INSTANCE.provideMessagesDao. get() resolves the
 * database through the provider on each call, and the static method lets callers skip the provider
 * when they already have a database.
 */
package com.sylelor.team.di;

import com.sylelor.team.di.commshub.room.AttachmentsDatabase;
import com.sylelor.team.di.commshub.room.dao.MessagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideMessagesDaoFactory implements Factory<MessagesDao> {
  private Provider<AttachmentsDatabase> databaseProvider;

  public RoomModule_ProvideMessagesDaoFactory(Provider<AttachmentsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessagesDao get() {
    return provideMessagesDao(databaseProvider.get());
  }

  public static RoomModule_ProvideMessagesDaoFactory create(Provider<AttachmentsDatabase> databaseProvider) {
    return new RoomModule_ProvideMessagesDaoFactory(databaseProvider);
  }

  public static MessagesDao provideMessagesDao(AttachmentsDatabase database) {
    // A null return from the module method raises NullPointerException here rather than handing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideMessagesDao(database));
  }
}
