/*
 * Declares the root Dagger graph: it combines the context, database, data-source and analytics
 * modules and exposes one factory method per child graph. A caller builds a module, passes it to a
 * create method, and gets back the child component for one ui or services package. Each child can
 * inject every binding of this root, including the @Singleton ones, while bindings declared in its
 * own module stay private to that child. Several module and component names repeat across
 * packages, so some signatures spell their types out in full.
 */
package tech.gardavex.erfid.nordic.di

import dagger.Component
import javax.inject.Singleton
import tech.gardavex.erfid.database.di.DatabaseModule
import tech.gardavex.erfid.nordic.services.sync.SyncServiceComponent
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule
import tech.gardavex.erfid.nordic.ui.auth.AuthComponent
import tech.gardavex.erfid.nordic.ui.auth.AuthModule
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupComponent
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupModule
import tech.gardavex.erfid.nordic.ui.auth.users.UsersComponent
import tech.gardavex.erfid.nordic.ui.auth.users.UsersModule
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDComponent
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDModule
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDComponent
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDModule
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDComponent
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDModule
import tech.gardavex.erfid.nordic.ui.documents.DocumentComponent
import tech.gardavex.erfid.nordic.ui.documents.DocumentModule
import tech.gardavex.erfid.nordic.ui.documents.edit.EditComponent
import tech.gardavex.erfid.nordic.ui.documents.edit.EditModule
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsComponent
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsModule
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizComponent
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizModule
import tech.gardavex.erfid.nordic.ui.info.InfoComponent
import tech.gardavex.erfid.nordic.ui.info.InfoModule
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDComponent
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDModule
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonComponent
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonModule
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusComponent
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusModule
import tech.gardavex.erfid.nordic.ui.inventory.list.ListComponent
import tech.gardavex.erfid.nordic.ui.inventory.list.ListModule
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonComponent
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonModule
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationComponent
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationModule
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingComponent
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingModule
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolComponent
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolModule
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerComponent
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerModule
import tech.gardavex.erfid.nordic.ui.main.MainActivityComponent
import tech.gardavex.erfid.nordic.ui.main.MainActivityModule
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuComponent
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuModule
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingComponent
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingModule
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeComponent
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeModule
import tech.gardavex.erfid.nordic.ui.search.SearchComponent
import tech.gardavex.erfid.nordic.ui.search.SearchModule
import tech.gardavex.erfid.nordic.ui.settings.SettingsComponent
import tech.gardavex.erfid.nordic.ui.settings.SettingsModule
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminComponent
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminModule
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinComponent
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinModule
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaComponent
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaModule
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionComponent
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionModule
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseComponent
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseModule
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteComponent
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteModule
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraModule
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureModule
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorModule
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleModule
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageModule
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleComponent
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleModule
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonComponent
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonModule
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterComponent
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterModule
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryComponent
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryModule
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseComponent
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseModule
import tech.gardavex.erfid.nordic.ui.settings.log.LogComponent
import tech.gardavex.erfid.nordic.ui.settings.log.LogModule
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteComponent
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteModule
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadComponent
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadModule
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsComponent
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsModule
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagComponent
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagModule
import tech.gardavex.erfid.nordic.ui.splash.SplashComponent
import tech.gardavex.erfid.nordic.ui.splash.SplashModule
import tech.gardavex.erfid.nordic.ui.storage.StorageComponent
import tech.gardavex.erfid.nordic.ui.storage.StorageModule
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsComponent
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsModule
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncComponent
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncModule
import tech.gardavex.erfid.nordic.ui.testing.TestingComponent
import tech.gardavex.erfid.nordic.ui.testing.TestingModule
import tech.gardavex.erfid.nordic.ui.write.WriteComponent
import tech.gardavex.erfid.nordic.ui.write.WriteModule

/**
 * These four modules are the only binding sources of the root, so children can inject Context,
 * SharedPreferences, LocalStorageDataSource, the analytics trackers and whatever DatabaseModule
 * adds. AppContextModule has a constructor argument, so Dagger cannot create it and it must be
 * handed in when the component is built.
 */
@Component(
    modules = [
        AppContextModule::class,
        DatabaseModule::class,
        DataSourceModule::class,
        AnalyticsModule::class,
    ]
)
@Singleton
interface AppComponent {

    /**
     * Dagger reads a method that takes a module and returns a component type as a subcomponent
     * factory, so each call builds a new child graph that uses the given module first and this
     * root for everything else.
     */
    fun createMainActivity(module: MainActivityModule): MainActivityComponent

    /**
     * A fresh child is returned on every call, so anything scoped inside it lasts only as long as
     * the caller holds that instance.
     */
    fun createOnboarding(module: OnboardingModule): OnboardingComponent

