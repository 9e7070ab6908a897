/*
 * Stores and reads attachment rows in the attachments table of a Room database, exposing each
 * write as a deferred RxJava Completable and the single read, getByMessageId, as a Single. Writes
 * share one pattern: bind arguments to a reusable statement or adapter, run it inside a
 * transaction, mark it successful, then end the transaction and release the statement, so an
 * exception skips the success mark and the change is rolled back. The two enum columns, mediaType
 * and conversationAttachmentStatus, are stored as their constant names through private switch
 * converters that both the binders and the read path rely on. Nothing touches the database until a
 * returned Completable or Single is subscribed, and each subscription runs the work again.
 */
package com.sylelor.team.di.commshub.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylelor.team.commshub.models.ConversationAttachmentStatus;
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity;
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each statement field below holds one SQL text, compiled lazily and reused between calls; callers
 * must acquire it, bind it, execute it and release it in that order.
 */
@SuppressWarnings("unchecked")
public final class AttachmentsDao_Impl implements AttachmentsDao {
    /**
     * Package-visible rather than private so helper callables in this package, such as
     * AttachmentsDao_Impl$9, can open transactions on the same database.
     */
    final RoomDatabase __db;

    /**
     * Shared statements can be handed out again only after release, which is why every method
     * below releases in a finally block even when execution throws.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentIdInAllRelatedMessageEntities;

    private final SharedSQLiteStatement __preparedStmtOfUpdateStatusInAllRelatedMessageEntities;

    /**
     * Binds all fifteen columns of an AttachmentEntity in declaration order; the placeholder
     * numbers in its bind method must match the column list in its query.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAttachmentEntity;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePathAndRemoveFromRetryQueue;

    /**
     * Package-visible so AttachmentsDao_Impl$9 can run single-entity updates with it; it matches
     * rows by id.
     */
    final EntityDeletionOrUpdateAdapter __updateAdapterOfAttachmentEntity;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAllRelatedMessageAttachmentStatus;

