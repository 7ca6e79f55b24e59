/*
 * Holds typed references to the six statement text views in the page_references layout, whose root
 * is a LinearLayout. inflate creates the tree and passes it to bind, and bind may also wrap a tree
 * inflated elsewhere. bind searches for the six views in field order and builds the binding only
 * when all are found, so no public field is ever null. A missing view stops the search at once and
 * produces an exception naming that view's resource.
 */
package kz.landavo.business.references.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.business.references.R;

public final class PageReferencesBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statementAccountsTextView;

  @NonNull
  public final TextView statementAvailabilityTextView;

  @NonNull
  public final TextView statementDailyTextView;

  @NonNull
  public final TextView statementLoanDebtTextView;

  @NonNull
  public final TextView statementPeriodTextView;

  @NonNull
  public final TextView statementRemainsTextView;

  private PageReferencesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statementAccountsTextView, @NonNull TextView statementAvailabilityTextView,
      @NonNull TextView statementDailyTextView, @NonNull TextView statementLoanDebtTextView,
      @NonNull TextView statementPeriodTextView, @NonNull TextView statementRemainsTextView) {
    this.rootView = rootView;
    this.statementAccountsTextView = statementAccountsTextView;
    this.statementAvailabilityTextView = statementAvailabilityTextView;
    this.statementDailyTextView = statementDailyTextView;
    this.statementLoanDebtTextView = statementLoanDebtTextView;
    this.statementPeriodTextView = statementPeriodTextView;
    this.statementRemainsTextView = statementRemainsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The value false keeps the inflater from attaching the root itself; parent supplies only
    // layout parameters, and the flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.page_references, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageReferencesBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being searched for, so on a break it names the first
    // statement view that was not found. With statementDailyTextView and statementRemainsTextView
    // both missing, the message names statementDailyTextView, since it is checked third and the
    // other is checked sixth.
    missingId: {
      id = R.id.statementAccountsTextView;
      TextView statementAccountsTextView = rootView.findViewById(id);
      if (statementAccountsTextView == null) {
        break missingId;
      }

      id = R.id.statementAvailabilityTextView;
      TextView statementAvailabilityTextView = rootView.findViewById(id);
      if (statementAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.statementDailyTextView;
      TextView statementDailyTextView = rootView.findViewById(id);
      if (statementDailyTextView == null) {
        break missingId;
      }

      id = R.id.statementLoanDebtTextView;
      TextView statementLoanDebtTextView = rootView.findViewById(id);
      if (statementLoanDebtTextView == null) {
        break missingId;
      }

      id = R.id.statementPeriodTextView;
      TextView statementPeriodTextView = rootView.findViewById(id);
      if (statementPeriodTextView == null) {
        break missingId;
      }

      id = R.id.statementRemainsTextView;
      TextView statementRemainsTextView = rootView.findViewById(id);
      if (statementRemainsTextView == null) {
        break missingId;
      }

      // The binding is built only after all six lookups succeed. The cast requires the layout root
      // to be a LinearLayout, or it throws ClassCastException.
      return new PageReferencesBinding((LinearLayout) rootView, statementAccountsTextView,
          statementAvailabilityTextView, statementDailyTextView, statementLoanDebtTextView,
          statementPeriodTextView, statementRemainsTextView);
    }
    // This line is reached only by a break from the block above. getResourceName turns the integer
    // ID into the resource name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
