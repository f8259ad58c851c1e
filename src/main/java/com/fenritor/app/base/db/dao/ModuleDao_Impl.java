/*
 * Writes and reads menu records in the module table, found by a userId and orgId pair. insert
 * saves one AppModule inside its own transaction through an INSERT OR REPLACE adapter. query binds
 * both ids, reads at most the first matching row and maps it back through the private converter.
 * Both methods run against the single database passed to the constructor.
 */
package com.fenritor.app.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenritor.app.base.db.entity.AppModule;

@SuppressWarnings("unchecked")
public final class ModuleDao_Impl implements ModuleDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppModule> __insertionAdapterOfAppModule;

    public ModuleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppModule = new EntityInsertionAdapter<AppModule>(__db) {
            @Override
            public String createQuery() {
                // A row that clashes with a stored one on a unique or primary key constraint
                // replaces it, so saving the same record again overwrites the stored row instead
                // of throwing.
                return "INSERT OR REPLACE INTO `module` (`userId`,`orgId`,`menuDetail`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppModule value) {
                // Placeholders 1 to 3 follow the column order in createQuery; null properties are
                // bound as SQL NULL.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getOrgId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrgId());
                }
                if (value.getMenuDetail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMenuDetail());
                }
            }
        };
    }

    @Override
    public void insert(final AppModule appModule) {
        this.__db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is never reached, so endTransaction rolls
        // the write back.
        __db.beginTransaction();
        try {
            this.__insertionAdapterOfAppModule.insert(appModule);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AppModule query(final String userId, final String orgId) {
        final String _sql = "select * from module where userId=? and orgId=?";
        // Borrowed from Room's query pool with two argument slots, and released in the finally
        // block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, which the = comparison never matches, so query then
        // returns null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (orgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orgId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final AppModule _result;
            // Only the first row is read. The query has no ORDER BY, so with several matches the
            // returned row depends on SQLite's row order; with no rows the result is null.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comFenritorAppBaseDbEntityAppModule(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement frees both even when the
            // conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the current row by column name; a column absent from the cursor leaves that field at
     * the value new AppModule() gave it.
     */
    private AppModule __entityCursorConverter_comFenritorAppBaseDbEntityAppModule(Cursor cursor) {
        final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
        final int _cursorIndexOfOrgId = cursor.getColumnIndex("orgId");
        final int _cursorIndexOfMenuDetail = cursor.getColumnIndex("menuDetail");
        final AppModule _entity;
        _entity = new AppModule();
        final String _tmpUserId;
        if (_cursorIndexOfUserId != -1) {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
            _entity.setUserId(_tmpUserId);
        }
        final String _tmpOrgId;
        if (_cursorIndexOfOrgId != -1) {
            _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
            _entity.setOrgId(_tmpOrgId);
        }
        final String _tmpMenuDetail;
        if (_cursorIndexOfMenuDetail != -1) {
            _tmpMenuDetail = cursor.getString(_cursorIndexOfMenuDetail);
            _entity.setMenuDetail(_tmpMenuDetail);
        }
        return _entity;
    }
}
