/*
 * Backs the app's Room database and creates its three tables: user, houses and module.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema, and builds the SQLite helper from the given configuration. The invalidation tracker
 * watches the same three tables, so observed queries re-run after writes. Each DAO is created on
 * first request and then shared, under a lock on this database, for the life of the database.
 */
package com.fenritor.app.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.fenritor.app.base.db.dao.HouseDao;
import com.fenritor.app.base.db.dao.HouseDao_Impl;
import com.fenritor.app.base.db.dao.ModuleDao;
import com.fenritor.app.base.db.dao.ModuleDao_Impl;
import com.fenritor.app.base.db.dao.UserDao;
import com.fenritor.app.base.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // The three DAO fields are volatile so that the unlocked read in each getter sees a fully
    // constructed DAO once another thread has published it.
    private volatile UserDao _userDao;

    private volatile HouseDao _houseDao;

    private volatile ModuleDao _moduleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. RoomOpenHelper calls its methods when the
        // file is first created, opened, migrated or checked.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is an AUTOINCREMENT key, so inserting NULL there makes SQLite assign a new,
                // higher id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `account` TEXT, `username` TEXT, `token` TEXT)");
                // A house row is identified by the pair (userId, houseId), so the same house can
                // be stored once for each user. select and identity are backquoted because select
                // is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `houses` (`userId` TEXT NOT NULL, `id` TEXT, `houseCode` TEXT, `unitId` TEXT, `unitName` TEXT, `tenantId` TEXT, `state` TEXT, `feeAmount` REAL NOT NULL, `wuyePhone` TEXT, `houseKeepName` TEXT, `orgId` TEXT, `memberId` TEXT, `divideId` TEXT, `divideName` TEXT, `memberName` TEXT, `memberPhone` TEXT, `buildingId` TEXT, `buildingName` TEXT, `houseId` TEXT NOT NULL, `houseName` TEXT, `projectId` TEXT, `select` TEXT, `isDefault` TEXT, `userHouseRefId` TEXT, `correlation` TEXT, `identity` TEXT, PRIMARY KEY(`userId`, `houseId`))");
                // There is one module row per (userId, orgId) pair. menuDetail is the only payload
                // column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`userId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `menuDetail` TEXT, PRIMARY KEY(`userId`, `orgId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row. Its hash must equal the first hash
                // passed to RoomOpenHelper below, or the opened file is treated as a different
                // schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6f0c3b5d2e14f7c8b9e0d1a2c3f4e5b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `houses`");
                _db.execSQL("DROP TABLE IF EXISTS `module`");
                // After the tables are dropped, each registered callback learns that data was
                // lost. mCallbacks is null when none were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // RoomOpenHelper runs this after createAllTables, so callbacks see the tables
                // already in place.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database must be stored and the tracker set up before the callbacks run, so
                // that any query a callback makes works and is observed.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before a migration so that they do not fire
                // against tables being altered; no FTS tables are declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column entry gives name, type, NOT NULL flag and primary-key position,
                // where 0 means not in the key. Here id is key column 1 and NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                // The live table is read from the file and compared column by column with the
                // expected one. The first table that differs ends validation with a message
                // showing both versions.
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                if (! _infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.fenritor.app.base.db.entity.User).\n"
                                    + " Expected:\n" + _infoUser + "\n"
                                    + " Found:\n" + _existingUser);
                }
                final HashMap<String, TableInfo.Column> _columnsHouses = new HashMap<String, TableInfo.Column>(26);
                // userId has key position 1 and houseId has key position 2 below, matching the
                // order in PRIMARY KEY(`userId`, `houseId`). A swapped order would fail
                // validation.
                _columnsHouses.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("houseCode", new TableInfo.Column("houseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // feeAmount is the only non-key column in houses marked NOT NULL, matching REAL
                // NOT NULL in its CREATE statement.
                _columnsHouses.put("feeAmount", new TableInfo.Column("feeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("wuyePhone", new TableInfo.Column("wuyePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("houseKeepName", new TableInfo.Column("houseKeepName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("divideId", new TableInfo.Column("divideId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("divideName", new TableInfo.Column("divideName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("memberPhone", new TableInfo.Column("memberPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("houseId", new TableInfo.Column("houseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("houseName", new TableInfo.Column("houseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("select", new TableInfo.Column("select", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("userHouseRefId", new TableInfo.Column("userHouseRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("correlation", new TableInfo.Column("correlation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHouses.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHouses = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHouses = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHouses = new TableInfo("houses", _columnsHouses, _foreignKeysHouses, _indicesHouses);
                final TableInfo _existingHouses = TableInfo.read(_db, "houses");
                if (! _infoHouses.equals(_existingHouses)) {
                    return new RoomOpenHelper.ValidationResult(false, "houses(com.fenritor.app.base.db.entity.House).\n"
                                    + " Expected:\n" + _infoHouses + "\n"
                                    + " Found:\n" + _existingHouses);
                }
                // Capacity 3 matches the three module columns, as 5 and 26 do for user and houses.
                final HashMap<String, TableInfo.Column> _columnsModule = new HashMap<String, TableInfo.Column>(3);
                _columnsModule.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModule.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModule.put("menuDetail", new TableInfo.Column("menuDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoModule = new TableInfo("module", _columnsModule, _foreignKeysModule, _indicesModule);
                final TableInfo _existingModule = TableInfo.read(_db, "module");
                if (! _infoModule.equals(_existingModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "module(com.fenritor.app.base.db.entity.AppModule).\n"
                                    + " Expected:\n" + _infoModule + "\n"
                                    + " Found:\n" + _existingModule);
                }
                // Returned only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a6f0c3b5d2e14f7c8b9e0d1a2c3f4e5b", "5e4f3c2a1d0e9b8c7f41e2d5b3c0f6a9");
        // A null configuration.name gives an in-memory database; otherwise it is the file name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration decides which SQLite implementation backs the helper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These tables are watched for writes. Observed queries, such as the paged DataSource from
        // HouseDao, are invalidated when one changes. No shadow or view tables are mapped.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","houses","module");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so they either all take effect or none do.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `houses`");
            _db.execSQL("DELETE FROM `module`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs in finally, so it happens even if a delete failed. It copies the
            // WAL into the main file before vacuuming.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was made
            // inside an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserDao userDao() {
        // This fast path returns the existing DAO without taking the lock. The check inside the
        // lock stops two threads from each creating one.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public HouseDao houseDao() {
        // Same lazy, lock-checked creation as userDao.
        if (_houseDao != null) {
            return _houseDao;
        } else {
            synchronized(this) {
                if(_houseDao == null) {
                    _houseDao = new HouseDao_Impl(this);
                }
                return _houseDao;
            }
        }
    }

    @Override
    public ModuleDao moduleDao() {
        // Same lazy, lock-checked creation as userDao.
        if (_moduleDao != null) {
            return _moduleDao;
        } else {
            synchronized(this) {
                if(_moduleDao == null) {
                    _moduleDao = new ModuleDao_Impl(this);
                }
                return _moduleDao;
            }
        }
    }
}
