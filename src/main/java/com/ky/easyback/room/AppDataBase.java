/*
 * Declares the Room database over the two ping tables and hands out one process-wide instance,
 * built from the application context into the file agotoz.db on the first call to getInstance.
 */
package com.ky.easyback.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.ping.data.PingAfterData;
import app.ping.data.PingBeforeData;
import com.ky.easyback.MyApplication;

import app.ping.data.PingDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Version 1 with schema export turned off, so no schema file is written.
 */
@Database(entities = {PingBeforeData.class, PingAfterData.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public static final AppDataBase NO_INSTANCE = null;

    // SYNCHRONIZED mode makes concurrent first calls build the database only once.
    public static final Lazy<AppDataBase> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> Room.databaseBuilder(MyApplication.getAppContext(), AppDataBase.class, "agotoz.db").build());
    
    public static final AppDataBase getInstance(){
        return instanceHolder.getValue();
    }
    
    public abstract PingDao pingDao();
    
}
