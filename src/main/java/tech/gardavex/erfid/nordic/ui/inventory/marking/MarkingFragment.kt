/*
 * Shows one inventory unit's marking (RFID tag, barcode, photo, responsible person, owner and
 * location) and lets the user change and save it, either for a plain unit or for a unit inside a
 * document detail. Marks arrive from the RFID reader, from a hardware scan key through
 * ScanReceiver, or from the BarcodeActivity camera screen, and the presenter hands them back
 * through the MarkingView overrides such as onSetRfid and onSetBarcode. Edits are kept in the
 * PersonLocationMaker singleton, whose snapshot personLocation takes precedence over the unit's
 * stored values, both when the screen is filled and when ids are gathered for saving. The
 * placeholder strings marking_need_rfid and marking_need_barcode mean that no mark is set; they
 * are compared against the shown text and turned into null on save. modelUnit (and dudModel in
 * document mode) must be delivered by onSetDataUnit or onSetDataDud before any save or
 * mark-clearing action runs.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.cameraPermissions
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.hide
import tech.gardavex.erfid.core.base.extension.onClick
import tech.gardavex.erfid.core.base.extension.onLongClick
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.setDisabled
import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.show
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.domain.model.PhotoEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailPhotoEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitPhotoEntity
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingView
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocation
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.FILE_PROVIDER
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryMarkingBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.base.showFaqDialog
import tech.gardavex.erfid.nordic.ui.dialogs.MediaDialog
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.FileUtils
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver
import tech.gardavex.erfid.nordic.ui.util.getFaqInMarking
import tech.gardavex.erfid.nordic.ui.views.startSingleSpotlight

/**
 * Implements MarkingView; the current scan mode is not stored in a field but read from the
 * toolbar's gRfid visibility through isSwitchedRfid.
 */
class MarkingFragment : BaseFragment(R.layout.fragment_inventory_marking), MarkingView {

    /**
     * Read from the "isFromDoc" argument; it picks the document or unit path for loading and
     * saving, and it also decides how clearing the location behaves.
     */
    override var isFromDocument: Boolean = false
    /**
     * When false, the RFID and power toolbar groups stay hidden, the fab shows the barcode icon,
     * and barcode scans go through BarcodeActivity instead of the reader.
     */
    override var isReaderEnable: Boolean = false
    /**
     * Only matters while scanning: when true, barcode scans start and stop through scanReceiver
     * instead of the presenter.
     */
    override var isUrovoEnable: Boolean = false

    /**
     * Image source for the next savePhoto call. It is set before the camera launches, because the
     * capture result carries no uri, and it is overwritten by the gallery result, which is null
     * when the pick is cancelled.
     */
    internal var uriPhoto: Uri? = null

    private val binding by viewBinding(FragmentInventoryMarkingBinding::bind)

    /**
     * Injected by createComponent; it owns loading, reading and saving and calls back through the
     * MarkingView overrides.
     */
    @Inject lateinit var presenter: MarkingPresenter

    /**
     * Delivers hardware scan key presses and scanned barcode strings; it is wired up in
     * initReceivers and released in onDestroyView.
     */
    @Inject lateinit var scanReceiver: ScanReceiver

    private var powerDismissWithAnimation = false
    /**
     * Snapshot of the edited selections, taken once when the fragment is constructed. Any value it
     * holds overrides the matching field of modelUnit in the display code and in getLocationId,
     * getMolId and getOwnerId.
     */
    private val personLocation: PersonLocation = PersonLocationMaker.instance.getFullModel()

    /**
     * Replaced by the "unitId" argument in onViewCreated; Bundle.getLong gives 0 if that key is
     * absent.
     */
    private var unitId: Long = -1L
    /**
     * True while idle. The fab alpha follows it, at 1 when idle and 0.5 while scanning, and
     * onStopScan relies on it in barcode mode to know whether a scan is running.
     */
    private var isNotScanning = true

    /**
     * Fills presenter and scanReceiver, so it has to run before onViewCreated uses either of them.
     */
    override fun createComponent() {
        App.instance.createMarkingComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read before presenter.start() because onCallData and the save path
        // depend on isFromDocument and unitId; requireArguments throws if the fragment has no
        // arguments.
        isFromDocument = requireArguments().getBoolean("isFromDoc")
        unitId = requireArguments().getLong("unitId")

        presenter.start()
        initToolbarTitle()
        initReceivers()
    }

    private fun initToolbarTitle() {
        binding
    }

    /**
     * Loads either the document detail, which comes back through onSetDataDud, or the plain unit,
     * which comes back through onSetDataUnit.
     */
    override fun onCallData() {
        if (isFromDocument) presenter.startFromDocument(unitId)
        else presenter.startFromOs(unitId)
    }

