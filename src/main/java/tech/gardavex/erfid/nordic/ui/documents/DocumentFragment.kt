/*
 * Shows a searchable list of documents in a RecyclerView and forwards every row or menu action to
 * an injected presenter. createComponent fills the presenter, and onViewCreated then starts it and
 * builds the UI. The DocumentView overrides are where results come back in: onSetData refreshes
 * the empty state, the license banner and the list, while the onShow methods navigate or open
 * dialogs, passing bundles keyed by the companion constants. Closing a document goes from
 * showCloseFragment through the close dialog to changeDocumentStatus, and onChangeStatus then
 * updates that row by position.
 */
package tech.gardavex.erfid.nordic.ui.documents

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.core.ui.documents.DocumentPresenter
import tech.gardavex.erfid.core.ui.documents.DocumentView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.databinding.FragmentDocumentsBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.dialogs.CloseDialog
import tech.gardavex.erfid.nordic.ui.dialogs.DocumentBSD

class DocumentFragment : BaseFragment(R.layout.fragment_documents), DocumentView {
  /**
   * Filled by createComponent through the document component's inject call. Reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var presenter: DocumentPresenter

  private val binding: FragmentDocumentsBinding by viewBinding(FragmentDocumentsBinding::bind)

  /**
   * Stays null until initRecyclerView runs, so the safe calls in the search watcher and in
   * onSetData do nothing before then.
   */
  private var adapter: DocumentAdapter? = null
  /**
   * Passed unchanged to DocumentBSD.newInstance each time the menu opens.
   */
  private var modalDismissWithAnimation: Boolean = false

  override fun createComponent() {
    App.instance.createDocumentComponent(this).inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.start()
    onInitUI()
  }

  /**
   * A false flag loads every document, and a true flag loads by id instead.
   */
  override fun onGetDocuments(getByIds: Boolean) {
    if (!getByIds) presenter.getAllDocuments()
    else presenter.getDocumentsById()
  }

