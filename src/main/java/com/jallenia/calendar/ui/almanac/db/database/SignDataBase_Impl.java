/*
 * Room database implementation for a single table, huangdaxian, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table
 * and records the identity hash. It then builds the platform open helper from the supplied
 * configuration. The invalidation tracker watches the same table, clearAllTables empties it, and
 * getSignDao lazily creates one SignDaoImpl bound to this database.
 */
package com.jallenia.calendar.ui.almanac.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SignDao;
import unnamed.SignDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignDataBase_Impl extends SignDataBase {

    // Written once under the lock in getSignDao; volatile lets the unsynchronized fast-path read
    // see a fully constructed instance.
    private volatile SignDao _signDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version that Room compares with the stored
        // database version to decide between creating, migrating or simply opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the only NOT NULL column and is the primary key; the other ten columns
                // accept null, matching the expectations built in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `huangdaxian` (`id` INTEGER NOT NULL, `num` INTEGER, `biaoti` TEXT, `jixiong` TEXT, `qianshi` TEXT, `qianshi_zhu` TEXT, `jieqianshi` TEXT, `xianji` TEXT, `shiyi` TEXT, `jieshuo_biaoti` TEXT, `jieshuo` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, which must equal the first hash string passed to
                // RoomOpenHelper below; on later opens a mismatch makes Room reject the database
                // as changed without a migration.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d8f100bef3f455bbf0cc0fa06b92228')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `huangdaxian`");
                // Callbacks are notified only after the table is gone, and the list is
                // null-checked because it may be absent when none were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker initialized before user
                // callbacks run, so their onOpen sees a ready database object.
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
                // Removes Room's FTS content-sync triggers before any migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 11 equals the column count. Each Column gives name, declared type,
                // not-null flag, primary-key position (1 for id, 0 for the rest) and default
                // value.
                final HashMap<String, TableInfo.Column> _columnsHuangdaxian = new HashMap<String, TableInfo.Column>(11);
                _columnsHuangdaxian.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("biaoti", new TableInfo.Column("biaoti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("jixiong", new TableInfo.Column("jixiong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("qianshi", new TableInfo.Column("qianshi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("qianshi_zhu", new TableInfo.Column("qianshi_zhu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("jieqianshi", new TableInfo.Column("jieqianshi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("xianji", new TableInfo.Column("xianji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("shiyi", new TableInfo.Column("shiyi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("jieshuo_biaoti", new TableInfo.Column("jieshuo_biaoti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHuangdaxian.put("jieshuo", new TableInfo.Column("jieshuo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHuangdaxian = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHuangdaxian = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHuangdaxian = new TableInfo("huangdaxian", _columnsHuangdaxian, _foreignKeysHuangdaxian, _indicesHuangdaxian);
                // Reads the live schema from SQLite's table info; any difference in a column,
                // foreign key or index makes the equals check fail.
                final TableInfo _existingHuangdaxian = TableInfo.read(_db, "huangdaxian");
                if (!_infoHuangdaxian.equals(_existingHuangdaxian)) {
                    // A false result carries both descriptions so the failure message shows
                    // expected and found side by side, and Room then refuses to open the database.
                    return new RoomOpenHelper.ValidationResult(false, "huangdaxian(com.jallenia.base.data.model.Sign).\n"
                            + " Expected:\n" + _infoHuangdaxian + "\n"
                            + " Found:\n" + _existingHuangdaxian);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3d8f100bef3f455bbf0cc0fa06b92228", "062b67371e4cd4c4c63e5e19b28c5914");
        // Uses the configured name; Room's in-memory builder supplies a null name, which gives an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No FTS shadow tables and no views are registered, so observers are told only about
        // changes to huangdaxian.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "huangdaxian");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses Room's own beginTransaction so the invalidation tracker learns of the change
            // when the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `huangdaxian`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint copies write-ahead-log pages into the main file, and VACUUM then
            // rebuilds the file to release freed space. SQLite cannot vacuum inside a transaction,
            // so that step is skipped while a caller still holds an outer one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps SignDao to the list returned by SignDaoImpl.getInstance(); Room consults this map
        // of required type converters when the database is built.
        _typeConvertersMap.put(SignDao.class, SignDaoImpl.getInstance());
        return _typeConvertersMap;
    }

    @Override
    public SignDao getSignDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // null check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (_signDao != null) {
            return _signDao;
        } else {
            synchronized(this) {
                if(_signDao == null) {
                    _signDao = new SignDaoImpl(this);
                }
                return _signDao;
            }
        }
    }
}