    override fun onInitUi() {
        // Registered with this fragment as lifecycle owner, so the system back button also goes
        // through onBack and clears the shared selection state.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
        initReadLibraries()
        initClearEditText()

        binding.apply {
            vPhoto.onClick {
                // Every navigation or dialog action first stops a running reader scan, so the
                // reader is not left reading while another screen is open.
                if (isReaderEnable) onStopScan()
                onShowMediaDialog()
            }
            vEmptyPhoto.onClick {
                if (isReaderEnable) onStopScan()
                onShowMediaDialog()
            }
            vMol.onClick {
                if (isReaderEnable) onStopScan()
                onShowMolFragment()
            }
            vOwner.onClick {
                if (isReaderEnable) onStopScan()
                onShowOwnerFragment()
            }
            vLocation.onClick {
                if (isReaderEnable) onStopScan()
                onShowLocationFragment()
            }
            with(toolbar) {
                // The save control appears only when the isEnableOsMarking setting is on.
                gSave.isVisible = presenter.settingsEntity.isEnableOsMarking

                vClose.onClick {
                    if (isReaderEnable) onStopScan()
                    onBack()
                }
                vSave.onClick {
                    if (isReaderEnable) onStopScan()
                    onSave()
                }
                vPower.onClick {
                    if (isReaderEnable) onStopScan()
                    onShowPowerOfReadDialog()
                }
                // onSwitchSearchBtn takes isBarcode, so tapping the RFID control switches to
                // barcode mode and tapping the barcode control switches back to RFID mode.
                vRfid.onClick {
                    onSwitchSearchBtn(true)
                }
                vBarcode.onClick {
                    onSwitchSearchBtn(false)
                }
            }
            // Passes false as isWriteBothUnitAndDud before asking whether to clear the mark; the
            // tap handlers use the default true.
            vRfidAction.onLongClick {
                onStopScan(false)
                onShowRemoveRfidBarcodeDialog(true)
            }
            vBarcodeAction.onLongClick {
                onStopScan(false)
                onShowRemoveRfidBarcodeDialog(false)
            }
            // A tap does one of two things. With the placeholder shown, it starts an RFID read.
            // With a tag shown, it clears the tag at once without asking, writing null straight
            // into personLocation instead of going through PersonLocationMaker.add the way the
            // long-press dialog does.
            vRfidAction.onClick {
                onStopScan()
                if (tvRfid.text == getString(R.string.marking_need_rfid)) {
                    presenter.startRead(true)
                } else {
                    with(personLocation) {
                        if (rfidIsNotEmpty()) {
                            rfid = null
                        }
                    }
                    tvRfid.text = getString(R.string.marking_need_rfid)
                    // Shows the unit's first photo again, or, when it has none, an entity built
                    // with an empty image array.
                    onSetPhoto(modelUnit.modelPhoto?.getOrNull(0) ?: PhotoEntity(0, "", ByteArray(0), null, null))
                }
            }
            // Same rule as the RFID row: with the placeholder shown, barcodeClick opens the camera
            // screen (no reader) or switches to barcode mode (reader); with a barcode shown, the
            // barcode is cleared without asking.
            vBarcodeAction.onClick {
                onStopScan()
                if (tvBarcode.text == getString(R.string.marking_need_barcode)) {
                    barcodeClick()
                } else {
                    with(personLocation) {
                        if (barcodeIsNotEmpty()) {
                            barcode = null
                        }
                    }
                    tvBarcode.text = getString(R.string.marking_need_barcode)
                    onSetPhoto(modelUnit.modelPhoto?.getOrNull(0) ?: PhotoEntity(0, "", ByteArray(0), null, null))
                }
            }
            // The inventory number, serial number and title each pass their shown text to
            // pasteToClipboard when tapped.
            vInventoryNumberAction.onClick {
                pasteToClipboard(tvInventoryNumber.text.toString())
            }
            vSerialNumberAction.onClick {
                pasteToClipboard(tvSerialNumber.text.toString())
            }
            tvTitleMarking.onClick {
                pasteToClipboard(tvTitleMarking.text.toString())
            }
        }
    }

    /**
     * scanReceiver observes the fragment lifecycle as well as being registered with the activity.
     * The hardware key works as press and hold: key down starts a scan and key up stops it.
     */
    private fun initReceivers() {
        lifecycle.addObserver(scanReceiver)

        scanReceiver.register(
            activity = requireActivity(),
            barcodeCallback = { barcodeString ->
                if (isSwitchedRfid().not()) {
                    // A barcode string is accepted only in barcode mode. The fab goes back to idle
                    // before the presenter looks up the unit by that barcode.
                    onEnableFab()
                    presenter.updateByBarcodeCamera(barcodeString)
                }
            },
            keyDownCallback = { onStartScan() },
            keyUpCallback = { onStopScan() },
        )
    }