  private fun onInitUI() {
    // The callback is bound to this fragment's lifecycle, so it is removed when the fragment is
    // destroyed. Back goes through onBack to the main menu rather than popping the stack.
    requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
    initRecyclerView()
    binding.toolbar.apply {
      tvTitle.text = resources.getString(R.string.documents_list_of_docs)
      vClose.setOnDebouncedClickListener { presenter.back() }
    }
    binding.etSearch.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Filter.filter does its work off the main thread and publishes the result later, so the
        // list can lag a keystroke behind the text.
        adapter?.filter?.filter(s)
        val isEmpty = s.toString().isNotEmpty()
        // Typing "a" shows the clear icon, and deleting back to an empty field hides it again.
        binding.ivClearSearch.isVisible = isEmpty
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun afterTextChanged(s: Editable?) {}
    })
    binding.ivClearSearch.setOnDebouncedClickListener {
      // setText fires the watcher above, which also hides the clear icon.
      binding.etSearch.setText("")
      adapter?.filter?.filter("")
    }
    // Lets a touch on the root view take focus away from the search field.
    onClearEditTextFocus(binding.flRoot, binding.etSearch)
  }

  // Ignores clicks that arrive within the delay after an accepted click
  private inline fun View.setOnDebouncedClickListener(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
  ) {
    // Each view that gets this listener captures its own clickMillis. For example, a click at 1000
    // ms is accepted and sets 1500. A click at 1400 is ignored, and one at 1501 is accepted.
    // elapsedRealtime is monotonic, so changing the wall clock does not reopen the window.
    var clickMillis = 0L
    setOnClickListener {
      val elapsedRealtime = SystemClock.elapsedRealtime()
      if (elapsedRealtime > clickMillis) {
        clickMillis = elapsedRealtime + delayMillis
        action(it)
      }
    }
  }

  /**
   * Visibility is settled before the items are handed over, and the analytics call receives the
   * count as text, for example "12".
   */
  override fun onSetData(data: List<DocumentEntity>) {
    checkEmpty(data)
    onCheckLicense()
    adapter?.setItems(data)
    presenter.analyticsDocumentsCount(data.size.toString())
  }

  private fun checkEmpty(data: List<DocumentEntity>?) {
    // A null list leaves every view as it was.
    data ?: return
    // A non-empty list shows the list, the search field and the loading container, and hides the
    // empty message. An empty list does the opposite.
    binding.rvDocuments.isVisible = data.isNotEmpty()
    binding.etSearch.isVisible = data.isNotEmpty()
    binding.sflLoad.isVisible = data.isNotEmpty()
    binding.tvEmpty.isVisible = data.isEmpty()
  }

  private fun initRecyclerView() {
    val layoutManager = LinearLayoutManager(activity)
    binding.rvDocuments.layoutManager = layoutManager
    binding.rvDocuments.setHasFixedSize(true)
    // Every row callback except onClick becomes a presenter call. onClick opens the bottom-sheet
    // menu for that position.
    adapter = DocumentAdapter(object : DocumentAdapter.Listener {
      override fun onClick(position: Int, docId: Long, data: List<DocumentEntity>) {
        onShowMenuFragment(position, data)
      }

      override fun onClickInventory(docId: Long) {
        presenter.showInventoryFragment(docId)
      }

      override fun onClickSelection(docId: Long) {
        presenter.showSearchOrEdit(docId, isSearch = false, isSelection = true)
      }

      override fun onClickKizMarking(docId: Long) {
        presenter.showKizFragment(docId)
      }

      override fun onClickCheck(docId: Long) {
        presenter.showSearchOrEdit(docId, isSearch = false, isSelection = false)
      }

      override fun onClickSearch(docId: Long) {
        presenter.showSearchOrEdit(docId, isSearch = true, isSelection = false)
      }

      override fun onClickClose(position: Int, docId: Long, status: Long, typeId: Long) {
        presenter.showCloseFragment(position, docId, status, typeId)
      }
    })
    // With PREVENT_WHEN_EMPTY, restoring the saved scroll position waits until the adapter has
    // items, so it still works when the data arrives after the view is rebuilt.
    adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    binding.rvDocuments.adapter = adapter
  }

  override fun onShowMenuFragment(position: Int, data: List<DocumentEntity>) {
    // The sheet receives the whole list together with the tapped position, and its listener
    // repeats the row actions one for one.
    val bottomSheetDialog = DocumentBSD.newInstance(modalDismissWithAnimation, position, data)
    bottomSheetDialog.show(requireActivity().supportFragmentManager, "DocumentBottomSheetDialog")
    bottomSheetDialog.onSetListener(object : DocumentBSD.Listener {
      override fun onClickInventory(docId: Long) {
        presenter.showInventoryFragment(docId)
      }

      override fun onClickSelection(docId: Long) {
        presenter.showSearchOrEdit(docId, isSearch = false, isSelection = true)
      }

      override fun onClickKizMarking(docId: Long) {
        presenter.showKizFragment(docId)
      }

      override fun onClickCheck(docId: Long) {
        presenter.showSearchOrEdit(docId, isSearch = false, isSelection = false)
      }

      override fun onClickSearch(docId: Long) {
        presenter.showSearchOrEdit(docId, isSearch = true, isSelection = false)
      }

      override fun onClickClose(position: Int, docId: Long, status: Long, typeId: Long) {
        presenter.showCloseFragment(position, docId, status, typeId)
      }
    })
  }

  override fun onShowLocationFragment(docId: Long) {
    // These keys are plain literals rather than companion constants, so the destination must read
    // exactly "DocId".
    val bundle = Bundle().apply { putLong("DocId", docId) }
    findNavController().navigate(R.id.locationFragment, bundle)
  }

  override fun onShowListFragment(docId: Long, locationId: Long) {
    val bundle = Bundle().apply {
      putLong("DocId", docId)
      putLong("LocationId", locationId)
      putBoolean("IsFromDocs", true)
    }
    findNavController().navigate(R.id.listFragment, bundle)
  }

  override fun onShowCloseDialog(position: Int, docId: Long, status: Long, typeId: Long) {
    // A cancel by back press or outside tap dismisses the dialog without calling
    // changeDocumentStatus.
    val closeDialog = CloseDialog(position, docId, status, typeId).apply {
      isCancelable = true
    }
    closeDialog.onSetListener(object : CloseDialog.Listener {
      override fun onClickItem(position: Int, docId: Long, status: Long, typeId: Long) {
        presenter.changeDocumentStatus(position, docId, status, typeId)
      }
    })
    closeDialog.show(requireActivity().supportFragmentManager, TAG_CLOSE_DIALOG)
  }

  override fun onChangeStatus(position: Int, status: Long) {
    // Only the row at position is updated, using the position that came through the close dialog.
    adapter?.changeStatusByPosition(position, status)
  }

  override fun onShowEditFragment(docId: Long, isSelection: Boolean) {
    val bundle = Bundle().apply {
      putLong(EDIT_DOC_ID, docId)
      putBoolean(IS_SELECTION, isSelection)
    }
    findNavController().navigate(R.id.editFragment, bundle)
  }

  private fun onCheckLicense() {
    binding.inclDemo.apply {
      // A true licenseStatus hides the demo banner, and a false one shows it with a link to the
      // license screen. The click listener is replaced on every onSetData call.
      val valid = presenter.settingsEntity.licenseStatus
      root.isVisible = !valid
      tvDemo.setOnDebouncedClickListener { navigateLicense() }
    }
  }

  override fun onShowKizFragment(docId: Long) {
    val args = bundleOf(Pair(KIZ_DOC_ID, docId))
    findNavController().navigate(R.id.kizFragment, args)
  }

  override fun onShowOsFragment(docId: Long) {
    val args = bundleOf(Pair(OS_DOC_ID, docId))
    findNavController().navigate(R.id.osLargeFragment, args)
  }

  override fun onShowLoad() {
    binding.gLoad.isVisible = true
  }

  override fun onHideLoad() {
    binding.gLoad.isVisible = false
  }

  override fun onError(throwable: Throwable) {
    onLogError(throwable)
  }

  override fun onBack() {
    // Runs for both the toolbar close action and the system back callback.
    presenter.destroy()
    hideKeyboard()
    findNavController().navigate(R.id.mainMenuFragment)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // specify that the adapter should be detached from the RecyclerView
    val rvDocuments = binding.rvDocuments
    // Clearing the adapter only on detach lets the rows keep drawing until the view actually
    // leaves the window.
    rvDocuments.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = Unit
      override fun onViewDetachedFromWindow(v: View) {
        rvDocuments.adapter = null
      }
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is also torn down when the fragment itself is destroyed, not only when the
    // view goes away.
    presenter.destroy()
  }

  /**
   * These argument keys are the names under which the edit, kiz and os destinations receive the
   * document id and the selection flag.
   */
  companion object {
    const val TAG_CLOSE_DIALOG = "CloseDialog"

    const val KIZ_DOC_ID = "KizDocId"
    const val OS_DOC_ID = "OsDocId"
    const val EDIT_DOC_ID = "EditDocId"
    const val IS_SELECTION = "IsSelection"
  }
}
