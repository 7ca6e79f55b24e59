/*
 * Binds the fragment_contributions_sac_2 layout. inflate builds the tree from that resource and
 * hands it to bind, which looks up seven required child views by id. bind stores those views with
 * the root LinearLayout in final fields, and it can also wrap a tree inflated elsewhere. A missing
 * view stops construction with a NullPointerException naming its id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentContributionsSac2Binding implements ViewBinding {
  /**
   * This field is reachable only through getRoot. It is typed as LinearLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountFpr;

  @NonNull
  public final LinearLayout accountFprLayout;

  @NonNull
  public final ScrollView beneficiary57Container;

  @NonNull
  public final TextView executor;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rccContainer;

  @NonNull
  public final EditText totalAmount;

  private FragmentContributionsSac2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView accountFpr, @NonNull LinearLayout accountFprLayout,
      @NonNull ScrollView beneficiary57Container, @NonNull TextView executor,
      @NonNull TextView message, @NonNull LinearLayout rccContainer,
      @NonNull EditText totalAmount) {
    this.rootView = rootView;
    this.accountFpr = accountFpr;
    this.accountFprLayout = accountFprLayout;
    this.beneficiary57Container = beneficiary57Container;
    this.executor = executor;
    this.message = message;
    this.rccContainer = rccContainer;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributionsSac2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionsSac2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its parent's layout params, yet
    // still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_contributions_sac_2, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added here rather than
    // by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, because lookups search only it and its
   * descendants, and it is cast to LinearLayout.
   */
  @NonNull
  public static FragmentContributionsSac2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the first missing
    // view in field order.
    missingId: {
      id = R.id.account_fpr;
      TextView accountFpr = rootView.findViewById(id);
      if (accountFpr == null) {
        break missingId;
      }

      id = R.id.account_fpr_layout;
      LinearLayout accountFprLayout = rootView.findViewById(id);
      if (accountFprLayout == null) {
        break missingId;
      }

      // This uses the same R.id constants as the sac_1 binding. Ids are app-wide, but each lookup
      // searches only under this binding's own root, so the two layouts do not collide.
      id = R.id.beneficiary_57_container;
      ScrollView beneficiary57Container = rootView.findViewById(id);
      if (beneficiary57Container == null) {
        break missingId;
      }

      id = R.id.executor;
      TextView executor = rootView.findViewById(id);
      if (executor == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rcc_container;
      LinearLayout rccContainer = rootView.findViewById(id);
      if (rccContainer == null) {
        break missingId;
      }

      id = R.id.total_amount;
      EditText totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // This point is reached only after all seven views were found, so no field is null.
      return new FragmentContributionsSac2Binding((LinearLayout) rootView, accountFpr,
          accountFprLayout, beneficiary57Container, executor, message, rccContainer, totalAmount);
    }
    // The numeric id is resolved to its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
