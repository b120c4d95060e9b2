/*
 * A DaoMaster.OpenHelper opened with a caller-given name and cursor factory. Its onUpgrade is
 * empty, so a version change runs no schema statements here.
 */
package com.zaldator.healthy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaldator.healthy.been.DaoMaster;

/**
 * 用于数据库升级
 */
public class DatabaseOpenHelper2 extends DaoMaster.OpenHelper{

    public DatabaseOpenHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
