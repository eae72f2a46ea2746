/*
 * Keeps location track points in a local SQLite table so they can be read and removed oldest
 * first. SaveOneData appends a row, GetData reads up to count rows by ascending _id, DelData
 * removes a run of rows starting at a given _id, and DelAllData empties the table. Every data
 * method is synchronized on the helper, so calls on one instance don't interleave. Nullable
 * numeric columns come back as null rather than 0, matching the boxed fields of LocationDataInfo.
 */
package com.cytadex.yx.utils.location.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹点缓存数据库，按 _id 先进先出
 */
public class DataHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "location.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "location_info";

    public DataHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id rising and never reuses values after deletes, which the
        // ascending-_id order of reads and deletes depends on.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "managerId INTEGER,"
                + "trackLatitude TEXT,"
                + "trackLongitude TEXT,"
                + "trackDate TEXT,"
                + "mapTime INTEGER,"
                + "type INTEGER,"
                + "locationType INTEGER,"
                + "speed REAL,"
                + "bearing REAL,"
                + "addr TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, discarding every stored point, and then recreates it
        // empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * 保存一个轨迹点
     */
    public synchronized void SaveOneData(LocationDataInfo info) {
        // ContentValues stores a null field as SQL NULL, so boxed fields left unset read back as
        // null.
        ContentValues values = new ContentValues();
        values.put("managerId", info.managerId);
        values.put("trackLatitude", info.trackLatitude);
        values.put("trackLongitude", info.trackLongitude);
        values.put("trackDate", info.trackDate);
        values.put("mapTime", info.mapTime);
        values.put("type", info.type);
        values.put("locationType", info.locationType);
        values.put("speed", info.speed);
        values.put("bearing", info.bearing);
        values.put("addr", info.addr);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * 按 _id 从小到大取最多 count 条
     */
    public synchronized List<LocationDataInfo> GetData(int count) {
        List<LocationDataInfo> list = new ArrayList<>();
        // The limit is passed as text. With count 50 this returns the 50 lowest _id values, or
        // every row if the table holds fewer.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null,
                "_id ASC", String.valueOf(count));
        try {
            while (cursor.moveToNext()) {
                LocationDataInfo info = new LocationDataInfo();
                info._id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                // isNull is checked first because getInt on a NULL column returns 0, which could
                // not be told apart from a real 0.
                info.managerId = cursor.isNull(cursor.getColumnIndexOrThrow("managerId")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("managerId"));
                info.trackLatitude = cursor.getString(cursor.getColumnIndexOrThrow("trackLatitude"));
                info.trackLongitude = cursor.getString(cursor.getColumnIndexOrThrow("trackLongitude"));
                info.trackDate = cursor.getString(cursor.getColumnIndexOrThrow("trackDate"));
                info.mapTime = cursor.isNull(cursor.getColumnIndexOrThrow("mapTime")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("mapTime"));
                info.type = cursor.isNull(cursor.getColumnIndexOrThrow("type")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                info.locationType = cursor.isNull(cursor.getColumnIndexOrThrow("locationType")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("locationType"));
                info.speed = cursor.isNull(cursor.getColumnIndexOrThrow("speed")) ? null : cursor.getFloat(cursor.getColumnIndexOrThrow("speed"));
                info.bearing = cursor.isNull(cursor.getColumnIndexOrThrow("bearing")) ? null : cursor.getFloat(cursor.getColumnIndexOrThrow("bearing"));
                info.addr = cursor.getString(cursor.getColumnIndexOrThrow("addr"));
                list.add(info);
            }
        } finally {
            // Closed in finally so an exception from getColumnIndexOrThrow still releases the
            // cursor.
            cursor.close();
        }
        return list;
    }

    /**
     * 删除从 _id 为 start 起的 count 条（已上传的那一批）
     */
    public synchronized void DelData(int start, int count) {
        // The subquery selects rows by position from start. With start 10 and count 3 it deletes
        // the three lowest _id values at or above 10, so gaps left by earlier deletes are skipped,
        // not counted.
        getWritableDatabase().execSQL("DELETE FROM " + TABLE + " WHERE _id IN (SELECT _id FROM " + TABLE
                + " WHERE _id >= ? ORDER BY _id ASC LIMIT ?)", new Object[]{start, count});
    }

    /**
     * 清空所有轨迹点
     */
    public synchronized void DelAllData() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
