/*
 * Wraps the settings layout, whose root is a NestedScrollView, and exposes five TextViews as final
 * fields. inflate builds the tree from the layout resource without attaching it, adds it to the
 * given parent if asked, then calls bind. bind resolves the five ids in a fixed order and stops at
 * the first miss, turning that id into its resource name for the exception message. Otherwise it
 * passes all views to the private constructor.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityMainSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView chooseLanguageTextView;

  @NonNull
  public final TextView clientAndUser;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView versionApp;

  /**
   * The constructor is private, so every instance comes from bind after each of the five views has
   * been found non-null.
   */
  private ActivityMainSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView chooseLanguageTextView, @NonNull TextView clientAndUser,
      @NonNull TextView notifications, @NonNull TextView security, @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.chooseLanguageTextView = chooseLanguageTextView;
    this.clientAndUser = clientAndUser;
    this.notifications = notifications;
    this.security = security;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSettingsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids mix camelCase and snake_case as declared in the layout. Each R.id name must
      // match its layout id exactly, or the lookup returns null and bind throws.
      id = R.id.chooseLanguageTextView;
      TextView chooseLanguageTextView = rootView.findViewById(id);
      if (chooseLanguageTextView == null) {
        break missingId;
      }

      id = R.id.client_and_user;
      TextView clientAndUser = rootView.findViewById(id);
      if (clientAndUser == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextView notifications = rootView.findViewById(id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = rootView.findViewById(id);
      if (security == null) {
        break missingId;
      }

      id = R.id.versionApp;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a NestedScrollView, even when
      // all five TextViews were found.
      return new ActivityMainSettingsBinding((NestedScrollView) rootView, chooseLanguageTextView,
          clientAndUser, notifications, security, versionApp);
    }
    // Example: if chooseLanguageTextView and client_and_user exist but notifications is missing,
    // id holds R.id.notifications here and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
