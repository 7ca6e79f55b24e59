/*
 * Binds an application row whose root is a RelativeLayout. It exposes an approve label, a nested
 * LinearLayout and five text views for the card details, date, name, number and state. Both
 * inflate overloads end in bind, which finds the seven ids in order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first id that
 * is missing.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemMyAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView approve;

  /**
   * A child container found by id inside the row. Unlike the root, it is looked up rather than
   * cast.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mappCardDetails;

  @NonNull
  public final TextView mappDate;

  @NonNull
  public final TextView mappName;

  @NonNull
  public final TextView mappNumber;

  @NonNull
  public final TextView mappState;

  /**
   * Private, so instances come only from bind, which has checked every view argument for null.
   */
  private ItemMyAppsBinding(@NonNull RelativeLayout rootView, @NonNull TextView approve,
      @NonNull LinearLayout linearLayout, @NonNull TextView mappCardDetails,
      @NonNull TextView mappDate, @NonNull TextView mappName, @NonNull TextView mappNumber,
      @NonNull TextView mappState) {
    this.rootView = rootView;
    this.approve = approve;
    this.linearLayout = linearLayout;
    this.mappCardDetails = mappCardDetails;
    this.mappDate = mappDate;
    this.mappName = mappName;
    this.mappNumber = mappNumber;
    this.mappState = mappState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent in place of the
    // row. The addView below attaches only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.approve;
      TextView approve = rootView.findViewById(id);
      if (approve == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mapp_card_details;
      TextView mappCardDetails = rootView.findViewById(id);
      if (mappCardDetails == null) {
        break missingId;
      }

      id = R.id.mapp_date;
      TextView mappDate = rootView.findViewById(id);
      if (mappDate == null) {
        break missingId;
      }

      id = R.id.mapp_name;
      TextView mappName = rootView.findViewById(id);
      if (mappName == null) {
        break missingId;
      }

      id = R.id.mapp_number;
      TextView mappNumber = rootView.findViewById(id);
      if (mappNumber == null) {
        break missingId;
      }

      id = R.id.mapp_state;
      TextView mappState = rootView.findViewById(id);
      if (mappState == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ItemMyAppsBinding((RelativeLayout) rootView, approve, linearLayout,
          mappCardDetails, mappDate, mappName, mappNumber, mappState);
    }
    // id holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
