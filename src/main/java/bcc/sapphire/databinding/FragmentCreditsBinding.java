/*
 * Binds the fragment_credits layout, exposing a container LinearLayout, a TextView, a RecyclerView
 * and a Toolbar next to the root LinearLayout. inflate builds the tree from that resource and
 * hands it to bind. bind can also wrap a tree inflated elsewhere. bind finds all four views by id
 * before constructing anything, and a missing view ends in a NullPointerException naming its id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calcContainer;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final RecyclerView recyclerCreditsView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calcContainer, @NonNull TextView orgName,
      @NonNull RecyclerView recyclerCreditsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calcContainer = calcContainer;
    this.orgName = orgName;
    this.recyclerCreditsView = recyclerCreditsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the parent supply layout params, while bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    // Attaching happens only here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and each sets id before searching. On a break, id names the
    // first view not found.
    missingId: {
      id = R.id.calc_container;
      LinearLayout calcContainer = rootView.findViewById(id);
      if (calcContainer == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.recycler_credits_view;
      RecyclerView recyclerCreditsView = rootView.findViewById(id);
      if (recyclerCreditsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is assigned to the androidx.appcompat Toolbar type, so the layout's toolbar must
      // be that class. A platform Toolbar would throw ClassCastException on this assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new FragmentCreditsBinding((LinearLayout) rootView, calcContainer, orgName,
          recyclerCreditsView, toolbar);
    }
    // The integer id is converted to its resource name so that the exception text identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
