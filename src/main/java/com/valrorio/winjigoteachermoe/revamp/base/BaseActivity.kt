/*
 * Provides a generic base activity that inflates a ViewBinding supplied by the subclass and runs a
 * fixed startup sequence: build the binding, set it as content, call initView, then call
 * subscribeLiveData. Around that sequence it offers shared UI helpers for snackbars, toasts,
 * progress dialogs, keyboard hiding, view animations and external intents such as the store page
 * or a skype: call. Most snackbars anchor to a view that the subclass chooses. Download callbacks
 * funnel into simpler no-argument hooks, so a subclass can override either level. Most hooks are
 * open with empty bodies, leaving the behaviour to subclasses.
 */
package com.valrorio.winjigoteachermoe.revamp.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment
import java.util.Locale

/**
 * VB is whatever binding type onCreateBinding returns; subclasses pick the binding and the
 * snackbar anchor, while the lifecycle wiring stays in this class.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(){

    /**
     * Assigned once in onCreate and read-only to subclasses; because it is lateinit, reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /*Show/hide Dialogs*/
    open fun showProgress() {
        // Delegates to ProgressDialogFragment with this activity's support fragment manager, and
        // hideProgress passes the same manager.
        ProgressDialogFragment.show(supportFragmentManager)
    }

    open fun hideProgress() {
        ProgressDialogFragment.hide(supportFragmentManager)
    }

    /**
     * Anchor for every snackbar helper except the overload that takes an explicit view; those
     * helpers force-unwrap it, so a subclass must return a non-null view whenever they can run.
     */
    protected abstract fun getSnackBarAnchorView(): View?
    //This method is where binding variable is initialized.
    /**
     * Return the activity as [VB] binding variable from a layout.
     *
     * @param inflater A LayoutInflater instance to inflate the layout.
     *
     * @return An ViewBinding Object instance of the parameterized View.
     */
    abstract fun onCreateBinding(inflater: LayoutInflater): VB

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist first: setContentView needs binding.root, and initView can then
        // reach the bound views.
        binding = onCreateBinding(layoutInflater)
        this.setContentView(binding.root)
        initView()
        // Runs after initView, so any view a subscription touches has already been prepared.
        subscribeLiveData()
    }
    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onError(error: Error?) {
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Falls back to English for any device language other than English, Arabic or Spanish; for
     * example, a French locale (fr) returns en, while ar is returned unchanged.
     */
    open fun getCurrentLanguage(): String {
        var lang = Locale.getDefault().language
        if (lang != "en" && lang != "ar" && lang != "es")
            lang = "en"
        return lang
    }

    /**
     * This overload anchors to the caller's view instead of getSnackBarAnchorView; a null view
     * throws at the !! below.
     */
    open fun showSnackBar(
        view: View?,
        message: Int,
        actionLabel: Int,
        clickListener: View.OnClickListener?
    ): Snackbar {
        // message and actionLabel are string resource ids; the bar is already shown when it is
        // returned, so the caller only gets a handle to it.
        val bar = Snackbar
            .make(view!!, message, Snackbar.LENGTH_LONG)
            .setAction(actionLabel, clickListener)
        bar.show()
        return bar
    }

    open fun showSnackBar(
        message: Int,
        actionLabel: Int,
        clickListener: View.OnClickListener?
    ): Snackbar {
        val bar = Snackbar
            .make(getSnackBarAnchorView()!!, message, Snackbar.LENGTH_LONG)
            .setAction(actionLabel, clickListener)
        bar.show()
        return bar
    }

    /**
     * Takes text rather than a resource id; message must be non-null, and the action label is
     * always the retry string.
     */
    open fun showRetrySnackBar(
        message: String?,
        clickListener: View.OnClickListener?
    ): Snackbar {
        val bar = Snackbar
            .make(getSnackBarAnchorView()!!, message!!, Snackbar.LENGTH_LONG)
            .setAction(R.string.label_retry, clickListener)
        bar.show()
        return bar
    }

    /**
     * Shows the fixed connection-error text; the retry action runs clickListener.
     */
    open fun showConnectionSnackBar(clickListener: View.OnClickListener?): Snackbar {
        val bar = Snackbar
            .make(getSnackBarAnchorView()!!, R.string.msg_error_connection, Snackbar.LENGTH_LONG)
            .setAction(R.string.label_retry, clickListener)
        bar.show()
        return bar
    }

    /**
     * Plain informational bar with no action.
     */
    open fun showInfoSnackBar(message: Int): Snackbar {
        val bar =
            Snackbar.make(getSnackBarAnchorView()!!, message, Snackbar.LENGTH_LONG)
        bar.show()
        return bar
    }

    open fun showInfoSnackBar(message: String?): Snackbar {
        val bar = Snackbar
            .make(getSnackBarAnchorView()!!, message!!, Snackbar.LENGTH_LONG)
        bar.show()
        return bar
    }

    /**
     * All toast helpers use this activity as the context.
     */
    protected open fun showToastLong(msg: String?) {
        Toast.makeText(this@BaseActivity, msg, Toast.LENGTH_LONG).show()
    }

    protected open fun showToastShort(msg: String?) {
        Toast.makeText(this@BaseActivity, msg, Toast.LENGTH_SHORT).show()
    }

    protected open fun showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this@BaseActivity, msg, duration).show()
    }

    /**
     * Opens the store listing for this app's own package through the market: scheme; if no app
     * handles it, the exception is swallowed and nothing happens.
     */
    open fun openAppOnGooglePlay() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The dialog is built on this activity, but the login intent is created from the passed
     * context.
     */
    open fun showLoginDialog(context: Context?) {
        val alertDialog = CustomConfirmDialog(this@BaseActivity, R.string.title_dialog_login,
            R.string.dialog_msg_auth
        ) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so
            // back cannot return from login to earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Not cancelable, so neither back nor an outside tap dismisses it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * Runs a circular reveal from the view's centre, using the longer side as the final radius.
     * For example, a 200x100 view gives cx 100, cy 50 and radius 200, animated over 800 ms. Any
     * exception is swallowed and the view is simply not animated.
     */
    open fun setRevealAnim(view: View) {
        val cx = view.width / 2
        val cy = view.height / 2
        val maxRadius = Math.max(view.width, view.height).toFloat()
        try {
            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, maxRadius)
            anim.duration = 800
            anim.start()
        } catch (e: Exception) {

        }
    }

    /**
     * Loads one Animation from animationId, sets its offset and duration in milliseconds, and
     * starts that same instance on every view in the list; the returned object is the one all the
     * views share.
     */
    open fun playAnimation(
        views: List<View>,
        animationId: Int,
        startOffset: Int,
        duration: Int
    ): Animation {
        val fadeIn = AnimationUtils.loadAnimation(this, animationId)
        fadeIn.startOffset = startOffset.toLong()
        fadeIn.duration = duration.toLong()
        for (v in views)
            v.startAnimation(fadeIn)
        return fadeIn
    }

    /**
     * A code is valid when it is non-null, contains no space and starts with the case-sensitive
     * prefix WN_. For example, WN_123 passes, while WN_ 12 and wn_123 fail, and an empty string
     * fails the prefix test.
     */
    open fun isStudentCodeValid(code: String?): Boolean {

        if (code == null) {
            return false
        }
        return if (code.contains(" ")) {
            false
        } else code.startsWith("WN_")

    }

    /**
     * Hides the keyboard using the focused view's window token; with nothing focused it does
     * nothing, and any exception is swallowed.
     */
    open fun hideKeyboard() {
        try {
            if (currentFocus != null) {
                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                inputManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Same as hideKeyboard() but reads focus from the dialog, whose window is separate from the
     * activity's.
     */
    open fun hideKeyboard(dialog: android.app.Dialog) {
        try {
            if (dialog.currentFocus != null) {
                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager


                inputManager.hideSoftInputFromWindow(
                    dialog.currentFocus!!.windowToken, 0
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * A null or empty name only shows the empty-name toast; otherwise the method tries up to three
     * targets in turn.
     */
    open fun makeSkypeCall(userName: String?) {
        var userName = userName

        if (userName != null && userName.isNotEmpty()) {
            // Create the Intent from our Skype URI
            val skype = Intent(Intent.ACTION_VIEW)
            // Reuses the parameter copy to build the URI; for example, user1 becomes skype:user1.
            userName = "skype:$userName"
            skype.data = Uri.parse(userName)

            // Start the Intent
            try {
                startActivity(skype)
            } catch (e: ActivityNotFoundException) {
                // No Skype APP, so start our special link in order to 
                // download it.
                try {
                    // Reached when no app handles skype:; opens the Skype store listing through
                    // market: instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.skype.raider")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Falls back to the https store page when no app handles market: either.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider")
                        )
                    )
                }
            }

        } else
            showToastShort(getString(R.string.msg_empty_skype))
    }

    protected open fun forceHideKeyBoard() {
        // Sets the window's soft-input state to always hidden; the setting stays in force for this
        // window until something changes it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }


    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return super.shouldShowRequestPermissionRationale(permission)
    }

    /**
     * Start routes to onStartOrResume, completion to the no-argument onDownloadComplete and cancel
     * to onCancel, so subclasses can override just the simple hooks; pos, progress, filePath and
     * url are ignored by these defaults.
     */
    open fun onDownloadStart(pos: Int) = onStartOrResume()
    open fun onDownloadProgress(pos: Int, progress: Int) {}
    open fun onDownloadComplete(pos: Int, filePath: String?, url: String?) {
        onDownloadComplete()
    }

    open fun onDownloadComplete() {}
    open fun onDownloadCancel(pos: Int) {
        onCancel()
    }

    open fun onCancel() {}

    /**
     * Marked CallSuper, so overrides must call super even though the base body is empty.
     */
    @CallSuper
    open fun onStartOrResume() {
    }

    protected open fun checkViewUserGuide() {
    }

    open fun handleAttachedFile() {}

    /**
     * Called once at the end of onCreate; the default does nothing.
     */
    protected open fun subscribeLiveData() {}
}
