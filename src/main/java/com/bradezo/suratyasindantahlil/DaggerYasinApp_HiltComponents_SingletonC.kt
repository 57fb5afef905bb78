/*
 * Builds and holds the app's object graph. SingletonCImpl keeps one lazily created instance of
 * each app-wide service: the preferences DataStore, the Room database, the Retrofit ApiService,
 * the billing and config repositories and a coroutine scope. It also gives the application its
 * preferences repository and a WorkManager worker factory. Activity, fragment, view and service
 * components come from small builders that check their required argument and link back to the
 * singleton, and ViewModelCImpl turns a class-name key into a new ViewModel built on singleton
 * providers. Each SwitchingProvider chooses what to build by an integer id, and nothing is created
 * until get() is first called.
 */
package com.bradezo.suratyasindantahlil

import android.app.Activity
import android.app.Service
import android.content.Context
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.bradezo.suratyasindantahlil.data.billing.BillingDataSource
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository
import com.bradezo.suratyasindantahlil.data.di.modules.DataStoreModule_ProvidePreferencesDataStoreFactory
import com.bradezo.suratyasindantahlil.data.firebase.RemoteConfigRepository
import com.bradezo.suratyasindantahlil.data.local.YasinDatabase
import com.bradezo.suratyasindantahlil.data.local.repository.DoaRepository
import com.bradezo.suratyasindantahlil.data.local.repository.MenuItemRepository
import com.bradezo.suratyasindantahlil.data.local.repository.TahlilRepository
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import com.bradezo.suratyasindantahlil.data.local.repository.VerseRepository
import com.bradezo.suratyasindantahlil.data.remote.ApiService
import com.bradezo.suratyasindantahlil.data.remote.AudioHost
import com.bradezo.suratyasindantahlil.data.remote.AudioRepository
import com.bradezo.suratyasindantahlil.ui.premium.PremiumViewModel
import com.bradezo.suratyasindantahlil.ui.tahlil.TahlilPagerViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.DoaViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.HomeViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel
import com.bradezo.suratyasindantahlil.ui.viewmodel.UserPrefsViewModel
import com.bradezo.suratyasindantahlil.ui.yasin.YasinViewModel
import com.bradezo.suratyasindantahlil.worker.DownloadWorker
import com.bradezo.suratyasindantahlil.worker.DownloadWorker_AssistedFactory
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds every component implementation and builder as a nested class; code outside reaches them
 * only through builder() in the companion, and then through the component's own builder methods.
 */
@DaggerGenerated
class DaggerYasinApp_HiltComponents_SingletonC {
  /**
   * Root component for the whole process: the app-wide providers live here, and every lower
   * component keeps a reference back to it.
   */
  class SingletonCImpl : YasinApp_HiltComponents.SingletonC {
    /**
     * Self-reference handed to each SwitchingProvider so the provider can read the sibling
     * provider fields when get() runs.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Source of the application Context and Application used by the DataStore, the database,
     * billing and audio providers.
     */
    val applicationContextModule: ApplicationContextModule

    val dataStoreProvider: Provider<*>

    val userPrefsRepositoryProvider: Provider<*>

    val retrofitProvider: Provider<*>

    val apiServiceProvider: Provider<*>

    val downloadWorkerFactoryProvider: Provider<*>

    val yasinDatabaseProvider: Provider<*>

    val menuItemRepositoryProvider: Provider<*>

    val billingRepositoryProvider: Provider<*>

    val remoteConfigRepositoryProvider: Provider<*>

    val coroutineScopeProvider: Provider<*>

    val billingDataSourceProvider: Provider<*>

