/*
 * Room database over user, house and module tables, shared through one lazily built process-wide
 * instance whose abstract accessors yield the DAOs.
 */
package com.fenritor.app.base.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenritor.app.base.db.dao.HouseDao;
import com.fenritor.app.base.db.dao.ModuleDao;
import com.fenritor.app.base.db.dao.UserDao;
import com.fenritor.app.base.db.entity.AppModule;
import com.fenritor.app.base.db.entity.House;
import com.fenritor.app.base.db.entity.User;

@Database(entities = {User.class, House.class, AppModule.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile makes the double-checked locking below publish a fully built instance to other
    // threads.
    private static volatile AppDatabase sInstance;

    public static final String DATABASE_NAME = "pmc-db";

    public static AppDatabase getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // Rechecking under the lock stops two threads that both saw null from building two
                // databases.
                if (sInstance == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    sInstance = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract UserDao userDao();

    public abstract HouseDao houseDao();

    public abstract ModuleDao moduleDao();
}
