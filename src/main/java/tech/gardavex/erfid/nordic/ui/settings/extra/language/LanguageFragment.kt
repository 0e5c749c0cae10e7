/*
 * Bottom sheet where the user picks the app language and saves it. `createComponent` injects the
 * presenter and localizer. `onViewCreated` builds the list, wires the Cancel and Save buttons and
 * starts the presenter. The `LanguageView` callbacks then receive the stored locale
 * (`onInitLocale`), the rows (`onSetData`) and the locale to apply (`onSetLocale`). Save is
 * enabled only when the tapped row's locale differs from the stored one. Applying a locale updates
 * it through the localizer and restarts `MainActivity`.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.Locale

import javax.inject.Inject

import tech.gardavex.erfid.core.base.extension.triggerRestart
import tech.gardavex.erfid.core.domain.model.LanguageEntity
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguagePresenter
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguageView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogLanguageBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openLanguageScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.main.MainActivity
import tech.gardavex.erfid.nordic.ui.util.ErfidLocalize

class LanguageFragment : BaseBottomSheetDialog(), LanguageView {

    @Inject
    lateinit var presenter: LanguagePresenter

    @Inject
    lateinit var localizer: ErfidLocalize

    private val binding by viewBinding(BsDialogLanguageBinding::bind)
    private lateinit var adapter: LanguageAdapter
    private var dismissWithAnimation: Boolean = false
    /**
     * Optional observer, notified only when the sheet is cancelled.
     */
    private var listener: Listener? = null

    /**
     * Stored locale exactly as received in `onInitLocale`, before "default" is resolved. It must
     * be set before any row is tapped, since the click handler reads it.
     */
    lateinit var tempLocation: String

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(tech.gardavex.erfid.nordic.R.layout.bs_dialog_language, container, false)
    }

    override fun createComponent() {
        // `presenter` and `localizer` are lateinit, so this injection must happen before
        // `onViewCreated` uses them.
        App.instance.createLanguageComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give false.
        dismissWithAnimation = arguments?.getBoolean(LanguageBottomSheetDialogDismiss) ?: false
        this@LanguageFragment.openLanguageScreenBottomSheet(rootView = llRoot)
        // The adapter must exist before `presenter.start()`, because `onSetData` writes to the
        // lateinit adapter.
        initRecyclerView()

        btnCancel.setOnClickListener { dismiss() }
        btnSave.setOnClickListener { presenter.setLocale() }
        // Stays disabled until a row with a different locale is tapped.
        btnSave.isEnabled = false

        presenter.start()
    }

    /**
     * [LanguageView] implementation
     */
    override fun onInitLocale(locale: String) {
        tempLocation = locale
        // On API 24 and above this takes the first entry of the system locale list; older versions
        // use the JVM default locale's language.
        val defaultLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0].language
            } else {
                Locale.getDefault().language
            }

        // "default" stands for following the device. For example, on a device set to English the
        // presenter receives "en".
        if (locale != "default") {
            presenter.initLocale(locale)
        } else {
            presenter.initLocale(defaultLocale)
        }
    }

    private fun initRecyclerView() = with(binding) {
        rvLanguage.layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        rvLanguage.setHasFixedSize(true)

        adapter = LanguageAdapter(object : LanguageAdapter.Listener {
            override fun onClick(entity: LanguageEntity) {
                presenter.getLocaleReady(entity)
                // For example, with `tempLocation` "en", tapping a "ru" row enables Save and
                // tapping back to "en" disables it. If `tempLocation` is "default", any tap
                // enables it.
                btnSave.isEnabled = tempLocation != entity.locale
            }
        }).apply {
            // Scroll-state restoration waits until the adapter has items, which arrive only after
            // `onSetData`.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        rvLanguage.adapter = adapter
    }

    override fun onSetLocale(locale: String) {
        // The new locale is applied before the restart, so `MainActivity` starts with it.
        localizer.updateLocale(requireContext(), locale)
        triggerRestart(MainActivity::class.java)
    }

    override fun onSetData(data: ArrayList<LanguageEntity>) {
        adapter.setItems(data)
    }

    override fun onCancel(dialog: DialogInterface) {
        // `onCancel` runs for back presses and outside taps, not for the Cancel button's
        // `dismiss()`, so the listener is not notified in that case.
        listener?.onClick()
        super.onCancel(dialog)
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        private const val LanguageBottomSheetDialogDismiss = "LanguageBottomSheetDialogDismiss"
        const val TAG = "LanguageBottomSheetDialog"

        /**
         * The flag goes into the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(dismissWithAnimation: Boolean) = LanguageFragment()
            .apply { arguments = bundleOf(LanguageBottomSheetDialogDismiss to dismissWithAnimation) }
    }

    interface Listener {
        fun onClick()
    }
}
