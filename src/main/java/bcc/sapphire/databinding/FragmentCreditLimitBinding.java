/*
 * Binds the fragment_credit_limit layout, whose root LinearLayout contains another LinearLayout,
 * two Buttons, a RecyclerView and an AppCompatTextView. Each of these is exposed as a final field.
 * inflate creates the tree and delegates to bind. bind finds all five views by id and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentCreditLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditLimit;

  @NonNull
  public final Button downloadFromButton;

  @NonNull
  public final Button getCodeButton;

  /**
   * The RecyclerView is held as found; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView klsRecyclerView;

  @NonNull
  public final AppCompatTextView moreDetailsUrl;

  private FragmentCreditLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditLimit, @NonNull Button downloadFromButton,
      @NonNull Button getCodeButton, @NonNull RecyclerView klsRecyclerView,
      @NonNull AppCompatTextView moreDetailsUrl) {
    this.rootView = rootView;
    this.creditLimit = creditLimit;
    this.downloadFromButton = downloadFromButton;
    this.getCodeButton = getCodeButton;
    this.klsRecyclerView = klsRecyclerView;
    this.moreDetailsUrl = moreDetailsUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the parent size the root, while inflate still returns
    // that root itself for bind to use.
    View root = inflater.inflate(R.layout.fragment_credit_limit, parent, false);
    // A true attachToParent needs a non-null parent, because the view is attached here after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLimitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in field order, and each is assigned before its lookup. On a break, id names
    // the first view not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.credit_limit;
      LinearLayout creditLimit = rootView.findViewById(id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.download_from_button;
      Button downloadFromButton = rootView.findViewById(id);
      if (downloadFromButton == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      Button getCodeButton = rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.kls_recycler_view;
      RecyclerView klsRecyclerView = rootView.findViewById(id);
      if (klsRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_details_url;
      AppCompatTextView moreDetailsUrl = rootView.findViewById(id);
      if (moreDetailsUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentCreditLimitBinding((LinearLayout) rootView, creditLimit, downloadFromButton,
          getCodeButton, klsRecyclerView, moreDetailsUrl);
    }
    // getResourceName converts the integer id into its resource name, so the error identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
