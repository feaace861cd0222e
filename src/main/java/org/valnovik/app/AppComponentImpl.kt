/*
 * Assembles the app's shared objects. Each provider field wraps a ComponentProvider whose numeric
 * id selects one branch of its when, and that branch builds the object by asking other provider
 * fields of the same component. For storage, a Tink Aead from the device keyset encrypts the user
 * and biometric credential DataStores, and Room plus a preferences store back the session
 * repository. For networking, one interceptor list feeds two certificate-pinned OkHttp clients,
 * and three Retrofit instances each add a TestingInterceptor on top of one of those clients.
 * Companion functions build further objects, such as the token service and content resolver, from
 * the same providers on each call.
 */
package org.valnovik.app

import aeadconfig.AeadConfigRegistrar
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import appcontext.ContextModule
import appcontext.ContextProvider
import app.appinfo.AppInfo
import app.biometric.BiometricUtilImpl
import app.cache.SessionCache
import checks.Preconditions
import com.google.common.collect.ImmutableSet
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.serjltt.moshi.adapters.FallbackEnum
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import com.selroza.configurationmanagersdk.ConfigurationManager
import app.config.ConfigManagerImpl
import app.content.resolver.ContentResolverImpl
import app.content.di.ContentApiProvider
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import app.deeplink.DeeplinkHandler
import app.coroutines.AppDispatchers
import flow.EventBus
import app.network.ApiLoggingInterceptor
import interceptors.TestingInterceptor
import app.network.TokenRefreshInterceptor
import javax.inject.Provider
import jsonadapters.DateAdapter
import keysets.AndroidKeysetReader
import keysets.AndroidKeysetWriter
import keysets.KeysetManager
import logging.LoggingInterceptorAdapter
import app.logs.SharedPrefsLogsHelper
import app.network2.BiometricFileProvider
import app.network2.OkHttpLogger
import app.network2.ServerTimeInterceptor
import app.network2.ServerTimeSyncInterceptor
import network.SslPinningConfig
import app.network2.UserFileProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.extra.preferences.UtilsDataStoreManager
import org.valnovik.app.extra.pririmex.FeedbackManager
import org.valnovik.app.extra.pririmex.PririmexFeedbackManager
import org.valnovik.app.extra.utils.logs.LogsHelper
import app.payment.GatewayApiService
import app.payment.OppCardGateway
import app.prefs.AppPreferencesStore
import providers.ProviderFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.credentials.serializer.EncryptedBiometricCredentialSerializer
import app.credentials.serializer.EncryptedUserCredentialSerializer
import app.maintenance.UserSessionRepository
import testing.control.PreferenceTestingManager
import token.TokenService
import app.tracking.AdjustTracker
import app.tracking.EventTracker
import app.tracking.FirebaseTracker
import app.uid.UidGenerator
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Takes the ContextModule whose context nearly every branch checks for null before use. Provider
 * ids do not follow field order, so the id passed to ComponentProvider decides what a field
 * yields, not the field's position.
 */
class AppComponentImpl(@JvmField val contextModule: ContextModule) : AppComponent() {
    /**
     * Alias of this, so field initializers can pass the component to each ComponentProvider. Those
     * providers only keep the reference and build nothing until get() is called.
     */
    val self: AppComponentImpl = this

    @JvmField
    val logsHelperProvider: Provider<LogsHelper> = ProviderFactory.provide(
        ComponentProvider(self, 0)
    )

    @JvmField
    val aeadProvider: Provider<Aead> = ProviderFactory.provide(
        ComponentProvider(self, 2)
    )

    /**
     * Id 1. Building it calls aeadProvider first, so the keyset is loaded or created before the
     * user credential store exists.
     */
    @JvmField
    val userDataStoreProvider: Provider<DataStore<UserCredential>> =
        ProviderFactory.provide(ComponentProvider(self, 1))

    @JvmField
    val memCacheProvider: Provider<SessionCache> = ProviderFactory.provide(
        ComponentProvider(self, 3)
    )

    @JvmField
    val appDataBaseProvider: Provider<AppDataBase> = ProviderFactory.provide(
        ComponentProvider(self, 4)
    )

    @JvmField
    val utilsDataStoreManagerProvider: Provider<UtilsDataStoreManager> = ProviderFactory.provide(
        ComponentProvider(self, 5)
    )

    @JvmField
    val eventBusProvider: Provider<EventBus> = ProviderFactory.provide(
        ComponentProvider(self, 6)
    )

    @JvmField
    val configurationManagerProvider: Provider<ConfigurationManager> = ProviderFactory.provide(
        ComponentProvider(self, 7)
    )

