/*
 * Binds the container_to_budget layout, whose root is a LinearLayout, to three child views: an
 * EditText, a nested LinearLayout and a TextView. Inflation always finishes in bind, which finds
 * each child by ID and either constructs the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerToBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText budgetOrgIinBin;

  @NonNull
  public final LinearLayout budgetOrgLayout;

  @NonNull
  public final TextView budgetOrgName;

  private ContainerToBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText budgetOrgIinBin, @NonNull LinearLayout budgetOrgLayout,
      @NonNull TextView budgetOrgName) {
    // Only bind constructs this class, and only after all three lookups return non-null.
    this.rootView = rootView;
    this.budgetOrgIinBin = budgetOrgIinBin;
    this.budgetOrgLayout = budgetOrgLayout;
    this.budgetOrgName = budgetOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerToBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerToBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the add happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.container_to_budget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerToBudgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The lookup order (iin_bin, layout, name) decides which ID is reported when more than one
      // is missing.
      id = R.id.budget_org_iin_bin;
      EditText budgetOrgIinBin = rootView.findViewById(id);
      if (budgetOrgIinBin == null) {
        break missingId;
      }

      id = R.id.budget_org_layout;
      LinearLayout budgetOrgLayout = rootView.findViewById(id);
      if (budgetOrgLayout == null) {
        break missingId;
      }

      id = R.id.budget_org_name;
      TextView budgetOrgName = rootView.findViewById(id);
      if (budgetOrgName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ContainerToBudgetBinding((LinearLayout) rootView, budgetOrgIinBin, budgetOrgLayout,
          budgetOrgName);
    }
    // If only budget_org_name is missing, the first two lookups pass, id ends as
    // R.id.budget_org_name, and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
