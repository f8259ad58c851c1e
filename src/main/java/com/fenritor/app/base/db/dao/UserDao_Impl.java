/*
 * Carries out UserDao against the user table. It keeps one insertion adapter that binds a User to
 * an INSERT OR REPLACE statement, and it reads the newest row with a one-row query. Every call
 * goes through the RoomDatabase passed in, which supplies the transactions and the query
 * execution.
 */
package com.fenritor.app.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenritor.app.base.db.entity.User;
import com.fenritor.app.library.uc.user.model.LoginModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {

    private final RoomDatabase __db;

    // Created once in the constructor and reused, so the insert SQL is prepared from one place.
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. For
                // example, a User with id 0 gets the next id, while one with id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `user` (`id`,`userId`,`account`,`username`,`token`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Parameter indices 1 to 5 follow the column order in the INSERT above. Each
                // nullable string is bound as NULL rather than passed as null to bindString.
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccount());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getToken());
                }
            }
        };
    }

    @Override
    public void insertUsers(final User... users) {
        // Fails if called from inside a suspending transaction, where a blocking call would not be
        // allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All users in the array are written in one transaction, so a failure part way leaves
            // none of them stored.
            __insertionAdapterOfUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LoginModel selectUserLastUpdate() {
        final String _sql = "select * from user order by id desc limit 1";
        // The query takes no arguments, so the statement is acquired with 0 bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final LoginModel _result;
            // Returns null when the table is empty; otherwise it returns a new LoginModel.
            if(_cursor.moveToFirst()) {
                _result = new LoginModel();
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when reading fails. Closing the cursor and releasing the statement returns
            // it to Room's shared pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