    /**
     * Only builds the statement and adapter holders; no SQL is compiled or run here, so
     * constructing the DAO does no database work.
     */
    public AttachmentsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Removes every row with no WHERE clause; used by deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM attachments";
                return _query;
            }
        };
        // Sets the attachmentId column on the single row whose primary id matches; the first
        // placeholder is the new attachmentId and the second is the row id.
        this.__preparedStmtOfUpdateAttachmentIdInAllRelatedMessageEntities = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n        UPDATE attachments \n        SET attachmentId = ?\n        WHERE id = ?\n    ";
                return _query;
            }
        };
        // Matches on the attachmentId column, not the row id, so every row sharing that
        // attachmentId gets the new status.
        this.__preparedStmtOfUpdateStatusInAllRelatedMessageEntities = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n        UPDATE attachments \n        SET conversationAttachmentStatus = ?\n        WHERE attachmentId = ?\n    ";
                return _query;
            }
        };
        // Insert adapter used by insertAll; its bind method fills the placeholders in the same
        // order as the column list.
        this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) sends NULL instead of an id of 0, and OR IGNORE makes a row that
                // breaks a uniqueness or key constraint be skipped silently rather than failing
                // the batch.
                return "INSERT OR IGNORE INTO `attachments` (`id`,`attachmentId`,`fileRecordName`,`fileName`,`mediaType`,`audioDuration`,`videoThumbnailRecordName`,`messageOwnerId`,`order`,`path`,`uuid`,`mp4Href`,`href`,`thumbnailHref`,`conversationAttachmentStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
                // Nullable wrapper fields are bound as SQL NULL when null; id, messageOwnerId and
                // order are primitives and are always bound as numbers.
                stmt.bindLong(1, value.getId());
                if (value.getAttachmentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAttachmentId());
                }
                if (value.getFileRecordName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileRecordName());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFileName());
                }
                // The media type goes through the enum-name converter; a null media type makes the
                // switch throw NullPointerException and the insert fails.
                stmt.bindString(5, __CommsHubMediaType_enumToString(value.getMediaType()));
                if (value.getAudioDuration() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAudioDuration());
                }
                if (value.getVideoThumbnailRecordName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVideoThumbnailRecordName());
                }
                // Positions 8 and 9 are messageOwnerId and order, the columns getByMessageId
                // filters on and reads back with getLong and getInt.
                stmt.bindLong(8, value.getMessageOwnerId());
                stmt.bindLong(9, value.getOrder());
                if (value.getPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPath());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUuid());
                }
                if (value.getMp4Href() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMp4Href());
                }
                if (value.getHref() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHref());
                }
                if (value.getThumbnailHref() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getThumbnailHref());
                }
                // Status is stored as the enum name, for example READY becomes the text READY,
                // which __ConversationAttachmentStatus_stringToEnum reverses on read.
                stmt.bindString(15, __ConversationAttachmentStatus_enumToString(value.getConversationAttachmentStatus()));
            }
        };
        // Overwrites the file-related columns and the status of every row with the given
        // attachmentId; columns passed as null are written as NULL, not left unchanged.
        this.__preparedStmtOfUpdatePathAndRemoveFromRetryQueue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n        UPDATE attachments \n        SET path = ?,\n        thumbnailHref = ?,\n        href = ?,\n        mp4Href = ?,\n        audioDuration = ?,\n        conversationAttachmentStatus = ?\n        WHERE attachmentId = ?\n    ";
                return _query;
            }
        };
        // Full-row update keyed by id; a row is only changed when an entity's id already exists in
        // the table.
        this.__updateAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation throw, which, inside the callers'
                // transactions, rolls back the whole batch.
                return "UPDATE OR ABORT `attachments` SET `id` = ?,`attachmentId` = ?,`fileRecordName` = ?,`fileName` = ?,`mediaType` = ?,`audioDuration` = ?,`videoThumbnailRecordName` = ?,`messageOwnerId` = ?,`order` = ?,`path` = ?,`uuid` = ?,`mp4Href` = ?,`href` = ?,`thumbnailHref` = ?,`conversationAttachmentStatus` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
                // Placeholders 1 to 15 mirror the insert binder exactly; placeholder 16 is the id
                // again, for the WHERE clause.
                stmt.bindLong(1, value.getId());
                if (value.getAttachmentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAttachmentId());
                }
                if (value.getFileRecordName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileRecordName());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFileName());
                }
                stmt.bindString(5, __CommsHubMediaType_enumToString(value.getMediaType()));
                if (value.getAudioDuration() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAudioDuration());
                }
                if (value.getVideoThumbnailRecordName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVideoThumbnailRecordName());
                }
                stmt.bindLong(8, value.getMessageOwnerId());
                stmt.bindLong(9, value.getOrder());
                if (value.getPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPath());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUuid());
                }
                if (value.getMp4Href() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMp4Href());
                }
                if (value.getHref() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHref());
                }
                if (value.getThumbnailHref() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getThumbnailHref());
                }
                stmt.bindString(15, __ConversationAttachmentStatus_enumToString(value.getConversationAttachmentStatus()));
                // Binding the id both as a SET value and as the WHERE key leaves the primary key
                // unchanged while rewriting every other column.
                stmt.bindLong(16, value.getId());
            }
        };
        // Updates status for all attachments of one message, selected by messageOwnerId; used by
        // updateStatusByMessage.
        this.__preparedStmtOfUpdateAllRelatedMessageAttachmentStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n    UPDATE attachments \n    SET conversationAttachmentStatus = ?\n    WHERE messageOwnerId = ?\n";
                return _query;
            }
        };
    }

    @Override
    public Completable deleteAll() {
        // fromCallable defers the work until subscription, and any exception thrown inside is
        // delivered as the Completable's error instead of escaping to the caller.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired outside both try blocks, so the outer finally releases exactly the
                // statement obtained here.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                // Transaction is nested inside the acquire/release block: the transaction ends
                // first, then the statement is returned for reuse.
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Only reached when executeUpdateDelete did not throw; without this mark,
                        // endTransaction rolls the delete back.
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Release must happen even on failure, or later calls using this shared
                    // statement would have to compile a fresh copy each time.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Writes attachmentId onto the row whose primary id is attachmentEntityId; if no row has that
     * id, nothing changes and the Completable still completes.
     */
    @Override
    public Completable updateAttachmentMessage(final long attachmentEntityId, final long attachmentId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentIdInAllRelatedMessageEntities.acquire();
                // Arguments are bound before the transaction opens; the order here must follow the
                // placeholders: new attachmentId first, row id second.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, attachmentId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, attachmentEntityId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateAttachmentIdInAllRelatedMessageEntities.release(_stmt);
                }
            }
        });
    }

    /**
     * Sets the status of every row whose attachmentId column equals the argument; zero matching
     * rows still completes normally.
     */
    @Override
    public Completable updateStatus(final long attachmentId,
            final ConversationAttachmentStatus status) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusInAllRelatedMessageEntities.acquire();
                int _argIndex = 1;
                // A null status throws NullPointerException from the converter's switch before the
                // transaction starts, so the Completable errors and nothing is written.
                _stmt.bindString(_argIndex, __ConversationAttachmentStatus_enumToString(status));
                _argIndex = 2;
                _stmt.bindLong(_argIndex, attachmentId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateStatusInAllRelatedMessageEntities.release(_stmt);
                }
            }
        });
    }

    /**
     * Inserts the whole list in one transaction, so either every non-ignored row is kept or, if an
     * exception is thrown, none are; an empty list commits an empty transaction.
     */
    @Override
    public Completable insertAll(final List<AttachmentEntity> entities) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Rows skipped by OR IGNORE do not throw, so a list containing duplicates
                    // still completes successfully.
                    __insertionAdapterOfAttachmentEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Despite its name, attachmentEntityId is matched against the attachmentId column, not the row
     * id, so every row carrying that attachmentId is updated.
     */
    @Override
    public Completable updateFileDetails(final long attachmentEntityId, final String path,
            final String thumbnailHref, final Long audioDuration, final String mp4Href, final String href,
            final ConversationAttachmentStatus status) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Placeholder order differs from the parameter order: path, thumbnailHref, href,
                // mp4Href, audioDuration, status, then the key.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePathAndRemoveFromRetryQueue.acquire();
                int _argIndex = 1;
                if (path == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, path);
                }
                _argIndex = 2;
                if (thumbnailHref == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, thumbnailHref);
                }
                _argIndex = 3;
                if (href == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, href);
                }
                _argIndex = 4;
                if (mp4Href == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mp4Href);
                }
                _argIndex = 5;
                if (audioDuration == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, audioDuration);
                }
                _argIndex = 6;
                // Status is required; passing null throws from the converter's switch before any
                // row is touched.
                _stmt.bindString(_argIndex, __ConversationAttachmentStatus_enumToString(status));
                _argIndex = 7;
                // Bound last because it fills the WHERE placeholder, the seventh question mark in
                // the query.
                _stmt.bindLong(_argIndex, attachmentEntityId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdatePathAndRemoveFromRetryQueue.release(_stmt);
                }
            }
        });
    }

    /**
     * Updates every entity in one transaction; an exception on any entity rolls back the updates
     * already applied to earlier ones.
     */
    @Override
    public Completable updateAll(final List<AttachmentEntity> entities) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each entity is matched by its id; entities whose id has no row count as
                    // zero-row updates and do not cause an error.
                    __updateAdapterOfAttachmentEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Sets one status on every attachment owned by the given message, for example all rows with
     * messageOwnerId 42 when called with 42.
     */
    @Override
    public Completable updateStatusByMessage(final long messageOwnerId,
            final ConversationAttachmentStatus status) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRelatedMessageAttachmentStatus.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, __ConversationAttachmentStatus_enumToString(status));
                _argIndex = 2;
                _stmt.bindLong(_argIndex, messageOwnerId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateAllRelatedMessageAttachmentStatus.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns all attachments of a message as a list; when the message has none, the Single emits
     * an empty list rather than an error.
     */
    @Override
    public Single<List<AttachmentEntity>> getByMessageId(final long messageId) {
        final String _sql = "SELECT * FROM attachments WHERE messageOwnerId = ?";
        // The pooled query is acquired and bound once, at call time, not per subscription, so
        // every subscription re-runs the same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        // Each subscription opens its own cursor; the query object is released only when this
        // callable is finalized.
        return RxRoom.createSingle(new Callable<List<AttachmentEntity>>() {
            @Override
            public List<AttachmentEntity> call() throws Exception {
                // false asks for the cursor to be read directly rather than first copied, and null
                // means no cancellation signal is used.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once before the loop; a column missing from the
                    // result throws IllegalArgumentException and fails the Single.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentId");
                    final int _cursorIndexOfFileRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileRecordName");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
                    final int _cursorIndexOfVideoThumbnailRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnailRecordName");
                    final int _cursorIndexOfMessageOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwnerId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfMp4Href = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Href");
                    final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
                    final int _cursorIndexOfThumbnailHref = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailHref");
                    final int _cursorIndexOfConversationAttachmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAttachmentStatus");
                    // Presized to the cursor's row count; moveToNext starts before the first row,
                    // so each row is visited exactly once.
                    final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AttachmentEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Long _tmpAttachmentId;
                        if (_cursor.isNull(_cursorIndexOfAttachmentId)) {
                            _tmpAttachmentId = null;
                        } else {
                            _tmpAttachmentId = _cursor.getLong(_cursorIndexOfAttachmentId);
                        }
                        final String _tmpFileRecordName;
                        if (_cursor.isNull(_cursorIndexOfFileRecordName)) {
                            _tmpFileRecordName = null;
                        } else {
                            _tmpFileRecordName = _cursor.getString(_cursorIndexOfFileRecordName);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final CommsHubMediaType _tmpMediaType;
                        // mediaType is read without a null check; a NULL or unrecognized stored
                        // value makes the converter throw, and the whole read fails rather than
                        // skipping the row.
                        _tmpMediaType = __CommsHubMediaType_stringToEnum(_cursor.getString(_cursorIndexOfMediaType));
                        final Long _tmpAudioDuration;
                        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
                            _tmpAudioDuration = null;
                        } else {
                            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
                        }
                        final String _tmpVideoThumbnailRecordName;
                        if (_cursor.isNull(_cursorIndexOfVideoThumbnailRecordName)) {
                            _tmpVideoThumbnailRecordName = null;
                        } else {
                            _tmpVideoThumbnailRecordName = _cursor.getString(_cursorIndexOfVideoThumbnailRecordName);
                        }
                        final long _tmpMessageOwnerId;
                        _tmpMessageOwnerId = _cursor.getLong(_cursorIndexOfMessageOwnerId);
                        final int _tmpOrder;
                        // order is read with getInt, so it is held as an int even though it was
                        // written with bindLong.
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpMp4Href;
                        if (_cursor.isNull(_cursorIndexOfMp4Href)) {
                            _tmpMp4Href = null;
                        } else {
                            _tmpMp4Href = _cursor.getString(_cursorIndexOfMp4Href);
                        }
                        final String _tmpHref;
                        if (_cursor.isNull(_cursorIndexOfHref)) {
                            _tmpHref = null;
                        } else {
                            _tmpHref = _cursor.getString(_cursorIndexOfHref);
                        }
                        final String _tmpThumbnailHref;
                        if (_cursor.isNull(_cursorIndexOfThumbnailHref)) {
                            _tmpThumbnailHref = null;
                        } else {
                            _tmpThumbnailHref = _cursor.getString(_cursorIndexOfThumbnailHref);
                        }
                        final ConversationAttachmentStatus _tmpConversationAttachmentStatus;
                        // Like mediaType, status has no null check; any text other than the five
                        // known names fails the Single with IllegalArgumentException.
                        _tmpConversationAttachmentStatus = __ConversationAttachmentStatus_stringToEnum(_cursor.getString(_cursorIndexOfConversationAttachmentStatus));
                        // Constructor arguments follow the same column order as the insert binder.
                        _item = new AttachmentEntity(_tmpId,_tmpAttachmentId,_tmpFileRecordName,_tmpFileName,_tmpMediaType,_tmpAudioDuration,_tmpVideoThumbnailRecordName,_tmpMessageOwnerId,_tmpOrder,_tmpPath,_tmpUuid,_tmpMp4Href,_tmpHref,_tmpThumbnailHref,_tmpConversationAttachmentStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query for reuse once the callable becomes unreachable; until then
            // each subscription reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because enum columns are converted by this class's own switch methods
     * rather than by separate converter classes.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps each media type to its constant name; a null argument makes the switch throw
     * NullPointerException before any case is tried.
     */
    private String __CommsHubMediaType_enumToString(CommsHubMediaType _value) {
        switch (_value) {
            case IMAGE: return "IMAGE";
            case DOCUMENT: return "DOCUMENT";
            case VIDEO: return "VIDEO";
            case GIF: return "GIF";
            case AUDIO: return "AUDIO";
            case UNKNOWN: return "UNKNOWN";
            // Reached only if the enum gains a constant not listed here, so a new type must be
            // added to both converter switches.
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Writes each status as its constant name, the exact text
     * __ConversationAttachmentStatus_stringToEnum expects back.
     */
    private String __ConversationAttachmentStatus_enumToString(ConversationAttachmentStatus _value) {
        switch (_value) {
            case SENDING: return "SENDING";
            case UPLOADED_TO_S3: return "UPLOADED_TO_S3";
            case READY: return "READY";
            case UPLOAD_FAILED: return "UPLOAD_FAILED";
            case TRANSCODING_FAILED: return "TRANSCODING_FAILED";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Reverses __CommsHubMediaType_enumToString; matching is exact and case-sensitive, so image in
     * lower case throws.
     */
    private CommsHubMediaType __CommsHubMediaType_stringToEnum(String _value) {
        switch (_value) {
            case "IMAGE": return CommsHubMediaType.IMAGE;
            case "DOCUMENT": return CommsHubMediaType.DOCUMENT;
            case "VIDEO": return CommsHubMediaType.VIDEO;
            case "GIF": return CommsHubMediaType.GIF;
            case "AUDIO": return CommsHubMediaType.AUDIO;
            case "UNKNOWN": return CommsHubMediaType.UNKNOWN;
            // Any stored text outside the six names ends up here, and the thrown exception fails
            // the whole getByMessageId read.
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Reverses __ConversationAttachmentStatus_enumToString; a null string throws
     * NullPointerException from the switch, and any unlisted text throws IllegalArgumentException.
     */
    private ConversationAttachmentStatus __ConversationAttachmentStatus_stringToEnum(String _value) {
        switch (_value) {
            case "SENDING": return ConversationAttachmentStatus.SENDING;
            case "UPLOADED_TO_S3": return ConversationAttachmentStatus.UPLOADED_TO_S3;
            case "READY": return ConversationAttachmentStatus.READY;
            case "UPLOAD_FAILED": return ConversationAttachmentStatus.UPLOAD_FAILED;
            case "TRANSCODING_FAILED": return ConversationAttachmentStatus.TRANSCODING_FAILED;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
