package com.ky.easyback.room;

import androidx.room.RoomDatabase;

import app.ping.data.PingDao;

import g.f.b.z.l0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class AppDataBase extends RoomDatabase {

    public static final AppDataBase NO_INSTANCE = null;

    public static final Lazy<AppDataBase> instanceHolder = l0.I0(LazyThreadSafetyMode.SYNCHRONIZED, AppDataBaseFactory.INSTANCE);
    
    public static final AppDataBase getInstance(){
        return instanceHolder.getValue();
    }
    
    public abstract PingDao pingDao();
    
}
