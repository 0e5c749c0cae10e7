/*
 * Login screen that works as the view side of AuthPresenter: the presenter is injected through the
 * app's auth component, started once the view exists, and answers through the AuthView callbacks
 * below. The layout holds two forms, a login form and an add-password form, and only one is
 * visible at a time. The presenter switches to the add-password form through the ask-password
 * dialog, and back through onShowPasswordView. Logging in and creating a password both ask for
 * currentPermissions first; if any is denied, the activity is closed. The presenter is released in
 * onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.auth

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.doNextActionOnClick
import tech.gardavex.erfid.core.base.extension.currentPermissions
import tech.gardavex.erfid.core.base.extension.hideKeyboard
import tech.gardavex.erfid.core.base.extension.permissions
import tech.gardavex.erfid.core.base.extension.setDisabled
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.ui.auth.AuthPresenter
import tech.gardavex.erfid.core.ui.auth.AuthView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentAuthBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog

class AuthFragment : BaseFragment(R.layout.fragment_auth), AuthView {

    /**
     * Filled by createComponent; any use before injection throws
     * UninitializedPropertyAccessException, so onViewCreated and onResume rely on injection having
     * already run.
     */
    @Inject
    lateinit var presenter: AuthPresenter
    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

    override fun createComponent() {
        App.instance.createAuthComponent(this)
            .inject(this)
    }

    /**
     * Runs on every resume, so the "LoginId" argument replaces whatever username was typed, or
     * clears it to "" when there is no argument. Setting the text also fires the username watcher,
     * which updates the password overlay and the enter button.
     */
    override fun onResume() {
        super.onResume()
        binding.iLoginPassword.etUsername.setText(arguments?.getString("LoginId") ?: "")
        // The presenter is asked to check the user's password only when a LoginId was passed.
        arguments?.getString("LoginId")?.let { presenter.checkUsersPassword(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter starts before the listeners are attached, so its first callbacks may
        // arrive before initUi has run.
        presenter.start()

        initUi()
    }

    private fun initUi() = with(binding) {
        // Back press
        requireActivity().onBackPressedDispatcher.addCallback(this@AuthFragment) {
            onBack()
        }

        // Version
        tvVersion.text = "1.4.6(ua)"

        with(iLoginPassword) {
            // Enable enter
            etUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    checkIfLoginEmpty().run { switchLoginButtonColor() }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    switchLoginButtonColor()

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // Login
            etPassword.doNextActionOnClick { onClickAuth() }
            // Debounce: a click is accepted only once the clock passes the stored time, and that
            // time is set 500 ms ahead. A click at 10 000 ms blocks until 10 500 ms, so a second
            // tap at 10 300 ms is ignored. Each listener keeps its own timer.
            btnEnter.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() > mLastClickTime) {
                        mLastClickTime = SystemClock.elapsedRealtime() + 500L

                        onClickAuth()
                    }
                }
            })

            // Users
            vLogin.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() > mLastClickTime) {
                        mLastClickTime = SystemClock.elapsedRealtime() + 500L

                        findNavController().navigate(R.id.usersFragment)
                    }
                }
            })
            vPassword.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() > mLastClickTime) {
                        mLastClickTime = SystemClock.elapsedRealtime() + 500L

                        findNavController().navigate(R.id.usersFragment)
                    }
                }
            })
        }
    }

    /**
     * The demo title is shown only when the license check reports false.
     */
    override fun onCheckLicense(isEnable: Boolean) = with(binding) {
        if (!isEnable) {
            tvTitleDemo.isVisible = true
        } else tvTitleDemo.isGone = true
    }

    /**
     * Called after a password was created: it returns to the login form with the username filled
     * in, then reloads the user list.
     */
    override fun onShowPasswordView(userName: String) = with(binding) {
        iLoginPassword.root.isVisible = true
        iAddPassword.root.isGone = true

        iLoginPassword.etUsername.setText(userName)

        toast(getString(R.string.auth_added_new_pass, userName))
        presenter.getAllUsers()
    }

    /**
     * Setting the username before the watchers are attached does not trigger them. That is why
     * switchNewPasswordButtonColor is called by hand at the end, to set the button's starting
     * state.
     */
    private fun onAddPassword(user: PersonEntity) = with(binding) {
        // Add password
        with(iAddPassword) {
            tvTitleAddPassword.text = getString(R.string.auth_title_set_pass, user.name)
            iLoginPassword.root.isGone = true
            iAddPassword.root.isVisible = true

            etAddPasswordUsername.setText(user.name)
            // Enable button
            etAddPasswordUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    switchNewPasswordButtonColor()

                override fun afterTextChanged(s: Editable?) = Unit
            })
            etAddPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    switchNewPasswordButtonColor()

                override fun afterTextChanged(s: Editable?) = Unit
            })
            etAddPasswordRepeat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    switchNewPasswordButtonColor()

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // Save password
            etAddPasswordRepeat.doNextActionOnClick { checkIfPasswordsSame(user) }
            btnAddPassword.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() > mLastClickTime) {
                        mLastClickTime = SystemClock.elapsedRealtime() + 500L

                        checkIfPasswordsSame(user)
                    }
                }
            })

            // Enable button
            switchNewPasswordButtonColor()
        }
    }

    /**
     * Checks that both password fields match and are filled before creating the password
     * */
    private fun checkIfPasswordsSame(user: PersonEntity) = with(binding.iAddPassword) {
        hideKeyboard()

        // A mismatch marks both fields with the same error and saves nothing.
        if (etAddPassword.text.toString() != etAddPasswordRepeat.text.toString()) {
            tilAddPassword.error = getString(R.string.auth_passwords_error)
            tilAddPasswordRepeat.error = getString(R.string.auth_passwords_error)
        } else {
            // This branch only runs when the texts are equal, so both are empty exactly when
            // either one is. Both errors are cleared and a toast is shown instead of saving.
            if (etAddPassword.text.toString().isEmpty() && etAddPasswordRepeat.text.toString().isEmpty()) {
                tilAddPassword.error = ""
                tilAddPasswordRepeat.error = ""
                toast(getString(R.string.auth_need_all_fields))
            } else onClickCreatePassword(user)
        }
    }

    /**
     * Logs in after the permissions are granted, if both login fields are filled
     * */
    private fun onClickAuth() = with(binding.iLoginPassword) {
        hideKeyboard()

        // Both fields must be non-empty. Permissions are requested on every attempt, and auth
        // reads the field texts only once all are granted.
        if (etUsername.text.toString().isNotEmpty() && etPassword.text.toString().isNotEmpty()) {
            permissions(*currentPermissions) {
                allGranted {
                    presenter.auth(etUsername.text.toString(), etPassword.text.toString())
                }
                denied { onShowErrorPermissionDialog() }
            }
        } else toast(getString(R.string.auth_need_all_fields))
    }

    /**
     * Old errors are cleared before the permission request, so a denied request still leaves the
     * form free of stale errors.
     */
    private fun onClickCreatePassword(user: PersonEntity) = with(binding.iAddPassword) {
        tilAddPassword.error = ""
        tilAddPasswordRepeat.error = ""
        permissions(*currentPermissions) {
            allGranted {
                presenter.userCreatePassword(user, etAddPassword.text.toString())
            }
            denied { onShowErrorPermissionDialog() }
        }
    }

    /**
     * Enter stays disabled unless both the username and the password are non-empty; 0.3f is passed
     * along with the disabled flag.
     */
    private fun switchLoginButtonColor() = with(binding.iLoginPassword) {
        val isClickable = etUsername.text.toString().isNotEmpty()
                && etPassword.text.toString().isNotEmpty()
        btnEnter.setDisabled(!isClickable, 0.3f)
    }

    /**
     * The overlay is visible only while the username is empty, so tapping the password area with
     * no user chosen opens the users list.
     */
    private fun checkIfLoginEmpty(): View = with(binding.iLoginPassword) {
        vPassword.isVisible = etUsername.text.toString().isEmpty()
        vPassword
    }

    /**
     * The save button needs all three fields filled; whether the passwords match is checked only
     * on save.
     */
    private fun switchNewPasswordButtonColor() = with(binding.iAddPassword) {
        val isClickable = etAddPasswordUsername.text.toString().isNotEmpty()
                && etAddPassword.text.toString().isNotEmpty()
                && etAddPasswordRepeat.text.toString().isNotEmpty()
        btnAddPassword.setDisabled(!isClickable, 0.3f)
    }

    /**
     * The pop is inclusive of mainMenuFragment and is followed by a fresh navigate, which leaves
     * one new main menu on top instead of stacking a duplicate.
     */
    override fun onShowMainMenuFragment() {
        hideKeyboard()
        findNavController().popBackStack(R.id.mainMenuFragment, true)
        findNavController().navigate(R.id.mainMenuFragment)
    }

    /**
     * Missing permissions are treated as fatal for this screen: after the toast the host activity
     * is closed.
     */
    private fun onShowErrorPermissionDialog() {
        toast(getString(R.string.main_not_all_permissions))
        requireActivity().finish()
    }

    /**
     * The dialog cannot be cancelled. Its one button switches to the add-password form and clears
     * the typed login password.
     */
    override fun onShowAskPasswordDialog(user: PersonEntity) {
        showCustomDialog(
            getString(R.string.auth_no_pass, user.name),
            dismissible = false,
            shouldShowOnlyPositiveBtn = true,
            positiveClicked = {
                onAddPassword(user)
                binding.iLoginPassword.etPassword.text?.clear()
            }
        )
    }

    override fun onShowAuthMessage(userName: String) {
        toast(getString(R.string.auth_auth_new_user, userName))
    }

    override fun onError(throwable: Throwable) {
        // A null message becomes the text "null", so the check below never throws.
        val message = throwable.message.toString()
        // Errors whose message contains the base_empty_set string get a dialog that cannot be
        // dismissed; all other errors go to onLogError.
        if (message.contains(getString(R.string.base_empty_set))) {
            showCustomDialog(
                title = getString(R.string.auth_error_dialog),
                dismissible = false
            )
        } else onLogError(throwable)
    }

    /**
     * Back closes the activity rather than popping the navigation stack.
     */
    override fun onBack() = requireActivity().finish()

    override fun onDestroy() {
        super.onDestroy()

        // The presenter is released only after the fragment's own teardown in super.onDestroy.
        presenter.destroy()
    }
}
