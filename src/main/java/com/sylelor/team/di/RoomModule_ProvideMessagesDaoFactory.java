package com.sylelor.team.di;

import com.sylelor.team.di.commshub.room.AttachmentsDatabase;
import com.sylelor.team.di.commshub.room.dao.MessagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both DAO factories take the same AttachmentsDatabase provider, so one database object can back
 * both DAOs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideMessagesDaoFactory implements Factory<MessagesDao> {
  private Provider<AttachmentsDatabase> databaseProvider;

  @Override
  public MessagesDao get() {
    return newInstance(databaseProvider.get());
  }

  public static MessagesDao newInstance(AttachmentsDatabase database) {
    // Preconditions.d checks the module result, so a provides-method that returns null is not
    // passed on silently.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideMessagesDao(database));
  }
}
