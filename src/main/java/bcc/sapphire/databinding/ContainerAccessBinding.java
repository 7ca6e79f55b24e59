/*
 * Binds the container_access layout: a LinearLayout root with a nested accessLinearLayout, account
 * and currency labels, and three ToggleButtons named view, input and approve. inflate builds the
 * tree and passes it to bind. bind fetches the six children by ID in field order, and a single
 * absent one makes it throw a NullPointerException carrying that ID's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID, unlike layouts where the root doubles as a field; it is a separate child unless
   * the root itself carries this ID.
   */
  @NonNull
  public final LinearLayout accessLinearLayout;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountCurrency;

  @NonNull
  public final ToggleButton approveAccess;

  @NonNull
  public final ToggleButton inputAccess;

  @NonNull
  public final ToggleButton viewAccess;

  /**
   * Private, and its parameter order must match the argument order at the call in bind, since
   * every parameter is a view of the same kind of type.
   */
  private ContainerAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessLinearLayout, @NonNull TextView account,
      @NonNull TextView accountCurrency, @NonNull ToggleButton approveAccess,
      @NonNull ToggleButton inputAccess, @NonNull ToggleButton viewAccess) {
    this.rootView = rootView;
    this.accessLinearLayout = accessLinearLayout;
    this.account = account;
    this.accountCurrency = accountCurrency;
    this.approveAccess = approveAccess;
    this.inputAccess = inputAccess;
    this.viewAccess = viewAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from the root's
    // XML attributes for that container.
    View root = inflater.inflate(R.layout.container_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // View.findViewById also matches the view it is called on, so if the root carried this ID,
      // accessLinearLayout would be the root.
      id = R.id.accessLinearLayout;
      LinearLayout accessLinearLayout = rootView.findViewById(id);
      if (accessLinearLayout == null) {
        break missingId;
      }

      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_currency;
      TextView accountCurrency = rootView.findViewById(id);
      if (accountCurrency == null) {
        break missingId;
      }

      // The three toggles are fetched one after another; when one is missing, none of the later
      // ones is looked up.
      id = R.id.approve_access;
      ToggleButton approveAccess = rootView.findViewById(id);
      if (approveAccess == null) {
        break missingId;
      }

      id = R.id.input_access;
      ToggleButton inputAccess = rootView.findViewById(id);
      if (inputAccess == null) {
        break missingId;
      }

      id = R.id.view_access;
      ToggleButton viewAccess = rootView.findViewById(id);
      if (viewAccess == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so the constructor never receives
      // null.
      return new ContainerAccessBinding((LinearLayout) rootView, accessLinearLayout, account,
          accountCurrency, approveAccess, inputAccess, viewAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
