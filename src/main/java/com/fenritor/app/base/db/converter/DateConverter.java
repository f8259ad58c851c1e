/*
 * Converts between Date and epoch milliseconds so Room can store dates in a long column and
 * rebuild them on read.
 */
package com.fenritor.app.base.db.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date revertDate(long value) {
        return new Date(value);
    }

    @TypeConverter
    public static long converterDate(Date value) {
        return value.getTime();
    }
}
