/*
 * Builds the app's data layer by hand against a BackendServer. Kotlin initializes properties top
 * to bottom, so the testing manager, credential store, cache, database and preferences exist
 * before the interceptors and clients that read them. Token calls go through tokenRetrofit, which
 * has no refresh interceptor. remote and cms share sslClient, whose TokenRefreshInterceptor uses a
 * TokenService. The repository and resolver functions build new objects on each call over these
 * shared parts.
 */
package app.data

import aeadconfig.AeadConfigRegistrar
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import app.appinfo.AppInfo
import app.auth.UserAuthService
import app.cache.SessionCache
import app.comparators.SubAccountFilter
import app.config.ConfigManagerImpl
import app.content.di.ContentApiProvider
import app.content.resolver.ContentResolverImpl
import app.coroutines.AppDispatchers
import app.credentials.serializer.EncryptedUserCredentialSerializer
import app.dashboard.DashboardApiProvider
import app.flex.FlexApiProvider
import app.logs.SharedPrefsLogsHelper
import app.maintenance.UserSessionRepository
import app.nearme.api.NearMeApiProvider
import app.network.ApiLoggingInterceptor
import app.network.BalanceService
import app.network.TokenRefreshInterceptor
import app.network.api2.BraraviaApiService
import app.network2.OkHttpLogger
import app.network2.ServerTimeInterceptor
import app.network2.ServerTimeSyncInterceptor
import app.network2.UserFileProvider
import app.prefs.AppPreferencesStore
import app.referral2.ReferralApiProvider
import app.repo.impl.AuthRepositoryImpl
import app.repo.impl.BalanceRepoImpl
import app.repo.impl.BraraviaRepoImpl
import app.repo.impl.DashboardRepoImpl
import app.repo.impl.NearMeRepoImpl
import app.repo.impl.NumbersRepoImpl
import app.repo.impl.OtpRepoImpl
import app.repo.impl.ReferralRepoImpl
import app.repo.impl.ServiceRepoImpl
import app.repo.impl.SlideshowRepoImpl
import app.repo.impl.UserRepoImpl
import app.uid.UidGenerator
import backendstub.BackendServer
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.selroza.testingmanagersdk.TestingManager
import com.serjltt.moshi.adapters.FallbackEnum
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import digitalservice.DigitalServiceApiProvider
import interceptors.TestingInterceptor
import java.util.Date
import java.util.concurrent.TimeUnit
import jsonadapters.DateAdapter
import keysets.AndroidKeysetReader
import keysets.AndroidKeysetWriter
import keysets.KeysetManager
import logging.LoggingInterceptorAdapter
import network.SslPinningConfig
import numbers.NumbersApiProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnovik.app.ProviderConfig
import org.valnovik.app.data.db.AppDataBase
import otp2.OtpRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import testing.control.PreferenceTestingManager
import token.TokenService

/**
 * The data layer wired as AppComponentImpl and ViewModelCImpl wire it, reaching the backend stand-in
 * through the base-URL override of the testing manager.
 */
class BackendGraph(val context: Context, val server: BackendServer) {
    /**
     * The base-URL override is enabled and pointed at the server before any interceptor or
     * TestingInterceptor receives this manager.
     */
    val testingManager: TestingManager = PreferenceTestingManager(context).apply {
        setBaseURLOverrideEnabled(true)
        setBaseURL(server.baseUrl())
    }

    val logsHelper = SharedPrefsLogsHelper(context)
    /**
     * AeadConfigRegistrar.register runs before any keyset work. The builder's reader, writer,
     * AES256_GCM template and delegate, which comes from loadOrCreateKeyset, are all set before
     * KeysetManager is built. The AEAD is then taken from that manager's keyset handle.
     */
    val aead: Aead = run {
        AeadConfigRegistrar.register()
        val builder = KeysetManager.Builder()
        builder.reader = AndroidKeysetReader(context)
        builder.writer = AndroidKeysetWriter(context)
        builder.keyTemplate = KeyTemplates.get("AES256_GCM")
        builder.delegate = builder.loadOrCreateKeyset()
        KeysetManager(builder).delegate.keysetHandle.getPrimitive(Aead::class.java)
    }
    /**
     * Credentials pass through the AEAD in the serializer before reaching the file from
     * UserFileProvider. DataStore expects only one active instance per file within a process.
     */
    val userStore = DataStoreFactory.create(EncryptedUserCredentialSerializer(aead), produceFile = UserFileProvider(context))
    val memCache = SessionCache()
    /**
     * With fallbackToDestructiveMigration, a schema version change that has no migration recreates
     * the tables, dropping their rows, instead of failing.
     */
    val db: AppDataBase = Room.databaseBuilder(context, AppDataBase::class.java, "database.db").fallbackToDestructiveMigration().build()
    val utils = AppPreferencesStore(context)
    val appInfo = AppInfo(context)
    /**
     * Moshi consults added factories in the order added, so Wrapped, FallbackEnum and
     * FallbackOnNull are tried before the Date adapter and the built-in adapters.
     */
    val moshi: Moshi = Moshi.Builder().add(Wrapped.ADAPTER_FACTORY).add(FallbackEnum.ADAPTER_FACTORY)
        .add(FallbackOnNull.ADAPTER_FACTORY).add(Date::class.java, DateAdapter()).build()

