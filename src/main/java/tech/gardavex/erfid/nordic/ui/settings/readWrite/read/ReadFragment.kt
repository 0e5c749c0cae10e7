/*
 * Settings screen that edits read settings: an RSSI min/max range slider and spinners for
 * inventory target and inventory session. The presenter starts in onViewCreated, and onSetData
 * then fills the widgets from a WriteSettingsEntity. Each setter sets the widget's value first and
 * only then attaches its listener. When the user changes a value, the listener updates
 * presenter.writeSettingsEntity, saves it through presenter.saveWriteSettings, and then pushes the
 * same value to the reader through App.nurApi. That push happens only when the reader is connected
 * and presenter.isReaderOn is true.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.read

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.slider.RangeSlider
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.isNotUrovo
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadPresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.read.ReadView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentSettingsReadBinding
import tech.gardavex.erfid.nordic.ui.base.BasePagerFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog

class ReadFragment : BasePagerFragment(), ReadView {

    @Inject
    lateinit var presenter: ReadPresenter

    private val binding: FragmentSettingsReadBinding by viewBinding(FragmentSettingsReadBinding::bind)

    override fun createComponent() {
        // Builds the read-settings component with this fragment as the view, then injects the
        // presenter before it is used.
        App.instance.createReadSettingsComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_read, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        onInitUi()
    }

    private fun onInitUi() {
        with(binding) {
            // The included range layout's own title and value labels are hidden, so tvRssiValues
            // is the only place the current range is shown as text.
            iRssiRange.tvRssiTitle.visibility = View.INVISIBLE
            iRssiRange.tvRssiValue.visibility = View.INVISIBLE
            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            btnSetDefaultValues.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Example: a click at 10,000 ms sets clickMillis to 10,500, so a second click at
                // 10,300 is dropped and one at 10,600 opens the dialog again.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    onShowAskSetDefaultValueDialog()
                }
            }
            sInventoryTarget.adapter = createSpinnerAdapter(resources.getStringArray(R.array.inventoryTarget))
            sInventorySession.adapter = createSpinnerAdapter(resources.getStringArray(R.array.inventorySession))
        }
    }

    /**
     * The spinner position is the index into the given string array, and that index is the exact
     * number the listeners store and send to the reader.
     */
    private fun createSpinnerAdapter(array: Array<String>) =
        ArrayAdapter(requireContext(), R.layout.item_spinner, R.id.tvSpinner, array)
            .apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }

    override fun onSetData(writeSettingsEntity: WriteSettingsEntity) {
        onSetRssi(writeSettingsEntity.rssiMin, writeSettingsEntity.rssiMax)
        onSetInventoryTarget(writeSettingsEntity.inventoryTarget)
        onSetInventorySession(writeSettingsEntity.inventorySession)
    }

    private fun onSetRssi(rssiMin: Int, rssiMax: Int) {
        with(binding) {
            // The slider takes two thumbs in order, so values[0] is the minimum and values[1] is
            // the maximum everywhere else in this class.
            iRssiRange.rsRssi.setValues(rssiMin.toFloat(), rssiMax.toFloat())
            tvRssiValues.text = getString(R.string.read_rssi_value, rssiMin.toString(), rssiMax.toString())
            // Saving happens only when a drag ends, not on every value change during the drag, so
            // the reader is written once per gesture.
            iRssiRange.rsRssi.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) = Unit
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    saveRangeValues(slider)
                }
            })
        }
    }

    private fun saveRangeValues(slider: RangeSlider) {
        with(binding) {
            presenter.writeSettingsEntity.apply {
                // Float.toInt truncates toward zero, so a thumb at -60.7 is stored as -60.
                this.rssiMin = slider.values[0].toInt()
                this.rssiMax = slider.values[1].toInt()
            }
            tvRssiValues.text = getString(R.string.read_rssi_value, slider.values[0].toInt().toString(), slider.values[1].toInt().toString())
            // The local save runs before the reader update, so the stored setting is kept even if
            // the reader call fails or is skipped.
            presenter.saveWriteSettings()
            onSetNurRssiSetting(slider.values[0].toInt(), slider.values[1].toInt())
        }
    }

    private fun onSetInventoryTarget(inventoryTarget: Int) {
        with(binding) {
            // Only codes 0 to 2 select an item; any other stored value leaves the spinner at its
            // current position.
            when (inventoryTarget) {
                0 -> sInventoryTarget.setSelection(0)
                1 -> sInventoryTarget.setSelection(1)
                2 -> sInventoryTarget.setSelection(2)
            }
            // The listener is assigned after setSelection, and each selection writes the position
            // straight into the entity as the target code.
            sInventoryTarget.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    presenter.writeSettingsEntity.inventoryTarget = position
                    presenter.saveWriteSettings()
                    onSetNurInventoryTargetSetting(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    private fun onSetInventorySession(inventorySession: Int) {
        with(binding) {
            // Codes 0 to 4 map one to one onto spinner positions; any other value leaves the
            // selection unchanged.
            when (inventorySession) {
                0 -> sInventorySession.setSelection(0)
                1 -> sInventorySession.setSelection(1)
                2 -> sInventorySession.setSelection(2)
                3 -> sInventorySession.setSelection(3)
                4 -> sInventorySession.setSelection(4)
            }
            sInventorySession.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    presenter.writeSettingsEntity.inventorySession = position
                    presenter.saveWriteSettings()
                    onSetNurInventorySessionSetting(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    private fun onSetNurRssiSetting(rssiMin: Int, rssiMax: Int) {
        isNotUrovo {
            // If the reader is disconnected or switched off, the new value is only stored locally
            // and nothing is sent to the device.
            if (App.nurApi.isConnected() && presenter.isReaderOn) {
                try {
                    App.nurApi.setSetupInventoryRssiFilter(rssiMin, rssiMax)
                    // The filter is applied first, then storeSetup(1) is called on the same API.
                    // Any exception from either call goes to onError instead of propagating.
                    App.nurApi.storeSetup(1)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }

    /**
     * Same guard and error handling as the RSSI push, here applying the inventory target.
     */
    override fun onSetNurInventoryTargetSetting(inventoryTarget: Int) {
        isNotUrovo {
            if (App.nurApi.isConnected() && presenter.isReaderOn) {
                try {
                    App.nurApi.setSetupInventoryTarget(inventoryTarget)
                    App.nurApi.storeSetup(1)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }

    /**
     * Same pattern again for the inventory session value.
     */
    override fun onSetNurInventorySessionSetting(inventorySession: Int) {
        isNotUrovo {
            if (App.nurApi.isConnected() && presenter.isReaderOn) {
                try {
                    App.nurApi.setSetupInventorySession(inventorySession)
                    App.nurApi.storeSetup(1)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }

    private fun onShowAskSetDefaultValueDialog() {
        // The defaults are reset only if the user confirms in the dialog.
        showCustomDialog(title = getString(R.string.read_default_dialog),
            positiveClicked = { presenter.setDefaultValues() })
    }

    override fun onShowSetDefaultValueToast() {
        toast(getString(R.string.read_default_toast))
    }

    /**
     * Errors are only logged and never shown to the user.
     */
    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released in onDestroy, not onDestroyView, so it outlives a destroyed
        // view while the fragment itself survives.
        presenter.destroy()
    }
}
