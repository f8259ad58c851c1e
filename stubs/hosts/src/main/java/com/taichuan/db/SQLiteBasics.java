// Stand-in for the Taichuan intercom SDK's database helper (not served on Maven Central): stores
// an object as a row of a table named after its class, one text column per instance field.
package com.taichuan.db;

import android.app.ActivityThread;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens one database lazily from the current application; insert creates, if needed, a table named
 * after the object's class with a text column per non-static, non-transient field, then adds one
 * row.
 */
public class SQLiteBasics {
    private static final String DB_NAME = "taichuan.db";
    private static SQLiteBasics sInstance;

    private final SQLiteDatabase mDb;

    private SQLiteBasics(Context context) {
        mDb = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    public static synchronized SQLiteBasics get() {
        if (sInstance == null) {
            sInstance = new SQLiteBasics(ActivityThread.currentApplication());
        }
        return sInstance;
    }

    public synchronized long insert(Object object) {
        String table = object.getClass().getSimpleName();
        List<Field> fields = new ArrayList<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            create.append(", \"").append(field.getName()).append("\" TEXT");
        }
        mDb.execSQL(create.append(")").toString());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = field.get(object);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return mDb.insert("\"" + table + "\"", null, values);
    }
}