    @JvmField
    val deeplinkGatewayProvider: Provider<DeeplinkGateway> = ProviderFactory.provide(
        ComponentProvider(self, 8)
    )

    @JvmField
    val appInfoProvider: Provider<AppInfo> = ProviderFactory.provide(
        ComponentProvider(self, 9)
    )

    @JvmField
    val feedbackManagerProvider: Provider<FeedbackManager> = ProviderFactory.provide(
        ComponentProvider(self, 10)
    )

    @JvmField
    val moshiProvider: Provider<Moshi> = ProviderFactory.provide(
        ComponentProvider(self, 11)
    )

    @JvmField
    val biometricDataStoreProvider: Provider<DataStore<BiometricCredential>> = ProviderFactory.provide(
        ComponentProvider(self, 12)
    )

    /**
     * Id 15. The same list is walked by both pinned clients, ids 14 and 18, so its order is the
     * order their application interceptors run.
     */
    @JvmField
    val interceptorsProvider: Provider<ArrayList<Interceptor>> = ProviderFactory.provide(
        ComponentProvider(self, 15)
    )

    /**
     * Id 18 is a pinned client without the token refresh interceptor. Only the token Retrofit (id
     * 17) is built on it, which keeps token service calls out of the interceptor that depends on
     * them.
     */
    @JvmField
    val okHttpClientProvider: Provider<OkHttpClient> = ProviderFactory.provide(
        ComponentProvider(self, 18)
    )

    @JvmField
    val tokenRetrofitProvider: Provider<Retrofit> = ProviderFactory.provide(
        ComponentProvider(self, 17)
    )

    /**
     * Id 16. Built from the token service, so resolving it pulls in ids 17 and 18.
     */
    @JvmField
    val tokenInterceptorProvider: Provider<TokenRefreshInterceptor> = ProviderFactory.provide(
        ComponentProvider(self, 16)
    )

    /**
     * Id 14 is a pinned client that also runs the token refresh interceptor. The remote (id 13)
     * and CMS (id 19) Retrofits are both built on it.
     */
    @JvmField
    val okHttpClientSslProvider: Provider<OkHttpClient> = ProviderFactory.provide(
        ComponentProvider(self, 14)
    )

    @JvmField
    val remoteRetrofitProvider: Provider<Retrofit> = ProviderFactory.provide(
        ComponentProvider(self, 13)
    )

    @JvmField
    val cmsRetrofitProvider: Provider<Retrofit> = ProviderFactory.provide(
        ComponentProvider(self, 19)
    )

    /**
     * Nothing is injected into the application instance.
     */
    override fun injectBaseApplication(baseApplication: BaseApplication) {}
    /**
     * Always returns an empty set.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Each call returns a new builder bound to this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedComponentBuilder2(self)
    }

    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceCBuilder(self)
    }

    /**
     * Lazy factory: get() constructs a new object for its id each time it is called and casts it
     * unchecked to T. A field's declared type must therefore match its id's branch, or a
     * ClassCastException surfaces where the value is used, not here.
     */
    class ComponentProvider<T>(val component: AppComponentImpl, val providerId: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (providerId) {
                0 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    SharedPrefsLogsHelper(context) as T
                }

                2 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    // The Tink AEAD config must be registered before getPrimitive below can find
                    // an Aead implementation for the keyset.
                    AeadConfigRegistrar.register()
                    // Loads or creates the AES256-GCM keyset kept on the device and exposes it as an Aead
                    val managerBuilder = KeysetManager.Builder()
                    managerBuilder.reader = AndroidKeysetReader(context)
                    managerBuilder.writer = AndroidKeysetWriter(context)
                    managerBuilder.keyTemplate = KeyTemplates.get("AES256_GCM")
                    val keysetManager = synchronized(managerBuilder) {
                        managerBuilder.delegate = managerBuilder.loadOrCreateKeyset()
                        KeysetManager(managerBuilder)
                    }
                    val keysetHandle = synchronized(keysetManager) {
                        keysetManager.delegate.keysetHandle
                    }
                    // The Aead encrypts with the keyset's primary key. Both credential stores, ids
                    // 1 and 12, take their Aead from this branch.
                    val aead = keysetHandle.getPrimitive(Aead::class.java)
                    Preconditions.checkNotNull(aead)
                    aead as T
                }

