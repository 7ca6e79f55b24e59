/*
 * Holds typed references to the views of the settings screen layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.activity_settings and
 * pass its root to bind. bind finds each required child by id in a fixed order and fails fast with
 * a NullPointerException naming the first id it cannot find. Once built, the binding never queries
 * the tree again: every public field is final and points at the view found during bind, and
 * getRoot returns the LinearLayout those views were found under.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout there; every other field was found by searching
   * this view's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardActionsLayout;

  @NonNull
  public final Button changeCardState;

  @NonNull
  public final SwitchCompat emailNotification;

  @NonNull
  public final TextView emailNotificationDesc;

  /**
   * The email, SMS and monthly ordering rows each expose a SwitchCompat, a description TextView
   * and a RelativeLayout, so callers can wire the toggle, the text and the row separately.
   */
  @NonNull
  public final RelativeLayout emailNotificationLayout;

  @NonNull
  public final TextView limits;

  @NonNull
  public final TextView monthlyOrderingDesc;

  @NonNull
  public final SwitchCompat monthlyOrderingNotification;

  @NonNull
  public final RelativeLayout monthlyOrderingNotificationLayout;

  @NonNull
  public final Button reissueCard;

  @NonNull
  public final TextView requisites;

  @NonNull
  public final SwitchCompat smsNotification;

  @NonNull
  public final TextView smsNotificationDesc;

  @NonNull
  public final RelativeLayout smsNotificationLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardActionsLayout, @NonNull Button changeCardState,
      @NonNull SwitchCompat emailNotification, @NonNull TextView emailNotificationDesc,
      @NonNull RelativeLayout emailNotificationLayout, @NonNull TextView limits,
      @NonNull TextView monthlyOrderingDesc,
      @NonNull SwitchCompat monthlyOrderingNotification,
      @NonNull RelativeLayout monthlyOrderingNotificationLayout, @NonNull Button reissueCard,
      @NonNull TextView requisites, @NonNull SwitchCompat smsNotification,
      @NonNull TextView smsNotificationDesc, @NonNull RelativeLayout smsNotificationLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardActionsLayout = cardActionsLayout;
    this.changeCardState = changeCardState;
    this.emailNotification = emailNotification;
    this.emailNotificationDesc = emailNotificationDesc;
    this.emailNotificationLayout = emailNotificationLayout;
    this.limits = limits;
    this.monthlyOrderingDesc = monthlyOrderingDesc;
    this.monthlyOrderingNotification = monthlyOrderingNotification;
    this.monthlyOrderingNotificationLayout = monthlyOrderingNotificationLayout;
    this.reissueCard = reissueCard;
    this.requisites = requisites;
    this.smsNotification = smsNotification;
    this.smsNotificationDesc = smsNotificationDesc;
    this.smsNotificationLayout = smsNotificationLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so the root and all fields belong to one view tree.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root for its cast; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the view that bind receives and getRoot
      // later returns.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree contains all fifteen ids; findViewById also matches
   * rootView itself.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and full
    // success returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one in this
      // sequence is reported.
      id = R.id.card_actions_layout;
      LinearLayout cardActionsLayout = rootView.findViewById(id);
      if (cardActionsLayout == null) {
        break missingId;
      }

      id = R.id.change_card_state;
      Button changeCardState = rootView.findViewById(id);
      if (changeCardState == null) {
        break missingId;
      }

      // Example: if email_notification is absent, id still holds R.id.email_notification at the
      // break, and the thrown message ends with id/email_notification.
      id = R.id.email_notification;
      SwitchCompat emailNotification = rootView.findViewById(id);
      if (emailNotification == null) {
        break missingId;
      }

      id = R.id.email_notification_desc;
      TextView emailNotificationDesc = rootView.findViewById(id);
      if (emailNotificationDesc == null) {
        break missingId;
      }

      id = R.id.email_notification_layout;
      RelativeLayout emailNotificationLayout = rootView.findViewById(id);
      if (emailNotificationLayout == null) {
        break missingId;
      }

      id = R.id.limits;
      TextView limits = rootView.findViewById(id);
      if (limits == null) {
        break missingId;
      }

      id = R.id.monthly_ordering_desc;
      TextView monthlyOrderingDesc = rootView.findViewById(id);
      if (monthlyOrderingDesc == null) {
        break missingId;
      }

      id = R.id.monthly_ordering_notification;
      SwitchCompat monthlyOrderingNotification = rootView.findViewById(id);
      if (monthlyOrderingNotification == null) {
        break missingId;
      }

      id = R.id.monthly_ordering_notification_layout;
      RelativeLayout monthlyOrderingNotificationLayout = rootView.findViewById(id);
      if (monthlyOrderingNotificationLayout == null) {
        break missingId;
      }

      id = R.id.reissue_card;
      Button reissueCard = rootView.findViewById(id);
      if (reissueCard == null) {
        break missingId;
      }

      id = R.id.requisites;
      TextView requisites = rootView.findViewById(id);
      if (requisites == null) {
        break missingId;
      }

      id = R.id.sms_notification;
      SwitchCompat smsNotification = rootView.findViewById(id);
      if (smsNotification == null) {
        break missingId;
      }

      id = R.id.sms_notification_desc;
      TextView smsNotificationDesc = rootView.findViewById(id);
      if (smsNotificationDesc == null) {
        break missingId;
      }

      id = R.id.sms_notification_layout;
      RelativeLayout smsNotificationLayout = rootView.findViewById(id);
      if (smsNotificationLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a view of another type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, cardActionsLayout, changeCardState,
          emailNotification, emailNotificationDesc, emailNotificationLayout, limits,
          monthlyOrderingDesc, monthlyOrderingNotification, monthlyOrderingNotificationLayout,
          reissueCard, requisites, smsNotification, smsNotificationDesc, smsNotificationLayout,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
