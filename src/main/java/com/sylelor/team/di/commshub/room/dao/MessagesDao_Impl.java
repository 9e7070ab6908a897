/*
 * Builds the insert adapter and three reusable update statements once, in the constructor, then
 * hands out Rx types that touch the database only when subscribed. Writes are
 * Completable.fromCallable wrappers, and the three update-style writes share executeUpdate. Reads
 * bind a RoomSQLiteQuery at call time and pass it to queryList, which runs it on subscription.
 * Message status is stored by enum name and read back with valueOf.
 */
package com.sylelor.team.di.commshub.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylelor.team.di.commshub.room.converters.RoomTypeConverters;
import com.sylelor.team.di.commshub.room.entities.MessageEntity;
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MessagesDao over the messages table; writes run in a transaction, reads
 * map every column back to a MessageEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
    private final RoomDatabase __db;

    // INSERT OR REPLACE keyed on the messageId primary key: inserting an id that already exists
    // replaces that row instead of failing.
    private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

    // The shared statements are compiled once and reused; each use must acquire the statement and
    // later release it, which executeUpdate does.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

    public MessagesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            protected String createQuery() {
                // The ten placeholders follow the column list, and bind fills them by the same
                // 1-based positions.
                return "INSERT OR REPLACE INTO `messages` (`messageId`,`parentMessageId`,`parentThreadId`,`messageUUID`,`self`,`threadId`,`content`,`isRedFlagged`,`areActionsAllowed`,`messageStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MessageEntity value) {
                stmt.bindLong(1, value.getMessageId());
                // Nullable Long parents are bound as SQL NULL, since unboxing a null Long into
                // bindLong would throw NullPointerException.
                if (value.getParentMessageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getParentMessageId());
                }
                if (value.getParentThreadId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getParentThreadId());
                }
                stmt.bindString(4, value.getMessageUUID());
                // The user is stored as text produced by RoomTypeConverters and restored with its
                // toCommsHubUser when read.
                stmt.bindString(5, RoomTypeConverters.INSTANCE.serializeUser(value.getSelf()));
                stmt.bindLong(6, value.getThreadId());
                stmt.bindString(7, RoomTypeConverters.INSTANCE.serializeContent(value.getContent()));
                // Booleans are stored as 1 or 0 and read back as true when not equal to zero.
                stmt.bindLong(8, value.isRedFlagged() ? 1 : 0);
                stmt.bindLong(9, value.getAreActionsAllowed() ? 1 : 0);
                stmt.bindString(10, __MessageEntityStatus_enumToString(value.getMessageStatus()));
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the status column changes; an id with no row changes nothing and raises no
                // error.
                return "UPDATE messages SET messageStatus = ? WHERE messageId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages";
            }
        };
        this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE messageId = ?";
            }
        };
    }

    @Override
    public Completable insert(final MessageEntity message) {
        // Nothing runs until subscription, and each subscription inserts again; if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMessageEntity.insert(message);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateStatus(final long messageId, final MessageEntityStatus status) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
                // Status binds to the first placeholder and the id to the second, in the order
                // they appear in the UPDATE.
                _stmt.bindString(1, __MessageEntityStatus_enumToString(status));
                _stmt.bindLong(2, messageId);
                return executeUpdate(__preparedStmtOfUpdateStatus, _stmt);
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // With foreign keys on, the attachments table's ON DELETE CASCADE also removes
                // every attachment row of the deleted messages.
                return executeUpdate(__preparedStmtOfDeleteAll, __preparedStmtOfDeleteAll.acquire());
            }
        });
    }

    @Override
    public Completable deleteMessage(final long messageId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
                // An id with no matching row deletes nothing and completes normally.
                _stmt.bindLong(1, messageId);
                return executeUpdate(__preparedStmtOfDeleteMessage, _stmt);
            }
        });
    }

    @Override
    public Single<List<MessageEntity>> getThreadMessages(final long threadId, final Long parentMessageId) {
        // IS rather than = lets a null parent match. A null parentMessageId selects the rows of
        // that thread whose parent is NULL, while 42 selects only rows whose parent is 42; with =
        // NULL no row would ever match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE threadId = ? AND parentMessageId IS ?", 2);
        _statement.bindLong(1, threadId);
        if (parentMessageId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, parentMessageId);
        }
        // The query is acquired and bound now, at call time; queryList runs it only on
        // subscription.
        return queryList(_statement);
    }

    @Override
    public Single<List<MessageEntity>> getByStatus(final MessageEntityStatus status) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE messageStatus = ?", 1);
        _statement.bindString(1, __MessageEntityStatus_enumToString(status));
        return queryList(_statement);
    }

    // Runs the bound statement in its own transaction and always releases it back to its shared
    // statement, even if beginTransaction or the statement throws. It returns null because
    // Completable.fromCallable expects a Void result.
    private Void executeUpdate(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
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
            shared.release(_stmt);
        }
    }

    private Single<List<MessageEntity>> queryList(final RoomSQLiteQuery _statement) {
        // RxRoom.createSingle runs the query on each subscription; the list returned is never null
        // and is empty when no row matches.
        return RxRoom.createSingle(new Callable<List<MessageEntity>>() {
            @Override
            public List<MessageEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, and a missing column
                    // throws instead of reading the wrong data.
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
                    final int _cursorIndexOfParentThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentThreadId");
                    final int _cursorIndexOfMessageUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUUID");
                    final int _cursorIndexOfSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "self");
                    final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfIsRedFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isRedFlagged");
                    final int _cursorIndexOfAreActionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "areActionsAllowed");
                    final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
                    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so NULL becomes Java
                        // null rather than 0; self and content are read the same way and handed,
                        // possibly null, to the converters.
                        final Long _tmpParentMessageId = _cursor.isNull(_cursorIndexOfParentMessageId) ? null : _cursor.getLong(_cursorIndexOfParentMessageId);
                        final Long _tmpParentThreadId = _cursor.isNull(_cursorIndexOfParentThreadId) ? null : _cursor.getLong(_cursorIndexOfParentThreadId);
                        final String _tmpSelf = _cursor.isNull(_cursorIndexOfSelf) ? null : _cursor.getString(_cursorIndexOfSelf);
                        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        _result.add(new MessageEntity(
                                _cursor.getLong(_cursorIndexOfMessageId),
                                _tmpParentMessageId,
                                _tmpParentThreadId,
                                _cursor.getString(_cursorIndexOfMessageUUID),
                                RoomTypeConverters.INSTANCE.toCommsHubUser(_tmpSelf),
                                _cursor.getLong(_cursorIndexOfThreadId),
                                RoomTypeConverters.INSTANCE.toCommsHubMessageContent(_tmpContent),
                                _cursor.getInt(_cursorIndexOfIsRedFlagged) != 0,
                                _cursor.getInt(_cursorIndexOfAreActionsAllowed) != 0,
                                __MessageEntityStatus_stringToEnum(_cursor.getString(_cursorIndexOfMessageStatus))));
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when a row fails to
                    // convert.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is collected, so it stays bound
            // and reusable across repeated subscriptions until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private String __MessageEntityStatus_enumToString(final MessageEntityStatus _value) {
        // Calling name() on a null status throws NullPointerException, so writes need a non-null
        // status.
        return _value.name();
    }

    private MessageEntityStatus __MessageEntityStatus_stringToEnum(final String _value) {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant,
        // which fails the whole read.
        return MessageEntityStatus.valueOf(_value);
    }
}
