/*
 * Keeps the signed-in user's session in step across an in-memory SessionCache, a DataStore of
 * UserCredential and the app database. The cache is the shared state: its accessToken is checked
 * first, and its msisdn is filled lazily from the "data" claim of a JWT. Logout resets the
 * credentials, the utility preferences, the cache and the database tables. attachAuthorization
 * adds headers to OkHttp request builders. Several methods block the calling thread with
 * runBlocking to read the DataStore.
 */
package app.maintenance

import androidx.datastore.core.DataStore
import app.cache.SessionCache
import com.auth0.android.jwt.JWT
import environment.Environment
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.valnovik.app.ProviderConfig
import org.valnovik.app.UserCredential
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.data.network.models.jwt.Data
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.extra.preferences.UtilsDataStoreManager

// Handles all user-session related DB/cache/auth logic
class UserSessionRepository @Inject constructor(
    private val dataUser: DataStore<UserCredential>,
    private val memCache: SessionCache,
    val database: AppDataBase,
    private val utilsDataStoreManager: UtilsDataStoreManager,
) {

    // Returns the cached msisdn, decoding it from the stored access token when it is missing
    fun getMsisdn(): String {
        // An empty msisdn means not yet known. It is decoded at most until a token yields one, so
        // later calls return the cached value without touching the DataStore.
        if (memCache.msisdn.isEmpty()) {
            val token = runBlocking {
                dataUser.data.first().accessToken
            }
            if (!token.isNullOrEmpty()) {
                storeMsisdnFromJwt(token)
            }
        }
        return memCache.msisdn
    }

    /**
     * Because || short-circuits, the DataStore is read only when the cached token is null or
     * empty.
     */
    fun isLoggedIn(): Boolean =
        !memCache.accessToken.isNullOrEmpty() ||
                !runBlocking {
                    dataUser.data.first().accessToken
                }.isNullOrEmpty()

    suspend fun clearDatabase() {
        // One try wraps every table, so a failure in one table skips the ones after it. The error
        // is printed and swallowed.
        try {
            database.getDashboardBannersDao().clearTable()
            database.getDashboardMessagesDao().clearTable()
            database.getSubAccDao().clearTable()
            database.getOfferDetailsDao().clearTable()
            database.getNotificationDao().clearTable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun clearSession() {
        dataUser.updateData {
            it.defaultInstanceForType.toBuilder().build()
        }
        utilsDataStoreManager.clearData()
        try {
            // The cleanup runs detached, so clearSession returns before the tables are emptied and
            // callers cannot await it.
            GlobalScope.launch {
                clearDatabase()
            }
        } catch (e: Exception) {
            // the in-memory session is reset even when the cleanup cannot be started
        }
        memCache.accessToken = null
        memCache.msisdn = ""
        memCache.isVerified = false
    }

    suspend fun fetchMsisdn(): String {
        return database.getUserDao().getUser()?.msisdn ?: ""
    }

    suspend fun fetchUserId(): String {
        // With a non-empty cached token this method returns "" without reading the database. A
        // missing user or id also gives "".
        return if (memCache.accessToken.isNullOrEmpty()) {
            val userId = database.getUserDao().getUser()?.id
            userId?.ifEmpty { "" } ?: ""
        } else ""
    }

    suspend fun fetchBillingType(): String {
        return if (memCache.accessToken.isNullOrEmpty()) {
            val typ = database.getUserDao().getUser()?.customerBillingType
            // An UNDEFINED_STATUS value counts as unknown and yields "". Any other stored type
            // yields its enum name.
            typ?.takeUnless { typ == CustomerBillingType.UNDEFINED_STATUS }?.name ?: ""
        } else ""
    }

    suspend fun fetchCustomerType(): String {
        return if (memCache.accessToken.isNullOrEmpty()) {
            database.getUserDao().getUser()?.customerType ?: ""
        } else ""
    }

    suspend fun fetchBalance(): String {
        return if (memCache.accessToken.isNullOrEmpty()) {
            val bal = database.getBalanceDao().getBalance()
            // A null at any level of balance, balance or value gives "".
            bal?.balance?.value?.toString() ?: ""
        } else ""
    }

    suspend fun fetchBillTotal(): String {
        return if (memCache.accessToken.isNullOrEmpty()) {
            val details = database.getBalanceDao().getBillDetails()
            details?.totalBill?.toString() ?: ""
        } else ""
    }

    private fun addAuthHeader(builder: Request.Builder, token: String?) {
        if (!token.isNullOrEmpty()) {
            storeMsisdnFromJwt(token)
            builder.addHeader("Authorization", "Bearer $token")
        }
    }

    private fun storeMsisdnFromJwt(token: String) {
        if (memCache.msisdn.isEmpty()) {
            // If the claim is missing or has no msisdn, the cache stays empty and the next call
            // tries again.
            val jwt = JWT(token)
            val data = jwt.getClaim("data").asObject(Data::class.java)
            data?.msisdn?.let {
                memCache.msisdn = it
            }
        }
    }

    fun attachAuthorization(builder: Request.Builder) {
        // Only in DEV is an msisdn header added from the database, and only while no token is
        // cached.
        if (ProviderConfig.environment == Environment.DEV) {
            runBlocking {
                addMsisdnHeader(builder)
            }
        }
        val token = memCache.accessToken
        // A cached empty token is not null, so it skips the DataStore fallback and no
        // Authorization header is added.
        if (token != null) {
            addAuthHeader(builder, token)
        } else {
            val creds = runBlocking {
                dataUser.data.first()
            }
            addAuthHeader(builder, creds.accessToken)
        }
    }

    private suspend fun addMsisdnHeader(builder: Request.Builder) {
        if (memCache.accessToken.isNullOrEmpty()) {
            val msisdn = fetchMsisdn()
            if (msisdn.isNotEmpty()) {
                builder.addHeader("msisdn", msisdn)
            }
        }
    }
}
