package tech.gardavex.erfid.core.domain.model.custom

/**
 * Stored as JSON with Gson (LocalStorageRepository): the property names are the JSON keys.
 */
class SettingsEntity(
    var appLocale: String = "default",
    var isLocaleNavigateTrigger: Boolean = false,
    var onboardingShowStatus: Boolean = false,

    var isAuthFuncOn: Boolean = false,
    var isAutoAuth: Boolean = false,
    var authCountDownTime: Long = TWO_MIN,
    var currentMolId: Long = -1L,
    var currentMolName: String = "",
    var administrationPinCode: String = "",

    var licenseStatus: Boolean = false,
    var licenseDate: String = "",
    var licenseFilePath: String = "",
    var checkLicenceWithoutScanner: Boolean = false,
    var nurConnectionType: String = "",

    var importDatabaseName: String = getDatabase(),
    var importDatabasePath: String = "",
    var isDemoDatabaseWereImport: Boolean = true,
    var showExportDatabaseDialog: Boolean = true,
    var crushReportTime: Long = 0L,

    var readPower: Int = if (isUrovo()) 26 else 0,
    var writePower: Int = if (isUrovo()) 26 else 0,
    var rdAddress: Int = 32,
    var rdByteCount: Int = 2,
    var bitNumber: Int = 1,

    var extraButtonName: String = "",
    var isAboutVisible: Boolean = true,
    var isTestingVisible: Boolean = true,
    var isShowScanButton: Boolean = true,
    var isOpenCardWhenSearch: Boolean = false,
    var isOpenMarkingWhenSearch: Boolean = false,
    var isDisableChangeStatusFound: Boolean = false,
    var isEnableOsMarking: Boolean = true,
    var isEnableChangeLocation: Boolean = false,
    var isEnableHelpTooltips: Boolean = true,
    var isFilterHide: Boolean = false,

    var showSpotlightInExtraButtonFragment: Boolean = true,
    var showSpotlightInKizFragment: Boolean = true,
    var showSpotlightInLicenseFragment: Boolean = true,
    var showSpotlightInListCommonFragment: Boolean = true,
    var showSpotlightInListFragment: Boolean = true,
    var showSpotlightInLocationFragment: Boolean = true,
    var showSpotlightInMarkingFragment: Boolean = true,
    var showSpotlightInReadWriteFragment: Boolean = true,
)
