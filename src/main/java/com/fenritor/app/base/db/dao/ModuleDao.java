/*
 * Room DAO that saves and reads one module row per user and organisation.
 */
package com.fenritor.app.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenritor.app.base.db.entity.AppModule;

@Dao
public interface ModuleDao {

    /**
     * Replaces any existing row with the same (userId, orgId).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppModule appModule);

    /**
     * Returns null when no row matches the pair.
     */
    @Query("select * from module where userId=:userId and orgId=:orgId")
    AppModule query(String userId, String orgId);
}
