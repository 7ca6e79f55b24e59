/*
 * Binds the views of the fragment_menu_accounts layout to typed fields. inflate creates the layout
 * and passes the root to bind, which looks up six child views by id and throws on the first one
 * missing. One field, bottomAccountsMenu, needs no lookup: it is the root RelativeLayout itself,
 * so it and getRoot return the same object.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

@SuppressWarnings("rawtypes")
public final class FragmentMenuAccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View accountInfoSep;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountsCount;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final LinearLayout accountsTitle;

  /**
   * The same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout bottomAccountsMenu;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances only come from bind, which passes only non-null views.
   */
  private FragmentMenuAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull View accountInfoSep, @NonNull TextView accountName,
      @NonNull TextView accountsCount, @NonNull RecyclerView accountsList,
      @NonNull LinearLayout accountsTitle, @NonNull RelativeLayout bottomAccountsMenu,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.accountInfoSep = accountInfoSep;
    this.accountName = accountName;
    this.accountsCount = accountsCount;
    this.accountsList = accountsList;
    this.accountsTitle = accountsTitle;
    this.bottomAccountsMenu = bottomAccountsMenu;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because false is passed; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_menu_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn and breaks out of the labelled block on the first null, so later
   * lookups are skipped.
   */
  @NonNull
  public static FragmentMenuAccountsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_info_sep;
      View accountInfoSep = rootView.findViewById(id);
      if (accountInfoSep == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accounts_count;
      TextView accountsCount = rootView.findViewById(id);
      if (accountsCount == null) {
        break missingId;
      }

      id = R.id.accounts_list;
      RecyclerView accountsList = rootView.findViewById(id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.accounts_title;
      LinearLayout accountsTitle = rootView.findViewById(id);
      if (accountsTitle == null) {
        break missingId;
      }

      // No lookup and id is left unchanged here, so this step can never fail the missing-view
      // check. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bottomAccountsMenu = (RelativeLayout) rootView;

      // id is set again before this lookup, so a missing progress view is reported by its own name
      // rather than by accounts_title.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Both rootView and bottomAccountsMenu receive the same RelativeLayout.
      return new FragmentMenuAccountsBinding((RelativeLayout) rootView, accountInfoSep, accountName,
          accountsCount, accountsList, accountsTitle, bottomAccountsMenu, progress);
    }
    // Reached only by a break; the message carries the package:type/entry name of the first absent
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
