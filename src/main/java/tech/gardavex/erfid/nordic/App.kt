/*
 * Builds the app-wide object graph and brings up three RFID reader SDKs, a beeper and several
 * helper libraries when the process starts, then hands out screen-level Dagger subcomponents for
 * the rest of the app's lifetime. onCreate runs a fixed sequence: it records the singleton
 * instance, builds the root component, initialises the UgroKit, Nordic and Urovo reader objects,
 * prepares the beeper, and finally configures date/time support, image loading, crash handling and
 * logging. Reader and beeper objects live in the companion object, so other classes reach them
 * statically rather than through injection. Every create...Component method and companion getter
 * depends on onCreate having already run.
 */
package tech.gardavex.erfid.nordic

import android.app.Application
import android.content.Context

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.jakewharton.threetenabp.AndroidThreeTen
import com.module.interaction.ModuleConnector
import com.nordicid.nuraccessory.NurAccessoryExtension
import com.nordicid.nurapi.AccessoryExtension
import com.nordicid.nurapi.BleScanner
import com.nordicid.nurapi.NurApi
import com.orhanobut.logger.PrettyFormatStrategy
import com.rfid.RFIDReaderHelper
import com.rfid.ReaderConnector
import com.rfid.rxobserver.ReaderSetting
import com.ugrokit.api.Ugi

import tech.gardavex.erfid.core.util.Beeper
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.di.AnalyticsModule
import tech.gardavex.erfid.nordic.di.AppComponent
import tech.gardavex.erfid.nordic.di.AppContextModule
import tech.gardavex.erfid.nordic.di.DaggerAppComponent
import tech.gardavex.erfid.nordic.di.DataSourceModule
import tech.gardavex.erfid.nordic.services.sync.SyncServiceComponent
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule
import tech.gardavex.erfid.nordic.ui.auth.AuthComponent
import tech.gardavex.erfid.nordic.ui.auth.AuthFragment
import tech.gardavex.erfid.nordic.ui.auth.AuthModule
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupComponent
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupFragment
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupModule
import tech.gardavex.erfid.nordic.ui.auth.users.UsersComponent
import tech.gardavex.erfid.nordic.ui.auth.users.UsersFragment
import tech.gardavex.erfid.nordic.ui.auth.users.UsersModule
import tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuDialog
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDComponent
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDModule
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDComponent
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDModule
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSD
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDComponent
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDModule
import tech.gardavex.erfid.nordic.ui.documents.DocumentComponent
import tech.gardavex.erfid.nordic.ui.documents.DocumentFragment
import tech.gardavex.erfid.nordic.ui.documents.DocumentModule
import tech.gardavex.erfid.nordic.ui.documents.edit.EditComponent
import tech.gardavex.erfid.nordic.ui.documents.edit.EditFragment
import tech.gardavex.erfid.nordic.ui.documents.edit.EditModule
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsComponent
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsFragment
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsModule
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizComponent
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizFragment
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizModule
import tech.gardavex.erfid.nordic.ui.info.InfoComponent
import tech.gardavex.erfid.nordic.ui.info.InfoFragment
import tech.gardavex.erfid.nordic.ui.info.InfoModule
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSD
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDComponent
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDModule
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonComponent
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonFragment
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonModule
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusComponent
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusFragment
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusModule
import tech.gardavex.erfid.nordic.ui.inventory.list.ListComponent
import tech.gardavex.erfid.nordic.ui.inventory.list.ListFragment
import tech.gardavex.erfid.nordic.ui.inventory.list.ListModule
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonComponent
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonFragment
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonModule
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationComponent
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationFragment
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationModule
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingComponent
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingFragment
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingModule
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolComponent
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolFragment
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolModule
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerComponent
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerFragment
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerModule
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.main.MainActivityComponent
import tech.gardavex.erfid.nordic.ui.main.MainActivityModule
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuComponent
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuFragment
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuModule
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingComponent
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingFragment
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingModule
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeComponent
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeFragment
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeModule
import tech.gardavex.erfid.nordic.ui.search.SearchComponent
import tech.gardavex.erfid.nordic.ui.search.SearchFragment
import tech.gardavex.erfid.nordic.ui.search.SearchModule
import tech.gardavex.erfid.nordic.ui.settings.SettingsComponent
import tech.gardavex.erfid.nordic.ui.settings.SettingsFragment
import tech.gardavex.erfid.nordic.ui.settings.SettingsModule
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminComponent
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminFragment
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminModule
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinComponent
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinFragment
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinModule
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaComponent
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaFragment
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaModule
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionComponent
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionFragment
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionModule
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseComponent
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseFragment
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseModule
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteComponent
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteFragment
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteModule
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraFragment
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraModule
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureFragment
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureModule
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorFragment
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorModule
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleFragment
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleModule
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageFragment
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageModule
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleFragment
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleModule
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonComponent
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonFragment
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonModule
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterComponent
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterFragment
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterModule
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryComponent
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryFragment
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryModule
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseComponent
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseFragment
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseModule
import tech.gardavex.erfid.nordic.ui.settings.log.LogComponent
import tech.gardavex.erfid.nordic.ui.settings.log.LogFragment
import tech.gardavex.erfid.nordic.ui.settings.log.LogModule
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteComponent
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteFragment
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteModule
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadComponent
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadFragment
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadModule
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsComponent
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsFragment
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsModule
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagComponent
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagFragment
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagModule
import tech.gardavex.erfid.nordic.ui.splash.SplashComponent
import tech.gardavex.erfid.nordic.ui.splash.SplashFragment
import tech.gardavex.erfid.nordic.ui.splash.SplashModule
import tech.gardavex.erfid.nordic.ui.storage.StorageComponent
import tech.gardavex.erfid.nordic.ui.storage.StorageFragment
import tech.gardavex.erfid.nordic.ui.storage.StorageModule
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsComponent
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsFragment
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsModule
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncComponent
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncFragment
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncModule
import tech.gardavex.erfid.nordic.ui.testing.TestingComponent
import tech.gardavex.erfid.nordic.ui.testing.TestingFragment
import tech.gardavex.erfid.nordic.ui.testing.TestingModule
import tech.gardavex.erfid.nordic.ui.util.ExceptionHandler
import tech.gardavex.erfid.nordic.ui.util.ReleaseTree
import tech.gardavex.erfid.nordic.ui.write.WriteComponent
import tech.gardavex.erfid.nordic.ui.write.WriteFragment
import tech.gardavex.erfid.nordic.ui.write.WriteModule