    /**
     * Also called by the presenter through MarkingView, so a scan that ends on its own leaves the
     * fab and isNotScanning in the idle state.
     */
    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1f
        isNotScanning = true
    }

    /**
     * The scan is marked as running even without a reader, but reading only starts when
     * isReaderEnable is true. With Urovo, the barcode scan starts alongside presenter.startRead,
     * and both get the current mode.
     */
    private fun onStartScan() {
        binding.fabStartScan.alpha = 0.5f
        isNotScanning = false

        if (isReaderEnable) {
            if (isUrovoEnable) scanReceiver.startBarcodeScan(isSwitchedRfid())
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * Only two cases do anything. With a reader in RFID mode, the RFID read is stopped every time.
     * In barcode mode, the scan is stopped only if one is running. Any other state, such as
     * barcode mode while idle, leaves the fab and isNotScanning as they are. isWriteBothUnitAndDud
     * is passed through to presenter.stopRfidRead.
     */
    internal fun onStopScan(isWriteBothUnitAndDud: Boolean = true) {
        when {
            isReaderEnable && isSwitchedRfid() -> {
                onEnableFab()
                presenter.stopRfidRead(isSwitchedRfid(), isWriteBothUnitAndDud)
            }
            isNotScanning.not() && isSwitchedRfid().not() -> {
                onEnableFab()
                if (isUrovoEnable) scanReceiver.stopBarcodeScan()
                else presenter.stopRfidRead(isSwitchedRfid(), isWriteBothUnitAndDud)
            }
        }
    }

    /**
     * Without a reader, it launches BarcodeActivity and reads the "BARCODE" extra from a RESULT_OK
     * result. With a reader, it switches to barcode mode.
     */
    internal fun barcodeClick() {
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)

            // The registration goes straight to the activity's registry under a fixed key, with no
            // lifecycle owner. That is why the callback keeps a reference to its own launcher and
            // unregisters it when the result arrives.
            var launcher: ActivityResultLauncher<Intent>? = null
            requireActivity()
                .activityResultRegistry
                .register("getBarcodeCameraResultKey", ActivityResultContracts.StartActivityForResult()) { result ->
                    launcher?.unregister()
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.getStringExtra("BARCODE").let {
                            presenter.updateByBarcodeCamera(it)
                        }
                    }
                }
                .also { launcher = it }
                .launch(intent)
        } else {
            onSwitchSearchBtn(false)
        }
    }

    /**
     * The reader decides the layout. Without one, the barcode group and barcode icon are shown.
     * With one, the NUR listeners are attached and the RFID group starts visible, which makes RFID
     * the initial mode. The isShowScanButton setting decides whether the fab is shown at all.
     */
    private fun initReadLibraries() {
        with(binding.toolbar) {
            if (!isReaderEnable) gBarcode.isVisible = true
            else initNur()

            gRfid.isVisible = isReaderEnable
            gPower.isVisible = isReaderEnable
        }
        with(binding.fabStartScan) {
            isVisible = presenter.settingsEntity.isShowScanButton
            this.onClick { handleFabClick() }

            if (!isReaderEnable) {
                setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_barcode_white))
            }
        }
    }

    /**
     * Toggles between scanning and idle. Starting from idle, the alpha becomes 0.5, onStartScan
     * runs and isNotScanning ends false. Starting from scanning, the alpha becomes 1, onStopScan
     * runs and isNotScanning ends true, even when onStopScan itself did nothing.
     */
    internal fun handleFabClick() {
        binding.fabStartScan.alpha = if (isNotScanning) 0.5f else 1f
        isNotScanning = if (isNotScanning) {
            onStartScan()
            false
        } else {
            onStopScan()
            true
        }
    }

    /**
     * The location id comes from the edited selection when there is one, and otherwise from the
     * unit's current location. getMolId and getOwnerId follow the same rule.
     */
    private fun getLocationId(): Long? {
        return if (personLocation.locationIsNotEmpty()) {
            personLocation.location?.id
        } else {
            modelUnit.modelLocation?.id
        }
    }

    private fun getMolId(): Long? {
        return if (personLocation.molIsNotEmpty()) {
            personLocation.mol?.id
        } else {
            modelUnit.modelMolPerson?.id
        }
    }

    private fun getOwnerId(): Long? {
        return if (personLocation.ownerIsNotEmpty()) {
            personLocation.owner?.id
        } else {
            modelUnit.modelOwnerPerson?.id
        }
    }

    /**
     * The document path saves the detail row together with the unit; the plain path saves only the
     * unit.
     */
    internal fun onSave() {
        if (isFromDocument) saveDudAndUnit()
        else saveUnit()
    }

    /**
     * Set only by onSetDataDud. saveDudAndUnit reads it, so calling that before the detail has
     * loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var dudModel: DocUnitDetailPhotoEntity
    /**
     * Copies the shown marks into modelUnit, with the placeholder becoming null. The RFID is
     * written into dudModel only when it differs from the unit's. For example, if the placeholder
     * is shown and modelUnit.rfid is "ABC", both models get null. The status is computed after
     * these writes, so it reflects the new marks.
     */
    private fun saveDudAndUnit() {
        with(binding) {

            if (modelUnit.barcode != tvBarcode.text.toString()) {
                modelUnit.barcode = if (tvBarcode.text != getString(R.string.marking_need_barcode)) {
                    tvBarcode.text.toString()
                } else null
            }

            if (modelUnit.rfid != tvRfid.text.toString()) {
                modelUnit.rfid = if (tvRfid.text != getString(R.string.marking_need_rfid)) {
                    tvRfid.text.toString()
                } else null

                dudModel.rfid = if (tvRfid.text != getString(R.string.marking_need_rfid)) {
                    tvRfid.text.toString()
                } else null
            }

            dudModel.status = getStatusWhenEdited()

            // getUnitData writes into modelUnit and returns that same object. It is called again
            // inside the confirm lambda, so the ids are gathered once more when the user confirms.
            if (presenter.isDudSame(dudModel) && presenter.isUnitSame(getUnitData())) {
                toast(getString(R.string.marking_no_changes))
            } else {
                showCustomDialog(
                    title = getString(R.string.marking_save_ask),
                    positiveClicked = {
                        presenter.saveDudAndUnit(
                            unitModel = getUnitData(),
                            dud = dudModel,
                        )
                        PersonLocationMaker.instance.destroy()
                    }
                )
            }
        }
    }

    /**
     * If nothing changed, a toast is shown. Otherwise the user confirms, the unit is saved and the
     * shared selection state is destroyed.
     */
    private fun saveUnit() {
        if (presenter.isUnitSame(getUnitData())) {
            toast(getString(R.string.marking_no_changes))
        } else {
            showCustomDialog(
                title = getString(R.string.marking_save_ask),
                positiveClicked = {
                    presenter.saveUnit(getUnitData())
                    PersonLocationMaker.instance.destroy()
                }
            )
        }
    }

    /**
     * Updates modelUnit in place. The marks have to be written before getStatusWhenEdited runs,
     * because its first case reads modelUnit.rfid and modelUnit.barcode.
     */
    private fun getUnitData(): UnitPhotoEntity {
        with(binding) {
            // Written as a negated equality, but the check is the same as the != test on the RFID
            // below.
            if (!(modelUnit.barcode == tvBarcode.text.toString())) {
                modelUnit.barcode = if (tvBarcode.text != getString(R.string.marking_need_barcode)) {
                    tvBarcode.text.toString()
                } else null
            }

            if (modelUnit.rfid != tvRfid.text.toString()) {
                modelUnit.rfid = if (tvRfid.text != getString(R.string.marking_need_rfid)) {
                    tvRfid.text.toString()
                } else null
            }
            modelUnit.locationId = getLocationId()
            modelUnit.respPersonId = getMolId()
            modelUnit.ownerId = getOwnerId()
            modelUnit.status = getStatusWhenEdited()

            return modelUnit
        }
    }

    // 0 when the unit has no marks at all, the stored status when the marks are unchanged, otherwise 2
    private fun getStatusWhenEdited(): Long {
        // Worked cases: if both marks have been cleared, the result is 0. If a new tag was just
        // scanned, modelUnit.rfid is set and the shown text no longer equals rfidDefault, so the
        // result is 2. If both texts still equal the presenter's defaults, the unit's status is
        // kept as it is.
        return with(binding) {
            when {
                modelUnit.rfid.isNullOrEmpty() && modelUnit.barcode.isNullOrEmpty() -> {
                    0L
                }
                tvRfid.text.toString() == presenter.rfidDefault && tvBarcode.text.toString() == presenter.barcodeDefault -> {
                    modelUnit.status
                }
                else -> {
                    2L
                }
            }
        }
    }

    /**
     * Attaches the reader listener in RFID mode (true) and the accessory barcode listener.
     */
    private fun initNur() {
        App.nurApi.setListener(presenter.initNurApiListener(true))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    /**
     * The second argument is always true here; powerDismissWithAnimation is never changed in this
     * class.
     */
    internal fun onShowPowerOfReadDialog() {
        PowerBSD.newInstance(powerDismissWithAnimation, true)
            .show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    /**
     * Runs inside checkReaderEnable with isReaderEnable. It stops any running scan, swaps which
     * group is visible, and disables and dims the power control in barcode mode. The reader
     * listener is set again last, because isSwitchedRfid reads the gRfid visibility that was just
     * changed.
     */
    internal fun onSwitchSearchBtn(isBarcode: Boolean) {
        with(binding.toolbar) {

            checkReaderEnable(isReaderEnable) {

                onStopScan(false)

                gRfid.isVisible = isBarcode.not()
                gBarcode.isVisible = isBarcode

                with(vPower) {
                    if (isBarcode) {
                        isClickable = false
                        isEnabled = false
                        alpha = 0.5f
                    } else {
                        isClickable = true
                        isEnabled = true
                        alpha = 1f
                    }
                }

                with(binding.fabStartScan) {
                    if (isBarcode) {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_barcode_white))
                    } else {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_rfid_mark_white))
                    }
                }

                App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
            }
        }
    }

    /**
     * Without a reader, gRfid stays hidden, so this is false and the screen always works in
     * barcode mode.
     */
    private fun isSwitchedRfid(): Boolean =
        binding.toolbar.gRfid.isVisible

    /**
     * Each clear stores a null-valued sealed model in PersonLocationMaker, shows the empty label
     * and hides the clear button.
     */
    private fun initClearEditText() {
        with(binding) {
            btnClearMol.onClick {
                tvMol.text = null
                PersonLocationMaker.instance.add(MarkingSealedModel.SealedMolModel(null, null))

                tvMolEmpty.visibility = View.VISIBLE
                btnClearMol.visibility = View.GONE
            }

            btnClearOwner.onClick {
                tvOwner.text = null
                PersonLocationMaker.instance.add(MarkingSealedModel.SealedOwnerModel(null, null))

                tvOwnerEmpty.visibility = View.VISIBLE
                btnClearOwner.visibility = View.GONE
            }

            btnClearLocation.onClick {
                // Outside document mode, clearing puts the unit's own location name back in the
                // text while still showing the empty label. In document mode, the text is emptied.
                if (!isFromDocument) {
                    tvLocation.text = modelUnit.modelLocation?.name
                } else tvLocation.text = null

                PersonLocationMaker.instance.add(MarkingSealedModel.SealedLocationModel(null, null))
                tvLocationEmpty.visibility = View.VISIBLE
                btnClearLocation.visibility = View.GONE
            }
        }
    }

    /**
     * A null model is ignored. The view is filled from the nested unit, and dudModel is assigned
     * last. If modelUnit has no nested unit, modelUnit keeps whatever value it had before.
     */
    override fun onSetDataDud(model: DocUnitDetailPhotoEntity?) {
        model ?: return
        presenter.setDudLocationData(model.locationId)
        model.modelUnit?.let { onInitView(it) }
        model.modelUnit?.let { modelUnit = it }
        onCheckLicense()
        this.dudModel = model
    }

    /**
     * Locks location editing and dims the text and empty label to 0.3 alpha.
     */
    override fun onDisableLocationBtn() {
        with(binding) {
            btnClearLocation.setDisabled(true)
            vLocation.setDisabled(true)
            tvLocation.setDisabled(true, alphaValue = .3f)
            tvLocationEmpty.setDisabled(true, alphaValue = .3f)
        }
    }

    /**
     * The location goes through onSetLocationData so that an edited location still takes
     * precedence over the unit's own.
     */
    override fun onSetDataUnit(model: UnitPhotoEntity?) {
        model ?: return
        onInitView(model)
        onCheckLicense()

        onSetLocationData(model.modelLocation?.name)
        modelUnit = model
    }

    /**
     * The demo banner is hidden when the license status is set; tapping its text opens the license
     * screen.
     */
    private fun onCheckLicense() {
        binding.inclDemo.apply {
            if (presenter.settingsEntity.licenseStatus) root.hide()
            else root.show()

            tvDemo.onClick { navigateLicense() }
        }
    }

    /**
     * Fills every field, with edited RFID and barcode values taking precedence. checkVisibility
     * runs after the mark texts are set, so it can put placeholders over empty marks. The
     * spotlight appears only when help tooltips are on and it has not been dismissed before.
     */
    private fun onInitView(model: UnitPhotoEntity) {
        with(binding) {
            model.modelPhoto
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    onSetPhoto(get(0))
                }
            tvTitleMarking.text = model.modelProduct?.name
            tvSerialNumber.text = model.serial
            tvInventoryNumber.text = model.inventoryId
            tvRfid.text =
                if (personLocation.rfidIsNotEmpty()) personLocation.rfid?.rfid
                else model.rfid
            tvBarcode.text =
                if (personLocation.barcodeIsNotEmpty()) personLocation.barcode?.barcode
                else model.barcode

            setMolData(model)
            setOwnerData(model)
            checkPhotoIsEmpty(model)
            checkVisibility(model)

            toolbar.tvTitle.onLongClick {
                showFaqDialog(getFaqInMarking())
            }

            if (presenter.settingsEntity.isEnableHelpTooltips && presenter.settingsEntity.showSpotlightInMarkingFragment) {
                initSpotlight()
            }
        }
    }

    /**
     * Dismissing the spotlight turns its setting off and saves it, so it does not appear again.
     */
    private fun initSpotlight() {
        startSingleSpotlight(
            spotlightLayout = R.layout.spotlight_toolbar_title,
            binding = binding,
            spotlightContainerId = R.id.clContainer,
            spotlightButtonId = R.id.btnOk,
            spotlightButtonText = R.string.base_close,
            spotlightTarget = binding.toolbar.tvTitle,
            click = {
                presenter.settingsEntity.showSpotlightInMarkingFragment = false
                presenter.saveSettings()
            }
        )
    }

    /**
     * Glide loads the image from the bytes after a Base64 encode and decode. Tapping the image
     * opens the zoom screen; a long press asks before removing that photo.
     */
    private fun onSetPhoto(model: PhotoEntity) {
        with(binding) {
            val convertedString = Base64.encodeToString(model.image, Base64.DEFAULT)
            Glide.with(requireContext())
                .load(Base64.decode(convertedString, Base64.DEFAULT))
                .placeholder(R.drawable.btn_grey_round7)
                .into(sivImage)

            sivImage.onClick { onShowMarkingZoomFragment(model.image) }
            sivImage.onLongClick { onShowRemoveDialog(model) }
        }
    }

    /**
     * The edited person takes precedence over the unit's own. The empty label and clear button are
     * shown opposite to each other based on whether the text is empty. setOwnerData applies the
     * same rule to the owner.
     */
    private fun setMolData(model: UnitPhotoEntity) = with(binding) {
        if (personLocation.molIsNotEmpty()) {
            tvMol.text = personLocation.mol?.name
        } else {
            tvMol.text = model.modelMolPerson?.name
        }

        tvMolEmpty.isVisible = tvMol.text.isEmpty()
        btnClearMol.isVisible = tvMol.text.isNotEmpty()
    }

    private fun setOwnerData(model: UnitPhotoEntity) = with(binding) {
        if (personLocation.ownerIsNotEmpty()) {
            tvOwner.text = personLocation.owner?.name
        } else {
            tvOwner.text = model.modelOwnerPerson?.name
        }

        tvOwnerEmpty.isVisible = tvOwner.text.isEmpty()
        btnClearOwner.isVisible = tvOwner.text.isNotEmpty()
    }

    /**
     * The name passed in is used only when no location has been edited.
     */
    override fun onSetLocationData(locationName: String?) {
        with(binding) {
            if (personLocation.locationIsNotEmpty()) {
                tvLocation.text = personLocation.location?.name
            } else {
                tvLocation.text = locationName
            }
            tvLocationEmpty.isVisible = tvLocation.text.isEmpty()
            btnClearLocation.isVisible = tvLocation.text.isNotEmpty()
        }
    }

    /**
     * The serial and inventory rows are hidden when their value is empty. A mark gets its
     * placeholder only when neither the unit nor the edits provide one, and that placeholder is
     * what the rest of the code checks for.
     */
    private fun checkVisibility(model: UnitPhotoEntity) {
        with(binding) {
            gSerialNumber.isVisible = model.serial.isNullOrEmpty().not()
            gInventoryNumber.isVisible = model.inventoryId.isNullOrEmpty().not()

            if (model.rfid.isNullOrEmpty()
                && !personLocation.rfidIsNotEmpty()
            ) tvRfid.text = getString(R.string.marking_need_rfid)
            if (model.barcode.isNullOrEmpty()
                && !personLocation.barcodeIsNotEmpty()
            ) tvBarcode.text = getString(R.string.marking_need_barcode)
        }
    }

    /**
     * A null photo list leaves both views' visibility unchanged; an empty list shows the
     * empty-photo group.
     */
    private fun checkPhotoIsEmpty(model: UnitPhotoEntity) = with(binding) {
        model.modelPhoto?.let {
            sivImage.isVisible = it.isNotEmpty()
            gEmptyPhoto.isVisible = it.isEmpty()
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE and then opens the image picker through a one-off
     * registration that unregisters itself, in the same way as barcodeClick.
     */
    private fun checkGalleryPermission() {
        permissions(Manifest.permission.READ_EXTERNAL_STORAGE) {
            allGranted {
                var launcher: ActivityResultLauncher<String>? = null
                requireActivity()
                    .activityResultRegistry
                    .register("getGalleryImageResultKey", ActivityResultContracts.GetContent()) { uri ->
                        launcher?.unregister()
                        uriPhoto = uri

                        // Any exception from loading the picked image is caught and reported.
                        runCatching {
                            // The whole image is read into memory. If openInputStream returns
                            // null, the !! throws inside runCatching and the error goes to
                            // onError.
                            uriPhoto?.let { presenter.savePhoto(requireContext().contentResolver.openInputStream(it)!!.use { s -> s.readBytes() }) }
                        }.onFailure { onError(it) }
                    }
                    .also { launcher = it }
                    .launch(IMAGE_MIME)
            }
            denied { onShowErrorPermissionDialog() }
        }
    }

    private fun checkPhotoPermission() {
        permissions(*cameraPermissions) {
            allGranted {
                // The camera writes the picture into this file; its result carries no uri.
                uriPhoto = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER, FileUtils.createPhoto(requireContext()))
                var launcher: ActivityResultLauncher<Intent>? = null
                requireActivity()
                    .activityResultRegistry
                    .register("getCameraImageResultKey", ActivityResultContracts.StartActivityForResult()) { result ->
                        launcher?.unregister()
                        // Only a RESULT_OK result is read, and the image comes from the file uri
                        // prepared before launch, not from the result.
                        if (result.resultCode == Activity.RESULT_OK) {
                            runCatching {
                                uriPhoto?.let { presenter.savePhoto(requireContext().contentResolver.openInputStream(it)!!.use { s -> s.readBytes() }) }
                            }.onFailure { onError(it) }
                        }
                    }
                    .also { launcher = it }
                    .launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto))
            }
            denied { onShowErrorPermissionDialog() }
        }
    }

    /**
     * Forwards the original unitId argument and the document flag so that the zoom screen gets the
     * same context.
     */
    internal fun onShowMarkingZoomFragment(image: ByteArray) {
        val bundle = Bundle().apply {
            putByteArray("image", image)
            putLong("unitId", requireArguments().getLong("unitId"))
            putBoolean("isFromDoc", isFromDocument)
        }
        findNavController().navigate(R.id.markingZoomFragment, bundle)
    }

    /**
     * Person, owner and location screens all get the same two arguments. getLong returns a plain
     * value, so the ?.let only skips when the fragment has no arguments.
     */
    override fun onShowMolFragment() {
        val bundle = Bundle().apply {
            arguments?.let { putBoolean("isFromDoc", it.getBoolean("isFromDoc")) }
            arguments?.getLong("unitId")?.let { putLong("unitId", it) }
        }
        findNavController().navigate(R.id.molFragment, bundle)
    }

    override fun onShowOwnerFragment() {
        val bundle = Bundle().apply {
            arguments?.let { putBoolean("isFromDoc", it.getBoolean("isFromDoc")) }
            arguments?.getLong("unitId")?.let { putLong("unitId", it) }
        }
        findNavController().navigate(R.id.ownerFragment, bundle)
    }

    override fun onShowLocationFragment() {
        val bundle = Bundle().apply {
            arguments?.let { putBoolean("isFromDoc", it.getBoolean("isFromDoc")) }
            arguments?.getLong("unitId")?.let { putLong("unitId", it) }
        }
        findNavController().navigate(R.id.locationMarkingFragment, bundle)
    }

    /**
     * Nothing is shown when the tag is already the displayed one; otherwise a dialog with only a
     * positive button and the negative image appears.
     */
    override fun onShowRfidMessage(rfid: String) {
        if (binding.tvRfid.text == rfid) return
        onShowMarkFoundDialog(
            title = getString(R.string.marking_dialog_rfid_message),
        )
    }

    /**
     * If the tag is the same, nothing happens. If the placeholder is shown, the tag is stored and
     * displayed straight away. If a different tag is shown, the user is asked before it is
     * replaced; isRfid decides which field onShowAskDialog writes.
     */
    override fun onSetRfid(rfid: String, isRfid: Boolean) {
        with(binding) {
            if (tvRfid.text == rfid) return

            if (tvRfid.text != getString(R.string.marking_need_rfid)) {
                onShowAskDialog(
                    title = getString(R.string.marking_serious_rfid),
                    isDialogRfid = isRfid,
                    dialogMark = rfid,
                )
            } else {
                PersonLocationMaker.instance.add(MarkingSealedModel.SealedRfidModel(rfid))
                tvRfid.text = rfid

                onShowSuccessCustomDialog(getString(R.string.marking_rfid_add))
            }
        }
    }

    override fun onShowBarcodeMessage(barcode: String) {
        if (binding.tvBarcode.text == barcode) return
        onShowMarkFoundDialog(
            title = getString(R.string.marking_dialog_barcode_message),
        )
    }

    /**
     * Same rules as onSetRfid, applied to the barcode field and its placeholder.
     */
    override fun onSetBarcode(barcode: String, isRfid: Boolean) {
        with(binding) {
            if (tvBarcode.text == barcode) return

            if (tvBarcode.text != getString(R.string.marking_need_barcode)) {
                onShowAskDialog(
                    title = getString(R.string.marking_serious_barcode),
                    isDialogRfid = isRfid,
                    dialogMark = barcode,
                )
            } else {
                PersonLocationMaker.instance.add(MarkingSealedModel.SealedBarcodeModel(barcode))
                tvBarcode.text = barcode

                onShowSuccessCustomDialog(getString(R.string.marking_barcode_add))
            }
        }
    }

    /**
     * The photo is removed through the presenter only after the user confirms.
     */
    internal fun onShowRemoveDialog(model: PhotoEntity) {
        showCustomDialog(
            title = getString(R.string.dialog_remove_title),
            negativeImage = false,
            shouldShowOnlyPositiveBtn = false,
            positiveClicked = { presenter.removePhoto(model) }
        )
    }

    /**
     * On confirm, the mark is stored in PersonLocationMaker and shown in the RFID or barcode
     * field, depending on isDialogRfid.
     */
    private fun onShowAskDialog(title: String, isDialogRfid: Boolean, dialogMark: String) {
        with(binding) {
            showCustomDialog(
                title = title,
                negativeImage = false,
                shouldShowOnlyPositiveBtn = true,
                positiveClicked = {
                    if (isDialogRfid) {
                        PersonLocationMaker.instance.add(MarkingSealedModel.SealedRfidModel(dialogMark))
                        tvRfid.text = dialogMark
                    } else {
                        PersonLocationMaker.instance.add(MarkingSealedModel.SealedBarcodeModel(dialogMark))
                        tvBarcode.text = dialogMark
                    }

                    onShowSuccessCustomDialog(getString(R.string.common_marking_updated))
                }
            )
        }
    }

    /**
     * Informational only; there is no positive action.
     */
    private fun onShowMarkFoundDialog(title: String) {
        showCustomDialog(
            title = title,
            negativeImage = true,
            shouldShowOnlyPositiveBtn = true,
        )
    }

    /**
     * The camera and gallery choices each go through their own permission request before anything
     * launches.
     */
    internal fun onShowMediaDialog() {
        MediaDialog().apply {
            onSetListener(
                object : MediaDialog.Listener {
                    override fun onClickCamera() {
                        checkPhotoPermission()
                    }

                    override fun onClickGallery() {
                        checkGalleryPermission()
                    }
                }
            )
            isCancelable = true
        }
            .show(requireActivity().supportFragmentManager, TAG_MEDIA_DIALOG)
    }

    /**
     * The message is marking_ask_clear formatted with the field's name. On confirm, a null mark is
     * stored, the placeholder is shown again and the unit's first photo is redisplayed if it has
     * one; nothing else changes when there are no photos.
     */
    internal fun onShowRemoveRfidBarcodeDialog(isRfid: Boolean) {
        with(binding) {
            val message = resources.getString(R.string.marking_ask_clear).format(
                getString(
                    if (isRfid) {
                        R.string.rfid
                    } else {
                        R.string.barcode
                    }
                )
            )

            showCustomDialog(
                title = message,
                positiveClicked = {
                    if (isRfid) {
                        PersonLocationMaker.instance.add(MarkingSealedModel.SealedRfidModel(null))
                        tvRfid.text = getString(R.string.marking_need_rfid)

                        if (modelUnit.modelPhoto.isNullOrEmpty().not()) {
                            onSetPhoto(modelUnit.modelPhoto!![0])
                        }
                    } else {
                        PersonLocationMaker.instance.add(MarkingSealedModel.SealedBarcodeModel(null))
                        tvBarcode.text = getString(R.string.marking_need_barcode)

                        if (modelUnit.modelPhoto.isNullOrEmpty().not()) {
                            onSetPhoto(modelUnit.modelPhoto!![0])
                        }
                    }
                }
            )
        }
    }

    /**
     * Set by onSetDataUnit or onSetDataDud. The clear handlers, the id getters and the save path
     * all read it, and they throw if it is read before either has run.
     */
    private lateinit var modelUnit: UnitPhotoEntity

    override fun onShowMoreOneErrorDialog() {
        showCustomDialog(
            title = getString(R.string.marking_more_than_one),
            shouldShowOnlyPositiveBtn = true,
        )
    }

    /**
     * Confirming success leaves the screen through onBack, so the shared state is destroyed there
     * too.
     */
    override fun onShowSuccessDialog() {
        showCustomDialog(
            title = getString(R.string.common_fragment_success),
            negativeImage = false,
            shouldShowOnlyPositiveBtn = true,
            positiveClicked = { onBack() },
        )
    }

    internal fun onShowSuccessCustomDialog(title: String) {
        showCustomDialog(
            title = title,
            negativeImage = false,
            shouldShowOnlyPositiveBtn = true,
        )
    }

    internal fun onShowErrorPermissionDialog() {
        showCustomDialog(
            title = getString(R.string.main_not_all_permissions),
            shouldShowOnlyPositiveBtn = true,
        )
    }

    override fun onShowLoad() {
        binding.gLoad.show()
    }

    override fun onHideLoad() {
        binding.gLoad.hide()
    }

    /**
     * Errors, including the photo read failures caught above, are only logged.
     */
    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onShowDisconnectedDialog() = showDisconnectedDialog()

    /**
     * Destroys PersonLocationMaker's state before popping the back stack; the same call follows a
     * confirmed save.
     */
    internal fun onBack() {
        PersonLocationMaker.instance.destroy()

        onPopBackStack()
    }

    /**
     * Removes the NUR listeners and the scan receiver when the view is torn down, although the
     * receiver was observed on the fragment's own lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeNurListeners(isReaderEnable)
        scanReceiver.onDestroy(owner = viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
    }

    /**
     * The presenter lives until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    companion object {
        const val TAG_MEDIA_DIALOG = "mediaDialog"
        private const val IMAGE_MIME = "image/*"
    }
}
