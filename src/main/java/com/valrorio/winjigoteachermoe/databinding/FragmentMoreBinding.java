/*
 * Binds the views of the fragment_more layout, a CoordinatorLayout root holding an app bar,
 * refresh and scroll containers, spinners, a switch, images and text rows, to typed fields. Both
 * inflate methods end in bind; a caller can also pass an existing root to bind directly. bind
 * looks the children up one by one in a fixed order, and stops and throws at the first id it
 * cannot find. It calls the private constructor only when every lookup succeeded. containerView is
 * not a child but the root itself, so it and getRoot share one object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Same object as containerView; bind casts the received view to CoordinatorLayout for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buttonDeactivate;

  @NonNull
  public final TextView buttonSignOut;

  /**
   * Comes from the root cast in bind rather than from a lookup, so it can never trigger the
   * missing-view message.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewPoints;

  /**
   * The view under imageViewProfile must be a CircleImageView from the de.hdodenhof library, or
   * its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Looked up under the id lang_icon, so a failure message shows lang_icon, not langIcon.
   */
  @NonNull
  public final ImageView langIcon;

  @NonNull
  public final LinearLayout linearLayoutLanguage;

  @NonNull
  public final LinearLayout linearLayoutPushNotifications;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final Spinner spinnerRole;

  /**
   * Typed as the platform android.widget.Switch, so the layout must place that class or a subclass
   * under this id. A switch class outside that hierarchy fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final Switch switchPushNotifications;

  @NonNull
  public final TextView textViewCache;

  @NonNull
  public final TextView textViewChangePass;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewHelp;

  @NonNull
  public final TextView textViewLicence;

  @NonNull
  public final TextView textViewPrivacy;

  @NonNull
  public final TextView textViewSemanoor;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewUsefulApps;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewVersion;

  private FragmentMoreBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView buttonDeactivate, @NonNull TextView buttonSignOut,
      @NonNull CoordinatorLayout containerView, @NonNull ImageView imageViewEdit,
      @NonNull ImageView imageViewPoints, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView langIcon, @NonNull LinearLayout linearLayoutLanguage,
      @NonNull LinearLayout linearLayoutPushNotifications, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView1, @NonNull Spinner spinnerLanguage,
      @NonNull Spinner spinnerRole, @NonNull Switch switchPushNotifications,
      @NonNull TextView textViewCache, @NonNull TextView textViewChangePass,
      @NonNull TextView textViewEmail, @NonNull TextView textViewHelp,
      @NonNull TextView textViewLicence, @NonNull TextView textViewPrivacy,
      @NonNull TextView textViewSemanoor, @NonNull TextView textViewTerms,
      @NonNull TextView textViewUsefulApps, @NonNull TextView textViewUserName,
      @NonNull TextView textViewVersion) {
    // Plain assignment with no checks. The constructor is private, and bind calls it only after
    // each child was found non-null and the root cast succeeded.
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonDeactivate = buttonDeactivate;
    this.buttonSignOut = buttonSignOut;
    this.containerView = containerView;
    this.imageViewEdit = imageViewEdit;
    this.imageViewPoints = imageViewPoints;
    this.imageViewProfile = imageViewProfile;
    this.langIcon = langIcon;
    this.linearLayoutLanguage = linearLayoutLanguage;
    this.linearLayoutPushNotifications = linearLayoutPushNotifications;
    this.refreshLayout = refreshLayout;
    this.scrollView1 = scrollView1;
    this.spinnerLanguage = spinnerLanguage;
    this.spinnerRole = spinnerRole;
    this.switchPushNotifications = switchPushNotifications;
    this.textViewCache = textViewCache;
    this.textViewChangePass = textViewChangePass;
    this.textViewEmail = textViewEmail;
    this.textViewHelp = textViewHelp;
    this.textViewLicence = textViewLicence;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewSemanoor = textViewSemanoor;
    this.textViewTerms = textViewTerms;
    this.textViewUsefulApps = textViewUsefulApps;
    this.textViewUserName = textViewUserName;
    this.textViewVersion = textViewVersion;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout, returning the object bind was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root's layout_ attributes have no parent to build layout
   * params from.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even with a parent, so that bind gets the layout root rather
    // than the parent. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // attachToParent set to true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the failed
    // lookup for the message below.
    int id;
    missingId: {
      // Each step sets id before its lookup. The first lookup that returns null breaks out, so
      // with both appbar and textViewVersion absent only appbar is reported. A view under a
      // matching id but of the wrong class fails with a ClassCastException at the assignment
      // instead.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonDeactivate;
      TextView buttonDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactivate == null) {
        break missingId;
      }

      id = R.id.buttonSignOut;
      TextView buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      // This cast sits between lookups but has no break. A root that is not a CoordinatorLayout
      // fails here with a ClassCastException, not the missing-view message, and the cast leaves id
      // untouched.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewPoints;
      ImageView imageViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoints == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // The id entry name differs from the field name, so searching the layout for langIcon finds
      // nothing; the view carries lang_icon.
      id = R.id.lang_icon;
      ImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutLanguage;
      LinearLayout linearLayoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLanguage == null) {
        break missingId;
      }

      id = R.id.linearLayoutPushNotifications;
      LinearLayout linearLayoutPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPushNotifications == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerRole;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.switchPushNotifications;
      Switch switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      id = R.id.textViewCache;
      TextView textViewCache = ViewBindings.findChildViewById(rootView, id);
      if (textViewCache == null) {
        break missingId;
      }

      id = R.id.textViewChangePass;
      TextView textViewChangePass = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePass == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewHelp;
      TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewLicence;
      TextView textViewLicence = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicence == null) {
        break missingId;
      }

      id = R.id.textViewPrivacy;
      TextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      id = R.id.textViewSemanoor;
      TextView textViewSemanoor = ViewBindings.findChildViewById(rootView, id);
      if (textViewSemanoor == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.textViewUsefulApps;
      TextView textViewUsefulApps = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsefulApps == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. rootView was already cast to
      // CoordinatorLayout for containerView, so this second cast cannot fail.
      return new FragmentMoreBinding((CoordinatorLayout) rootView, appbar, buttonDeactivate,
          buttonSignOut, containerView, imageViewEdit, imageViewPoints, imageViewProfile, langIcon,
          linearLayoutLanguage, linearLayoutPushNotifications, refreshLayout, scrollView1,
          spinnerLanguage, spinnerRole, switchPushNotifications, textViewCache, textViewChangePass,
          textViewEmail, textViewHelp, textViewLicence, textViewPrivacy, textViewSemanoor,
          textViewTerms, textViewUsefulApps, textViewUserName, textViewVersion);
    }
    // Reached only through a break, giving e.g. "Missing required view with ID:
    // com.valrorio.winjigoteachermoe:id/textViewVersion".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any bound view fail at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
