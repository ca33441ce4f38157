package com.ky.easyback.room;

import androidx.room.RoomDatabase;

import app.ping.data.PingDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class AppDataBase extends RoomDatabase {

    public static final AppDataBase NO_INSTANCE = null;

    public static final Lazy<AppDataBase> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppDataBaseFactory.INSTANCE);
    
    public static final AppDataBase getInstance(){
        return instanceHolder.getValue();
    }
    
    public abstract PingDao pingDao();
    
}
