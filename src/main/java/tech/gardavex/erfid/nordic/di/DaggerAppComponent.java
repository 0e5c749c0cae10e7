/*
 * Builds the application's object graph from four modules and hands pieces of it to many
 * per-screen components. The builder collects the modules and fills in defaults for all but the
 * context module. The application component then wires seven cached providers: Context,
 * SharedPreferences, LocalStorageDataSource, AppDatabase, FirebaseAnalytics, the platform tracker
 * and the AnalyticsTracker. Each create method builds a fresh screen component that reads those
 * provider fields, caches its own presenter, and injects it into an activity, fragment, dialog or
 * service through that class's members injector. The app-level singletons are the only state
 * shared across screens. Callers must build the app component first, then call a create method
 * with a module, then call inject on what it returns.
 */
package tech.gardavex.erfid.nordic.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsPlatformTracker;
import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.database.IsChangedUseCase;
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.auth.AuthPresenter;
import tech.gardavex.erfid.core.ui.auth.setup.SetupPresenter;
import tech.gardavex.erfid.core.ui.auth.users.UsersPresenter;
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuPresenter;
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDPresenter;
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDPresenter;
import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDPresenter;
import tech.gardavex.erfid.core.ui.documents.DocumentPresenter;
import tech.gardavex.erfid.core.ui.documents.edit.EditPresenter;
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsPresenter;
import tech.gardavex.erfid.core.ui.documents.kiz.KizPresenter;
import tech.gardavex.erfid.core.ui.info.InfoPresenter;
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDPresenter;
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonPresenter;
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusPresenter;
import tech.gardavex.erfid.core.ui.inventory.list.ListPresenter;
import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonPresenter;
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingPresenter;
import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolPresenter;
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerPresenter;
import tech.gardavex.erfid.core.ui.main.MainActivityPresenter;
import tech.gardavex.erfid.core.ui.onboarding.OnboardingPresenter;
import tech.gardavex.erfid.core.ui.osLarge.OsLargePresenter;
import tech.gardavex.erfid.core.ui.search.SearchPresenter;
import tech.gardavex.erfid.core.ui.settings.SettingsPresenter;
import tech.gardavex.erfid.core.ui.settings.admin.AdminPresenter;
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinPresenter;
import tech.gardavex.erfid.core.ui.settings.antenna.AntennaPresenter;
import tech.gardavex.erfid.core.ui.settings.database.connection.DatabaseConnectionPresenter;
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabasePresenter;
import tech.gardavex.erfid.core.ui.settings.database.route.DatabaseRoutePresenter;
import tech.gardavex.erfid.core.ui.settings.extra.ExtraPresenter;
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructurePresenter;
import tech.gardavex.erfid.core.ui.settings.extra.decor.DecorPresenter;
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStylePresenter;
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguagePresenter;
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStylePresenter;
import tech.gardavex.erfid.core.ui.settings.extraButton.ExtraButtonPresenter;
import tech.gardavex.erfid.core.ui.settings.filter.FilterPresenter;
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationPresenter;
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryPresenter;
import tech.gardavex.erfid.core.ui.settings.license.LicensePresenter;
import tech.gardavex.erfid.core.ui.settings.log.LogPresenter;
import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWritePresenter;
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadPresenter;
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WritePresenter;
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsPresenter;
import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagPresenter;
import tech.gardavex.erfid.core.ui.splash.SplashPresenter;
import tech.gardavex.erfid.core.ui.storage.StoragePresenter;
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsPresenter;
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncPresenter;
import tech.gardavex.erfid.core.ui.testing.TestingPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;
import tech.gardavex.erfid.database.di.DatabaseModule;
import tech.gardavex.erfid.database.di.DatabaseModule_ProvideAppDatabaseFactory;
import tech.gardavex.erfid.nordic.services.sync.SyncService;
import tech.gardavex.erfid.nordic.services.sync.SyncServiceComponent;
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule;
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule_ProvideFactory;
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule_ProvideIsChangedUseCaseFactory;
import tech.gardavex.erfid.nordic.services.sync.SyncServiceModule_ProvideRemoveAllTablesFactory;
import tech.gardavex.erfid.nordic.services.sync.SyncServiceUseCase;
import tech.gardavex.erfid.nordic.services.sync.SyncService_MembersInjector;
import tech.gardavex.erfid.nordic.ui.auth.AuthComponent;
import tech.gardavex.erfid.nordic.ui.auth.AuthFragment;
import tech.gardavex.erfid.nordic.ui.auth.AuthFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.auth.AuthModule;
import tech.gardavex.erfid.nordic.ui.auth.AuthModule_SplashInjectFactory;
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupComponent;
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupFragment;
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupModule;
import tech.gardavex.erfid.nordic.ui.auth.setup.SetupModule_SetupPresenterFactory;
import tech.gardavex.erfid.nordic.ui.auth.users.UsersComponent;
import tech.gardavex.erfid.nordic.ui.auth.users.UsersFragment;
import tech.gardavex.erfid.nordic.ui.auth.users.UsersFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.auth.users.UsersModule;
import tech.gardavex.erfid.nordic.ui.auth.users.UsersModule_UsersInjectFactory;
import tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuDialog;
import tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuDialog_MembersInjector;
import tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD;
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDComponent;
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDModule;
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSDModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD_MembersInjector;
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD;
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDComponent;
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDModule;
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSDModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD_MembersInjector;
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSD;
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDComponent;
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDModule;
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSDModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSD_MembersInjector;
import tech.gardavex.erfid.nordic.ui.documents.DocumentComponent;
import tech.gardavex.erfid.nordic.ui.documents.DocumentFragment;
import tech.gardavex.erfid.nordic.ui.documents.DocumentFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.documents.DocumentModule;
import tech.gardavex.erfid.nordic.ui.documents.DocumentModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.documents.edit.EditComponent;
import tech.gardavex.erfid.nordic.ui.documents.edit.EditFragment;
import tech.gardavex.erfid.nordic.ui.documents.edit.EditFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.documents.edit.EditModule;
import tech.gardavex.erfid.nordic.ui.documents.edit.EditModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsComponent;
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsFragment;
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsModule;
import tech.gardavex.erfid.nordic.ui.documents.edit.details.DetailsModule_DetailsPresenterFactory;
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizComponent;
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizFragment;
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizModule;
import tech.gardavex.erfid.nordic.ui.documents.kiz.KizModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.info.InfoComponent;
import tech.gardavex.erfid.nordic.ui.info.InfoFragment;
import tech.gardavex.erfid.nordic.ui.info.InfoFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.info.InfoModule;
import tech.gardavex.erfid.nordic.ui.info.InfoModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSD;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDComponent;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDModule;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSDModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSD_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonComponent;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonFragment;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonModule;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.CommonModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusComponent;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusFragment;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusModule;
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status.StatusModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.list.ListComponent;
import tech.gardavex.erfid.nordic.ui.inventory.list.ListFragment;
import tech.gardavex.erfid.nordic.ui.inventory.list.ListFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.list.ListModule;
import tech.gardavex.erfid.nordic.ui.inventory.list.ListModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonComponent;
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonFragment;
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonModule;
import tech.gardavex.erfid.nordic.ui.inventory.listCommon.ListCommonModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationComponent;
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationModule;
import tech.gardavex.erfid.nordic.ui.inventory.location.LocationModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingComponent;
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingFragment;
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingModule;
import tech.gardavex.erfid.nordic.ui.inventory.marking.MarkingModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolComponent;
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolFragment;
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolModule;
import tech.gardavex.erfid.nordic.ui.inventory.marking.mol.MolModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerComponent;
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerFragment;
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerModule;
import tech.gardavex.erfid.nordic.ui.inventory.marking.owner.OwnerModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.main.MainActivity;
import tech.gardavex.erfid.nordic.ui.main.MainActivityComponent;
import tech.gardavex.erfid.nordic.ui.main.MainActivityModule;
import tech.gardavex.erfid.nordic.ui.main.MainActivityModule_LocalizeFactory;
import tech.gardavex.erfid.nordic.ui.main.MainActivityModule_MainActivityPresenterFactory;
import tech.gardavex.erfid.nordic.ui.main.MainActivity_MembersInjector;
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuComponent;
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuFragment;
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuModule;
import tech.gardavex.erfid.nordic.ui.mainMenu.MainMenuModule_MainMenuFragmentPresenterFactory;
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingComponent;
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingFragment;
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingModule;
import tech.gardavex.erfid.nordic.ui.onboarding.OnboardingModule_ProvideOnboardingPresenterFactory;
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeComponent;
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeFragment;
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeModule;
import tech.gardavex.erfid.nordic.ui.osLarge.OsLargeModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.search.SearchComponent;
import tech.gardavex.erfid.nordic.ui.search.SearchFragment;
import tech.gardavex.erfid.nordic.ui.search.SearchFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.search.SearchModule;
import tech.gardavex.erfid.nordic.ui.search.SearchModule_ProvideSearchFactory;
import tech.gardavex.erfid.nordic.ui.settings.SettingsComponent;
import tech.gardavex.erfid.nordic.ui.settings.SettingsFragment;
import tech.gardavex.erfid.nordic.ui.settings.SettingsFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.SettingsModule;
import tech.gardavex.erfid.nordic.ui.settings.SettingsModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminComponent;
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminFragment;
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminModule;
import tech.gardavex.erfid.nordic.ui.settings.admin.AdminModule_AdminProvideFactory;
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinComponent;
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinFragment;
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinModule;
import tech.gardavex.erfid.nordic.ui.settings.admin.pin.PinModule_PresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaComponent;
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaFragment;
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaModule;
import tech.gardavex.erfid.nordic.ui.settings.antenna.AntennaModule_PresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionComponent;
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionFragment;
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionModule;
import tech.gardavex.erfid.nordic.ui.settings.database.connection.DatabaseConnectionModule_DbPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseComponent;
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseFragment;
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseModule;
import tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase.DemoDatabaseModule_DbPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteComponent;
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteFragment;
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteModule;
import tech.gardavex.erfid.nordic.ui.settings.database.route.DatabaseRouteModule_DbPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraComponent;
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraFragment;
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraModule;
import tech.gardavex.erfid.nordic.ui.settings.extra.ExtraModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureComponent;
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureFragment;
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureModule;
import tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure.DatabaseStructureModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorComponent;
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorFragment;
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorModule;
import tech.gardavex.erfid.nordic.ui.settings.extra.decor.DecorModule_ProvideOnboardingPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleComponent;
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleFragment;
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleModule;
import tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle.IconStyleModule_ProvidePresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageComponent;
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageFragment;
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageModule;
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageModule_LocalizeFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.language.LanguageModule_WritePresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleComponent;
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleFragment;
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleModule;
import tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle.MenuStyleModule_ProvidePresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonComponent;
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonFragment;
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonModule;
import tech.gardavex.erfid.nordic.ui.settings.extraButton.ExtraButtonModule_PresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterComponent;
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterFragment;
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterModule;
import tech.gardavex.erfid.nordic.ui.settings.filter.FilterModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationFragment;
import tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationModule_LocationInjectFactory;
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryComponent;
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryFragment;
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryModule;
import tech.gardavex.erfid.nordic.ui.settings.inventory.InventoryModule_InventoryPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseComponent;
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseFragment;
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseModule;
import tech.gardavex.erfid.nordic.ui.settings.license.LicenseModule_LicensePresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.log.LogComponent;
import tech.gardavex.erfid.nordic.ui.settings.log.LogFragment;
import tech.gardavex.erfid.nordic.ui.settings.log.LogFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.log.LogModule;
import tech.gardavex.erfid.nordic.ui.settings.log.LogModule_LogPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteComponent;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteFragment;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteModule;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.ReadWriteModule_ReadWritePresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadComponent;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadFragment;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadModule;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.read.ReadModule_ReadPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteFragment;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteModule_ReadPresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsComponent;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsFragment;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsModule;
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsModule_WritePresenterFactory;
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagComponent;
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagFragment;
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagModule;
import tech.gardavex.erfid.nordic.ui.settings.syncTag.SyncTagModule_SyncTagsPresenterFactory;
import tech.gardavex.erfid.nordic.ui.splash.SplashComponent;
import tech.gardavex.erfid.nordic.ui.splash.SplashFragment;
import tech.gardavex.erfid.nordic.ui.splash.SplashFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.splash.SplashModule;
import tech.gardavex.erfid.nordic.ui.splash.SplashModule_SplashInjectFactory;
import tech.gardavex.erfid.nordic.ui.storage.StorageComponent;
import tech.gardavex.erfid.nordic.ui.storage.StorageFragment;
import tech.gardavex.erfid.nordic.ui.storage.StorageFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.storage.StorageModule;
import tech.gardavex.erfid.nordic.ui.storage.StorageModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsComponent;
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsFragment;
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsModule;
import tech.gardavex.erfid.nordic.ui.syncTags.SyncTagsModule_InjectFactory;
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncComponent;
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncFragment;
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncModule;
import tech.gardavex.erfid.nordic.ui.syncTags.card.CardSyncModule_CardSyncInjectFactory;
import tech.gardavex.erfid.nordic.ui.testing.TestingComponent;
import tech.gardavex.erfid.nordic.ui.testing.TestingFragment;
import tech.gardavex.erfid.nordic.ui.testing.TestingFragment_MembersInjector;
import tech.gardavex.erfid.nordic.ui.testing.TestingModule;
import tech.gardavex.erfid.nordic.ui.testing.TestingModule_SelectOperatorPresenterFactory;
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize;
import tech.gardavex.erfid.nordic.ui.util.Localizer_Factory;
import tech.gardavex.erfid.nordic.ui.util.RefreshUiReceiver;
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver;
import tech.gardavex.erfid.nordic.ui.write.WriteComponent;
import tech.gardavex.erfid.nordic.ui.write.WriteModule;
import tech.gardavex.erfid.nordic.ui.write.WriteModule_SearchByTagPresenterFactory;

