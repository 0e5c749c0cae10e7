/*
 * A six-digit PIN entry screen: an on-screen keypad appends digits to a hidden text field, and a
 * watcher copies that field into etClone and shows the OK group only at six characters. OK hands
 * the entered code to the presenter, which answers through the PinView callbacks. A match
 * navigates to the admin destination. A failure shakes the field, counts the attempt and, on the
 * third attempt, pops back. The presenter is injected in createComponent and released in
 * onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin.pin

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinPresenter
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentPinBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class PinFragment : BaseFragment(R.layout.fragment_pin), PinView {

    companion object {

        private const val DELAY = 700L

        private const val PIN_LENGTH = 6
    }

    @Inject
    lateinit var presenter: PinPresenter

    private val binding by viewBinding(FragmentPinBinding::bind)

    /**
     * Failed attempts for this fragment instance. It is never reset, so the count only grows until
     * the third failure closes the screen.
     */
    private var errorEntersTimes = 0

    /**
     * Mirror of the field text, kept current by afterTextChanged. The keypad handlers test its
     * length to refuse a seventh digit.
     */
    private var etClone = ""

    override fun createComponent() {
        App.instance.createPinComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initPinButtons()
        initKeyboardButtons()
    }

    private fun initUi() {
        // Passing the fragment as lifecycle owner ties this callback to its lifecycle, so system
        // back goes through onBack only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }

        binding.vClose.onClick {
            onBack()
        }
    }

    private fun initPinButtons() {
        binding.etHidden.requestFocus()

        binding.etHidden.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                etClone = s.toString()
                // Exactly PIN_LENGTH characters shows OK. For example, five characters leaves the
                // group GONE.
                binding.gOk.visibility = if (s.toString().length == PIN_LENGTH) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        binding.vOk.onClick {
            // This sends the field text itself, which matches etClone after every watcher run.
            presenter.getUser(binding.etHidden.etCode.text.toString())
        }
    }

    private fun initKeyboardButtons() {
        // A 50 ms window, rather than the 500 ms default, lets quick keypad taps register while
        // still dropping accidental double taps.
        binding.vOne.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_one))
            }
        }

        binding.vTwo.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_two))
            }
        }

        binding.vThree.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_three))
            }
        }

        binding.vFour.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_four))
            }
        }

        binding.vFive.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_five))
            }
        }

        binding.vSix.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_six))
            }
        }

        binding.vSeven.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_seven))
            }
        }

        binding.vEight.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_eight))
            }
        }

        binding.vNine.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_nine))
            }
        }

        binding.vZero.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.text.append(getString(R.string.base_zero))
            }
        }

        // Below six characters, Delete removes the last one; dropLast on an empty string gives an
        // empty string. At six characters, it clears the whole code.
        binding.vDelete.onClick(50L) {
            if (etClone.length != PIN_LENGTH) {
                binding.etHidden.etCode.setText(
                    binding.etHidden.etCode.text.toString().dropLast(1)
                )
            } else {
                binding.etHidden.etCode.setText("")
                etClone = ""
            }
        }
    }

    override fun onErrorEnter() {
        errorAnimation()
        errorEntersTimes++

        when (errorEntersTimes) {
            // The first and second failures clear the field after DELAY (700 ms), so the shake
            // plays before the digits vanish. The view?.let check skips the clear if the view is
            // already gone when the runnable fires.
            1 -> {
                Handler().postDelayed({ view?.let { binding.etHidden.etCode.text.clear() } }, DELAY)

                val text = getString(R.string.admin_two_time)
                toast(text)
            }

            2 -> {
                Handler().postDelayed({ view?.let { binding.etHidden.etCode.text.clear() } }, DELAY)

                val text = getString(R.string.admin_one_time)
                toast(text)
            }

            // On the third failure the screen closes. Later calls match no branch, so they only
            // shake the field.
            3 -> {
                onBack()

                val text = getString(R.string.admin_exit)
                toast(text)
            }
        }
    }

    override fun onShowAdminScreen() {
        findNavController().navigate(R.id.adminFragment)
    }

    private fun errorAnimation() {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        binding.etHidden.startAnimation(shake)
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onError(throwable: Throwable) = onLogError(throwable)

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment itself, not with its view.
        presenter.destroy()
    }
}

/**
 * Click listener that ignores further clicks until [delayMillis] have passed since the last accepted one.
 */
private inline fun View.onClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    // Each call gets its own captured clickMillis, so every view has an independent throttle
    // window.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // With a 50 ms delay, a click at t=1000 is accepted and opens a window until 1050. A click
        // at 1030 or exactly 1050 is ignored, and one at 1051 runs.
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}
