/*
 * Creates the ConfigAPI Retrofit service on the first read of configApi.value, then returns that
 * same instance.
 */
package app.config2

import com.selroza.configurationmanagersdk.api.ConfigAPI
import retrofit2.Retrofit

class ConfigApiHolder(retrofit: Retrofit) {
    val configApi: Lazy<ConfigAPI> = lazy { retrofit.create(ConfigAPI::class.java) }
}
