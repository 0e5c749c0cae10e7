/*
 * Full-screen bottom sheet that shows one LogEntity passed in its arguments and lets the user
 * share it as plain text. After the view is created, the sheet is opened full screen, the fields
 * are filled from the arguments, and the share icon gets a throttled click handler. Sharing reads
 * the entity from the arguments again and builds a labelled multi-line report for the system
 * chooser.
 */
package tech.gardavex.erfid.nordic.ui.settings.log

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.gardavex.erfid.core.domain.model.LogEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogLogDetailBinding
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet

class LogDetailFragment : BottomSheetDialogFragment() {

    /**
     * Binds to the view inflated in onCreateView, so it can be used only from onViewCreated until
     * the view is destroyed.
     */
    private val binding: BsDialogLogDetailBinding by viewBinding(BsDialogLogDetailBinding::bind)

    companion object {
        // Arguments key under which the LogEntity must be stored; both onSetText and
        // onShareMessage read it.
        private const val LOG_ENTITY = "logEntity"
        private const val TEXT_PLAIN = "text/plain"
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bs_dialog_log_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openFullScreenBottomSheet(binding.llRoot)
        onSetText()
        // Ignores repeated clicks within 500 ms
        var clickMillis = 0L
        binding.ivShare.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onShareMessage()
            }
        }
    }

    private fun onSetText() {
        // If the arguments or the entity are missing, nothing is set and the views keep their
        // layout text.
        arguments?.getParcelable<LogEntity>(LOG_ENTITY)?.also { model ->
            binding.tvTitle.text = model.title
            binding.tvDate.text = model.date
            binding.tvVersion.text = model.version
            binding.tvDevice.text = model.device
            binding.tvAndroid.text = model.android
            binding.tvResolution.text = model.resolution
            binding.tvDbSize.text = model.dbSize
            binding.tvException.text = model.exception
            binding.tvMessage.text = model.message
        }
    }

    private fun onShareMessage() {
        // Nullable cast: a missing entity does not throw here, and each absent field is appended
        // as the text null by the nullable plus calls below.
        val entity = arguments?.getParcelable(LOG_ENTITY) as LogEntity?
        val shareText =
            entity?.title.plus('\n') +
                    getString(R.string.log_detail_error).plus("  ").plus(entity?.exception)
                        .plus('\n') +
                    getString(R.string.log_detail_date).plus("  ").plus(entity?.date).plus('\n') +
                    getString(R.string.log_detail_version).plus("  ").plus(entity?.version)
                        .plus('\n') +
                    getString(R.string.log_detail_device).plus("  ").plus(entity?.device)
                        .plus('\n') +
                    getString(R.string.log_detail_android).plus("  ").plus(entity?.android)
                        .plus('\n') +
                    getString(R.string.log_detail_resolution).plus("  ").plus(entity?.resolution)
                        .plus('\n') +
                    getString(R.string.log_detail_db_size).plus("  ").plus(entity?.dbSize)
                        .plus('\n') +
                    getString(R.string.log_detail_error_stack).plus('\n') +
                    entity?.message

        // ACTION_SEND with a text/plain type and EXTRA_TEXT lets any app that accepts shared text
        // receive the report.
        Intent(Intent.ACTION_SEND).apply {
            type = TEXT_PLAIN
            putExtra(Intent.EXTRA_TEXT, shareText)
            // Wrapping the intent in a chooser shows the app picker with the given title instead
            // of going straight to a default handler.
            startActivity(Intent.createChooser(this, getString(R.string.log_detail_share_text)))
        }
    }
}
