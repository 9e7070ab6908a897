/*
 * Supplies AttachmentsDao objects by asking RoomModule.INSTANCE to derive one from an
 * AttachmentsDatabase taken from the injected provider. get() resolves the database on every call
 * and routes it through the static provideAttachmentsDao, which generated code can also call
 * directly with a database it already holds.
 */
package com.sylelor.team.di;

import com.sylelor.team.di.commshub.room.AttachmentsDatabase;
import com.sylelor.team.di.commshub.room.dao.AttachmentsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideAttachmentsDaoFactory implements Factory<AttachmentsDao> {
  private Provider<AttachmentsDatabase> databaseProvider;

  public RoomModule_ProvideAttachmentsDaoFactory(Provider<AttachmentsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AttachmentsDao get() {
    return provideAttachmentsDao(databaseProvider.get());
  }

  public static RoomModule_ProvideAttachmentsDaoFactory create(Provider<AttachmentsDatabase> databaseProvider) {
    return new RoomModule_ProvideAttachmentsDaoFactory(databaseProvider);
  }

  public static AttachmentsDao provideAttachmentsDao(AttachmentsDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAttachmentsDao(database));
  }
}
