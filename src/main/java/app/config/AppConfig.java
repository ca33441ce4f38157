/*
 * Process-wide configuration whose static initializer, run when the class is first used, sets up a
 * Preferences DataStore named after the package and reads the distribution channel from the
 * installed APK with Walle's ChannelReader. MyApplication.getAppContext() must already return a
 * context when this class loads. Other static fields hold route lists, area IPs, the current route
 * tag and an optional API host used by host(). Code needing the store calls getDataStore2, which
 * reads through the preferencesDataStore delegate.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import com.ky.easyback.MyApplication;
import com.ky.easyback.model.AreaIP;
import com.ky.easyback.model.RoutePop;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppConfig {

    /**
     * Property metadata for the delegated dataStore; it is passed as the property argument to the
     * delegate's getValue.
     */
    public static final KProperty<Object>[] dataStoreProperties = new KProperty[]{new PropertyReference1Impl(AppConfig.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};

    public static final AppConfig INSTANCE = new AppConfig();

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;
    public static final String channelName;

    /**
     * Starts as null; the static initializer does not set it.
     */
    public static List<RoutePop> routePops;
    /**
     * Created empty and insertion-ordered in the static initializer.
     */
    public static Map<String, AreaIP> areaIps;
    public static String currentTag;
    /** The API host from the BASE_URL_KEY setting, read at start-up; empty means the built-in host. */
    public static String baseUrl = "";

    /** The BASE_URL_KEY setting's host when one is set, else the given built-in host of a service. */
    public static String host(String builtIn) {
        // Example: with baseUrl empty, host(b) returns b; once baseUrl is set, every caller gets
        // that host whatever b it passes.
        return baseUrl.isEmpty() ? builtIn : baseUrl;
    }

    public final void setCurrentTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        currentTag = str;
    }

    /**
     * Opening a route only records its app id as the current tag.
     */
    public final void openRoute(String appId) {
        setCurrentTag(appId);
    }

    private AppConfig() {
    }

    public static DataStore<Preferences> getDataStore2(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The delegate creates the DataStore once and returns that instance on every later call.
        return dataStoreDelegate.getValue(context, dataStoreProperties[0]);
    }

    static {
        String dataStoreName = Intrinsics.stringPlus(MyApplication.getAppContext().getPackageName(), "_DataStore");
        // No corruption handler is given and the migrations list is empty. The IO scope has a
        // SupervisorJob, so one failed child does not cancel the others.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(dataStoreName, null, it -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

        ChannelInfo channelInfo;
        String apkPath = null;
        Context context = MyApplication.getAppContext();
        // Any error reading the application info leaves apkPath null, which ends in the "Unknown"
        // channel.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                apkPath = applicationInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }

        // Channel data is stored as a JSON object inside the APK file
        if (!TextUtils.isEmpty(apkPath)) {
            File apk = new File(apkPath);
            Map<String, String> infoMap = null;
            try {
                // getRaw gives the raw channel block as a string, or null when the APK has none.
                String readContent = ChannelReader.getRaw(apk);
                if (readContent != null) {
                    JSONObject jsonObject = new JSONObject(readContent);
                    Iterator<String> keys = jsonObject.keys();
                    Map<String, String> hashMap = new HashMap<String, String>();
                    while (true) {
                        if (!keys.hasNext()) {
                            break;
                        }
                        String key = keys.next().toString();
                        // getString also turns non-string JSON values into their string form.
                        String value = jsonObject.getString(key);
                        hashMap.put(key, value);
                    }
                    infoMap = hashMap;
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            if (infoMap != null) {
                // The "channel" entry is taken out so the extras hold only the other keys; for
                // example {"channel":"a","k":"v"} gives channel "a" and extras {k=v}.
                String channel = infoMap.get("channel");
                infoMap.remove("channel");
                ChannelInfo chanInfo = new ChannelInfo(channel, infoMap);
                channelInfo = chanInfo;
            } else {
                channelInfo = null;
            }
        } else {
            channelInfo = null;
        }

        String str = channelInfo == null ? null : channelInfo.getChannel();
        // No channel info, or no "channel" key, gives "Unknown".
        channelName = str == null ? "Unknown" : str;

        areaIps = new LinkedHashMap<>();


        // Empty until setCurrentTag or openRoute stores an app id.
        currentTag = "";
    }
}
