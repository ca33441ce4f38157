/*
 * Keeps the signed-in user's state in the app's preferences DataStore `dataStore2` under three
 * string keys: the Gson JSON of a User under preference_user_key, the login token under
 * preference_user_token_key and the organization id under data_store_org_id. Writers are suspend
 * functions that go through DataStore edit, while readers block the calling thread with
 * runBlocking and take one snapshot, so a read after a finished write sees the new value.
 * clearLoginUser resets these keys and one extra flag in a single edit, then resets
 * AppGlobalState.selection. Missing values read back as "" or as a default User.
 */
package com.ky.easyback.model

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import app.AppDataStore.dataStore2

import app.ui.register.AppGlobalState

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import com.ky.easyback.MyApplication

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

import java.io.Serializable

/**
 * Gson maps JSON to these fields through the SerializedName keys, and the same class is written
 * back as JSON by setUser and read by getUser. Because it implements java.io.Serializable, Java
 * object serialization of a User also needs any non-null Organization, Group or UserInfoResource
 * it holds to be serializable.
 */
class User : Serializable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("username")
    var username: String? = null
    /**
     * lateinit with no default: a User built by User(), or parsed from JSON without a "mobile"
     * value, throws UninitializedPropertyAccessException when mobile is read. Gson omits the unset
     * field when writing, so the default user stored by clearLoginUser has no mobile either.
     */
    @SerializedName("mobile")
    lateinit var mobile: String
    @SerializedName("auth_code_id")
    var authCodeId: String? = null
    @SerializedName("created_at")
    var createTime: String? = null
    @SerializedName("status")
    var status: Int = 0
    /**
     * Gson builds the object with the no-argument constructor before filling fields, so this
     * default of true stays when the JSON has no is_personal key.
     */
    @SerializedName("is_personal")
    var isPersonal: Boolean = true
    @SerializedName("org")
    var org: Organization? = null
    @SerializedName("org_group")
    var orgGroup: Group? = null
    @SerializedName("expired_time")
    var expired_time: Long? = null
    @SerializedName("is_guild_finished")
    var isGuildFinished: Boolean? = null         //  引导页是否完成 false=未完成；true=已完成
    @SerializedName("invite_code")
    var invite_code: String? = null         //  邀请码
        /**
         * The private setter leaves Gson, which writes the field by reflection, and code inside
         * User as the only ways to fill invite_code.
         */
        private set
    @SerializedName("is_vip")
    var isVip: Int = 0
    @SerializedName("device_id")
    var deviceId: Int? = null
    @SerializedName("apply_status")
    var applyStatus: Boolean = false                   // 申请状态
    @SerializedName("app_own_num")
    var appOwnNum: Int = 0                   //  app当前绑定数量
    @SerializedName("app_last_num")
    var appLastNum: Int = 0                   //   app剩余绑定数量
    @SerializedName("is_trial")
    var isTrial: String? = null         //    是否有试用
    @SerializedName("resource_is_del")
    var isDelResource: Int? = null    //  资源是否被删除
    /**
     * No SerializedName here, so Gson uses the Kotlin names type and user_resource as the JSON
     * keys for these two fields.
     */
    var type: Int? = null
    var user_resource: UserInfoResource? = null
        private set

    /**
     * Static accessors for the persisted login state; they all share the one dataStore2 instance,
     * so a write made by one is what the others read next.
     */
    companion object {
        /**
         * 获取登录用户的token
         */
        fun getLoginToken(): String {
            // runBlocking holds the caller until DataStore delivers its current Preferences
            // snapshot; first() takes that one value and stops collecting, so the call returns a
            // point-in-time token, not a live stream.
            return runBlocking {
                // The when subject is the constant String::class, so only the String::class branch
                // matches and the token is read through a string key.
                when (String::class) {
                    Int::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[intPreferencesKey("preference_user_token_key")] }.first() as String
                    // A missing key (never logged in, or cleared by clearLoginUser) reads as "",
                    // which callers take for "not logged in".
                    String::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[stringPreferencesKey("preference_user_token_key")] }.first() ?: ""
                    Boolean::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[booleanPreferencesKey("preference_user_token_key")] }.first() as String
                    Float::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[floatPreferencesKey("preference_user_token_key")] }.first() as String
                    Long::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[longPreferencesKey("preference_user_token_key")] }.first() as String
                    Double::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[doublePreferencesKey("preference_user_token_key")] }.first() as String
                    Set::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[stringSetPreferencesKey("preference_user_token_key")] }.first() as String
                    else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
                }
            }
        }

        /**
         * 设置用户登录的token
         */
        suspend fun setLoginToken(token: String) {
            // As in getLoginToken, only the String::class branch matches; edit applies the change
            // in one transaction and returns after it is written, so a following getLoginToken
            // sees the new token.
            when (String::class) {
                Int::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[intPreferencesKey("preference_user_token_key")] = token as Int
                }
                String::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[stringPreferencesKey("preference_user_token_key")] = token
                }
                Boolean::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[booleanPreferencesKey("preference_user_token_key")] = token as Boolean
                }
                Float::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[floatPreferencesKey("preference_user_token_key")] = token as Float
                }
                Long::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[longPreferencesKey("preference_user_token_key")] = token as Long
                }
                Double::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[doublePreferencesKey("preference_user_token_key")] = token as Double
                }
                Set::class -> MyApplication.getAppContext().dataStore2.edit {
                    @Suppress("UNCHECKED_CAST")
                    it[stringSetPreferencesKey("preference_user_token_key")] = token as Set<String>
                }
                else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
            }
        }

        /**
         * 获取所属机构编号
         */
        fun getOrgId(): String {
            // Same blocking one-snapshot read as getLoginToken, on the data_store_org_id key, with
            // the String::class branch being the one that runs.
            return runBlocking {
                when (String::class) {
                    Int::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[intPreferencesKey("data_store_org_id")] }.first() as String
                    // A missing org id (never logged in) reads as "", the same as for the token.
                    String::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[stringPreferencesKey("data_store_org_id")] }.first() ?: ""
                    Boolean::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[booleanPreferencesKey("data_store_org_id")] }.first() as String
                    Float::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[floatPreferencesKey("data_store_org_id")] }.first() as String
                    Long::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[longPreferencesKey("data_store_org_id")] }.first() as String
                    Double::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[doublePreferencesKey("data_store_org_id")] }.first() as String
                    Set::class -> MyApplication.getAppContext().dataStore2.data
                        .map { it[stringSetPreferencesKey("data_store_org_id")] }.first() as String
                    else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
                }
            }
        }

        /**
         * 设置所属机构编号
         */
        suspend fun setOrgId(orgId: String) {
            // Writes through the String::class branch like setLoginToken; the id is kept as text,
            // so an id passed as "42" comes back from getOrgId as "42".
            when (String::class) {
                Int::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[intPreferencesKey("data_store_org_id")] = orgId as Int
                }
                String::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[stringPreferencesKey("data_store_org_id")] = orgId
                }
                Boolean::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[booleanPreferencesKey("data_store_org_id")] = orgId as Boolean
                }
                Float::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[floatPreferencesKey("data_store_org_id")] = orgId as Float
                }
                Long::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[longPreferencesKey("data_store_org_id")] = orgId as Long
                }
                Double::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[doublePreferencesKey("data_store_org_id")] = orgId as Double
                }
                Set::class -> MyApplication.getAppContext().dataStore2.edit {
                    @Suppress("UNCHECKED_CAST")
                    it[stringSetPreferencesKey("data_store_org_id")] = orgId as Set<String>
                }
                else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
            }
        }

        /**
         * 清空登录的用户的个人信息
         */
        suspend fun clearLoginUser() {
            // All four changes go in one edit, so a reader never sees the token removed while the
            // old profile or org id is still stored.
            MyApplication.getAppContext().dataStore2.edit {
                // The profile key is overwritten with a fresh User's JSON rather than removed, so
                // getUser afterwards parses a default user with id 0, status 0 and isPersonal
                // true.
                it[stringPreferencesKey("preference_user_key")] = Gson().toJson(User())
                it.remove(stringPreferencesKey("preference_user_token_key"))
                // Also drops the boolean stored under data_store_record_select_speed_app, a key
                // with no accessor in this class.
                it.remove(booleanPreferencesKey("data_store_record_select_speed_app"))
                it.remove(stringPreferencesKey("data_store_org_id"))
            }
            // Runs only after the edit has finished, so the in-memory selection becomes Pair(0,
            // -1) after the stored state is already cleared; if the edit throws, this line is not
            // reached.
            AppGlobalState.selection = Pair(0, -1)
        }

        /**
         * 获取登录用户的基本信息
         */
        fun getUser(): User {
            // Blocks the caller for one DataStore snapshot, like getLoginToken, and returns a
            // non-null User.
            return runBlocking {
                val gson = Gson()
                val json = MyApplication.getAppContext().dataStore2.data
                    .map { it[stringPreferencesKey("preference_user_key")] }.first()
                // With no stored JSON the fallback is the JSON of a new User, which holds only the
                // non-null defaults such as id 0, is_personal true and is_vip 0 because Gson skips
                // null fields, so the result matches User(); stored text that is not valid JSON
                // makes fromJson throw.
                gson.fromJson(json ?: Gson().toJson(User()), User::class.java)
            }
        }

        /**
         * 设置用户的基本信息
         */
        suspend fun setUser(user: User) {
            // The whole object, nested org, orgGroup and user_resource included, becomes one JSON
            // string that replaces the stored profile; nothing is merged, so a field left null in
            // user is absent from the stored copy and reads back as its default.
            val json = Gson().toJson(user)
            // Only the String::class branch matches, so the JSON goes under the string key
            // preference_user_key that getUser and clearLoginUser also use.
            when (String::class) {
                Int::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[intPreferencesKey("preference_user_key")] = json as Int
                }
                String::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[stringPreferencesKey("preference_user_key")] = json
                }
                Boolean::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[booleanPreferencesKey("preference_user_key")] = json as Boolean
                }
                Float::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[floatPreferencesKey("preference_user_key")] = json as Float
                }
                Long::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[longPreferencesKey("preference_user_key")] = json as Long
                }
                Double::class -> MyApplication.getAppContext().dataStore2.edit {
                    it[doublePreferencesKey("preference_user_key")] = json as Double
                }
                Set::class -> MyApplication.getAppContext().dataStore2.edit {
                    @Suppress("UNCHECKED_CAST")
                    it[stringSetPreferencesKey("preference_user_key")] = json as Set<String>
                }
                else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
            }
        }
    }

}
