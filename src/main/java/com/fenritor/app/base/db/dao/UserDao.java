/*
 * Room DAO that saves users and reads back the most recently inserted one.
 */
package com.fenritor.app.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenritor.app.base.db.entity.User;
import com.fenritor.app.library.uc.user.model.LoginModel;

@Dao
public interface UserDao {

    /**
     * Takes the row with the highest id, which AUTOINCREMENT gives to the latest insert.
     */
    @Query("select * from user order by id desc limit 1")
    LoginModel selectUserLastUpdate();

    /**
     * Rows with an existing id are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(User... users);
}
