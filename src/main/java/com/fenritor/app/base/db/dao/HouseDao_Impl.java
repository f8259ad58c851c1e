/*
 * Stores, deletes and pages through house rows in the houses table, always filtered by a userId.
 * The constructor prepares two reusable pieces over the shared database: an insertion adapter that
 * fills 26 placeholders from a House in column order, and a delete statement that takes one
 * userId. insert and deleteAll each run inside their own transaction. queryAll binds its userId
 * once and returns a paging factory whose data sources turn each cursor row into a House through
 * the private converter at the end of the class.
 */
package com.fenritor.app.base.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenritor.app.base.db.entity.House;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HouseDao_Impl implements HouseDao {

    /**
     * The database that every statement and transaction here runs against; the insertion adapter,
     * the delete statement and each paging source all hold this same instance.
     */
    private final RoomDatabase __db;

    /**
     * Reused by every insert call; its only use is inside insert, which supplies the surrounding
     * transaction.
     */
    private final EntityInsertionAdapter<House> __insertionAdapterOfHouse;

    /**
     * One compiled delete statement shared across calls; each acquire must be paired with a
     * release, as deleteAll does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Both prepared statements are tied to the given database here, but no SQL is compiled yet:
     * createQuery is asked for its text only when a statement is first acquired.
     */
    public HouseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHouse = new EntityInsertionAdapter<House>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with a stored one on a unique or primary
                // key constraint replaces it instead of failing the insert, so re-inserting stored
                // keys overwrites those rows rather than throwing. This column list fixes the
                // order that bind must follow.
                return "INSERT OR REPLACE INTO `houses` (`userId`,`id`,`houseCode`,`unitId`,`unitName`,`tenantId`,`state`,`feeAmount`,`wuyePhone`,`houseKeepName`,`orgId`,`memberId`,`divideId`,`divideName`,`memberName`,`memberPhone`,`buildingId`,`buildingName`,`houseId`,`houseName`,`projectId`,`select`,`isDefault`,`userHouseRefId`,`correlation`,`identity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, House value) {
                // Each string property fills one placeholder, as SQL NULL when it is null and as
                // text otherwise. Index n matches the nth column named in createQuery (userId is
                // 1, id is 2, identity is 26), so moving a column in one place and not the other
                // stores values under the wrong column.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getHouseCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHouseCode());
                }
                if (value.getUnitId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUnitId());
                }
                if (value.getUnitName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnitName());
                }
                if (value.getTenantId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTenantId());
                }
                if (value.getState() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getState());
                }
                // feeAmount, placeholder 8, is the only column bound as a number rather than text,
                // and it has no null branch, so column 8 always receives a double.
                stmt.bindDouble(8, value.getFeeAmount());
                if (value.getWuyePhone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWuyePhone());
                }
                if (value.getHouseKeepName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHouseKeepName());
                }
                if (value.getOrgId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOrgId());
                }
                if (value.getMemberId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMemberId());
                }
                if (value.getDivideId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDivideId());
                }
                if (value.getDivideName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDivideName());
                }
                if (value.getMemberName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMemberName());
                }
                if (value.getMemberPhone() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMemberPhone());
                }
                if (value.getBuildingId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBuildingId());
                }
                if (value.getBuildingName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBuildingName());
                }
                if (value.getHouseId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getHouseId());
                }
                if (value.getHouseName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getHouseName());
                }
                if (value.getProjectId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getProjectId());
                }
                // select is also an SQL keyword; the backticks around it in createQuery are what
                // let it be used as a column name.
                if (value.getSelect() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSelect());
                }
                if (value.getIsDefault() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIsDefault());
                }
                if (value.getUserHouseRefId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getUserHouseRefId());
                }
                if (value.getCorrelation() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCorrelation());
                }
                // Last placeholder: the 26 bound indexes must line up one-for-one with the 26
                // question marks in createQuery.
                if (value.getIdentity() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getIdentity());
                }
            }
        };
        // The shared statement used by deleteAll, acquired and released on each call instead of
        // being rebuilt.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every house stored for one userId in a single statement; when no rows
                // match it deletes nothing and does not fail.
                String _query = "delete from houses where userId=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<House> list) {
        // Room's guard that stops this blocking method from running inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any row throws, endTransaction runs without
        // setTransactionSuccessful, and every row already written in this call is rolled back. An
        // empty list commits an empty transaction.
        __db.beginTransaction();
        try {
            this.__insertionAdapterOfHouse.insert(list);
            // Reached only after every row is inserted; it marks the transaction to commit rather
            // than roll back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is always closed; an exception
            // from the insert still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final String userId) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, which the finally block below hands back.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // A null userId is bound as SQL NULL. Since NULL = NULL is not true in SQL, the delete
        // then matches no rows, not even rows whose userId is NULL.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // Binding happens before the transaction opens; only the delete itself runs inside it.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and this method discards
            // that count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the statement is returned for reuse even when the delete
            // throws.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, House> queryAll(final String userId) {
        final String _sql = "select * from houses where userId=?";
        // Taken from Room's query pool with one argument slot. It is not released here, because
        // every data source this factory creates reuses this single bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Each create() call builds a new data source over the same query, so a fresh source can
        // replace one that was invalidated.
        return new DataSource.Factory<Integer, House>() {
            @Override
            public LimitOffsetDataSource<House> create() {
                // Passing houses as the observed table makes the source invalidate itself when
                // that table changes, for example after insert or deleteAll, and the pager then
                // calls create() again. false means the page queries are not wrapped in a
                // transaction.
                return new LimitOffsetDataSource<House>(__db, _statement, false, "houses") {
                    @Override
                    @SuppressWarnings("unchecked")
                    protected List<House> convertRows(Cursor cursor) {
                        // Sized to the rows in this page's cursor. The loop moves from before the
                        // first row to the last and adds one House per row, in cursor order.
                        List<House> _result = new ArrayList<House>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final House _item = __entityCursorConverter_comFenritorAppBaseDbEntityHouse(cursor);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Builds one House from the cursor's current row without moving the cursor, so the caller must
     * position it first. Columns are found by name, so their order in the result set does not
     * matter.
     */
    private House __entityCursorConverter_comFenritorAppBaseDbEntityHouse(Cursor cursor) {
        final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfHouseCode = cursor.getColumnIndex("houseCode");
        final int _cursorIndexOfUnitId = cursor.getColumnIndex("unitId");
        final int _cursorIndexOfUnitName = cursor.getColumnIndex("unitName");
        final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenantId");
        final int _cursorIndexOfState = cursor.getColumnIndex("state");
        final int _cursorIndexOfFeeAmount = cursor.getColumnIndex("feeAmount");
        final int _cursorIndexOfWuyePhone = cursor.getColumnIndex("wuyePhone");
        final int _cursorIndexOfHouseKeepName = cursor.getColumnIndex("houseKeepName");
        final int _cursorIndexOfOrgId = cursor.getColumnIndex("orgId");
        final int _cursorIndexOfMemberId = cursor.getColumnIndex("memberId");
        final int _cursorIndexOfDivideId = cursor.getColumnIndex("divideId");
        final int _cursorIndexOfDivideName = cursor.getColumnIndex("divideName");
        final int _cursorIndexOfMemberName = cursor.getColumnIndex("memberName");
        final int _cursorIndexOfMemberPhone = cursor.getColumnIndex("memberPhone");
        final int _cursorIndexOfBuildingId = cursor.getColumnIndex("buildingId");
        final int _cursorIndexOfBuildingName = cursor.getColumnIndex("buildingName");
        final int _cursorIndexOfHouseId = cursor.getColumnIndex("houseId");
        final int _cursorIndexOfHouseName = cursor.getColumnIndex("houseName");
        final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
        final int _cursorIndexOfSelect = cursor.getColumnIndex("select");
        final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
        final int _cursorIndexOfUserHouseRefId = cursor.getColumnIndex("userHouseRefId");
        final int _cursorIndexOfCorrelation = cursor.getColumnIndex("correlation");
        final int _cursorIndexOfIdentity = cursor.getColumnIndex("identity");
        // A column that is absent from the cursor gives index -1, and its setter is then skipped,
        // so that field keeps whatever value new House() gave it.
        final House _entity;
        _entity = new House();
        final String _tmpUserId;
        // A SQL NULL in a text column that is present is read by getString as a Java null and
        // passed to the setter as is.
        if (_cursorIndexOfUserId != -1) {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
            _entity.setUserId(_tmpUserId);
        }
        final String _tmpId;
        if (_cursorIndexOfId != -1) {
            _tmpId = cursor.getString(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        final String _tmpHouseCode;
        if (_cursorIndexOfHouseCode != -1) {
            _tmpHouseCode = cursor.getString(_cursorIndexOfHouseCode);
            _entity.setHouseCode(_tmpHouseCode);
        }
        final String _tmpUnitId;
        if (_cursorIndexOfUnitId != -1) {
            _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
            _entity.setUnitId(_tmpUnitId);
        }
        final String _tmpUnitName;
        if (_cursorIndexOfUnitName != -1) {
            _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
            _entity.setUnitName(_tmpUnitName);
        }
        final String _tmpTenantId;
        if (_cursorIndexOfTenantId != -1) {
            _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
            _entity.setTenantId(_tmpTenantId);
        }
        final String _tmpState;
        if (_cursorIndexOfState != -1) {
            _tmpState = cursor.getString(_cursorIndexOfState);
            _entity.setState(_tmpState);
        }
        final double _tmpFeeAmount;
        // feeAmount is read with getDouble into a primitive double, so unlike the text columns it
        // never comes back as null.
        if (_cursorIndexOfFeeAmount != -1) {
            _tmpFeeAmount = cursor.getDouble(_cursorIndexOfFeeAmount);
            _entity.setFeeAmount(_tmpFeeAmount);
        }
        final String _tmpWuyePhone;
        if (_cursorIndexOfWuyePhone != -1) {
            _tmpWuyePhone = cursor.getString(_cursorIndexOfWuyePhone);
            _entity.setWuyePhone(_tmpWuyePhone);
        }
        final String _tmpHouseKeepName;
        if (_cursorIndexOfHouseKeepName != -1) {
            _tmpHouseKeepName = cursor.getString(_cursorIndexOfHouseKeepName);
            _entity.setHouseKeepName(_tmpHouseKeepName);
        }
        final String _tmpOrgId;
        if (_cursorIndexOfOrgId != -1) {
            _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
            _entity.setOrgId(_tmpOrgId);
        }
        final String _tmpMemberId;
        if (_cursorIndexOfMemberId != -1) {
            _tmpMemberId = cursor.getString(_cursorIndexOfMemberId);
            _entity.setMemberId(_tmpMemberId);
        }
        final String _tmpDivideId;
        if (_cursorIndexOfDivideId != -1) {
            _tmpDivideId = cursor.getString(_cursorIndexOfDivideId);
            _entity.setDivideId(_tmpDivideId);
        }
        final String _tmpDivideName;
        if (_cursorIndexOfDivideName != -1) {
            _tmpDivideName = cursor.getString(_cursorIndexOfDivideName);
            _entity.setDivideName(_tmpDivideName);
        }
        final String _tmpMemberName;
        if (_cursorIndexOfMemberName != -1) {
            _tmpMemberName = cursor.getString(_cursorIndexOfMemberName);
            _entity.setMemberName(_tmpMemberName);
        }
        final String _tmpMemberPhone;
        if (_cursorIndexOfMemberPhone != -1) {
            _tmpMemberPhone = cursor.getString(_cursorIndexOfMemberPhone);
            _entity.setMemberPhone(_tmpMemberPhone);
        }
        final String _tmpBuildingId;
        if (_cursorIndexOfBuildingId != -1) {
            _tmpBuildingId = cursor.getString(_cursorIndexOfBuildingId);
            _entity.setBuildingId(_tmpBuildingId);
        }
        final String _tmpBuildingName;
        if (_cursorIndexOfBuildingName != -1) {
            _tmpBuildingName = cursor.getString(_cursorIndexOfBuildingName);
            _entity.setBuildingName(_tmpBuildingName);
        }
        final String _tmpHouseId;
        if (_cursorIndexOfHouseId != -1) {
            _tmpHouseId = cursor.getString(_cursorIndexOfHouseId);
            _entity.setHouseId(_tmpHouseId);
        }
        final String _tmpHouseName;
        if (_cursorIndexOfHouseName != -1) {
            _tmpHouseName = cursor.getString(_cursorIndexOfHouseName);
            _entity.setHouseName(_tmpHouseName);
        }
        final String _tmpProjectId;
        if (_cursorIndexOfProjectId != -1) {
            _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
            _entity.setProjectId(_tmpProjectId);
        }
        final String _tmpSelect;
        if (_cursorIndexOfSelect != -1) {
            _tmpSelect = cursor.getString(_cursorIndexOfSelect);
            _entity.setSelect(_tmpSelect);
        }
        final String _tmpIsDefault;
        if (_cursorIndexOfIsDefault != -1) {
            _tmpIsDefault = cursor.getString(_cursorIndexOfIsDefault);
            _entity.setIsDefault(_tmpIsDefault);
        }
        final String _tmpUserHouseRefId;
        if (_cursorIndexOfUserHouseRefId != -1) {
            _tmpUserHouseRefId = cursor.getString(_cursorIndexOfUserHouseRefId);
            _entity.setUserHouseRefId(_tmpUserHouseRefId);
        }
        final String _tmpCorrelation;
        if (_cursorIndexOfCorrelation != -1) {
            _tmpCorrelation = cursor.getString(_cursorIndexOfCorrelation);
            _entity.setCorrelation(_tmpCorrelation);
        }
        final String _tmpIdentity;
        if (_cursorIndexOfIdentity != -1) {
            _tmpIdentity = cursor.getString(_cursorIndexOfIdentity);
            _entity.setIdentity(_tmpIdentity);
        }
        // Each setter runs on its own, so a cursor holding only some of the columns still yields a
        // House with exactly those fields filled.
        return _entity;
    }
}
