/*
 * Room DAO for houses stored per user. It bulk-inserts, removes all houses of one user and pages
 * through them.
 */
package com.fenritor.app.base.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenritor.app.base.db.entity.House;

import java.util.List;

@Dao
public interface HouseDao {

    /**
     * A row with the same (userId, houseId) is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<House> list);

    /**
     * Removes only the given user's rows, leaving other users' houses in place.
     */
    @Query("delete from houses where userId=:userId")
    void deleteAll(String userId);

    /**
     * The factory's data sources are invalidated when houses changes, so paged lists reload.
     */
    @Query("select * from houses where userId=:userId")
    DataSource.Factory<Integer, House> queryAll(String userId);
}