/**
 * Only a static entry point and private implementation classes live here. The private constructor
 * blocks instantiation, so builder() is the only way into the graph.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on every call. Two builders give two independent graphs, each with its
   * own cached AppDatabase, SharedPreferences and analytics objects, so the cached instances are
   * shared only within one built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Setters may be called in any order and more than
   * once; the last value set is the one used. Only the context module is mandatory, and the other
   * three fall back to defaults.
   */
  public static final class Builder {
    /**
     * Required module: build() throws when it is still null. It feeds the only Context provider in
     * this graph, and preferences, local storage and the database all depend on that provider.
     */
    private AppContextModule appContextModule;

    /**
     * Optional. When left unset, build() substitutes a module made with its no-argument
     * constructor. Setting one here replaces that default for how the AppDatabase provider is
     * built.
     */
    private DatabaseModule databaseModule;

    /**
     * Same defaulting rule as the database module. This module supplies the SharedPreferences and
     * LocalStorageDataSource providers.
     */
    private DataSourceModule dataSourceModule;

    /**
     * Same defaulting rule. This module supplies all three analytics providers: FirebaseAnalytics,
     * the platform tracker and the AnalyticsTracker.
     */
    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so an absent context module fails at the
     * call site rather than inside build(). Returns this so calls can be chained.
     */
    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    /**
     * A null argument throws at once instead of falling back to the default. The default is used
     * only when this setter is never called.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Rejects null like the other setters. Passing a module here overrides the default preferences
     * and local storage wiring.
     */
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * Rejects null like the other setters. Passing a module here overrides the default analytics
     * wiring.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Checks the required module, fills in defaults, then constructs the component. Construction
     * wires every app-level provider but creates none of the provided objects; the AppDatabase,
     * for example, is first built on the first get() of its provider. Calling build() twice on one
     * builder gives two components that receive the same module objects but keep separate caches.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppContextModule when its setter was never called. It
      // is the only check of this kind, since the other three modules have defaults.
      Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
      // Defaults are written back into the builder's own fields. A second build() on the same
      // builder therefore reuses these default module objects instead of making new ones.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new AppComponentImpl(appContextModule, databaseModule, dataSourceModule, analyticsModule);
    }
  }

  /**
   * The application-wide graph. Its seven provider fields are assigned once in initialize() and
   * read directly by each screen component through the appComponentImpl reference. Each create
   * method makes a new screen component on every call, but all of them draw on these same cached
   * providers, so one Context, one SharedPreferences, one LocalStorageDataSource, one AppDatabase
   * and one analytics stack serve the whole app.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference passed to each screen component so it can reach the provider fields below. It
     * is the same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Like every provider field here, it is wrapped in DoubleCheck: the first get() runs the
     * factory and caches the result, and later calls, from any thread, return that same instance.
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * Built from the context provider. Local storage takes this provider, so asking for local
     * storage first also creates the SharedPreferences.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Built from both the preferences and the context. Its first get() can therefore trigger
     * creation of the SharedPreferences and the Context if neither is cached yet. Nearly every
     * screen presenter below takes this provider.
     */
    private Provider<LocalStorageDataSource> provideLocalStorageProvider;

    /**
     * Depends only on the context. Nothing in this graph creates the database at build time; the
     * first screen whose presenter takes this provider and asks for it does.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Root of the analytics chain. Its factory receives only the analytics module and no Context
     * provider from this graph.
     */
    private Provider<FirebaseAnalytics> providesProvider;

    /**
     * Created from the FirebaseAnalytics provider above. The first get() here creates the
     * FirebaseAnalytics instance too.
     */
    private Provider<AnalyticsPlatformTracker> providePlatformProvider;

    /**
     * The AnalyticsTracker handed to many screen presenters. It is built from the platform tracker
     * and local storage. Its first get() can create, in turn, FirebaseAnalytics, the platform
     * tracker, the Context, the SharedPreferences and local storage.
     */
    private Provider<AnalyticsTracker> provideProvider;

    /**
     * The modules are not kept as fields of this class. They reach the graph only through the
     * factories that initialize() creates from them.
     */
    private AppComponentImpl(AppContextModule appContextModuleParam,
        DatabaseModule databaseModuleParam, DataSourceModule dataSourceModuleParam,
        AnalyticsModule analyticsModuleParam) {
      initialize(appContextModuleParam, databaseModuleParam, dataSourceModuleParam, analyticsModuleParam);
    }

    /**
     * Order matters. Each factory receives the current value of the earlier provider fields, so a
     * field must be assigned before any line that passes it. If the shared-preferences line were
     * moved above the context line, its factory would be handed a null context provider and would
     * fail once preferences were first requested.
     */
    private void initialize(final AppContextModule appContextModuleParam,
        final DatabaseModule databaseModuleParam, final DataSourceModule dataSourceModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // Comes first because preferences, local storage and the database all take the context
      // provider.
      this.provideAppContextProvider = DoubleCheck.provider(AppContextModule_ProvideAppContextFactory.create(appContextModuleParam));
      // Must precede local storage, which takes this provider as its first dependency.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataSourceModule_ProvideSharedPreferencesFactory.create(dataSourceModuleParam, provideAppContextProvider));
      // Takes preferences before context, in the order its factory's create method declares. It
      // must be assigned before the analytics tracker line, which passes it on.
      this.provideLocalStorageProvider = DoubleCheck.provider(DataSourceModule_ProvideLocalStorageFactory.create(dataSourceModuleParam, provideSharedPreferencesProvider, provideAppContextProvider));
      // Needs only the context, so its place after the first line is not constrained by the
      // others. Local storage and analytics do not depend on it.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideAppContextProvider));
      // The analytics chain is wired bottom-up. FirebaseAnalytics comes first because the platform
      // tracker takes its provider.
      this.providesProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFactory.create(analyticsModuleParam));
      this.providePlatformProvider = DoubleCheck.provider(AnalyticsModule_ProvidePlatformFactory.create(analyticsModuleParam, providesProvider));
      // Last because it needs both the platform tracker and local storage, which must already be
      // assigned. Screen components read this field as provideProvider.
      this.provideProvider = DoubleCheck.provider(AnalyticsModule_ProvideFactory.create(analyticsModuleParam, providePlatformProvider, provideLocalStorageProvider));
    }

    /**
     * A new component is made on each call, so its presenter is cached per component, not per
     * application. An activity that rebuilds its component gets a fresh presenter but still shares
     * the app-level singletons.
     */
    @Override
    public MainActivityComponent createMainActivity(MainActivityModule module) {
      // A null module throws NullPointerException before any wiring happens. Every create method
      // in this class opens with the same guard.
      Preconditions.checkNotNull(module);
      return new MainActivityComponentImpl(appComponentImpl, module);
    }

    @Override
    public SplashComponent createSplash(SplashModule module) {
      Preconditions.checkNotNull(module);
      return new SplashComponentImpl(appComponentImpl, module);
    }

    @Override
    public AuthComponent createAuth(AuthModule module) {
      Preconditions.checkNotNull(module);
      return new AuthComponentImpl(appComponentImpl, module);
    }

    /**
     * The unqualified MainMenuComponent and MainMenuModule here come from the ui.mainMenu package.
     * The dialog menu types with the same simple names are handled by createMainMenuDialog, which
     * spells them out in full.
     */
    @Override
    public MainMenuComponent createMainMenu(MainMenuModule module) {
      Preconditions.checkNotNull(module);
      return new MainMenuFragmentComponentImpl(appComponentImpl, module);
    }

    /**
     * The method name differs from what it builds: it returns SearchComponentImpl, which injects
     * SearchFragment.
     */
    @Override
    public SearchComponent createSearchByTag(SearchModule module) {
      Preconditions.checkNotNull(module);
      return new SearchComponentImpl(appComponentImpl, module);
    }

    @Override
    public TestingComponent createTesting(TestingModule module) {
      Preconditions.checkNotNull(module);
      return new TestingComponentImpl(appComponentImpl, module);
    }

    /**
     * The only create method here whose target is a service rather than an activity or screen. Its
     * component caches use cases instead of a presenter.
     */
    @Override
    public SyncServiceComponent createSyncService(SyncServiceModule module) {
      Preconditions.checkNotNull(module);
      return new SyncServiceComponentImpl(appComponentImpl, module);
    }

    @Override
    public DocumentComponent createDocument(DocumentModule module) {
      Preconditions.checkNotNull(module);
      return new DocumentComponentImpl(appComponentImpl, module);
    }

    @Override
    public EditComponent createEdit(EditModule module) {
      Preconditions.checkNotNull(module);
      return new EditComponentImpl(appComponentImpl, module);
    }

    /**
     * Builds the component for the ui.write package, whose types are imported by short name at
     * this signature. The settings write screen under readWrite.write has its own method,
     * createWriteSettings.
     */
    @Override
    public WriteComponent createWrite(WriteModule module) {
      Preconditions.checkNotNull(module);
      return new WriteComponentImpl(appComponentImpl, module);
    }

    @Override
    public InfoComponent createInfo(InfoModule module) {
      Preconditions.checkNotNull(module);
      return new InfoComponentImpl(appComponentImpl, module);
    }

    @Override
    public SearchBSDComponent createSearchBSD(SearchBSDModule module) {
      Preconditions.checkNotNull(module);
      return new SearchBSDComponentImpl(appComponentImpl, module);
    }

    @Override
    public SearchUrovoBSDComponent createSearchUrovoBSD(SearchUrovoBSDModule module) {
      Preconditions.checkNotNull(module);
      return new SearchUrovoBSDComponentImpl(appComponentImpl, module);
    }

    /**
     * The unqualified LocationComponent and LocationModule resolve by import to the
     * inventory.location package. Two other location components exist, for marking and for the
     * settings filter, and their types are written out in full.
     */
    @Override
    public LocationComponent createLocation(LocationModule module) {
      Preconditions.checkNotNull(module);
      return new LocationComponentImpl(appComponentImpl, module);
    }

    @Override
    public ListComponent createListInventory(ListModule module) {
      Preconditions.checkNotNull(module);
      return new ListComponentImpl(appComponentImpl, module);
    }

    @Override
    public ListCommonComponent createListCommonInventory(ListCommonModule module) {
      Preconditions.checkNotNull(module);
      return new ListCommonComponentImpl(appComponentImpl, module);
    }

    @Override
    public CommonComponent createCommon(CommonModule module) {
      Preconditions.checkNotNull(module);
      return new CommonComponentImpl(appComponentImpl, module);
    }

    @Override
    public MarkingComponent createMarking(MarkingModule module) {
      Preconditions.checkNotNull(module);
      return new MarkingComponentImpl(appComponentImpl, module);
    }

    @Override
    public MolComponent createMol(MolModule module) {
      Preconditions.checkNotNull(module);
      return new MolComponentImpl(appComponentImpl, module);
    }

    @Override
    public OwnerComponent createOwner(OwnerModule module) {
      Preconditions.checkNotNull(module);
      return new OwnerComponentImpl(appComponentImpl, module);
    }

    /**
     * The marking variant of the location component. Its types are fully qualified to keep them
     * apart from the imported inventory.location names.
     */
    @Override
    public tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationComponent createMarkingLocation(
        tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationModule module) {
      Preconditions.checkNotNull(module);
      return new MarkingLocationComponentImpl(appComponentImpl, module);
    }

    @Override
    public PowerBSDComponent createPowerBSD(PowerBSDModule module) {
      Preconditions.checkNotNull(module);
      return new PowerBSDComponentImpl(appComponentImpl, module);
    }

    @Override
    public SetupComponent createSetup(SetupModule module) {
      Preconditions.checkNotNull(module);
      return new SetupComponentImpl(appComponentImpl, module);
    }

    /**
     * The dialog menu, with fully qualified types, as opposed to the fragment menu from
     * createMainMenu. Both return new components that do not share a presenter.
     */
    @Override
    public tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuComponent createMainMenuDialog(
        tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuModule module) {
      Preconditions.checkNotNull(module);
      return new MainMenuDialogComponentImpl(appComponentImpl, module);
    }

    @Override
    public StatusComponent createStatus(StatusModule module) {
      Preconditions.checkNotNull(module);
      return new StatusComponentImpl(appComponentImpl, module);
    }

    @Override
    public KizComponent createKiz(KizModule module) {
      Preconditions.checkNotNull(module);
      return new KizComponentImpl(appComponentImpl, module);
    }

    @Override
    public UsersComponent createUsers(UsersModule module) {
      Preconditions.checkNotNull(module);
      return new UsersComponentImpl(appComponentImpl, module);
    }

    @Override
    public SyncTagsComponent createSyncTags(SyncTagsModule module) {
      Preconditions.checkNotNull(module);
      return new SyncTagsComponentImpl(appComponentImpl, module);
    }

    @Override
    public CardSyncComponent createCardSync(CardSyncModule module) {
      Preconditions.checkNotNull(module);
      return new CardSyncComponentImpl(appComponentImpl, module);
    }

    @Override
    public DetailsComponent createDetails(DetailsModule module) {
      Preconditions.checkNotNull(module);
      return new DetailsComponentImpl(appComponentImpl, module);
    }

    @Override
    public SettingsComponent createNewSettings(SettingsModule module) {
      Preconditions.checkNotNull(module);
      return new SettingsComponentImpl(appComponentImpl, module);
    }

    /**
     * The method name says database, but it builds the database connection screen component. That
     * component receives the AppDatabase provider along with local storage and the tracker.
     */
    @Override
    public DatabaseConnectionComponent createDatabase(DatabaseConnectionModule module) {
      Preconditions.checkNotNull(module);
      return new DatabaseConnectionComponentImpl(appComponentImpl, module);
    }

    @Override
    public SyncTagComponent createSyncTag(SyncTagModule module) {
      Preconditions.checkNotNull(module);
      return new SyncTagComponentImpl(appComponentImpl, module);
    }

    @Override
    public InventoryComponent createInventory(InventoryModule module) {
      Preconditions.checkNotNull(module);
      return new InventoryComponentImpl(appComponentImpl, module);
    }

    @Override
    public AntennaComponent createAntenna(AntennaModule module) {
      Preconditions.checkNotNull(module);
      return new AntennaComponentImpl(appComponentImpl, module);
    }

    @Override
    public LicenseComponent createLicense(LicenseModule module) {
      Preconditions.checkNotNull(module);
      return new LicenseComponentImpl(appComponentImpl, module);
    }

    @Override
    public FilterComponent createFilter(FilterModule module) {
      Preconditions.checkNotNull(module);
      return new FilterComponentImpl(appComponentImpl, module);
    }

    /**
     * The settings filter variant of the location component. Its module and component types are
     * fully qualified, while the fragment and presenter types inside the implementation come from
     * filter.location imports.
     */
    @Override
    public tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationComponent createLocationFilter(
        tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationModule module) {
      Preconditions.checkNotNull(module);
      return new LocationFilterComponentImpl(appComponentImpl, module);
    }

    @Override
    public AdminComponent createAdmin(AdminModule module) {
      Preconditions.checkNotNull(module);
      return new AdminComponentImpl(appComponentImpl, module);
    }

    @Override
    public ExtraComponent createExtra(ExtraModule module) {
      Preconditions.checkNotNull(module);
      return new ExtraComponentImpl(appComponentImpl, module);
    }

    @Override
    public ReadComponent createReadSettings(ReadModule module) {
      Preconditions.checkNotNull(module);
      return new ReadComponentImpl(appComponentImpl, module);
    }

    /**
     * The settings write screen component. It is separate from createWrite's ui.write component,
     * and neither shares a cache with the other.
     */
    @Override
    public tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteComponent createWriteSettings(
        tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteModule module) {
      Preconditions.checkNotNull(module);
      return new WriteSettingsComponentImpl(appComponentImpl, module);
    }

    @Override
    public ReadWriteComponent createReadWrite(ReadWriteModule module) {
      Preconditions.checkNotNull(module);
      return new ReadWriteComponentImpl(appComponentImpl, module);
    }

    @Override
    public LogComponent createLog(LogModule module) {
      Preconditions.checkNotNull(module);
      return new LogComponentImpl(appComponentImpl, module);
    }

    @Override
    public PinComponent createPin(PinModule module) {
      Preconditions.checkNotNull(module);
      return new PinComponentImpl(appComponentImpl, module);
    }

    @Override
    public WriteDetailsComponent createWriteDetails(WriteDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new WriteDetailsComponentImpl(appComponentImpl, module);
    }

    @Override
    public DemoDatabaseComponent createDemoDatabase(DemoDatabaseModule module) {
      Preconditions.checkNotNull(module);
      return new DemoDatabaseComponentImpl(appComponentImpl, module);
    }

    @Override
    public ExtraButtonComponent createExtraButton(ExtraButtonModule module) {
      Preconditions.checkNotNull(module);
      return new ExtraButtonComponentImpl(appComponentImpl, module);
    }

    @Override
    public LanguageComponent createLanguage(LanguageModule module) {
      Preconditions.checkNotNull(module);
      return new LanguageComponentImpl(appComponentImpl, module);
    }

    @Override
    public StorageComponent createStorage(StorageModule module) {
      Preconditions.checkNotNull(module);
      return new StorageComponentImpl(appComponentImpl, module);
    }

    @Override
    public OsLargeComponent createOsLarge(OsLargeModule module) {
      Preconditions.checkNotNull(module);
      return new OsLargeComponentImpl(appComponentImpl, module);
    }

    @Override
    public CardBSDComponent createCardBSD(CardBSDModule module) {
      Preconditions.checkNotNull(module);
      return new CardBSDComponentImpl(appComponentImpl, module);
    }

    @Override
    public DatabaseStructureComponent createDatabaseStructure(DatabaseStructureModule module) {
      Preconditions.checkNotNull(module);
      return new DatabaseStructureComponentImpl(appComponentImpl, module);
    }

    @Override
    public OnboardingComponent createOnboarding(OnboardingModule module) {
      Preconditions.checkNotNull(module);
      return new OnboardingComponentImpl(appComponentImpl, module);
    }

    @Override
    public DecorComponent createDecor(DecorModule module) {
      Preconditions.checkNotNull(module);
      return new DecorComponentImpl(appComponentImpl, module);
    }

    @Override
    public MenuStyleComponent createMenuStyle(MenuStyleModule module) {
      Preconditions.checkNotNull(module);
      return new MenuStyleComponentImpl(appComponentImpl, module);
    }

    @Override
    public DatabaseRouteComponent createDatabaseRoute(DatabaseRouteModule module) {
      Preconditions.checkNotNull(module);
      return new DatabaseRouteComponentImpl(appComponentImpl, module);
    }

    @Override
    public IconStyleComponent createIconStyle(IconStyleModule module) {
      Preconditions.checkNotNull(module);
      return new IconStyleComponentImpl(appComponentImpl, module);
    }
  }

  /**
   * Graph for MainActivity: a cached presenter built from local storage and the database, and a
   * cached ErfidLocalize. Both caches last as long as this component, so repeated inject calls on
   * one component give the activity the same two objects.
   */
  private static final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Link back to the application graph. Only its provider fields are read, and only while
     * initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    private Provider<ErfidLocalize> localizeProvider;

    /**
     * Providers are wired here, but no presenter or localizer exists until injectMainActivity
     * calls get().
     */
    private MainActivityComponentImpl(AppComponentImpl appComponentImpl,
        MainActivityModule mainActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainActivityModuleParam);
    }

    private void initialize(final MainActivityModule mainActivityModuleParam) {
      // Passes the app providers themselves rather than their values. The database is therefore
      // not created until this presenter is first requested.
      this.mainActivityPresenterProvider = DoubleCheck.provider(MainActivityModule_MainActivityPresenterFactory.create(mainActivityModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideAppDatabaseProvider));
      // Localizer_Factory.create() is passed without DoubleCheck. Only the ErfidLocalize the
      // module builds from it is cached for this component.
      this.localizeProvider = DoubleCheck.provider(MainActivityModule_LocalizeFactory.create(mainActivityModuleParam, Localizer_Factory.create()));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects the presenter before the localizer. A second call on the same component gives the
     * same presenter and localizer. Returns the instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainActivityPresenterProvider.get());
      MainActivity_MembersInjector.injectLocalizer(instance, localizeProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the splash screen. Its presenter takes only the local storage provider, so injecting
   * the splash fragment does not create the AppDatabase through this graph.
   */
  private static final class SplashComponentImpl implements SplashComponent {
    private final AppComponentImpl appComponentImpl;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<SplashPresenter> splashInjectProvider;

    private SplashComponentImpl(AppComponentImpl appComponentImpl, SplashModule splashModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(splashModuleParam);
    }

    private void initialize(final SplashModule splashModuleParam) {
      // The first get() of this provider creates local storage and, through it, the
      // SharedPreferences and Context if they are not cached yet.
      this.splashInjectProvider = DoubleCheck.provider(SplashModule_SplashInjectFactory.create(splashModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Injects only the presenter; this screen receives no receiver object.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectPresenter(instance, splashInjectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the auth screen. The field named splashInjectProvider holds the AuthPresenter, which
   * AuthModule builds from the database and local storage providers.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl = this;

    private Provider<AuthPresenter> splashInjectProvider;

    private AuthComponentImpl(AppComponentImpl appComponentImpl, AuthModule authModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(authModuleParam);
    }

    private void initialize(final AuthModule authModuleParam) {
      // The database provider is passed first and local storage second, following the order of
      // this factory's create parameters.
      this.splashInjectProvider = DoubleCheck.provider(AuthModule_SplashInjectFactory.create(authModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(AuthFragment fragment) {
      injectAuthFragment(fragment);
    }

    private AuthFragment injectAuthFragment(AuthFragment instance) {
      AuthFragment_MembersInjector.injectPresenter(instance, splashInjectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the main menu fragment. Its presenter takes local storage, the database and the
   * analytics tracker. The first request for it can create the whole analytics chain, if no
   * earlier screen has already done so.
   */
  private static final class MainMenuFragmentComponentImpl implements MainMenuComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainMenuFragmentComponentImpl mainMenuFragmentComponentImpl = this;

    /**
     * Fully qualified because the short name MainMenuPresenter is imported for the dialog menu's
     * presenter.
     */
    private Provider<tech.gardavex.erfid.core.ui.mainMenu.MainMenuPresenter> mainMenuFragmentPresenterProvider;

    private MainMenuFragmentComponentImpl(AppComponentImpl appComponentImpl,
        MainMenuModule mainMenuModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainMenuModuleParam);
    }

    private void initialize(final MainMenuModule mainMenuModuleParam) {
      this.mainMenuFragmentPresenterProvider = DoubleCheck.provider(MainMenuModule_MainMenuFragmentPresenterFactory.create(mainMenuModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(MainMenuFragment fragment) {
      injectMainMenuFragment(fragment);
    }

    /**
     * A new RefreshUiReceiver is made on each injection rather than cached. Two injections through
     * the same component therefore share one presenter but get two distinct receivers.
     */
    private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
      MainMenuFragment_MembersInjector.injectPresenter(instance, mainMenuFragmentPresenterProvider.get());
      MainMenuFragment_MembersInjector.injectRefreshUiReceiver(instance, new RefreshUiReceiver());
      return instance;
    }
  }

  /**
   * Graph for the search fragment. Its presenter is built from the database and local storage
   * providers, and the fragment also receives a scan receiver.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<SearchPresenter> provideSearchProvider;

    private SearchComponentImpl(AppComponentImpl appComponentImpl, SearchModule searchModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(searchModuleParam);
    }

    private void initialize(final SearchModule searchModuleParam) {
      this.provideSearchProvider = DoubleCheck.provider(SearchModule_ProvideSearchFactory.create(searchModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * ScanReceiver is created with new on every inject call, outside the DoubleCheck caching the
     * presenter gets. Each injected fragment holds its own receiver object.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectPresenter(instance, provideSearchProvider.get());
      SearchFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the testing fragment. Its presenter takes local storage alone, and the fragment also
   * receives a fresh ScanReceiver on each injection.
   */
  private static final class TestingComponentImpl implements TestingComponent {
    private final AppComponentImpl appComponentImpl;

    private final TestingComponentImpl testingComponentImpl = this;

    private Provider<TestingPresenter> selectOperatorPresenterProvider;

    private TestingComponentImpl(AppComponentImpl appComponentImpl,
        TestingModule testingModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(testingModuleParam);
    }

    private void initialize(final TestingModule testingModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(TestingModule_SelectOperatorPresenterFactory.create(testingModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(TestingFragment fragment) {
      injectTestingFragment(fragment);
    }

    private TestingFragment injectTestingFragment(TestingFragment instance) {
      TestingFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      TestingFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the sync service, holding three cached use cases. The first takes nothing from the
   * application graph. The other two both take the database provider, so they receive the same
   * AppDatabase instance.
   */
  private static final class SyncServiceComponentImpl implements SyncServiceComponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncServiceComponentImpl syncServiceComponentImpl = this;

    private Provider<SyncServiceUseCase> provideProvider;

    private Provider<IsChangedUseCase> provideIsChangedUseCaseProvider;

    private Provider<RemoveAllTablesUseCase> provideRemoveAllTablesProvider;

    private SyncServiceComponentImpl(AppComponentImpl appComponentImpl,
        SyncServiceModule syncServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(syncServiceModuleParam);
    }

    /**
     * The three lines can run in any order because none reads another's provider field. They
     * depend only on the module and the app database provider.
     */
    private void initialize(final SyncServiceModule syncServiceModuleParam) {
      this.provideProvider = DoubleCheck.provider(SyncServiceModule_ProvideFactory.create(syncServiceModuleParam));
      this.provideIsChangedUseCaseProvider = DoubleCheck.provider(SyncServiceModule_ProvideIsChangedUseCaseFactory.create(syncServiceModuleParam, appComponentImpl.provideAppDatabaseProvider));
      this.provideRemoveAllTablesProvider = DoubleCheck.provider(SyncServiceModule_ProvideRemoveAllTablesFactory.create(syncServiceModuleParam, appComponentImpl.provideAppDatabaseProvider));
    }

    @Override
    public void inject(SyncService service) {
      injectSyncService(service);
    }

    /**
     * Injects the sync use case, then the change check, then the table removal. All three come
     * from cached providers, so injecting a second service instance through the same component
     * hands it the same three objects.
     */
    private SyncService injectSyncService(SyncService instance) {
      SyncService_MembersInjector.injectSyncServiceUseCase(instance, provideProvider.get());
      SyncService_MembersInjector.injectIsChangedUseCase(instance, provideIsChangedUseCaseProvider.get());
      SyncService_MembersInjector.injectRemoveAllTablesUseCase(instance, provideRemoveAllTablesProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the document fragment. Its presenter takes the database, local storage and the
   * analytics tracker, so its first get() can trigger creation of all three app-level stacks.
   */
  private static final class DocumentComponentImpl implements DocumentComponent {
    private final AppComponentImpl appComponentImpl;

    private final DocumentComponentImpl documentComponentImpl = this;

    private Provider<DocumentPresenter> selectOperatorPresenterProvider;

    private DocumentComponentImpl(AppComponentImpl appComponentImpl,
        DocumentModule documentModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(documentModuleParam);
    }

    private void initialize(final DocumentModule documentModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(DocumentModule_SelectOperatorPresenterFactory.create(documentModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(DocumentFragment fragment) {
      injectDocumentFragment(fragment);
    }

    /**
     * Injects only the presenter. The edit screen, which shares the same three dependencies, also
     * receives a ScanReceiver.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the edit fragment. It has the same three app dependencies as the document screen,
   * plus a ScanReceiver made fresh on each injection.
   */
  private static final class EditComponentImpl implements EditComponent {
    private final AppComponentImpl appComponentImpl;

    private final EditComponentImpl editComponentImpl = this;

    private Provider<EditPresenter> selectOperatorPresenterProvider;

    private EditComponentImpl(AppComponentImpl appComponentImpl, EditModule editModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(editModuleParam);
    }

    private void initialize(final EditModule editModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(EditModule_SelectOperatorPresenterFactory.create(editModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(EditFragment fragment) {
      injectEditFragment(fragment);
    }

    private EditFragment injectEditFragment(EditFragment instance) {
      EditFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      EditFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the ui.write fragment. Its fragment, injector and presenter types are written out in
   * full because the imported WriteFragment, WriteFragment_MembersInjector and WritePresenter
   * names belong to the settings write screen.
   */
  private static final class WriteComponentImpl implements WriteComponent {
    private final AppComponentImpl appComponentImpl;

    private final WriteComponentImpl writeComponentImpl = this;

    private Provider<tech.gardavex.erfid.core.ui.write.WritePresenter> searchByTagPresenterProvider;

    private WriteComponentImpl(AppComponentImpl appComponentImpl, WriteModule writeModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(writeModuleParam);
    }

    private void initialize(final WriteModule writeModuleParam) {
      // The presenter takes the database and local storage but not the analytics tracker, unlike
      // the settings write screen, which takes local storage and the tracker.
      this.searchByTagPresenterProvider = DoubleCheck.provider(WriteModule_SearchByTagPresenterFactory.create(writeModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(tech.gardavex.erfid.nordic.ui.write.WriteFragment fragment) {
      injectWriteFragment(fragment);
    }

    private tech.gardavex.erfid.nordic.ui.write.WriteFragment injectWriteFragment(
        tech.gardavex.erfid.nordic.ui.write.WriteFragment instance) {
      tech.gardavex.erfid.nordic.ui.write.WriteFragment_MembersInjector.injectPresenter(instance, searchByTagPresenterProvider.get());
      tech.gardavex.erfid.nordic.ui.write.WriteFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the info fragment. Its presenter is built from the database and local storage, and
   * the presenter is the fragment's only injected member.
   */
  private static final class InfoComponentImpl implements InfoComponent {
    private final AppComponentImpl appComponentImpl;

    private final InfoComponentImpl infoComponentImpl = this;

    private Provider<InfoPresenter> injectProvider;

    private InfoComponentImpl(AppComponentImpl appComponentImpl, InfoModule infoModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(infoModuleParam);
    }

    private void initialize(final InfoModule infoModuleParam) {
      this.injectProvider = DoubleCheck.provider(InfoModule_InjectFactory.create(infoModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for SearchBSD. Its presenter needs only local storage, so this graph does not create the
   * database or the analytics chain.
   */
  private static final class SearchBSDComponentImpl implements SearchBSDComponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchBSDComponentImpl searchBSDComponentImpl = this;

    private Provider<SearchBSDPresenter> injectProvider;

    private SearchBSDComponentImpl(AppComponentImpl appComponentImpl,
        SearchBSDModule searchBSDModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(searchBSDModuleParam);
    }

    private void initialize(final SearchBSDModule searchBSDModuleParam) {
      this.injectProvider = DoubleCheck.provider(SearchBSDModule_InjectFactory.create(searchBSDModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(SearchBSD fragment) {
      injectSearchBSD(fragment);
    }

    private SearchBSD injectSearchBSD(SearchBSD instance) {
      SearchBSD_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the SearchBSD graph, but with its own module, presenter type and cache. The two
   * components never share a presenter.
   */
  private static final class SearchUrovoBSDComponentImpl implements SearchUrovoBSDComponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchUrovoBSDComponentImpl searchUrovoBSDComponentImpl = this;

    private Provider<SearchUrovoBSDPresenter> injectProvider;

    private SearchUrovoBSDComponentImpl(AppComponentImpl appComponentImpl,
        SearchUrovoBSDModule searchUrovoBSDModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(searchUrovoBSDModuleParam);
    }

    private void initialize(final SearchUrovoBSDModule searchUrovoBSDModuleParam) {
      this.injectProvider = DoubleCheck.provider(SearchUrovoBSDModule_InjectFactory.create(searchUrovoBSDModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(SearchUrovoBSD fragment) {
      injectSearchUrovoBSD(fragment);
    }

    private SearchUrovoBSD injectSearchUrovoBSD(SearchUrovoBSD instance) {
      SearchUrovoBSD_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the inventory location fragment, reached through createLocation. Its presenter takes
   * the database and local storage, and the fragment also receives a new ScanReceiver.
   */
  private static final class LocationComponentImpl implements LocationComponent {
    private final AppComponentImpl appComponentImpl;

    private final LocationComponentImpl locationComponentImpl = this;

    private Provider<tech.gardavex.erfid.core.ui.inventory.location.LocationPresenter> selectOperatorPresenterProvider;

    private LocationComponentImpl(AppComponentImpl appComponentImpl,
        LocationModule locationModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(locationModuleParam);
    }

    private void initialize(final LocationModule locationModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(LocationModule_SelectOperatorPresenterFactory.create(locationModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(tech.gardavex.erfid.nordic.ui.inventory.location.LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    /**
     * Both the fragment and its injector are fully qualified to the inventory.location package,
     * since the short name LocationFragment is imported for the settings filter screen.
     */
    private tech.gardavex.erfid.nordic.ui.inventory.location.LocationFragment injectLocationFragment(
        tech.gardavex.erfid.nordic.ui.inventory.location.LocationFragment instance) {
      tech.gardavex.erfid.nordic.ui.inventory.location.LocationFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      tech.gardavex.erfid.nordic.ui.inventory.location.LocationFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the inventory list fragment. Its presenter takes the database, local storage and the
   * analytics tracker, and the fragment also receives a ScanReceiver made at injection time.
   */
  private static final class ListComponentImpl implements ListComponent {
    private final AppComponentImpl appComponentImpl;

    private final ListComponentImpl listComponentImpl = this;

    private Provider<ListPresenter> selectOperatorPresenterProvider;

    private ListComponentImpl(AppComponentImpl appComponentImpl, ListModule listModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(listModuleParam);
    }

    private void initialize(final ListModule listModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(ListModule_SelectOperatorPresenterFactory.create(listModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(ListFragment fragment) {
      injectListFragment(fragment);
    }

    private ListFragment injectListFragment(ListFragment instance) {
      ListFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      ListFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the common list fragment, with the same three presenter dependencies and the same
   * fresh ScanReceiver as the inventory list graph, but with its own module and cache.
   */
  private static final class ListCommonComponentImpl implements ListCommonComponent {
    private final AppComponentImpl appComponentImpl;

    private final ListCommonComponentImpl listCommonComponentImpl = this;

    private Provider<ListCommonPresenter> selectOperatorPresenterProvider;

    private ListCommonComponentImpl(AppComponentImpl appComponentImpl,
        ListCommonModule listCommonModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(listCommonModuleParam);
    }

    private void initialize(final ListCommonModule listCommonModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(ListCommonModule_SelectOperatorPresenterFactory.create(listCommonModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(ListCommonFragment commonFragment) {
      injectListCommonFragment(commonFragment);
    }

    private ListCommonFragment injectListCommonFragment(ListCommonFragment instance) {
      ListCommonFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      ListCommonFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for CommonFragment under inventory.cardBSD. Its presenter takes the database and local
   * storage, and no receiver is injected.
   */
  private static final class CommonComponentImpl implements CommonComponent {
    private final AppComponentImpl appComponentImpl;

    private final CommonComponentImpl commonComponentImpl = this;

    private Provider<CommonPresenter> injectProvider;

    private CommonComponentImpl(AppComponentImpl appComponentImpl, CommonModule commonModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(commonModuleParam);
    }

    private void initialize(final CommonModule commonModuleParam) {
      this.injectProvider = DoubleCheck.provider(CommonModule_InjectFactory.create(commonModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(CommonFragment fragment) {
      injectCommonFragment(fragment);
    }

    private CommonFragment injectCommonFragment(CommonFragment instance) {
      CommonFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the marking fragment. Its presenter takes the database and local storage, and the
   * fragment also receives a ScanReceiver on each injection.
   */
  private static final class MarkingComponentImpl implements MarkingComponent {
    private final AppComponentImpl appComponentImpl;

    private final MarkingComponentImpl markingComponentImpl = this;

    private Provider<MarkingPresenter> injectProvider;

    private MarkingComponentImpl(AppComponentImpl appComponentImpl,
        MarkingModule markingModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(markingModuleParam);
    }

    private void initialize(final MarkingModule markingModuleParam) {
      this.injectProvider = DoubleCheck.provider(MarkingModule_InjectFactory.create(markingModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(MarkingFragment fragment) {
      injectMarkingFragment(fragment);
    }

    private MarkingFragment injectMarkingFragment(MarkingFragment instance) {
      MarkingFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      MarkingFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the Mol fragment. Its presenter takes only the database provider, so local storage
   * and preferences are not created through this graph.
   */
  private static final class MolComponentImpl implements MolComponent {
    private final AppComponentImpl appComponentImpl;

    private final MolComponentImpl molComponentImpl = this;

    private Provider<MolPresenter> injectProvider;

    private MolComponentImpl(AppComponentImpl appComponentImpl, MolModule molModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(molModuleParam);
    }

    private void initialize(final MolModule molModuleParam) {
      this.injectProvider = DoubleCheck.provider(MolModule_InjectFactory.create(molModuleParam, appComponentImpl.provideAppDatabaseProvider));
    }

    @Override
    public void inject(MolFragment fragment) {
      injectMolFragment(fragment);
    }

    private MolFragment injectMolFragment(MolFragment instance) {
      MolFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the owner fragment. Like the Mol graph, it depends only on the database provider.
   */
  private static final class OwnerComponentImpl implements OwnerComponent {
    private final AppComponentImpl appComponentImpl;

    private final OwnerComponentImpl ownerComponentImpl = this;

    private Provider<OwnerPresenter> injectProvider;

    private OwnerComponentImpl(AppComponentImpl appComponentImpl, OwnerModule ownerModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(ownerModuleParam);
    }

    private void initialize(final OwnerModule ownerModuleParam) {
      this.injectProvider = DoubleCheck.provider(OwnerModule_InjectFactory.create(ownerModuleParam, appComponentImpl.provideAppDatabaseProvider));
    }

    @Override
    public void inject(OwnerFragment fragment) {
      injectOwnerFragment(fragment);
    }

    private OwnerFragment injectOwnerFragment(OwnerFragment instance) {
      OwnerFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the marking location fragment. It is distinct from the inventory location graph,
   * even though both inject a class named LocationFragment and both presenters take the database
   * and local storage. This one injects no ScanReceiver.
   */
  private static final class MarkingLocationComponentImpl implements
      tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationComponent {
    private final AppComponentImpl appComponentImpl;

    private final MarkingLocationComponentImpl markingLocationComponentImpl = this;

    private Provider<tech.gardavex.erfid.core.ui.inventory.marking.location.LocationPresenter> injectProvider;

    private MarkingLocationComponentImpl(AppComponentImpl appComponentImpl,
        tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationModule locationModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(locationModuleParam);
    }

    private void initialize(
        final tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationModule locationModuleParam) {
      // LocationModule_InjectFactory is imported from the marking.location package, so it matches
      // the module type this component receives.
      this.injectProvider = DoubleCheck.provider(LocationModule_InjectFactory.create(locationModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    private tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationFragment injectLocationFragment(
        tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationFragment instance) {
      tech.gardavex.erfid.nordic.ui.inventory.marking.location.LocationFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for PowerBSD. Its presenter draws only on local storage.
   */
  private static final class PowerBSDComponentImpl implements PowerBSDComponent {
    private final AppComponentImpl appComponentImpl;

    private final PowerBSDComponentImpl powerBSDComponentImpl = this;

    private Provider<PowerBSDPresenter> injectProvider;

    private PowerBSDComponentImpl(AppComponentImpl appComponentImpl,
        PowerBSDModule powerBSDModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(powerBSDModuleParam);
    }

    private void initialize(final PowerBSDModule powerBSDModuleParam) {
      this.injectProvider = DoubleCheck.provider(PowerBSDModule_InjectFactory.create(powerBSDModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(PowerBSD fragment) {
      injectPowerBSD(fragment);
    }

    private PowerBSD injectPowerBSD(PowerBSD instance) {
      PowerBSD_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the setup fragment. Its presenter takes local storage only, and the fragment also
   * receives a new RefreshUiReceiver on each injection.
   */
  private static final class SetupComponentImpl implements SetupComponent {
    private final AppComponentImpl appComponentImpl;

    private final SetupComponentImpl setupComponentImpl = this;

    private Provider<SetupPresenter> setupPresenterProvider;

    private SetupComponentImpl(AppComponentImpl appComponentImpl, SetupModule setupModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(setupModuleParam);
    }

    private void initialize(final SetupModule setupModuleParam) {
      this.setupPresenterProvider = DoubleCheck.provider(SetupModule_SetupPresenterFactory.create(setupModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(SetupFragment fragment) {
      injectSetupFragment(fragment);
    }

    private SetupFragment injectSetupFragment(SetupFragment instance) {
      SetupFragment_MembersInjector.injectPresenter(instance, setupPresenterProvider.get());
      SetupFragment_MembersInjector.injectRefreshUiReceiver(instance, new RefreshUiReceiver());
      return instance;
    }
  }

  /**
   * Graph for the dialog menu. The short name MainMenuPresenter here is the dialog presenter
   * imported from core.ui.dialogs.menu, and it is built from local storage alone.
   */
  private static final class MainMenuDialogComponentImpl implements
      tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainMenuDialogComponentImpl mainMenuDialogComponentImpl = this;

    private Provider<MainMenuPresenter> injectProvider;

    private MainMenuDialogComponentImpl(AppComponentImpl appComponentImpl,
        tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuModule mainMenuModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainMenuModuleParam);
    }

    private void initialize(
        final tech.gardavex.erfid.nordic.ui.dialogs.menu.MainMenuModule mainMenuModuleParam) {
      // MainMenuModule_InjectFactory is the dialogs.menu factory. The fragment menu uses
      // MainMenuModule_MainMenuFragmentPresenterFactory from ui.mainMenu instead.
      this.injectProvider = DoubleCheck.provider(MainMenuModule_InjectFactory.create(mainMenuModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(MainMenuDialog dialog) {
      injectMainMenuDialog(dialog);
    }

    private MainMenuDialog injectMainMenuDialog(MainMenuDialog instance) {
      MainMenuDialog_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the status fragment. Its presenter takes local storage, the database and the
   * analytics tracker, in that argument order.
   */
  private static final class StatusComponentImpl implements StatusComponent {
    private final AppComponentImpl appComponentImpl;

    private final StatusComponentImpl statusComponentImpl = this;

    private Provider<StatusPresenter> injectProvider;

    private StatusComponentImpl(AppComponentImpl appComponentImpl,
        StatusModule statusModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(statusModuleParam);
    }

    private void initialize(final StatusModule statusModuleParam) {
      this.injectProvider = DoubleCheck.provider(StatusModule_InjectFactory.create(statusModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(StatusFragment fragment) {
      injectStatusFragment(fragment);
    }

    private StatusFragment injectStatusFragment(StatusFragment instance) {
      StatusFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the Kiz fragment. Its presenter takes the database and local storage, and the
   * fragment also receives a new ScanReceiver on each injection.
   */
  private static final class KizComponentImpl implements KizComponent {
    private final AppComponentImpl appComponentImpl;

    private final KizComponentImpl kizComponentImpl = this;

    private Provider<KizPresenter> selectOperatorPresenterProvider;

    private KizComponentImpl(AppComponentImpl appComponentImpl, KizModule kizModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(kizModuleParam);
    }

    private void initialize(final KizModule kizModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(KizModule_SelectOperatorPresenterFactory.create(kizModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(KizFragment fragment) {
      injectKizFragment(fragment);
    }

    private KizFragment injectKizFragment(KizFragment instance) {
      KizFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      KizFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the users fragment. Its presenter is built from the database and local storage, and
   * it is the only injected member.
   */
  private static final class UsersComponentImpl implements UsersComponent {
    private final AppComponentImpl appComponentImpl;

    private final UsersComponentImpl usersComponentImpl = this;

    private Provider<UsersPresenter> usersInjectProvider;

    private UsersComponentImpl(AppComponentImpl appComponentImpl, UsersModule usersModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(usersModuleParam);
    }

    private void initialize(final UsersModule usersModuleParam) {
      this.usersInjectProvider = DoubleCheck.provider(UsersModule_UsersInjectFactory.create(usersModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(UsersFragment fragment) {
      injectUsersFragment(fragment);
    }

    private UsersFragment injectUsersFragment(UsersFragment instance) {
      UsersFragment_MembersInjector.injectPresenter(instance, usersInjectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the SyncTags fragment. Its presenter takes the database and local storage, and the
   * fragment also receives a ScanReceiver created at injection time.
   */
  private static final class SyncTagsComponentImpl implements SyncTagsComponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncTagsComponentImpl syncTagsComponentImpl = this;

    private Provider<SyncTagsPresenter> injectProvider;

    private SyncTagsComponentImpl(AppComponentImpl appComponentImpl,
        SyncTagsModule syncTagsModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(syncTagsModuleParam);
    }

    private void initialize(final SyncTagsModule syncTagsModuleParam) {
      this.injectProvider = DoubleCheck.provider(SyncTagsModule_InjectFactory.create(syncTagsModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(SyncTagsFragment fragment) {
      injectSyncTagsFragment(fragment);
    }

    private SyncTagsFragment injectSyncTagsFragment(SyncTagsFragment instance) {
      SyncTagsFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      SyncTagsFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the card sync fragment. Its presenter depends only on the database provider.
   */
  private static final class CardSyncComponentImpl implements CardSyncComponent {
    private final AppComponentImpl appComponentImpl;

    private final CardSyncComponentImpl cardSyncComponentImpl = this;

    private Provider<CardSyncPresenter> cardSyncInjectProvider;

    private CardSyncComponentImpl(AppComponentImpl appComponentImpl,
        CardSyncModule cardSyncModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(cardSyncModuleParam);
    }

    private void initialize(final CardSyncModule cardSyncModuleParam) {
      this.cardSyncInjectProvider = DoubleCheck.provider(CardSyncModule_CardSyncInjectFactory.create(cardSyncModuleParam, appComponentImpl.provideAppDatabaseProvider));
    }

    @Override
    public void inject(CardSyncFragment fragment) {
      injectCardSyncFragment(fragment);
    }

    private CardSyncFragment injectCardSyncFragment(CardSyncFragment instance) {
      CardSyncFragment_MembersInjector.injectPresenter(instance, cardSyncInjectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the details fragment. Its presenter takes the database, local storage and the
   * analytics tracker, and the fragment also receives a fresh ScanReceiver.
   */
  private static final class DetailsComponentImpl implements DetailsComponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsComponentImpl detailsComponentImpl = this;

    private Provider<DetailsPresenter> detailsPresenterProvider;

    private DetailsComponentImpl(AppComponentImpl appComponentImpl, DetailsModule detailsModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(detailsModuleParam);
    }

    private void initialize(final DetailsModule detailsModuleParam) {
      this.detailsPresenterProvider = DoubleCheck.provider(DetailsModule_DetailsPresenterFactory.create(detailsModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(DetailsFragment fragment) {
      injectDetailsFragment(fragment);
    }

    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectPresenter(instance, detailsPresenterProvider.get());
      DetailsFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the settings fragment. Its presenter takes local storage and the analytics tracker
   * but not the database.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<SettingsPresenter> injectProvider;

    private SettingsComponentImpl(AppComponentImpl appComponentImpl,
        SettingsModule settingsModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(settingsModuleParam);
    }

    private void initialize(final SettingsModule settingsModuleParam) {
      this.injectProvider = DoubleCheck.provider(SettingsModule_InjectFactory.create(settingsModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the database connection fragment. Its presenter receives local storage, the
   * AppDatabase provider and the analytics tracker, in that order.
   */
  private static final class DatabaseConnectionComponentImpl implements DatabaseConnectionComponent {
    private final AppComponentImpl appComponentImpl;

    private final DatabaseConnectionComponentImpl databaseConnectionComponentImpl = this;

    private Provider<DatabaseConnectionPresenter> dbPresenterProvider;

    private DatabaseConnectionComponentImpl(AppComponentImpl appComponentImpl,
        DatabaseConnectionModule databaseConnectionModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(databaseConnectionModuleParam);
    }

    private void initialize(final DatabaseConnectionModule databaseConnectionModuleParam) {
      this.dbPresenterProvider = DoubleCheck.provider(DatabaseConnectionModule_DbPresenterFactory.create(databaseConnectionModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(DatabaseConnectionFragment fragment) {
      injectDatabaseConnectionFragment(fragment);
    }

    private DatabaseConnectionFragment injectDatabaseConnectionFragment(
        DatabaseConnectionFragment instance) {
      DatabaseConnectionFragment_MembersInjector.injectPresenter(instance, dbPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the settings SyncTag fragment, separate from the SyncTags screen. Its presenter
   * takes local storage and the analytics tracker.
   */
  private static final class SyncTagComponentImpl implements SyncTagComponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncTagComponentImpl syncTagComponentImpl = this;

    private Provider<SyncTagPresenter> syncTagsPresenterProvider;

    private SyncTagComponentImpl(AppComponentImpl appComponentImpl,
        SyncTagModule syncTagModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(syncTagModuleParam);
    }

    private void initialize(final SyncTagModule syncTagModuleParam) {
      this.syncTagsPresenterProvider = DoubleCheck.provider(SyncTagModule_SyncTagsPresenterFactory.create(syncTagModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(SyncTagFragment fragment) {
      injectSyncTagFragment(fragment);
    }

    private SyncTagFragment injectSyncTagFragment(SyncTagFragment instance) {
      SyncTagFragment_MembersInjector.injectPresenter(instance, syncTagsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the settings inventory fragment. Its presenter takes local storage and the analytics
   * tracker.
   */
  private static final class InventoryComponentImpl implements InventoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final InventoryComponentImpl inventoryComponentImpl = this;

    private Provider<InventoryPresenter> inventoryPresenterProvider;

    private InventoryComponentImpl(AppComponentImpl appComponentImpl,
        InventoryModule inventoryModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(inventoryModuleParam);
    }

    private void initialize(final InventoryModule inventoryModuleParam) {
      this.inventoryPresenterProvider = DoubleCheck.provider(InventoryModule_InventoryPresenterFactory.create(inventoryModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(InventoryFragment fragment) {
      injectInventoryFragment(fragment);
    }

    private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
      InventoryFragment_MembersInjector.injectPresenter(instance, inventoryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the antenna settings fragment. Its presenter is built from local storage and the
   * analytics tracker.
   */
  private static final class AntennaComponentImpl implements AntennaComponent {
    private final AppComponentImpl appComponentImpl;

    private final AntennaComponentImpl antennaComponentImpl = this;

    private Provider<AntennaPresenter> presenterProvider;

    private AntennaComponentImpl(AppComponentImpl appComponentImpl,
        AntennaModule antennaModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(antennaModuleParam);
    }

    private void initialize(final AntennaModule antennaModuleParam) {
      this.presenterProvider = DoubleCheck.provider(AntennaModule_PresenterFactory.create(antennaModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(AntennaFragment fragment) {
      injectAntennaFragment(fragment);
    }

    private AntennaFragment injectAntennaFragment(AntennaFragment instance) {
      AntennaFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the license fragment. Its presenter takes local storage only.
   */
  private static final class LicenseComponentImpl implements LicenseComponent {
    private final AppComponentImpl appComponentImpl;

    private final LicenseComponentImpl licenseComponentImpl = this;

    private Provider<LicensePresenter> licensePresenterProvider;

    private LicenseComponentImpl(AppComponentImpl appComponentImpl,
        LicenseModule licenseModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(licenseModuleParam);
    }

    private void initialize(final LicenseModule licenseModuleParam) {
      this.licensePresenterProvider = DoubleCheck.provider(LicenseModule_LicensePresenterFactory.create(licenseModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(LicenseFragment fragment) {
      injectLicenseFragment(fragment);
    }

    private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
      LicenseFragment_MembersInjector.injectPresenter(instance, licensePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the filter fragment. Its presenter takes the database, local storage and the
   * analytics tracker.
   */
  private static final class FilterComponentImpl implements FilterComponent {
    private final AppComponentImpl appComponentImpl;

    private final FilterComponentImpl filterComponentImpl = this;

    private Provider<FilterPresenter> injectProvider;

    private FilterComponentImpl(AppComponentImpl appComponentImpl, FilterModule filterModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(filterModuleParam);
    }

    private void initialize(final FilterModule filterModuleParam) {
      this.injectProvider = DoubleCheck.provider(FilterModule_InjectFactory.create(filterModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the settings filter location fragment. Here the short names LocationFragment, its
   * injector and LocationPresenter all resolve by import to the settings.filter.location types.
   */
  private static final class LocationFilterComponentImpl implements
      tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationComponent {
    private final AppComponentImpl appComponentImpl;

    private final LocationFilterComponentImpl locationFilterComponentImpl = this;

    private Provider<LocationPresenter> locationInjectProvider;

    private LocationFilterComponentImpl(AppComponentImpl appComponentImpl,
        tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationModule locationModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(locationModuleParam);
    }

    private void initialize(
        final tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationModule locationModuleParam) {
      // Takes the same three app providers as the filter screen, but through its own factory and
      // cache.
      this.locationInjectProvider = DoubleCheck.provider(LocationModule_LocationInjectFactory.create(locationModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    private LocationFragment injectLocationFragment(LocationFragment instance) {
      LocationFragment_MembersInjector.injectPresenter(instance, locationInjectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the admin fragment. Its presenter takes local storage only.
   */
  private static final class AdminComponentImpl implements AdminComponent {
    private final AppComponentImpl appComponentImpl;

    private final AdminComponentImpl adminComponentImpl = this;

    private Provider<AdminPresenter> adminProvideProvider;

    private AdminComponentImpl(AppComponentImpl appComponentImpl, AdminModule adminModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(adminModuleParam);
    }

    private void initialize(final AdminModule adminModuleParam) {
      this.adminProvideProvider = DoubleCheck.provider(AdminModule_AdminProvideFactory.create(adminModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(AdminFragment fragment) {
      injectAdminFragment(fragment);
    }

    private AdminFragment injectAdminFragment(AdminFragment instance) {
      AdminFragment_MembersInjector.injectPresenter(instance, adminProvideProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the extra settings fragment. Its presenter is built from local storage and the
   * analytics tracker.
   */
  private static final class ExtraComponentImpl implements ExtraComponent {
    private final AppComponentImpl appComponentImpl;

    private final ExtraComponentImpl extraComponentImpl = this;

    private Provider<ExtraPresenter> injectProvider;

    private ExtraComponentImpl(AppComponentImpl appComponentImpl, ExtraModule extraModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(extraModuleParam);
    }

    private void initialize(final ExtraModule extraModuleParam) {
      this.injectProvider = DoubleCheck.provider(ExtraModule_InjectFactory.create(extraModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(ExtraFragment fragment) {
      injectExtraFragment(fragment);
    }

    private ExtraFragment injectExtraFragment(ExtraFragment instance) {
      ExtraFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the read settings fragment. Its presenter takes local storage and the analytics
   * tracker.
   */
  private static final class ReadComponentImpl implements ReadComponent {
    private final AppComponentImpl appComponentImpl;

    private final ReadComponentImpl readComponentImpl = this;

    private Provider<ReadPresenter> readPresenterProvider;

    private ReadComponentImpl(AppComponentImpl appComponentImpl, ReadModule readModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(readModuleParam);
    }

    private void initialize(final ReadModule readModuleParam) {
      this.readPresenterProvider = DoubleCheck.provider(ReadModule_ReadPresenterFactory.create(readModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(ReadFragment fragment) {
      injectReadFragment(fragment);
    }

    private ReadFragment injectReadFragment(ReadFragment instance) {
      ReadFragment_MembersInjector.injectPresenter(instance, readPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the settings write fragment. The field named readPresenterProvider holds the
   * WritePresenter, built by the readWrite.write module's WriteModule_ReadPresenterFactory from
   * local storage and the tracker.
   */
  private static final class WriteSettingsComponentImpl implements
      tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteComponent {
    private final AppComponentImpl appComponentImpl;

    private final WriteSettingsComponentImpl writeSettingsComponentImpl = this;

    private Provider<WritePresenter> readPresenterProvider;

    private WriteSettingsComponentImpl(AppComponentImpl appComponentImpl,
        tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteModule writeModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(writeModuleParam);
    }

    private void initialize(
        final tech.gardavex.erfid.nordic.ui.settings.readWrite.write.WriteModule writeModuleParam) {
      this.readPresenterProvider = DoubleCheck.provider(WriteModule_ReadPresenterFactory.create(writeModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(WriteFragment fragment) {
      injectWriteFragment(fragment);
    }

    private WriteFragment injectWriteFragment(WriteFragment instance) {
      WriteFragment_MembersInjector.injectPresenter(instance, readPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the read/write fragment. Its factory takes the analytics tracker before local
   * storage, the reverse of most settings screens here.
   */
  private static final class ReadWriteComponentImpl implements ReadWriteComponent {
    private final AppComponentImpl appComponentImpl;

    private final ReadWriteComponentImpl readWriteComponentImpl = this;

    private Provider<ReadWritePresenter> readWritePresenterProvider;

    private ReadWriteComponentImpl(AppComponentImpl appComponentImpl,
        ReadWriteModule readWriteModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(readWriteModuleParam);
    }

    private void initialize(final ReadWriteModule readWriteModuleParam) {
      this.readWritePresenterProvider = DoubleCheck.provider(ReadWriteModule_ReadWritePresenterFactory.create(readWriteModuleParam, appComponentImpl.provideProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(ReadWriteFragment fragment) {
      injectReadWriteFragment(fragment);
    }

    private ReadWriteFragment injectReadWriteFragment(ReadWriteFragment instance) {
      ReadWriteFragment_MembersInjector.injectPresenter(instance, readWritePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the log fragment. Like the read/write graph, it passes the tracker first and local
   * storage second.
   */
  private static final class LogComponentImpl implements LogComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogComponentImpl logComponentImpl = this;

    private Provider<LogPresenter> logPresenterProvider;

    private LogComponentImpl(AppComponentImpl appComponentImpl, LogModule logModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(logModuleParam);
    }

    private void initialize(final LogModule logModuleParam) {
      this.logPresenterProvider = DoubleCheck.provider(LogModule_LogPresenterFactory.create(logModuleParam, appComponentImpl.provideProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(LogFragment fragment) {
      injectLogFragment(fragment);
    }

    private LogFragment injectLogFragment(LogFragment instance) {
      LogFragment_MembersInjector.injectPresenter(instance, logPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the PIN fragment. Its presenter takes local storage only.
   */
  private static final class PinComponentImpl implements PinComponent {
    private final AppComponentImpl appComponentImpl;

    private final PinComponentImpl pinComponentImpl = this;

    private Provider<PinPresenter> presenterProvider;

    private PinComponentImpl(AppComponentImpl appComponentImpl, PinModule pinModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(pinModuleParam);
    }

    private void initialize(final PinModule pinModuleParam) {
      this.presenterProvider = DoubleCheck.provider(PinModule_PresenterFactory.create(pinModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(PinFragment fragment) {
      injectPinFragment(fragment);
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      PinFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the write details fragment. Its presenter is built from local storage alone.
   */
  private static final class WriteDetailsComponentImpl implements WriteDetailsComponent {
    private final AppComponentImpl appComponentImpl;

    private final WriteDetailsComponentImpl writeDetailsComponentImpl = this;

    private Provider<WriteDetailsPresenter> writePresenterProvider;

    private WriteDetailsComponentImpl(AppComponentImpl appComponentImpl,
        WriteDetailsModule writeDetailsModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(writeDetailsModuleParam);
    }

    private void initialize(final WriteDetailsModule writeDetailsModuleParam) {
      this.writePresenterProvider = DoubleCheck.provider(WriteDetailsModule_WritePresenterFactory.create(writeDetailsModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(WriteDetailsFragment fragment) {
      injectWriteDetailsFragment(fragment);
    }

    private WriteDetailsFragment injectWriteDetailsFragment(WriteDetailsFragment instance) {
      WriteDetailsFragment_MembersInjector.injectPresenter(instance, writePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the demo database fragment. Its presenter takes local storage and the analytics
   * tracker, not the AppDatabase provider.
   */
  private static final class DemoDatabaseComponentImpl implements DemoDatabaseComponent {
    private final AppComponentImpl appComponentImpl;

    private final DemoDatabaseComponentImpl demoDatabaseComponentImpl = this;

    private Provider<DemoDatabasePresenter> dbPresenterProvider;

    private DemoDatabaseComponentImpl(AppComponentImpl appComponentImpl,
        DemoDatabaseModule demoDatabaseModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(demoDatabaseModuleParam);
    }

    private void initialize(final DemoDatabaseModule demoDatabaseModuleParam) {
      this.dbPresenterProvider = DoubleCheck.provider(DemoDatabaseModule_DbPresenterFactory.create(demoDatabaseModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(DemoDatabaseFragment fragment) {
      injectDemoDatabaseFragment(fragment);
    }

    private DemoDatabaseFragment injectDemoDatabaseFragment(DemoDatabaseFragment instance) {
      DemoDatabaseFragment_MembersInjector.injectPresenter(instance, dbPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the extra button fragment. Its presenter takes local storage and the analytics
   * tracker.
   */
  private static final class ExtraButtonComponentImpl implements ExtraButtonComponent {
    private final AppComponentImpl appComponentImpl;

    private final ExtraButtonComponentImpl extraButtonComponentImpl = this;

    private Provider<ExtraButtonPresenter> presenterProvider;

    private ExtraButtonComponentImpl(AppComponentImpl appComponentImpl,
        ExtraButtonModule extraButtonModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(extraButtonModuleParam);
    }

    private void initialize(final ExtraButtonModule extraButtonModuleParam) {
      this.presenterProvider = DoubleCheck.provider(ExtraButtonModule_PresenterFactory.create(extraButtonModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideProvider));
    }

    @Override
    public void inject(ExtraButtonFragment fragment) {
      injectExtraButtonFragment(fragment);
    }

    private ExtraButtonFragment injectExtraButtonFragment(ExtraButtonFragment instance) {
      ExtraButtonFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the language fragment. It has the same two-part shape as the MainActivity graph: a
   * cached presenter from local storage and a cached ErfidLocalize.
   */
  private static final class LanguageComponentImpl implements LanguageComponent {
    private final AppComponentImpl appComponentImpl;

    private final LanguageComponentImpl languageComponentImpl = this;

    private Provider<LanguagePresenter> writePresenterProvider;

    private Provider<ErfidLocalize> localizeProvider;

    private LanguageComponentImpl(AppComponentImpl appComponentImpl,
        LanguageModule languageModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(languageModuleParam);
    }

    private void initialize(final LanguageModule languageModuleParam) {
      this.writePresenterProvider = DoubleCheck.provider(LanguageModule_WritePresenterFactory.create(languageModuleParam, appComponentImpl.provideLocalStorageProvider));
      // As in the MainActivity graph, the Localizer factory is passed without DoubleCheck, and
      // only the resulting ErfidLocalize is cached. This localizer is separate from the one the
      // activity's component caches.
      this.localizeProvider = DoubleCheck.provider(LanguageModule_LocalizeFactory.create(languageModuleParam, Localizer_Factory.create()));
    }

    @Override
    public void inject(LanguageFragment fragment) {
      injectLanguageFragment(fragment);
    }

    /**
     * Injects the presenter, then the localizer. Both come from this component's caches, so they
     * are shared by any fragments injected through it.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      LanguageFragment_MembersInjector.injectPresenter(instance, writePresenterProvider.get());
      LanguageFragment_MembersInjector.injectLocalizer(instance, localizeProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the storage fragment. Its presenter takes the database and local storage, and the
   * fragment also receives a new ScanReceiver.
   */
  private static final class StorageComponentImpl implements StorageComponent {
    private final AppComponentImpl appComponentImpl;

    private final StorageComponentImpl storageComponentImpl = this;

    private Provider<StoragePresenter> selectOperatorPresenterProvider;

    private StorageComponentImpl(AppComponentImpl appComponentImpl,
        StorageModule storageModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(storageModuleParam);
    }

    private void initialize(final StorageModule storageModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(StorageModule_SelectOperatorPresenterFactory.create(storageModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(StorageFragment fragment) {
      injectStorageFragment(fragment);
    }

    private StorageFragment injectStorageFragment(StorageFragment instance) {
      StorageFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      StorageFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for the OsLarge fragment. Its presenter takes the database and local storage, and the
   * fragment also receives a ScanReceiver made at injection time.
   */
  private static final class OsLargeComponentImpl implements OsLargeComponent {
    private final AppComponentImpl appComponentImpl;

    private final OsLargeComponentImpl osLargeComponentImpl = this;

    private Provider<OsLargePresenter> selectOperatorPresenterProvider;

    private OsLargeComponentImpl(AppComponentImpl appComponentImpl,
        OsLargeModule osLargeModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(osLargeModuleParam);
    }

    private void initialize(final OsLargeModule osLargeModuleParam) {
      this.selectOperatorPresenterProvider = DoubleCheck.provider(OsLargeModule_SelectOperatorPresenterFactory.create(osLargeModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(OsLargeFragment fragment) {
      injectOsLargeFragment(fragment);
    }

    private OsLargeFragment injectOsLargeFragment(OsLargeFragment instance) {
      OsLargeFragment_MembersInjector.injectPresenter(instance, selectOperatorPresenterProvider.get());
      OsLargeFragment_MembersInjector.injectScanReceiver(instance, new ScanReceiver());
      return instance;
    }
  }

  /**
   * Graph for CardBSD. Its presenter takes the database and local storage, and no receiver is
   * injected.
   */
  private static final class CardBSDComponentImpl implements CardBSDComponent {
    private final AppComponentImpl appComponentImpl;

    private final CardBSDComponentImpl cardBSDComponentImpl = this;

    private Provider<CardBSDPresenter> injectProvider;

    private CardBSDComponentImpl(AppComponentImpl appComponentImpl, CardBSDModule cardBSDModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(cardBSDModuleParam);
    }

    private void initialize(final CardBSDModule cardBSDModuleParam) {
      this.injectProvider = DoubleCheck.provider(CardBSDModule_InjectFactory.create(cardBSDModuleParam, appComponentImpl.provideAppDatabaseProvider, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(CardBSD fragment) {
      injectCardBSD(fragment);
    }

    private CardBSD injectCardBSD(CardBSD instance) {
      CardBSD_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the database structure fragment. Its presenter depends only on the database
   * provider.
   */
  private static final class DatabaseStructureComponentImpl implements DatabaseStructureComponent {
    private final AppComponentImpl appComponentImpl;

    private final DatabaseStructureComponentImpl databaseStructureComponentImpl = this;

    private Provider<DatabaseStructurePresenter> injectProvider;

    private DatabaseStructureComponentImpl(AppComponentImpl appComponentImpl,
        DatabaseStructureModule databaseStructureModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(databaseStructureModuleParam);
    }

    private void initialize(final DatabaseStructureModule databaseStructureModuleParam) {
      this.injectProvider = DoubleCheck.provider(DatabaseStructureModule_InjectFactory.create(databaseStructureModuleParam, appComponentImpl.provideAppDatabaseProvider));
    }

    @Override
    public void inject(DatabaseStructureFragment fragment) {
      injectDatabaseStructureFragment(fragment);
    }

    private DatabaseStructureFragment injectDatabaseStructureFragment(
        DatabaseStructureFragment instance) {
      DatabaseStructureFragment_MembersInjector.injectPresenter(instance, injectProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the onboarding fragment. Its presenter takes local storage only.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

    private OnboardingComponentImpl(AppComponentImpl appComponentImpl,
        OnboardingModule onboardingModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(onboardingModuleParam);
    }

    private void initialize(final OnboardingModule onboardingModuleParam) {
      this.provideOnboardingPresenterProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingPresenterFactory.create(onboardingModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectPresenter(instance, provideOnboardingPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the decor fragment. The field named provideOnboardingPresenterProvider holds the
   * DecorPresenter from DecorModule, and it shares neither its provider nor its cache with the
   * onboarding graph.
   */
  private static final class DecorComponentImpl implements DecorComponent {
    private final AppComponentImpl appComponentImpl;

    private final DecorComponentImpl decorComponentImpl = this;

    private Provider<DecorPresenter> provideOnboardingPresenterProvider;

    private DecorComponentImpl(AppComponentImpl appComponentImpl, DecorModule decorModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(decorModuleParam);
    }

    private void initialize(final DecorModule decorModuleParam) {
      this.provideOnboardingPresenterProvider = DoubleCheck.provider(DecorModule_ProvideOnboardingPresenterFactory.create(decorModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(DecorFragment fragment) {
      injectDecorFragment(fragment);
    }

    private DecorFragment injectDecorFragment(DecorFragment instance) {
      DecorFragment_MembersInjector.injectPresenter(instance, provideOnboardingPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the menu style fragment. Its presenter is built from local storage alone.
   */
  private static final class MenuStyleComponentImpl implements MenuStyleComponent {
    private final AppComponentImpl appComponentImpl;

    private final MenuStyleComponentImpl menuStyleComponentImpl = this;

    private Provider<MenuStylePresenter> providePresenterProvider;

    private MenuStyleComponentImpl(AppComponentImpl appComponentImpl,
        MenuStyleModule menuStyleModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(menuStyleModuleParam);
    }

    private void initialize(final MenuStyleModule menuStyleModuleParam) {
      this.providePresenterProvider = DoubleCheck.provider(MenuStyleModule_ProvidePresenterFactory.create(menuStyleModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(MenuStyleFragment fragment) {
      injectMenuStyleFragment(fragment);
    }

    private MenuStyleFragment injectMenuStyleFragment(MenuStyleFragment instance) {
      MenuStyleFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the database route fragment. Its presenter takes local storage first and the
   * AppDatabase provider second.
   */
  private static final class DatabaseRouteComponentImpl implements DatabaseRouteComponent {
    private final AppComponentImpl appComponentImpl;

    private final DatabaseRouteComponentImpl databaseRouteComponentImpl = this;

    private Provider<DatabaseRoutePresenter> dbPresenterProvider;

    private DatabaseRouteComponentImpl(AppComponentImpl appComponentImpl,
        DatabaseRouteModule databaseRouteModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(databaseRouteModuleParam);
    }

    private void initialize(final DatabaseRouteModule databaseRouteModuleParam) {
      this.dbPresenterProvider = DoubleCheck.provider(DatabaseRouteModule_DbPresenterFactory.create(databaseRouteModuleParam, appComponentImpl.provideLocalStorageProvider, appComponentImpl.provideAppDatabaseProvider));
    }

    @Override
    public void inject(DatabaseRouteFragment fragment) {
      injectDatabaseRouteFragment(fragment);
    }

    private DatabaseRouteFragment injectDatabaseRouteFragment(DatabaseRouteFragment instance) {
      DatabaseRouteFragment_MembersInjector.injectPresenter(instance, dbPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the icon style fragment. Its presenter takes local storage only, and it is the
   * fragment's only injected member.
   */
  private static final class IconStyleComponentImpl implements IconStyleComponent {
    private final AppComponentImpl appComponentImpl;

    private final IconStyleComponentImpl iconStyleComponentImpl = this;

    private Provider<IconStylePresenter> providePresenterProvider;

    private IconStyleComponentImpl(AppComponentImpl appComponentImpl,
        IconStyleModule iconStyleModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(iconStyleModuleParam);
    }

    private void initialize(final IconStyleModule iconStyleModuleParam) {
      this.providePresenterProvider = DoubleCheck.provider(IconStyleModule_ProvidePresenterFactory.create(iconStyleModuleParam, appComponentImpl.provideLocalStorageProvider));
    }

    @Override
    public void inject(IconStyleFragment fragment) {
      injectIconStyleFragment(fragment);
    }

    private IconStyleFragment injectIconStyleFragment(IconStyleFragment instance) {
      IconStyleFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