    /**
     * Nothing is built in this constructor. Each provider reads the other fields only when its own
     * get() runs, so every field must be assigned before the first get(), which holds because a
     * component is not handed out until construction ends.
     */
    constructor(applicationContextModule: ApplicationContextModule) : super() {
      this.applicationContextModule = applicationContextModule
      // DoubleCheck caches the first result under a lock. For example, the first
      // userPrefsRepositoryProvider.get() runs id 0, which calls dataStoreProvider.get() (id 1).
      // Both results are stored, and later calls return the same two objects.
      this.dataStoreProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 1))
      this.userPrefsRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 0))
      this.retrofitProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 4))
      this.apiServiceProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 3))
      // SingleCheck also caches, but it takes no lock, so two threads racing on the first get()
      // can each build a factory. That is harmless here because the factory holds no state of its
      // own.
      this.downloadWorkerFactoryProvider =
          SingleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 2))
      this.yasinDatabaseProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 6))
      this.menuItemRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 5))
      this.billingRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 7))
      this.remoteConfigRepositoryProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 8))
      this.coroutineScopeProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 10))
      // Wraps id 9, which pulls the scope from id 10 and then keeps a process-wide instance on
      // BillingDataSource's companion as well.
      this.billingDataSourceProvider =
          DoubleCheck.provider(SwitchingProvider<Any>(this.singletonCImpl, 9))
    }

    /**
     * Entry point the application calls on itself to receive its injected fields.
     */
    public override fun injectYasinApp(yasinApp: YasinApp) {
      injectYasinApp2(yasinApp)
    }

    /**
     * Returns a new builder on each call; service components built from it carry no bindings of
     * their own.
     */
    public override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

    /**
     * Contributes no values for this flag, so the set handed back is always empty.
     */
    public override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Each retained component gets a builder tied to this singleton, so everything below shares
     * the same app-wide instances.
     */
    public override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Sets both fields on the given application and returns the same object. Calling it again
     * replaces workerFactory with a new HiltWorkerFactory, but userPrefsRepository stays the same
     * cached instance.
     */
    private fun injectYasinApp2(instance: YasinApp): YasinApp {
      instance.userPrefsRepository = userPrefsRepositoryProvider.get() as UserPrefsRepository
      // The worker factory receives the name-to-factory map below; WorkManager lookups go by the
      // worker's fully qualified class name.
      instance.workerFactory = HiltWorkerFactory(buildStringMap())
      return instance
    }

    /**
     * Holds a single entry. The key must match DownloadWorker's fully qualified class name
     * exactly, or that worker will not be created through this map.
     */
    private fun buildStringMap(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> =
        ImmutableMap.of("com.bradezo.suratyasindantahlil.worker.DownloadWorker",
            downloadWorkerFactoryProvider)
            as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>

    /**
     * Lazy recipe for one app-wide binding, chosen by id. Ids 0 to 10 are handled, and the caching
     * wrapper around each one in the constructor decides whether a result is reused.
     */
    class SwitchingProvider<T : Any?>(
      val singletonCImpl: SingletonCImpl,
      val id: Int,
    ) : Provider<T> {
      // Any id outside 0..10 reaches the else branch and throws AssertionError carrying that id.
      public override fun `get`(): T {
        when (id) {
          0 -> {
            // The repository is built over the shared DataStore, so every reader and writer of
            // preferences goes through that one store.
            val dataStore = singletonCImpl.dataStoreProvider.get() as DataStore<Preferences>
            return UserPrefsRepository(dataStore) as T
          }
          1 -> {
            // Asks the DataStore module for a Preferences store bound to the application context
            // taken from the module.
            return DataStoreModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
                as T
          }
          2 -> {
            // Returns a factory rather than a worker. Each create() call makes a new
            // DownloadWorker with the context and parameters of that run plus the shared
            // ApiService.
            return object : DownloadWorker_AssistedFactory {
              public override fun create(context: Context, parameters: WorkerParameters): DownloadWorker =
                  DownloadWorker(context, parameters, singletonCImpl.apiServiceProvider.get() as ApiService)
            } as T
          }
          3 -> {
            // Retrofit.create returns a runtime proxy that implements the ApiService interface.
            // Because id 3 is wrapped in DoubleCheck, one proxy is reused.
            val retrofit = singletonCImpl.retrofitProvider.get() as Retrofit
            return retrofit.create(ApiService::class.java) as T
          }
          4 -> {
            // A default OkHttpClient with no interceptors or custom timeouts; it is built only
            // once because id 4 is cached.
            val client = OkHttpClient.Builder().build()
            // baseUrl rejects a URL whose path does not end in "/"
            return Retrofit.Builder()
                .baseUrl(AudioHost.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build() as T
          }
          5 -> {
            // Getting the DAO from the database does not open a connection; Room opens the
            // database on first query.
            val yasinDatabase = singletonCImpl.yasinDatabaseProvider.get() as YasinDatabase
            val menuItemDao = yasinDatabase.getMenuItemDao()
            // Throws NullPointerException if getMenuItemDao() returned null, instead of building a
            // repository over a null DAO.
            Preconditions.checkNotNullFromProvides(menuItemDao)
            return MenuItemRepository(menuItemDao) as T
          }
          6 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            // The on-disk file is named yasindantahlil.db; the class argument ties it to
            // YasinDatabase's entities and DAOs.
            val builder = Room.databaseBuilder(context, YasinDatabase::class.java, "yasindantahlil.db")
            // When no database file exists yet, Room fills the new one by copying this asset
            // instead of starting empty.
            builder.createFromAsset("databases/suratyasindb.db")
            // If the stored schema version has no migration to the current one, Room rebuilds the
            // database and drops its data instead of throwing.
            builder.fallbackToDestructiveMigration()
            return builder.build() as T
          }
          7 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            // Built with the application context only; because id 7 is cached, all ViewModels
            // share this one BillingRepository.
            return BillingRepository(context) as T
          }
          8 -> {
            // Takes no arguments; caching under id 8 makes it one shared instance.
            return RemoteConfigRepository() as T
          }
          9 -> {
            // Uses the Application object, not a plain Context, and the shared scope from id 10.
            val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            val scope = singletonCImpl.coroutineScopeProvider.get() as CoroutineScope
            // Shared billing data source, created once under the companion lock
            var billingDataSource = BillingDataSource.instance
            if (billingDataSource == null) {
              // Checks the field again under the companion lock, so two threads that both saw null
              // cannot each create and publish a data source.
              synchronized(BillingDataSource.Companion) {
                billingDataSource = BillingDataSource.instance
                if (billingDataSource == null) {
                  // Passes the three string ids as the first array and empty arrays for the other
                  // two parameters.
                  billingDataSource = BillingDataSource(application, scope,
                      arrayOf("hapus_iklan_yasin", "hapus_iklan_yasin_2", "hapus_iklan_yasin_3"),
                      arrayOf(), arrayOf())
                  // Publishes the new instance on the companion, so later calls, even from another
                  // SingletonCImpl, reuse it.
                  BillingDataSource.instance = billingDataSource
                }
              }
            }
            return billingDataSource as T
          }
          10 -> {
            // SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
            // Dispatchers.IO runs the work on the blocking-I/O thread pool.
            return CoroutineScope(SupervisorJob() + Dispatchers.IO) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Component for one ViewModel creation: it carries that ViewModel's SavedStateHandle and builds
   * the ViewModel asked for by class-name key.
   */
  class ViewModelCImpl : YasinApp_HiltComponents.ViewModelC {
    val singletonCImpl: SingletonCImpl

    /**
     * Handle for the ViewModel being created; only the Doa, Sholat and Surah recipes read it.
     */
    val savedStateHandle: SavedStateHandle

    val allMenuViewModelProvider: Provider<*>

    val doaViewModelProvider: Provider<*>

    val homeViewModelProvider: Provider<*>

    val mainViewModelProvider: Provider<*>

    val premiumViewModelProvider: Provider<*>

    val settingViewModelProvider: Provider<*>

    val sholatViewModelProvider: Provider<*>

    val surahViewModelProvider: Provider<*>

    val tahlilPagerViewModelProvider: Provider<*>

    val userPrefsViewModelProvider: Provider<*>

    val yasinViewModelProvider: Provider<*>

    constructor(
      singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      savedStateHandle: SavedStateHandle,
    ) : super() {
      this.singletonCImpl = singletonCImpl
      this.savedStateHandle = savedStateHandle
      // These providers have no caching wrapper, so each get() builds a new ViewModel with new
      // per-ViewModel repositories.
      this.allMenuViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 0)
      this.doaViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 1)
      this.homeViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 2)
      this.mainViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 3)
      this.premiumViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 4)
      this.settingViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 5)
      this.sholatViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 6)
      this.surahViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 7)
      this.tahlilPagerViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 8)
      this.userPrefsViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 9)
      this.yasinViewModelProvider = SwitchingProvider<Any>(this.singletonCImpl, this, 10)
    }

    /**
     * Used by Hilt's ViewModel factory to find a provider by fully qualified class name.
     */
    public override fun getHiltViewModelMap(): Map<String, javax.inject.Provider<ViewModel>> = buildStringMap()

    /**
     * Empty, because none of these ViewModels takes assisted arguments.
     */
    public override fun getHiltViewModelAssistedMap(): Map<String, Any> = ImmutableMap.of()

    /**
     * The keys here must be the same names as ActivityCImpl.getViewModelKeys(). For example, the
     * key ending in HomeViewModel maps to homeViewModelProvider, which runs id 2.
     * ImmutableMap.Builder throws on a duplicate key when build() is called.
     */
    private fun buildStringMap(): Map<String, javax.inject.Provider<ViewModel>> {
      val builder: ImmutableMap.Builder<String, Provider<*>> = ImmutableMap.builder()
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel",
          allMenuViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.DoaViewModel", doaViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.HomeViewModel", homeViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.MainViewModel", mainViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.premium.PremiumViewModel", premiumViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel",
          settingViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel",
          sholatViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel",
          surahViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.tahlil.TahlilPagerViewModel",
          tahlilPagerViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.viewmodel.UserPrefsViewModel",
          userPrefsViewModelProvider)
      builder.put("com.bradezo.suratyasindantahlil.ui.yasin.YasinViewModel", yasinViewModelProvider)
      return builder.build() as Map<String, javax.inject.Provider<ViewModel>>
    }

    /**
     * Builds one ViewModel by id, from ids 0 to 10, taking shared services from singletonCImpl and
     * the handle from viewModelCImpl.
     */
    class SwitchingProvider<T : Any?>(
      val singletonCImpl: SingletonCImpl,
      val viewModelCImpl: ViewModelCImpl,
      val id: Int,
    ) : Provider<T> {
      public override fun `get`(): T {
        when (id) {
          // AllMenuViewModel receives the shared menu, preferences and billing repositories.
          0 -> {
            val menuItemRepository = singletonCImpl.menuItemRepositoryProvider.get() as
                MenuItemRepository
            val prefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            val billingRepository = singletonCImpl.billingRepositoryProvider.get() as
                BillingRepository
            return AllMenuViewModel(menuItemRepository, prefsRepository, billingRepository) as T
          }
          1 -> {
            // The handle belongs to this ViewModel only; the database, the ApiService and the
            // preferences repository are the shared singletons.
            val savedStateHandle = viewModelCImpl.savedStateHandle
            val yasinDatabase = viewModelCImpl.singletonCImpl.yasinDatabaseProvider.get() as YasinDatabase
            val doaDao = yasinDatabase.getDoaDao()
            Preconditions.checkNotNullFromProvides(doaDao)
            // DoaRepository and AudioRepository are not cached, so each DoaViewModel gets its own,
            // built over the shared DAO and ApiService.
            val doaRepository = DoaRepository(doaDao)
            val audioRepository =
                AudioRepository(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule),
                viewModelCImpl.singletonCImpl.apiServiceProvider.get() as ApiService)
            val prefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            return DoaViewModel(savedStateHandle, doaRepository, audioRepository, prefsRepository)
                as T
          }
          2 -> {
            val prefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            val remoteConfigRepository =
                singletonCImpl.remoteConfigRepositoryProvider.get() as RemoteConfigRepository
            val billingRepository = singletonCImpl.billingRepositoryProvider.get() as
                BillingRepository
            // All three dependencies are app-wide singletons, so every HomeViewModel sees the same
            // billing and config state.
            return HomeViewModel(prefsRepository, remoteConfigRepository, billingRepository) as T
          }
          3 -> {
            val billingRepository = singletonCImpl.billingRepositoryProvider.get() as
                BillingRepository
            // MainViewModel and PremiumViewModel (id 4) share one BillingRepository.
            return MainViewModel(billingRepository) as T
          }
          4 -> {
            val billingRepository = singletonCImpl.billingRepositoryProvider.get() as
                BillingRepository
            return PremiumViewModel(billingRepository) as T
          }
          5 -> {
            val prefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            val billingRepository = singletonCImpl.billingRepositoryProvider.get() as
                BillingRepository
            // The only ViewModel that needs the process-wide BillingDataSource; asking for it here
            // may create it, along with the coroutine scope.
            val billingDataSource =
                singletonCImpl.billingDataSourceProvider.get() as BillingDataSource
            return SettingViewModel(prefsRepository, billingRepository, billingDataSource) as T
          }
          6 -> {
            // Needs only its SavedStateHandle.
            return SholatViewModel(viewModelCImpl.savedStateHandle) as T
          }
          7 -> {
            val savedStateHandle = viewModelCImpl.savedStateHandle
            val yasinDatabase = viewModelCImpl.singletonCImpl.yasinDatabaseProvider.get() as YasinDatabase
            val verseDao = yasinDatabase.getVerseDao()
            Preconditions.checkNotNullFromProvides(verseDao)
            // A new VerseRepository per SurahViewModel, over the shared VerseDao.
            val verseRepository = VerseRepository(verseDao)
            val prefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            return SurahViewModel(savedStateHandle, verseRepository, prefsRepository) as T
          }
          8 -> {
            val yasinDatabase = viewModelCImpl.singletonCImpl.yasinDatabaseProvider.get() as YasinDatabase
            val tahlilDao = yasinDatabase.getTahlilDao()
            Preconditions.checkNotNullFromProvides(tahlilDao)
            // A new TahlilRepository per ViewModel, over the DAO from the shared database.
            val tahlilRepository = TahlilRepository(tahlilDao)
            val userPrefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            return TahlilPagerViewModel(tahlilRepository, userPrefsRepository) as T
          }
          9 -> {
            val userPrefsRepository = singletonCImpl.userPrefsRepositoryProvider.get() as
                UserPrefsRepository
            return UserPrefsViewModel(userPrefsRepository) as T
          }
          10 -> {
            val yasinDatabase = viewModelCImpl.singletonCImpl.yasinDatabaseProvider.get() as YasinDatabase
            val verseDao = yasinDatabase.getVerseDao()
            Preconditions.checkNotNullFromProvides(verseDao)
            // YasinViewModel and SurahViewModel (id 7) each build their own VerseRepository over
            // the same DAO.
            return YasinViewModel(VerseRepository(verseDao)) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * No bindings; build() in its builder returns a new one each time.
   */
  class ViewWithFragmentCImpl : YasinApp_HiltComponents.ViewWithFragmentC()

  /**
   * Fragment-level component; it hands ViewModel work back to its activity component.
   */
  class FragmentCImpl : YasinApp_HiltComponents.FragmentC {
    val activityCImpl: ActivityCImpl

    constructor(
      singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      activityCImpl: ActivityCImpl,
    ) : super() {
      this.activityCImpl = activityCImpl
    }

    /**
     * Delegates to the activity, so fragments use the same key set and the same singleton and
     * retained components as their host activity.
     */
    public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    public override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilder()
  }

  class ViewCImpl : YasinApp_HiltComponents.ViewC()

  /**
   * Activity-level component; it links the singleton and the retained component for ViewModel and
   * fragment builders.
   */
  class ActivityCImpl : YasinApp_HiltComponents.ActivityC {
    val singletonCImpl: SingletonCImpl

    val activityCImpl: ActivityCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    constructor(
      singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
    ) : super() {
      this.activityCImpl = this
      this.singletonCImpl = singletonCImpl
      this.activityRetainedCImpl = activityRetainedCImpl
    }

    /**
     * Creates a new factory on each call, pairing the key set below with a new ViewModelCBuilder.
     */
    public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

    /**
     * The set of ViewModel class names that Hilt may create; every name must also be a key in
     * ViewModelCImpl's provider map.
     */
    public override fun getViewModelKeys(): Set<String> = ImmutableSet.of("com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel",
        "com.bradezo.suratyasindantahlil.ui.viewmodel.DoaViewModel",
        "com.bradezo.suratyasindantahlil.ui.viewmodel.HomeViewModel",
        "com.bradezo.suratyasindantahlil.MainViewModel",
        "com.bradezo.suratyasindantahlil.ui.premium.PremiumViewModel",
        "com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel",
        "com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel",
        "com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel",
        "com.bradezo.suratyasindantahlil.ui.tahlil.TahlilPagerViewModel",
        "com.bradezo.suratyasindantahlil.ui.viewmodel.UserPrefsViewModel",
        "com.bradezo.suratyasindantahlil.ui.yasin.YasinViewModel")

    /**
     * A new builder on each call; every ViewModel it builds gets a separate ViewModelCImpl.
     */
    public override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl,
        activityRetainedCImpl)

    /**
     * Passes this activity component on, so fragments can reach its ViewModel factory.
     */
    public override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(singletonCImpl, activityRetainedCImpl,
        activityCImpl)

    public override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()
  }

  /**
   * Component that lives across configuration changes; it owns the retained lifecycle and makes
   * activity builders.
   */
  class ActivityRetainedCImpl : YasinApp_HiltComponents.ActivityRetainedC {
    val singletonCImpl: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    val lifecycleProvider: Provider<*>

    constructor(singletonCImpl: SingletonCImpl) : super() {
      this.activityRetainedCImpl = this
      this.singletonCImpl = singletonCImpl
      // Cached, so repeated calls to getActivityRetainedLifecycle() on this component return the
      // same lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(SwitchingProvider<Any>())
    }

    public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get() as ActivityRetainedLifecycle

    public override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * Has a single recipe: id is always 0 and returns the retained lifecycle, and the else branch
     * cannot be reached.
     */
    class SwitchingProvider<T : Any?> : Provider<T> {
      val id: Int

      constructor() {
        id = 0
      }

      public override fun `get`(): T {
        when (id) {
          0 -> {
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
                as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * No bindings; ServiceCBuilder returns a new one on each build().
   */
  class ServiceCImpl : YasinApp_HiltComponents.ServiceC()

  class ViewWithFragmentCBuilder : YasinApp_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    public override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }

    /**
     * Throws IllegalStateException if view() was not called first.
     */
    public override fun build(): ViewWithFragmentComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewWithFragmentCImpl()
    }
  }

  class ViewCBuilder : YasinApp_HiltComponents.ViewC.Builder {
    var view: View? = null

    public override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }

    /**
     * Like the builder above: view() must be called before build().
     */
    public override fun build(): ViewComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewCImpl()
    }
  }

  class ViewModelCBuilder : YasinApp_HiltComponents.ViewModelC.Builder {
    val singletonCImpl: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    constructor(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl
      this.activityRetainedCImpl = activityRetainedCImpl
    }

    public override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    public override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both setters must be called before build(), or it throws IllegalStateException; only the
     * handle is passed on to ViewModelCImpl.
     */
    public override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  class FragmentCBuilder : YasinApp_HiltComponents.FragmentC.Builder {
    val singletonCImpl: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    val activityCImpl: ActivityCImpl

    var fragment: Fragment? = null

    constructor(
      singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      activityCImpl: ActivityCImpl,
    ) {
      this.singletonCImpl = singletonCImpl
      this.activityRetainedCImpl = activityRetainedCImpl
      this.activityCImpl = activityCImpl
    }

    public override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    /**
     * Requires fragment() first; the new component links to this builder's activity component.
     */
    public override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  class ActivityCBuilder : YasinApp_HiltComponents.ActivityC.Builder {
    val singletonCImpl: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    var activity: Activity? = null

    constructor(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl
      this.activityRetainedCImpl = activityRetainedCImpl
    }

    public override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * Requires activity() first, then builds a component on the shared singleton and retained
     * components.
     */
    public override fun build(): ActivityComponent {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ActivityRetainedCBuilder : YasinApp_HiltComponents.ActivityRetainedC.Builder {
    val singletonCImpl: SingletonCImpl

    var savedStateHandleHolder: SavedStateHandleHolder? = null

    constructor(singletonCImpl: SingletonCImpl) {
      this.singletonCImpl = singletonCImpl
    }

    public override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    /**
     * Requires savedStateHandleHolder() first; the new retained component is linked only to the
     * singleton.
     */
    public override fun build(): ActivityRetainedComponent {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  class ServiceCBuilder : YasinApp_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    public override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    /**
     * Requires service() first, or build() throws IllegalStateException.
     */
    public override fun build(): ServiceComponent {
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return ServiceCImpl()
    }
  }

  /**
   * Sets up the root component; applicationContextModule() must be called before build().
   */
  class Builder {
    var applicationContextModule: ApplicationContextModule? = null

    fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
      // checkNotNull throws NullPointerException at once on a null module, instead of waiting for
      // build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
      return this
    }

    /**
     * Throws IllegalStateException when applicationContextModule() was never called.
     */
    fun build(): YasinApp_HiltComponents.SingletonC {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
      return SingletonCImpl(applicationContextModule!!)
    }
  }

  companion object {
    /**
     * Starting point: call builder(), then applicationContextModule(...), then build() to get the
     * singleton component.
     */
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