    fun createMainMenu(module: MainMenuModule): MainMenuComponent
    /**
     * The caller constructs the module, so any values its constructor needs are fixed before the
     * child graph exists; this signature gives Dagger no way to create the module itself.
     */
    fun createSplash(module: SplashModule): SplashComponent
    fun createAuth(module: AuthModule): AuthComponent
    fun createUsers(module: UsersModule): UsersComponent
    fun createSetup(module: SetupModule): SetupComponent
    fun createListInventory(module: ListModule): ListComponent
    /**
     * createListInventory and createListCommonInventory return different child types, so a binding
     * declared in ListModule is not visible to ListCommonComponent or the other way round; only
     * root bindings are shared.
     */
    fun createListCommonInventory(module: ListCommonModule): ListCommonComponent
    fun createInfo(module: InfoModule): InfoComponent
    fun createOwner(module: OwnerModule): OwnerComponent
    fun createDocument(module: DocumentModule): DocumentComponent
    fun createEdit(module: EditModule): EditComponent
    /**
     * Although its package sits under documents.edit, DetailsComponent is created from the root
     * here, so it cannot see bindings from EditModule; anything it needs from that side has to
     * come through DetailsModule.
     */
    fun createDetails(module: DetailsModule): DetailsComponent
    fun createKiz(module: KizModule): KizComponent
    fun createMol(module: MolModule): MolComponent
    fun createLocation(module: LocationModule): LocationComponent
    fun createSyncTags(module: SyncTagsModule): SyncTagsComponent
    fun createCardSync(module: CardSyncModule): CardSyncComponent
    fun createMarking(module: MarkingModule): MarkingComponent
    /**
     * Fully qualified to avoid clashing with the imported inventory.location LocationModule and
     * LocationComponent; the two pairs are unrelated types, and createLocation and
     * createMarkingLocation build separate graphs.
     */
    fun createMarkingLocation(module: tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationModule): tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationComponent
    /**
     * This InventoryModule is the one imported from ui.settings.inventory, not from the
     * ui.inventory packages used by the list and location factories.
     */
    fun createInventory(module: InventoryModule): InventoryComponent
    fun createOsLarge(module: OsLargeModule): OsLargeComponent
    /**
     * This is the ui.write WriteModule; createWriteSettings uses a different WriteModule type from
     * the settings package.
     */
    fun createWrite(module: WriteModule): WriteComponent
    fun createStorage(module: StorageModule): StorageComponent
    fun createCardBSD(module: CardBSDModule): CardBSDComponent
    fun createStatus(module: StatusModule): StatusComponent
    /**
     * Status and common sit under the cardBSD package but are children of the root, not of
     * CardBSDComponent, so each gets its own graph beside it.
     */
    fun createCommon(module: CommonModule): CommonComponent
    fun createSearchByTag(module: SearchModule): SearchComponent
    fun createTesting(module: TestingModule): TestingComponent
    fun createNewSettings(module: SettingsModule): SettingsComponent
    fun createAdmin(module: AdminModule): AdminComponent
    /**
     * DatabaseConnectionModule is separate from the root DatabaseModule; the child can use
     * DatabaseModule bindings, but binding the same type in both would fail at compile time as a
     * duplicate binding.
     */
    fun createDatabase(module: DatabaseConnectionModule): DatabaseConnectionComponent
    fun createDatabaseRoute(module: DatabaseRouteModule): DatabaseRouteComponent
    fun createDemoDatabase(module: DemoDatabaseModule): DemoDatabaseComponent
    fun createSyncTag(module: SyncTagModule): SyncTagComponent
    fun createPin(module: PinModule): PinComponent
    fun createAntenna(module: AntennaModule): AntennaComponent
    fun createFilter(module: FilterModule): FilterComponent
    /**
     * A third LocationModule type, from ui.settings.filter.location, distinct from the ones used
     * by createLocation and createMarkingLocation.
     */
    fun createLocationFilter(module: tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationModule): tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationComponent
    fun createExtraButton(module: ExtraButtonModule): ExtraButtonComponent
    fun createLog(module: LogModule): LogComponent
    fun createLicense(module: LicenseModule): LicenseComponent
    fun createExtra(module: ExtraModule): ExtraComponent
    fun createIconStyle(module: IconStyleModule): IconStyleComponent
    fun createLanguage(module: LanguageModule): LanguageComponent
    fun createMenuStyle(module: MenuStyleModule): MenuStyleComponent
    fun createDecor(module: DecorModule): DecorComponent
    /**
     * Spelled out in full to keep it apart from the imported ui.write WriteModule and
     * WriteComponent.
     */
    fun createWriteSettings(module: tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteModule): tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteComponent
    fun createWriteDetails(module: WriteDetailsModule): WriteDetailsComponent
    fun createReadSettings(module: ReadModule): ReadComponent
    fun createDatabaseStructure(module: DatabaseStructureModule): DatabaseStructureComponent
    fun createReadWrite(module: ReadWriteModule): ReadWriteComponent

    //BS dialogs
    fun createSearchBSD(module: SearchBSDModule): SearchBSDComponent
    /**
     * Has its own module type, separate from createSearchBSD, so the two search dialogs never
     * share child-scoped instances.
     */
    fun createSearchUrovoBSD(module: SearchUrovoBSDModule): SearchUrovoBSDComponent
    fun createPowerBSD(module: PowerBSDModule): PowerBSDComponent
    /**
     * Qualified to stay distinct from the imported ui.mainMenu MainMenuModule; createMainMenu and
     * createMainMenuDialog yield unrelated child graphs.
     */
    fun createMainMenuDialog(module: tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuModule): tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuComponent

    //services
    fun createSyncService(module: SyncServiceModule): SyncServiceComponent
}
