/*
 * Gives typed access to the views of R.layout.fragment_unk_currency, whose root is a
 * RelativeLayout. The fields cover a separator, two text views, a RecyclerView, a title row and a
 * progress bar, and the root itself doubles as bottomAccountsMenu. inflate builds the tree and
 * hands its root to bind, which checks each id in turn and throws on the first one missing. The
 * class keeps no state beyond these references.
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

public final class FragmentUnkCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * The same object as rootView: bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout bottomAccountsMenu;

  @NonNull
  public final ProgressBar progress;

  private FragmentUnkCurrencyBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentUnkCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnkCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; parent is only used for
    // layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unk_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnkCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently searched id, so a break here leaves it pointing at the
    // view that was not found.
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

      // There is no lookup here, because the root is this menu and cannot be missing. The cast
      // requires the root to be a RelativeLayout, and id is left unchanged because nothing can
      // fail at this step.
      RelativeLayout bottomAccountsMenu = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached after all six lookups returned views.
      return new FragmentUnkCurrencyBinding((RelativeLayout) rootView, accountInfoSep, accountName,
          accountsCount, accountsList, accountsTitle, bottomAccountsMenu, progress);
    }
    // For example, with no progress view, id holds R.id.progress and the exception message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
