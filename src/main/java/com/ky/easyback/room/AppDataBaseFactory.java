/*
 * Builds an AppDataBase by hand as a no-argument Kotlin function object, whose single shared
 * INSTANCE can be passed wherever a Function0 is expected. invoke assembles a
 * DatabaseConfiguration for agotoz.db, then loads the generated implementation class by name and
 * creates it through reflection. It wires the implementation's open helper, query executor and
 * write-ahead-logging flag from that configuration. Before returning, it checks that the type
 * converters the database declares as required match the converters in the configuration one to
 * one.
 */
package com.ky.easyback.room;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.ky.easyback.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class AppDataBaseFactory extends Lambda implements Function0 {
    
    public static final AppDataBaseFactory INSTANCE = new AppDataBaseFactory();
    
    @Override
    public Object invoke() {
        Context context = MyApplication.getAppContext();
        // AUTOMATIC is resolved against the context in the configuration below, and the WAL flag
        // later depends on that resolved value.
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        // The migration container is empty, so no migrations are registered by this setup.
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        // The same IO executor is passed twice, once as the query executor and once as the
        // transaction executor.
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "agotoz.db", helperFactory, migrationContainer,
                null, false, journalMode.resolve(context), ioExecutor, ioExecutor, false, true, false, null, null, null,
                null, null);

        // load the generated implementation class by its name
        String packageName = AppDataBase.class.getPackage().getName();
        String canonicalName = AppDataBase.class.getCanonicalName();
        // Example: the package is com.ky.easyback.room and the canonical name is
        // com.ky.easyback.room.AppDataBase. The substring drops the package and its dot, leaving
        // AppDataBase; dots in nested names become underscores; and the class
        // com.ky.easyback.room.AppDataBase_Impl is loaded.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object implInstance;
        try {
            // The class is initialized on load and created through its public no-argument
            // constructor. Each reflection failure is rethrown as a RuntimeException that names
            // the database class.
            implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    AppDataBase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + AppDataBase.class.getCanonicalName() + ". "
                    + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + AppDataBase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + AppDataBase.class.getCanonicalName());
        }

        RoomDatabase database = (RoomDatabase) implInstance;
        // The implementation's createOpenHelper builds the helper from the configuration, and it
        // is stored in mOpenHelper before the unwrapping checks below inspect it.
        SupportSQLiteOpenHelper openHelper = database.mOpenHelper = database.createOpenHelper(configuration);
        // If the helper wraps a copy helper, that helper is given the same configuration.
        SQLiteCopyOpenHelper copyOpenHelper = database.unwrapOpenHelper(SQLiteCopyOpenHelper.class, openHelper);
        if (copyOpenHelper != null) {
            copyOpenHelper.mDatabaseConfiguration = configuration;
        }
        // an auto-closing open helper fails here
        if (database.unwrapOpenHelper(AutoClosingRoomOpenHelper.class, database.mOpenHelper) != null) {
            Objects.requireNonNull(database.mInvalidationTracker);
            throw null;
        }
        boolean walEnabled;
        // WAL is on only when the resolved journal mode is WRITE_AHEAD_LOGGING; the same flag goes
        // both to the open helper and to the database.
        if (configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
            walEnabled = true;
        } else {
            walEnabled = false;
        }
        database.mOpenHelper.setWriteAheadLoggingEnabled(walEnabled);
        // No callbacks are registered, and the returned database does not allow queries on the
        // main thread.
        database.mCallbacks = null;
        database.mQueryExecutor = configuration.queryExecutor;
        new ArrayDeque<>();
        database.mAllowMainThreadQueries = false;
        database.mWriteAheadLoggingEnabled = walEnabled;

        // every required type converter must be provided, and every provided one must be required
        Map<Class<?>, List<Class<?>>> requiredConverters = database.getRequiredTypeConverters();
        BitSet usedConverters = new BitSet();
        for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredConverters.entrySet()) {
            Class<?> daoClass = entry.getKey();
            for (Class<?> converterClass : entry.getValue()) {
                // The configured converters are searched from the last index down, and the first
                // assignable one is taken and its index marked as used. For example, if converters
                // at 0 and 1 both match, index 1 wins. Running past index 0 leaves -1, which
                // raises the missing-converter error.
                int index = configuration.typeConverters.size() - 1;
                while (true) {
                    if (index < 0) {
                        index = -1;
                        break;
                    }
                    if (converterClass.isAssignableFrom(configuration.typeConverters.get(index).getClass())) {
                        usedConverters.set(index);
                        break;
                    }
                    index--;
                }
                if (index < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.");
                }
                database.mTypeConverters.put(converterClass, configuration.typeConverters.get(index));
            }
        }
        // The implementation in this package requires an empty converter list for PingDao, so the
        // loops above set no bits and any converter present in the configuration is rejected here.
        for (int index = configuration.typeConverters.size() - 1; index >= 0; index--) {
            if (!usedConverters.get(index)) {
                Object converter = configuration.typeConverters.get(index);
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        return (AppDataBase) database;
    }

    /**
     * Arity 0 tells the Lambda base class that this function takes no arguments.
     */
    public AppDataBaseFactory() {
        super(0);
    }
}
