package app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.config.AppConfig

/** The app's one preference store (AppConfig's) as an extension, the form User and the screens read it in. */
object AppDataStore {
    val Context.dataStore2: DataStore<Preferences>
        get() = AppConfig.getDataStore2(this)
}
