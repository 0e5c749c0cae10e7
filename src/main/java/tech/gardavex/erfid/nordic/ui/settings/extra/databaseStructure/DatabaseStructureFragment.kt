/*
 * Shows the database structure screen: record counts by category, the database size and a loading
 * indicator. The fragment implements DatabaseStructureView for an injected presenter, whose
 * callbacks fill the counts and toggle loading. The close button and a back-press callback both
 * leave by popping the back stack.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.databaseStructure

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.custom.DataStructureEntity
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructurePresenter
import tech.gardavex.erfid.core.ui.settings.extra.databaseStructure.DatabaseStructureView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.getDatabaseSize
import tech.gardavex.erfid.nordic.databinding.FragmentDatabaseStructureBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class DatabaseStructureFragment : BaseFragment(R.layout.fragment_database_structure),
    DatabaseStructureView {

    @Inject
    lateinit var presenter: DatabaseStructurePresenter

    override fun createComponent() {
        // Builds the screen's component with this fragment as its view and fills presenter;
        // touching presenter before this runs makes the lateinit property throw.
        App.instance.createDatabaseStructureComponent(this).inject(this)
    }

    private val binding by viewBinding(FragmentDatabaseStructureBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start runs on every view creation, but destroy runs only in onDestroy, so a fragment
        // whose view is rebuilt starts the same presenter again.
        presenter.start()
        initUi()
    }

    private fun initUi() {
        // Registered disabled, so it intercepts back presses only once its isEnabled is set;
        // binding it to this fragment's lifecycle removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false
        ) {
            onBack()
        }
        // Ignores repeated clicks within 500 ms
        var safeClickTime = 0L
        binding.vClose.setOnClickListener {
            val time = SystemClock.elapsedRealtime()
            // For example, a click at 10000 ms sets the limit to 10500; clicks at 10300 or exactly
            // 10500 are ignored, and one at 10501 passes.
            if (time > safeClickTime) {
                safeClickTime = time + 500L
                onBack()
            }
        }
        // The size is read once here and is not refreshed while the screen stays open.
        binding.tvDatabaseSize.text = getString(
            R.string.extra_database_structure_size,
            requireContext().getDatabaseSize()
        )
    }

    override fun onSetData(dataStructureEntity: DataStructureEntity) = with(binding) {
        tvDocumentsCount.text = dataStructureEntity.documents
        tvOsCount.text = dataStructureEntity.os
        tvSearchCount.text = dataStructureEntity.search
        tvInventoryCount.text = dataStructureEntity.inventory
        tvLocationCount.text = dataStructureEntity.location
        tvPhotoCount.text = dataStructureEntity.photo
        tvChangedCount.text = dataStructureEntity.changed
    }

    override fun onShowLoad() {
        binding.gLoad.visibility = View.VISIBLE
    }

    override fun onHideLoad() {
        binding.gLoad.visibility = View.GONE
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
