/*
 * Connects a MoreFragment to its layout. The constructor looks up each view by its id in the
 * source view and stores it in the fragment's field. For clickable views it also attaches a
 * listener that calls the matching fragment method. Views that carry a listener are kept in this
 * object's own fields, because the fragment holds no reference to the cache, sign-out and
 * deactivate views. unbind may run at most once, after the constructor; it nulls the fragment's
 * fields and detaches every listener this object attached.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set in the constructor and set to null by unbind, so null here
   * means the bindings were already cleared.
   */
  private MoreFragment target;

  /**
   * This field and the twelve below each keep one view that got a click listener in the
   * constructor, so unbind can remove that listener later.
   */
  private View view2316;

  private View view22f7;

  private View view22dc;

  private View view22d7;

  private View view1ef6;

  private View view1ee7;

  private View view1ff3;

  private View view1ef7;

  private View view22ac;

  private View view22ff;

  private View view22a6;

  private View view1cbf;

  private View view7f0a011a;

  /**
   * Every lookup is a required one: if a view is absent or has the wrong type, ButterKnife throws,
   * using the quoted description to name the field or method that failed. Binding stops at the
   * first failure.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Clickable views that also back a field are found once as a plain View, then cast for the
    // field. The same instance is then reused for the listener and stored for unbind.
    View view = Utils.findRequiredView(source, R.id.textViewTerms, "field 'tvTerms' and method 'showTerms'");
    target.tvTerms = Utils.castView(view, R.id.textViewTerms, "field 'tvTerms'", TextView.class);
    // Without this stored reference, unbind could not clear the terms listener, which holds the
    // fragment through the captured target.
    view2316 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls showTerms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPrivacy, "field 'tvPrivacy' and method 'showPrivacy'");
    target.tvPrivacy = Utils.castView(view, R.id.textViewPrivacy, "field 'tvPrivacy'", TextView.class);
    view22f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLicence, "field 'tvLicence' and method 'showLicense'");
    target.tvLicence = Utils.castView(view, R.id.textViewLicence, "field 'tvLicence'", TextView.class);
    view22dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLicense();
      }
    });
    // Fields bound with findRequiredViewAsType get no listener, so they need no matching view
    // field and unbind only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewHelp, "field 'tvHelp' and method 'help'");
    target.tvHelp = Utils.castView(view, R.id.textViewHelp, "field 'tvHelp'", TextView.class);
    view22d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPoints, "field 'ivPoints' and method 'showPoints'");
    target.ivPoints = Utils.castView(view, R.id.imageViewPoints, "field 'ivPoints'", ImageView.class);
    view1ef6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPoints();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewEdit, "field 'ivEditProfile' and method 'showEditName'");
    target.ivEditProfile = Utils.castView(view, R.id.imageViewEdit, "field 'ivEditProfile'", ImageView.class);
    view1ee7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEditName();
      }
    });
    // Clicks on the whole push-notifications row call changePushNotification. The switch bound
    // just below gets no listener of its own here.
    view = Utils.findRequiredView(source, R.id.linearLayoutPushNotifications, "field 'llPushNotifications' and method 'changePushNotification'");
    target.llPushNotifications = Utils.castView(view, R.id.linearLayoutPushNotifications, "field 'llPushNotifications'", LinearLayout.class);
    view1ff3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePushNotification();
      }
    });
    target.notificationsSwitch = Utils.findRequiredViewAsType(source, R.id.switchPushNotifications, "field 'notificationsSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.imageViewProfile, "field 'ivProfile' and method 'showEditProfilePic'");
    target.ivProfile = Utils.castView(view, R.id.imageViewProfile, "field 'ivProfile'", CircleImageView.class);
    view1ef7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEditProfilePic();
      }
    });
    target.spinnerLang = Utils.findRequiredViewAsType(source, R.id.spinnerLanguage, "field 'spinnerLang'", Spinner.class);
    target.spinnerRole = Utils.findRequiredViewAsType(source, R.id.spinnerRole, "field 'spinnerRole'", Spinner.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.textViewVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewChangePass, "field 'textViewChangePass' and method 'changePass'");
    target.textViewChangePass = Utils.castView(view, R.id.textViewChangePass, "field 'textViewChangePass'", TextView.class);
    view22ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePass();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSemanoor, "field 'textViewSemanoor' and method 'openSemanoorLink'");
    target.textViewSemanoor = Utils.castView(view, R.id.textViewSemanoor, "field 'textViewSemanoor'", TextView.class);
    view22ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSemanoorLink();
      }
    });
    // textViewUsefulApps is bound as a field only; nothing here makes it clickable.
    target.textViewUsefulApps = Utils.findRequiredViewAsType(source, R.id.textViewUsefulApps, "field 'textViewUsefulApps'", TextView.class);
    // The cache, sign-out and deactivate views have no fragment field. They are reached only
    // through the view fields here, which is why unbind can still detach their listeners.
    view = Utils.findRequiredView(source, R.id.textViewCache, "method 'clearCache'");
    view22a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSignOut, "method 'showSignOut'");
    view1cbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDeactivate, "method 'deactivateAccount'");
    view7f0a011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deactivateAccount();
      }
    });
  }

  /**
   * Clears the binding in two passes: first the fragment's view fields, then each stored view's
   * listener. Afterwards neither the fragment nor this object refers to the layout.
   */
  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the work means even a failure partway through leaves the
    // binding marked as cleared.
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.tvTerms = null;
    target.tvPrivacy = null;
    target.tvLicence = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvHelp = null;
    target.ivPoints = null;
    target.ivEditProfile = null;
    target.llPushNotifications = null;
    target.notificationsSwitch = null;
    target.ivProfile = null;
    target.spinnerLang = null;
    target.spinnerRole = null;
    target.tvVersion = null;
    target.textViewChangePass = null;
    target.textViewSemanoor = null;
    target.textViewUsefulApps = null;

    // Passing null removes the listener, so the view no longer refers back to the fragment through
    // the captured target.
    view2316.setOnClickListener(null);
    view2316 = null;
    view22f7.setOnClickListener(null);
    view22f7 = null;
    view22dc.setOnClickListener(null);
    view22dc = null;
    view22d7.setOnClickListener(null);
    view22d7 = null;
    view1ef6.setOnClickListener(null);
    view1ef6 = null;
    view1ee7.setOnClickListener(null);
    view1ee7 = null;
    view1ff3.setOnClickListener(null);
    view1ff3 = null;
    view1ef7.setOnClickListener(null);
    view1ef7 = null;
    view22ac.setOnClickListener(null);
    view22ac = null;
    view22ff.setOnClickListener(null);
    view22ff = null;
    view22a6.setOnClickListener(null);
    view22a6 = null;
    view1cbf.setOnClickListener(null);
    view1cbf = null;
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
  }
}