    /**
     * Each call builds a new UserSessionRepository over the same store, cache, database and
     * preferences.
     */
    fun clientUtils() = UserSessionRepository(userStore, memCache, db, utils)

    /**
     * This list is built once and shared by both clients. HttpLoggingInterceptor at Level.NONE
     * logs nothing.
     */
    private val interceptors = arrayListOf<Interceptor>(
        ApiLoggingInterceptor(testingManager, UidGenerator(context, appInfo), appInfo, clientUtils(), logsHelper),
        LoggingInterceptorAdapter(OkHttpLogger()),
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE },
    )

    /**
     * Both clients use 180 s connect and read timeouts, hand 3xx responses back instead of
     * following them, and apply the certificate pinner. The optional first interceptor is added
     * ahead of the shared list, so it runs outermost.
     */
    private fun client(first: Interceptor?, network: Interceptor) = OkHttpClient.Builder()
        .connectTimeout(180L, TimeUnit.SECONDS).followRedirects(false).readTimeout(180L, TimeUnit.SECONDS)
        .certificatePinner(SslPinningConfig.certificatePinner())
        .apply { first?.let { addInterceptor(it) }; interceptors.forEach { addInterceptor(it) } }
        .addNetworkInterceptor(network).build()

    /**
     * newBuilder keeps the client's interceptors and appends TestingInterceptor, so it is the last
     * application interceptor. Retrofit rejects a base URL whose path does not end in '/'.
     */
    private fun retrofit(client: OkHttpClient, baseUrl: String) = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi)).baseUrl(baseUrl)
        .client(client.newBuilder().addInterceptor(TestingInterceptor(testingManager)).build()).build()

    /**
     * Token calls skip TokenRefreshInterceptor and go through ServerTimeSyncInterceptor rather
     * than ServerTimeInterceptor.
     */
    private val tokenRetrofit = retrofit(client(null, ServerTimeSyncInterceptor(memCache)), ProviderConfig.environment.url)
    /**
     * This is a getter, so each read makes a new TokenService. All of them share tokenRetrofit and
     * userStore.
     */
    val tokenService get() = TokenService(tokenRetrofit, userStore)
    /**
     * The refresh interceptor keeps the TokenService read here and runs ahead of the shared
     * interceptors on every remote or CMS call.
     */
    private val sslClient = client(TokenRefreshInterceptor(tokenService, AppDispatchers.dispatcherProvider, memCache, userStore), ServerTimeInterceptor(memCache))
    val remote = retrofit(sslClient, ProviderConfig.environment.url)
    /**
     * Uses the same client as remote; only the base URL differs.
     */
    val cms = retrofit(sslClient, ProviderConfig.environment.cmsURL)

    fun contentResolver() = ContentResolverImpl(
        ContentApiProvider(cms), db.getSubAccDao(), db.getDashboardMessagesDao(), db.getDashboardBannersDao(), memCache,
        ConfigManagerImpl(ProviderConfig.environment.cmsURL), db.getOfferDetailsDao(), db.getNotificationDao(),
        db.getValidityOptionDao(), logsHelper
    )

    fun authRepo() = AuthRepositoryImpl(UserAuthService(remote), userStore, memCache, tokenService, context)
    fun userRepo() = UserRepoImpl(db.getUserDao(), UserAuthService(remote), tokenService, context, moshi)
    fun balanceRepo() = BalanceRepoImpl(BalanceService(remote), tokenService, context, moshi, memCache, db.getBalanceDao())
    /**
     * Also builds a fresh content resolver on every call.
     */
    fun numbersRepo() = NumbersRepoImpl(NumbersApiProvider(remote), tokenService, contentResolver(), SubAccountFilter(memCache, logsHelper))
    fun otpRepo() = OtpRepoImpl(OtpRepository(remote), tokenService)
    fun dashboardRepo() = DashboardRepoImpl(tokenService, contentResolver(), DashboardApiProvider(remote), appInfo, logsHelper)
    fun braraviaRepo() = BraraviaRepoImpl(BraraviaApiService(remote), tokenService)
    fun nearMeRepo() = NearMeRepoImpl(tokenService, NearMeApiProvider(remote))
    fun serviceRepo() = ServiceRepoImpl(tokenService, DigitalServiceApiProvider(remote))
    fun referralRepo() = ReferralRepoImpl(ReferralApiProvider(remote), tokenService)
    fun slideshowRepo() = SlideshowRepoImpl(tokenService, FlexApiProvider(remote))
}