import timber.log.Timber

/**
 * Android makes one instance per process before any activity or service starts. Its lateinit state
 * is unset until onCreate runs, so nothing may call into it before then.
 */
class App : Application() {

    /**
     * Root Dagger component, assigned only in initDagger. Every create...Component method
     * dereferences it, so any call made before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appComponent: AppComponent
    /**
     * Holds the UgroKit singleton created in initUgroKit, which keeps it reachable from the
     * Application object.
     */
    private lateinit var ugi: Ugi

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that any code run later in this method that reads App.instance or
        // App.applicationContext() finds it already set.
        instance = this
        // The root graph is built before the reader SDKs, so it exists before any activity or
        // fragment can ask for a subcomponent.
        initDagger()
        initUgroKit()
        initNordic()
        initUrovo()
        initBeeper()
        // Library setup and the global crash handler come last. An exception thrown by an earlier
        // step is therefore handled by whatever default handler was installed before this point,
        // not by ExceptionHandler.
        setupOutsideLibs()
    }

    private fun initDagger() {
        // The four modules are passed in explicitly. AppContextModule receives this Application,
        // so anything it provides is bound to the process-wide context and not to an activity.
        appComponent =  DaggerAppComponent.builder()
            .appContextModule(AppContextModule(this))
            .databaseModule(DatabaseModule())
            .dataSourceModule(DataSourceModule())
            .analyticsModule(AnalyticsModule())
            .build()
    }

    private fun setupOutsideLibs() {
        // Loads ThreeTenABP's time-zone data. This must run before any org.threeten.bp zone
        // lookup, otherwise that lookup fails at runtime.
        AndroidThreeTen.init(this)
        // Registers Glide as the loader that BigImageViewer uses for every big image view created
        // afterwards. It has to happen before any such view is inflated.
        BigImageViewer.initialize(GlideImageLoader.with(this))
        // Replaces the process-wide default handler. Every thread without its own handler,
        // including the main thread, sends uncaught exceptions to the handler returned here.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler.reportLogAndHandler())
        setupTimberLogger()
    }

    private fun setupTimberLogger() {
        PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(1)
            .methodOffset(5)
            .tag("")
            .build()
        // Planting the tree routes every later Timber log call in the process through ReleaseTree.
        // Calls made before this line, during the earlier init steps, reach no tree.
        Timber.plant(ReleaseTree())
    }

    private fun initUgroKit() {
        // createSingleton receives the Application, so the UgroKit object is tied to the process
        // lifetime and not to a single screen.
        ugi = Ugi.createSingleton(this)
        // The connection is opened as soon as the app starts, before any screen runs, rather than
        // on demand.
        ugi.openConnection()
    }

    private fun initNordic() {
        // A single NurApi instance is created here and published through the companion object.
        // Both extensions below wrap this same instance, so they share one reader connection and
        // its state.
        nurApi = NurApi()
        // AccessoryExtension is constructed over the shared nurApi and exposed publicly through
        // the companion getter.
        accessoryExtension = AccessoryExtension(nurApi)
        // A second wrapper over the same nurApi, kept privately in the companion object.
        nurAccessoryExtension = NurAccessoryExtension(nurApi)
        // BLE scanning is initialised with the Application context, so scanner callbacks do not
        // hold on to an activity.
        BleScanner.init(this)
    }

    private fun initUrovo() {
        // The Urovo connector, helper and settings are created eagerly at start-up. The companion
        // getters just return these stored objects and never build new ones.
        connectorUrovo = ReaderConnector()
        // The helper comes from the SDK's static default accessor and is not constructed here, so
        // other code using getDefaultHelper directly works with the same object.
        mReaderHelper = RFIDReaderHelper.getDefaultHelper()
        // A settings object built by the SDK factory and later returned by getUrovoReaderSettings.
        readerSetting = ReaderSetting.newInstance()
    }

    private fun initBeeper() {
        // The beeper is published through the companion with a private setter, so only this method
        // replaces it.
        beeper = Beeper()
        // init receives the Application as its context, and it runs before the flag is set, so
        // sound output is prepared before the beeper is switched on.
        beeper.init(this)
        // The beeper starts enabled on every launch. Code that wants it silent has to set this
        // flag to false after start-up.
        beeper.isEnabled = true
    }

    /**
     * Each create method wraps its caller in that screen's Dagger module and calls the matching
     * factory on the root component. Dagger returns a new subcomponent on every call, so a screen
     * that calls this twice gets two separate graphs.
     */
    fun createMainActivityComponent(activity: MainActivity): MainActivityComponent =
        appComponent.createMainActivity(MainActivityModule(activity))

    fun createSplashComponent(fragment: SplashFragment): SplashComponent =
        appComponent.createSplash(SplashModule(fragment))

    fun createAuthComponent(fragment: AuthFragment): AuthComponent =
        appComponent.createAuth(AuthModule(fragment))

    fun createMainMenuComponent(fragment: MainMenuFragment): MainMenuComponent =
        appComponent.createMainMenu(MainMenuModule(fragment))

    fun createSearchByTagComponent(fragment: SearchFragment): SearchComponent =
        appComponent.createSearchByTag(SearchModule(fragment))

    fun createTestingComponent(fragment: TestingFragment): TestingComponent =
        appComponent.createTesting(TestingModule(fragment))

    /**
     * The only factory here that takes no host object: SyncServiceModule is built with no
     * arguments, so the sync service graph has no reference to a fragment or activity.
     */
    fun createSyncServiceComponent(): SyncServiceComponent =
        appComponent.createSyncService(SyncServiceModule())

    fun createDocumentComponent(fragment: DocumentFragment): DocumentComponent =
        appComponent.createDocument(DocumentModule(fragment))

    fun createEditComponent(fragment: EditFragment): EditComponent =
        appComponent.createEdit(EditModule(fragment))

    fun createWriteComponent(fragment: WriteFragment): WriteComponent =
        appComponent.createWrite(WriteModule(fragment))

    fun createInfoComponent(fragment: InfoFragment): InfoComponent =
        appComponent.createInfo(InfoModule(fragment))

    fun createSearchBSDComponent(fragment: SearchBSD): SearchBSDComponent =
        appComponent.createSearchBSD(SearchBSDModule(fragment))

    fun createSearchUrovoBSDComponent(fragment: SearchUrovoBSD): SearchUrovoBSDComponent =
        appComponent.createSearchUrovoBSD(SearchUrovoBSDModule(fragment))

    fun createLocationComponent(fragment: LocationFragment): LocationComponent =
        appComponent.createLocation(LocationModule(fragment))

    /**
     * Delegates to createListInventory on the root component. Here and elsewhere in this class,
     * the method names on this class and on AppComponent do not always match, so look up the exact
     * AppComponent method when you add or rename one.
     */
    fun createListComponent(fragment: ListFragment): ListComponent =
        appComponent.createListInventory(ListModule(fragment))

    fun createListCommonComponent(fragment: ListCommonFragment): ListCommonComponent =
        appComponent.createListCommonInventory(ListCommonModule(fragment))

    fun createCommonComponent(fragment: CommonFragment): CommonComponent =
        appComponent.createCommon(CommonModule(fragment))

    fun createMarkingComponent(fragment: MarkingFragment): MarkingComponent =
        appComponent.createMarking(MarkingModule(fragment))

    fun createMolComponent(fragment: MolFragment): MolComponent =
        appComponent.createMol(MolModule(fragment))

    fun createOwnerComponent(fragment: OwnerFragment): OwnerComponent =
        appComponent.createOwner(OwnerModule(fragment))

    /**
     * The names are fully qualified because LocationFragment, LocationComponent and LocationModule
     * also exist under ui.inventory.location, and those are the ones imported. The short names at
     * the top of the file belong to createLocationComponent.
     */
    fun createMarkingLocationComponent(fragment: tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationFragment): tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationComponent =
        appComponent.createMarkingLocation(tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationModule(fragment))

    fun createPowerBSDComponent(fragment: PowerBSD): PowerBSDComponent =
        appComponent.createPowerBSD(PowerBSDModule(fragment))

    fun createSetupComponent(fragment: SetupFragment): SetupComponent =
        appComponent.createSetup(SetupModule(fragment))

    /**
     * Fully qualified because the imported MainMenuComponent and MainMenuModule belong to
     * ui.mainMenu. These are the dialog versions from ui.dialogs.menu.
     */
    fun createMainMenuDialogComponent(dialog: MainMenuDialog): tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuComponent =
        appComponent.createMainMenuDialog(tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuModule(dialog))

    fun createStatusComponent(fragment: StatusFragment): StatusComponent =
        appComponent.createStatus(StatusModule(fragment))

    fun createKizComponent(fragment: KizFragment): KizComponent =
        appComponent.createKiz(KizModule(fragment))

    fun createUsersComponent(fragment: UsersFragment): UsersComponent =
        appComponent.createUsers(UsersModule(fragment))

    fun createSyncTagsComponent(fragment: SyncTagsFragment): SyncTagsComponent =
        appComponent.createSyncTags(SyncTagsModule(fragment))

    fun createCardSyncComponent(fragment: CardSyncFragment): CardSyncComponent =
        appComponent.createCardSync(CardSyncModule(fragment))

    fun createDetailsComponent(fragment: DetailsFragment): DetailsComponent =
        appComponent.createDetails(DetailsModule(fragment))

    fun createNewSettingsComponent(fragment: SettingsFragment): SettingsComponent =
        appComponent.createNewSettings(SettingsModule(fragment))

    /**
     * The method is named for the connection screen, but it calls createDatabase on the root
     * component.
     */
    fun createDatabaseConnectionComponent(fragment: DatabaseConnectionFragment): DatabaseConnectionComponent =
        appComponent.createDatabase(DatabaseConnectionModule(fragment))

    fun createSyncTagComponent(fragment: SyncTagFragment): SyncTagComponent =
        appComponent.createSyncTag(SyncTagModule(fragment))

    fun createInventoryComponent(fragment: InventoryFragment): InventoryComponent =
        appComponent.createInventory(InventoryModule(fragment))

    fun createAntennaComponent(fragment: AntennaFragment): AntennaComponent =
        appComponent.createAntenna(AntennaModule(fragment))

    fun createLicenseComponent(fragment: LicenseFragment): LicenseComponent =
        appComponent.createLicense(LicenseModule(fragment))

    fun createFilterComponent(fragment: FilterFragment): FilterComponent =
        appComponent.createFilter(FilterModule(fragment))

    /**
     * A third Location screen, under ui.settings.filter.location, so it is written with full
     * package names like the marking version above.
     */
    fun createLocationFilterComponent(fragment: tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationFragment): tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationComponent =
        appComponent.createLocationFilter(tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationModule(fragment))

    fun createAdminComponent(fragment: AdminFragment): AdminComponent =
        appComponent.createAdmin(AdminModule(fragment))

    fun createExtraComponent(fragment: ExtraFragment): ExtraComponent =
        appComponent.createExtra(ExtraModule(fragment))

    fun createReadSettingsComponent(fragment: ReadFragment): ReadComponent =
        appComponent.createReadSettings(ReadModule(fragment))

    /**
     * Fully qualified because the imported WriteFragment, WriteComponent and WriteModule belong to
     * ui.write, which createWriteComponent uses.
     */
    fun createWriteSettingsComponent(fragment: tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteFragment): tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteComponent =
        appComponent.createWriteSettings(tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteModule(fragment))

    fun createReadWriteComponent(fragment: ReadWriteFragment): ReadWriteComponent =
        appComponent.createReadWrite(ReadWriteModule(fragment))

    fun createLogComponent(fragment: LogFragment): LogComponent =
        appComponent.createLog(LogModule(fragment))

    fun createPinComponent(fragment: PinFragment): PinComponent =
        appComponent.createPin(PinModule(fragment))

    fun createWriteDetailsComponent(fragment: WriteDetailsFragment): WriteDetailsComponent =
        appComponent.createWriteDetails(WriteDetailsModule(fragment))

    fun createDemoDatabaseComponent(fragment: DemoDatabaseFragment): DemoDatabaseComponent =
        appComponent.createDemoDatabase(DemoDatabaseModule(fragment))

    fun createExtraButtonComponent(fragment: ExtraButtonFragment): ExtraButtonComponent =
        appComponent.createExtraButton(ExtraButtonModule(fragment))

    fun createLanguageComponent(fragment: LanguageFragment): LanguageComponent =
        appComponent.createLanguage(LanguageModule(fragment))

    fun createStorageComponent(fragment: StorageFragment): StorageComponent =
        appComponent.createStorage(StorageModule(fragment))

    fun createOsLargeComponent(fragment: OsLargeFragment): OsLargeComponent =
        appComponent.createOsLarge(OsLargeModule(fragment))

    fun createCardBSDComponent(fragment: CardBSD): CardBSDComponent =
        appComponent.createCardBSD(CardBSDModule(fragment))

    fun createDatabaseStructureComponent(fragment: DatabaseStructureFragment): DatabaseStructureComponent =
        appComponent.createDatabaseStructure(DatabaseStructureModule(fragment))

    fun createOnboardingComponent(fragment: OnboardingFragment): OnboardingComponent =
        appComponent.createOnboarding(OnboardingModule(fragment))

    fun createDecorComponent(fragment: DecorFragment): DecorComponent =
        appComponent.createDecor(DecorModule(fragment))

    fun createMenuStyleComponent(fragment: MenuStyleFragment): MenuStyleComponent =
        appComponent.createMenuStyle(MenuStyleModule(fragment))

    fun createDatabaseRouteComponent(fragment: DatabaseRouteFragment): DatabaseRouteComponent =
        appComponent.createDatabaseRoute(DatabaseRouteModule(fragment))

    fun createIconStyleComponent(fragment: IconStyleFragment): IconStyleComponent =
        appComponent.createIconStyle(IconStyleModule(fragment))

    companion object {

        // Private connector for the Urovo reader. Outside code can only read it through
        // getUrovoConnector and cannot replace it.
        private lateinit var connectorUrovo: ModuleConnector

        private lateinit var mReaderHelper: RFIDReaderHelper

        // Shared beeper. Its private setter lets only initBeeper assign it, and reading it before
        // onCreate throws UninitializedPropertyAccessException.
        lateinit var beeper: Beeper
            private set

        private lateinit var readerSetting: ReaderSetting

        // Set at the start of onCreate. Static access from anywhere in the process is valid only
        // after that point.
        lateinit var instance: App
            private set

        // Returns the Application context through the stored instance, so it has the same
        // precondition as instance: onCreate must have started.
        fun applicationContext(): Context = instance.applicationContext

        // Plain accessors for the three Urovo objects created in initUrovo. Each returns the same
        // stored object on every call.
        fun getUrovoConnector(): ModuleConnector = connectorUrovo

        fun getUrovoHelper(): RFIDReaderHelper = mReaderHelper

        fun getUrovoReaderSettings(): ReaderSetting = readerSetting

        // Public, read-only from outside. This is the shared NurApi that both extensions were
        // built on in initNordic.
        lateinit var nurApi: NurApi
            private set

        private lateinit var nurAccessoryExtension: NurAccessoryExtension

        // Public wrapper over nurApi for accessory features. Like the other lateinit fields it is
        // valid only after initNordic has run.
        lateinit var accessoryExtension: AccessoryExtension
            private set

    }

}
