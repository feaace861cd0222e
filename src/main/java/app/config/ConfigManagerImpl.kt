/*
 * Loads remote configuration entries and answers typed lookups from the loaded list. refreshConfig
 * fetches on an IO coroutine, stores the list, then hands it to the callback on the main thread.
 * The getters only read that stored list. Until a refresh finishes they return the caller's
 * default, and they also fall back to it for unknown keys or unparseable values.
 */
package app.config

import app.config2.ConfigApiHolder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.selroza.configurationmanagersdk.ConfigurationManager
import com.selroza.configurationmanagersdk.models.ConfigCMS
import com.selroza.configurationmanagersdk.models.ContentAttributes
import com.selroza.configurationmanagersdk.models.ContentRequest
import config.ConfigRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ConfigManagerImpl(private val baseUrl: String, private val client: OkHttpClient = OkHttpClient()) : ConfigurationManager {

    private val projectName = "galleon"
    private val version = "6.2.2"
    /**
     * Stays null until the first refresh completes; each later refresh replaces the whole list.
     */
    private var configs: List<ConfigCMS>? = null
    private val json = Json(builderAction = JsonConfigAction)

    private var scope = CoroutineScope(Dispatchers.IO + Job())

    override fun refreshConfig(callBack: (List<ConfigCMS>) -> Unit) {
        val contentAttributes = ContentAttributes()
        val contentRequest = ContentRequest(contentAttributes)

        // A new Retrofit instance is built on every refresh, reusing the shared OkHttpClient and
        // the lenient Json settings.
        scope.launch {
            val contentType = "application/json".toMediaType()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(json.asConverterFactory(contentType))
                .client(client)
                .build()
            configs =
                ConfigRepoImpl(ConfigApiHolder(retrofit)).getConfig(
                    version,
                    projectName,
                    contentRequest,
                )
            // Callers get an empty list rather than null if the fetch produced nothing.
            withContext(Dispatchers.Main) {
                callBack(configs.orEmpty())
            }
        }
    }

    override fun getStr(configName: String, default: String): String {
        return try {
            // find returns the first entry with a matching key, so later duplicates are ignored.
            configs?.find { it.key == configName }?.value ?: default
        } catch (e: Exception) {
            default
        }
    }

    override fun getInt(configName: String, defaultValue: Int): Int {
        return try {
            // A non-numeric value such as "abc" throws NumberFormatException in toInt, which is
            // caught and gives defaultValue.
            configs?.find { it.key == configName }?.value?.toInt() ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun getLong(configName: String, defaultValue: Long): Long {
        return try {
            configs?.find { it.key == configName }?.value?.toLong() ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun getDouble(configName: String, defaultValue: Double): Double {
        return try {
            configs?.find { it.key == configName }?.value?.toDouble() ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun getBool(configName: String, defaultValue: Boolean): Boolean {
        return try {
            // toBoolean does not throw: only "true" in any letter case gives true, and any other
            // text gives false, not defaultValue.
            configs?.find { it.key == configName }?.value?.toBoolean() ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }
}
