package config

import app.config2.ConfigApiHolder
import com.selroza.configurationmanagersdk.models.ConfigCMS
import com.selroza.configurationmanagersdk.models.ContentRequest
import com.selroza.configurationmanagersdk.repo.ConfigRepo
import kotlin.coroutines.cancellation.CancellationException

internal class ConfigRepoImpl(private val service: ConfigApiHolder) : ConfigRepo {
    override suspend fun getConfig(
        type: String,
        delivery: String,
        body: ContentRequest,
    ): List<ConfigCMS> {
        // Request failures and mapping failures are both printed and swallowed, so callers only
        // ever get a list, empty for errors or null records. A cancellation is passed on.
        try {
            val rsp = service.configApi.value.getConfig(type, delivery, body)
            try {
                return rsp.records?.map {
                    it.payloadResp.body.data
                } ?: emptyList()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return emptyList()
    }
}
