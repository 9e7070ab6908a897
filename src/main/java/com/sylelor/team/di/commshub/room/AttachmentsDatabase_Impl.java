/*
 * Opens the database through a RoomOpenHelper whose delegate creates, drops and validates the two
 * tables. On each open it stores the connection, switches foreign keys on and starts the
 * invalidation tracker, which watches both tables. DAOs are built on first request and then
 * reused. clearAllTables empties both tables with foreign keys briefly off, then checkpoints the
 * log and reclaims space.
 */
package com.sylelor.team.di.commshub.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sylelor.team.di.commshub.room.dao.AttachmentsDao;
import com.sylelor.team.di.commshub.room.dao.AttachmentsDao_Impl;
import com.sylelor.team.di.commshub.room.dao.MessagesDao;
import com.sylelor.team.di.commshub.room.dao.MessagesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of AttachmentsDatabase: creates and checks the messages and attachments
 * tables (version 1) and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDatabase_Impl extends AttachmentsDatabase {
  // Null until messagesDao is first called; volatile, so a DAO published by one thread is seen
  // fully built by others without taking the lock.
  private volatile MessagesDao _messagesDao;

  private volatile AttachmentsDao _attachmentsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two trailing strings are the schema hashes that RoomOpenHelper compares with those
    // stored in the database to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // messageId is the primary key without autoincrement, so ids always come from the caller;
        // parentMessageId and parentThreadId are the nullable INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` INTEGER NOT NULL, `parentMessageId` INTEGER, `parentThreadId` INTEGER, `messageUUID` TEXT NOT NULL, `self` TEXT NOT NULL, `threadId` INTEGER NOT NULL, `content` TEXT, `isRedFlagged` INTEGER NOT NULL, `areActionsAllowed` INTEGER NOT NULL, `messageStatus` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        // Each attachment row gets its own autoincrement id and points at its message through
        // messageOwnerId; the column name order is back-quoted because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachmentId` INTEGER, `fileRecordName` TEXT NOT NULL, `fileName` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `audioDuration` INTEGER, `videoThumbnailRecordName` TEXT, `messageOwnerId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `path` TEXT, `uuid` TEXT, `mp4Href` TEXT, `href` TEXT, `thumbnailHref` TEXT, `conversationAttachmentStatus` TEXT NOT NULL, FOREIGN KEY(`messageOwnerId`) REFERENCES `messages`(`messageId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run even on a database where one of the tables is missing.
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `attachments`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored first, so RoomDatabase calls made during the rest of onOpen use
        // it.
        mDatabase = db;
        // The attachments table cascades on message deletes, so foreign keys must be on.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration and removes FTS sync triggers; neither table here is
        // registered as an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. messages is checked first and a mismatch there returns at once, so
        // attachments is checked only when messages already matches.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, SQL type, not-null flag, primary key position (1 for the sole
        // key column, 0 otherwise) and default value.
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("parentMessageId", new TableInfo.Column("parentMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("parentThreadId", new TableInfo.Column("parentThreadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messageUUID", new TableInfo.Column("messageUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("self", new TableInfo.Column("self", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isRedFlagged", new TableInfo.Column("isRedFlagged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("areActionsAllowed", new TableInfo.Column("areActionsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messageStatus", new TableInfo.Column("messageStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // messages is expected to have no foreign keys and no indices.
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.sylelor.team.di.commshub.room.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(15);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("fileRecordName", new TableInfo.Column("fileRecordName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("audioDuration", new TableInfo.Column("audioDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("videoThumbnailRecordName", new TableInfo.Column("videoThumbnailRecordName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("messageOwnerId", new TableInfo.Column("messageOwnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("mp4Href", new TableInfo.Column("mp4Href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("href", new TableInfo.Column("href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("thumbnailHref", new TableInfo.Column("thumbnailHref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("conversationAttachmentStatus", new TableInfo.Column("conversationAttachmentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. This mirrors ON DELETE CASCADE and ON UPDATE NO ACTION
        // in the CREATE statement, and a database whose key differs fails validation.
        _foreignKeysAttachments.add(new TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", Arrays.asList("messageOwnerId"), Arrays.asList("messageId")));
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAttachments = TableInfo.read(db, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(com.sylelor.team.di.commshub.room.entities.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2f1b9a0e4d7c3b8a5f6e1d2c9b0a7f4", "7d3e5a1c9b2f4e6a8c0d1b3f5a7e9c2d");
    // configuration.name names the database file; SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "attachments");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `attachments`");
      super.setTransactionSuccessful();
    } finally {
      // If either delete failed, setTransactionSuccessful was not reached and ending the
      // transaction rolls both back; foreign keys are switched back on in every case.
      super.endTransaction();
      _db.execSQL("PRAGMA foreign_keys = TRUE");
      // A full WAL checkpoint writes the log back into the main file; the returned cursor is
      // closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still has one
      // open, for example when clearAllTables is called within an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessagesDao messagesDao() {
    // Double-checked: the unlocked read serves the common case, and the second null check under
    // the lock makes two racing first callers share one MessagesDao_Impl.
    if (_messagesDao != null) {
      return _messagesDao;
    }
    synchronized (this) {
      if (_messagesDao == null) {
        _messagesDao = new MessagesDao_Impl(this);
      }
      return _messagesDao;
    }
  }

  @Override
  public AttachmentsDao attachmentsDao() {
    // Same lazy, locked creation as messagesDao, for the attachments DAO.
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    }
    synchronized (this) {
      if (_attachmentsDao == null) {
        _attachmentsDao = new AttachmentsDao_Impl(this);
      }
      return _attachmentsDao;
    }
  }
}
