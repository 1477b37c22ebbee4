/*
 * Base fragment that inflates a data-binding layout, makes sure a Firebase app exists, and keeps
 * itself registered on the default EventBus from onCreate until onDestroy. Setup runs as
 * initializeViewModel in onCreate, then initView and subscribeObservers once the view is created.
 * It also carries shared helpers for snackbars on a subclass anchor, toasts, keyboard hiding,
 * email, external URLs, and returning to login or splash with a cleared task.
 */
package com.valrorio.winjigoteachermoe.revamp.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.valrorio.winjigoteachermoe.Member
import com.valrorio.winjigoteachermoe.MyApplication
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.domain.interactors.events.DummyEvent
import com.valrorio.winjigoteachermoe.fcm.MyFirebaseMessagingService
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<VM : IBaseViewModel,VB : ViewDataBinding> : Fragment(){
    /**
     * Null until a subclass sets it in initializeViewModel.
     */
    protected var viewModel: VM? = null
    lateinit var baseViewBinding: VB
    protected abstract fun getContentView(): Int
    protected abstract fun getSnackBarAnchorView(): View
    protected abstract fun initView()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the fragment manager adds the returned root to the container.
        baseViewBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return baseViewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes Firebase only when no app exists yet, because initializeApp throws if the
        // default app is already present.
        if (FirebaseApp.getApps(MyApplication.getContext())
                .isEmpty()
        ) FirebaseApp.initializeApp(MyApplication.getInstance())

        // Undone in onDestroy; the two calls must stay balanced, since EventBus throws when the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
        initializeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears FLAG_LAYOUT_NO_LIMITS on the host window, so this fragment's content lays out
        // within the normal window bounds.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        initView()
        subscribeObservers()
    }
    protected open fun initializeViewModel() {

    }

    protected open fun subscribeObservers() {

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun onEvent(event: DummyEvent?) {

    }


     /**
      * Applies the same rule as the activity version: non-null, no space, and starting with WN_.
      */
     open fun isStudentCodeValid(code: String?): Boolean {

        if (code == null) {
            return false
        }
        return if (code.contains(" ")) {
            false
        } else code.startsWith("WN_")

    }

     open fun hideKeyboard() {
        try {
            // Focus and token come from the host activity; when the fragment is detached the check
            // fails and nothing happens.
            if (activity?.currentFocus != null) {
                val inputManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                inputManager.hideSoftInputFromWindow(
                    requireActivity().currentFocus?.windowToken, 0
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

     /**
      * message must be non-null because of the !! below; here the anchor is non-null by type.
      */
     open fun showRetrySnackBar(
        message: String?,
        clickListener: View.OnClickListener?
    ): Snackbar {
        val bar = Snackbar
            .make(getSnackBarAnchorView(), message!!, Snackbar.LENGTH_LONG)
            .setAction(R.string.label_retry, clickListener)
        bar.show()
        return bar
    }

     open fun showConnectionSnackBar(clickListener: View.OnClickListener?): Snackbar {
        val bar = Snackbar
            .make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_LONG)
            .setAction(R.string.label_retry, clickListener)
        bar.show()
        return bar
    }

     open fun showInfoSnackBar(message: Int): Snackbar {
        val bar =
            Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG)
        bar.show()
        return bar
    }

     protected open fun showToastLong(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

     protected open fun showToastShort(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

     /**
      * Unlike the activity version, confirming also clears push registration and local user data
      * before starting login with a cleared task.
      */
     open fun showLoginDialog(context: Context?) {
        CustomConfirmDialog(requireActivity(), R.string.title_dialog_login,
            R.string.dialog_msg_auth
        ) {
            // Runs on a background thread, so it returns before the instance id is actually
            // deleted.
            unregisterGCM()
            Member.getInstance().removeUserData()
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }.show()
    }

     open fun unregisterGCM() {
        // deleteInstanceId is a blocking network call, so it runs on a new thread; any IOException
        // is ignored.
        Thread {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId()
            } catch (ignored: IOException) {
            }
        }.start()
    }

     open fun sendEmail(emailAddress: String) {
        // ACTION_SENDTO with a mailto: URI limits the match to email apps; only the recipient is
        // filled in.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }
        try {
            startActivity(emailIntent)
        } catch (e: android.content.ActivityNotFoundException) {
            // Reached when no email app is installed; a toast is shown instead of the activity
            // failing to start.
            showToastShort(getString(R.string.msg_no_email_clients))
        }

    }

     open fun registerPushNotifications() {
        // Passes the host activity, which is null when the fragment is not attached.
        MyFirebaseMessagingService().register(activity)
    }

    /**
     * Open the passed url in an external viewer
     */
     open fun loadUrl(url: String?) {
        // Catches any Exception, so a null url (Uri.parse throws) and a scheme no app handles both
        // end in the general-error toast.
        try {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            showToastShort(getString(R.string.msg_general_error))
        }
    }


     /**
      * Focus is read from the dialog, but the input service still comes from the host activity; a
      * missing activity makes the cast throw, and that is caught.
      */
     open fun hideKeyboard(dialog: android.app.Dialog) {
        try {
            if (dialog.currentFocus != null) {
                val inputManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


                inputManager.hideSoftInputFromWindow(
                    dialog.currentFocus!!.windowToken, 0
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

     /**
      * Restarts from SplashActivity and clears the whole task, so no previous screen remains on
      * the back stack.
      */
     open fun restartApp() {
        val intent: Intent = Intent(activity, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }


}