                // A new SessionCache per get(). The token interceptor, both clients' server-time
                // interceptors and the content resolver all reach it through memCacheProvider.
                3 -> SessionCache() as T
                1 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    val aead = component.aeadProvider.get()
                    // The serializer receives the Aead, so the file holds ciphertext. DataStore
                    // allows only one active instance per file in a process, so this branch must
                    // not produce two live stores for the same file.
                    val store = DataStoreFactory.create(
                        serializer = EncryptedUserCredentialSerializer(aead),
                        produceFile = UserFileProvider(
                            context = context
                        )
                    )
                    Preconditions.checkNotNull(store)
                    store as T
                }

                4 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    // When the schema version changes without a matching migration,
                    // fallbackToDestructiveMigration makes Room drop and recreate the tables.
                    // Stored rows are lost instead of the open failing.
                    val appDataBase = Room.databaseBuilder(
                        context,
                        AppDataBase::class.java,
                        "database.db"
                    ).fallbackToDestructiveMigration().build()
                    Preconditions.checkNotNull(appDataBase)
                    appDataBase as T
                }

                5 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    // The UtilsDataStoreManager field is served by an AppPreferencesStore over the
                    // context.
                    AppPreferencesStore(context) as T
                }

                6 -> EventBus() as T
                7 -> {
                    // The environment's cmsURL is read when get() runs, not when the field is
                    // created.
                    val cmsURL = ProviderConfig.environment.cmsURL
                    // Like the CMS Retrofit (id 19), the config client follows the testing manager's
                    // base-URL override at request time.
                    val testingManager = provideTestingManager(component = component)
                    // Uses its own new OkHttpClient instead of the pinned clients. It gets none of
                    // the shared interceptors, the certificate pinner or the 180-second timeouts.
                    ConfigManagerImpl(cmsURL, OkHttpClient.Builder().addInterceptor(TestingInterceptor(testingManager)).build()) as T
                }

                8 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    // Each get() builds a new UserSessionRepository and a new EventTracker through
                    // the component and companion helpers.
                    DeeplinkHandler(
                        context = context,
                        clientUtils = component.clientUtils(),
                        trackingManager = provideLoggingService(component = component),
                    ) as T
                }

                9 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    AppInfo(context = context) as T
                }

                10 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    // Needs the configuration manager, so this get() also runs the id 7 branch
                    // through its provider.
                    PririmexFeedbackManager(
                        context = context,
                        configurationManager = component.configurationManagerProvider.get(),
                    ) as T
                }

                // Moshi consults added adapters in the order added, ahead of its built-in ones.
                // The Date adapter is needed because Moshi has no built-in adapter for
                // java.util.Date.
                11 -> Moshi.Builder()
                    .add(Wrapped.ADAPTER_FACTORY)
                    .add(FallbackEnum.ADAPTER_FACTORY)
                    .add(FallbackOnNull.ADAPTER_FACTORY)
                    .add(Date::class.java, DateAdapter())
                    .build() as T

                12 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNull(context)
                    // Uses the same Aead as the user store, so both credential files depend on the
                    // one device keyset.
                    val aead = component.aeadProvider.get()
                    val store = DataStoreFactory.create(
                        serializer = EncryptedBiometricCredentialSerializer(aead),
                        produceFile = BiometricFileProvider(
                            context = context
                        )
                    )
                    Preconditions.checkNotNull(store)
                    store as T
                }

                13 -> {
                    // The remote gateway Retrofit is built on client 14, so its calls pass through
                    // token refresh and certificate pinning.
                    val okHttpClient = component.okHttpClientSslProvider.get()
                    val moshi = component.moshiProvider.get()
                    val testingManager = provideTestingManager(component = component)
                    // newBuilder copies the base client's settings and interceptors and shares its
                    // connection pool. The TestingInterceptor is appended after the token and
                    // shared interceptors, and the base client itself stays unchanged.
                    val builder = okHttpClient.newBuilder().addInterceptor(TestingInterceptor(testingManager))
                    Retrofit.Builder()
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .baseUrl(ProviderConfig.environment.url)
                        .client(builder.build())
                        .build() as T
                }

                14 -> {
                    val interceptors = component.interceptorsProvider.get()
                    val tokenInterceptor = component.tokenInterceptorProvider.get()
                    val certificatePinner = SslPinningConfig.certificatePinner()
                    val sessionCache = component.memCacheProvider.get()
                    val builder = OkHttpClient.Builder()
                        .connectTimeout(180L, TimeUnit.SECONDS)
                        .followRedirects(false)
                        .readTimeout(180L, TimeUnit.SECONDS)
                    builder.certificatePinner(certificatePinner)
                    // Added first, the token interceptor is outermost, so the shared logging
                    // interceptors see each request after it has handled it.
                    builder.addInterceptor(tokenInterceptor)
                    for (interceptor in interceptors) {
                        builder.addInterceptor(interceptor)
                    }
                    // Network interceptors run on each network call, after every application
                    // interceptor. ServerTimeInterceptor gets the same session cache as the token
                    // interceptor.
                    builder.addNetworkInterceptor(ServerTimeInterceptor(sessionCache))
                    val client = builder.build()
                    Preconditions.checkNotNull(client)
                    client as T
                }

                15 -> {
                    // Each list built here gets its own UserSessionRepository,
                    // PreferenceTestingManager and UidGenerator.
                    val clientUtils = component.clientUtils()
                    val testingManager = provideTestingManager(component = component)
                    val appInfo = component.appInfoProvider.get()
                    val generatorUid = provideGeneratorUid(component = component)
                    val logsHelper = component.logsHelperProvider.get()
                    val interceptors = ArrayList<Interceptor>()
                    val loggingInterceptor = HttpLoggingInterceptor()
                    // At Level.NONE this HttpLoggingInterceptor logs nothing. Raising the level
                    // here turns on its output for both clients.
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                    // Insertion order is the run order in both clients: ApiLoggingInterceptor runs
                    // first, then the OkHttpLogger adapter, then the HttpLoggingInterceptor.
                    interceptors.add(ApiLoggingInterceptor(testingManager, generatorUid, appInfo, clientUtils, logsHelper))
                    interceptors.add(LoggingInterceptorAdapter(OkHttpLogger()))
                    interceptors.add(loggingInterceptor)
                    interceptors as T
                }

                16 -> {
                    // provideTokenService pulls the token Retrofit (id 17) and through it client
                    // 18, which never asks for id 16. If client 18 requested this interceptor,
                    // this get() would keep re-entering itself.
                    val tokenService = provideTokenService(component = component)
                    val dispatcher = AppDispatchers.dispatcherProvider
                    Preconditions.checkNotNull(dispatcher)
                    // Shares the session cache and user credential store with
                    // UserSessionRepository through the same providers.
                    TokenRefreshInterceptor(
                        tokenService = tokenService,
                        coroutineDispatcher = dispatcher,
                        memoryCache = component.memCacheProvider.get(),
                        userDataStore = component.userDataStoreProvider.get(),
                    ) as T
                }

                17 -> {
                    // The token Retrofit uses client 18 rather than 14, with the same environment
                    // URL as the remote Retrofit.
                    val okHttpClient = component.okHttpClientProvider.get()
                    val moshi = component.moshiProvider.get()
                    val testingManager = provideTestingManager(component = component)
                    val builder = okHttpClient.newBuilder().addInterceptor(TestingInterceptor(testingManager))
                    Retrofit.Builder()
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .baseUrl(ProviderConfig.environment.url)
                        .client(builder.build())
                        .build() as T
                }

                18 -> {
                    val interceptors = component.interceptorsProvider.get()
                    val certificatePinner = SslPinningConfig.certificatePinner()
                    val sessionCache = component.memCacheProvider.get()
                    val builder = OkHttpClient.Builder()
                        .connectTimeout(180L, TimeUnit.SECONDS)
                        .followRedirects(false)
                        .readTimeout(180L, TimeUnit.SECONDS)
                    builder.certificatePinner(certificatePinner)
                    for (interceptor in interceptors) {
                        builder.addInterceptor(interceptor)
                    }
                    // Unlike client 14, the network interceptor here is ServerTimeSyncInterceptor,
                    // which also gets the session cache.
                    builder.addNetworkInterceptor(ServerTimeSyncInterceptor(sessionCache))
                    val client = builder.build()
                    Preconditions.checkNotNull(client)
                    client as T
                }

                19 -> {
                    // The CMS Retrofit shares client 14 with the remote Retrofit but targets
                    // cmsURL, the same base the configuration manager (id 7) uses.
                    val okHttpClient = component.okHttpClientSslProvider.get()
                    val moshi = component.moshiProvider.get()
                    val testingManager = provideTestingManager(component = component)
                    val builder = okHttpClient.newBuilder().addInterceptor(TestingInterceptor(testingManager))
                    Retrofit.Builder()
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .baseUrl(ProviderConfig.environment.cmsURL)
                        .client(builder.build())
                        .build() as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * Builds a new UserSessionRepository on every call from the user store, session cache,
     * database and preferences store. The deeplink handler, event tracker and interceptor list
     * each receive their own instance.
     */
    fun clientUtils(): UserSessionRepository {
        return UserSessionRepository(
            userDataStoreProvider.get(),
            memCacheProvider.get(),
            appDataBaseProvider.get(),
            utilsDataStoreManagerProvider.get()
        )
    }

    companion object {
        /**
         * Builds a new EventTracker on each call, with new Firebase and Adjust trackers and a new
         * UserSessionRepository. The Firebase tracker's context comes from ContextProvider rather
         * than the context checked above.
         */
        @JvmStatic
        fun provideLoggingService(component: AppComponentImpl): EventTracker {
            val context = component.contextModule.context
            Preconditions.checkNotNull(context)
            val firebaseTracker = FirebaseTracker(context = ContextProvider.provideContext(component.contextModule))
            val adjustTracker = AdjustTracker()
            val logsHelper = component.logsHelperProvider.get()
            val clientUtils = component.clientUtils()
            return EventTracker(context, firebaseTracker, adjustTracker, logsHelper, clientUtils)
        }

        /**
         * Wraps the encrypted biometric store (id 12), so calling it also builds or reuses the
         * keyset-backed Aead.
         */
        @JvmStatic
        fun provideBiometricStorage(component: AppComponentImpl): BiometricUtilImpl {
            return BiometricUtilImpl(
                ContextProvider.provideContext(component.contextModule),
                component.biometricDataStoreProvider.get()
            )
        }

        /**
         * The payment gateway uses the remote Retrofit, so its requests go through client 14's
         * pinning, token refresh and shared interceptors.
         */
        @JvmStatic
        fun provideRemoteDataSource(component: AppComponentImpl): OppCardGateway {
            val apiService = GatewayApiService(component.remoteRetrofitProvider.get())
            val dispatcher = AppDispatchers.dispatcherProvider
            Preconditions.checkNotNull(dispatcher)
            return OppCardGateway(apiService, dispatcher)
        }

        /**
         * Returns a new PreferenceTestingManager on each call. The config manager, the interceptor
         * list and every Retrofit each hold a separate instance over the same context.
         */
        @JvmStatic
        fun provideTestingManager(component: AppComponentImpl): PreferenceTestingManager {
            val context = component.contextModule.context
            Preconditions.checkNotNull(context)
            return PreferenceTestingManager(context)
        }

        /**
         * New UidGenerator on each call. The interceptor list hands it to ApiLoggingInterceptor
         * together with the AppInfo from id 9.
         */
        @JvmStatic
        fun provideGeneratorUid(component: AppComponentImpl): UidGenerator {
            return UidGenerator(
                ContextProvider.provideContext(component.contextModule),
                component.appInfoProvider.get()
            )
        }

        /**
         * Links the token interceptor (id 16) to the token Retrofit (id 17) and the user
         * credential store.
         */
        @JvmStatic
        fun provideTokenService(component: AppComponentImpl): TokenService {
            return TokenService(
                component.tokenRetrofitProvider.get(),
                component.userDataStoreProvider.get()
            )
        }

        @JvmStatic
        fun provideMainRepository(component: AppComponentImpl): ContentResolverImpl {
            // Content API built on the CMS Retrofit (id 19), which runs on client 14.
            val dashboardApiService = ContentApiProvider(retrofit = component.cmsRetrofitProvider.get())
            // appDataBaseProvider.get() is called once per DAO, and each DAO is checked for null
            // before it is passed on.
            val subAccountDao = component.appDataBaseProvider.get().getSubAccDao()
            Preconditions.checkNotNull(subAccountDao)
            val dashboardMessagesDao = component.appDataBaseProvider.get()
                .getDashboardMessagesDao()
            Preconditions.checkNotNull(dashboardMessagesDao)
            val dashboardBannersDao = component.appDataBaseProvider.get().getDashboardBannersDao()
            Preconditions.checkNotNull(dashboardBannersDao)
            val sessionCache = component.memCacheProvider.get()
            // Resolving the configuration manager here runs the id 7 branch, which reads the
            // current cmsURL.
            val configurationManager = component.configurationManagerProvider.get()
            val offerDetailsDao = component.appDataBaseProvider.get().getOfferDetailsDao()
            Preconditions.checkNotNull(offerDetailsDao)
            val notificationDao = component.appDataBaseProvider.get().getNotificationDao()
            Preconditions.checkNotNull(notificationDao)
            val validityOptionsDao = component.appDataBaseProvider.get().getValidityOptionDao()
            Preconditions.checkNotNull(validityOptionsDao)
            val logsHelper = component.logsHelperProvider.get()
            return ContentResolverImpl(
                dashboardApiService,
                subAccountDao,
                dashboardMessagesDao,
                dashboardBannersDao,
                sessionCache,
                configurationManager,
                offerDetailsDao,
                notificationDao,
                validityOptionsDao,
                logsHelper
            )
        }
    }
}
