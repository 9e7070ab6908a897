/*
 * Runs one update of the set entity through the owning DAO's update adapter inside a transaction,
 * committing only if handle returns without throwing; dao and entity must both be set first.
 */
package com.sylelor.team.di.commshub.room.dao;

import com.sylelor.team.di.commshub.room.entities.AttachmentEntity;

import java.util.concurrent.Callable;

class AttachmentsDao_Impl$9 implements Callable<Void> {
  AttachmentEntity entity;

  AttachmentsDao_Impl dao;

  @Override
  public Void call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__updateAdapterOfAttachmentEntity.handle(entity);
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
