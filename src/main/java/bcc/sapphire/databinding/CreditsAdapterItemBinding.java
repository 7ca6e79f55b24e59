/*
 * Binds the credits_adapter_item layout, whose root is a LinearLayout, to ten child views,
 * including a nested RecyclerView and a LinearLayoutCompat. As in the other bindings here, both
 * inflate methods finish in bind. bind resolves every child by ID in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first ID it could not find. A
 * binding that exists therefore holds non-null references to all ten children and to the root.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class CreditsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandOrShrinkLoansIv;

  @NonNull
  public final TextView includingLoansSuchTv;

  @NonNull
  public final LinearLayout insideLv;

  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike the plain LinearLayout fields, so the view
   * with this ID must be of that type or the lookup cast throws.
   */
  @NonNull
  public final LinearLayoutCompat linearCreditsItem;

  @NonNull
  public final LinearLayout linearItemNext;

  @NonNull
  public final TextView nameAndRemainderTv;

  @NonNull
  public final TextView nameCredits;

  /**
   * Holds the inner list view found inside the item layout; assigning it an adapter and layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerInsideAdapter;

  @NonNull
  public final ImageView renameCreditIv;

  @NonNull
  public final TextView valueCredits;

  /**
   * Private and called only from bind once all ten lookups are non-null.
   */
  private CreditsAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandOrShrinkLoansIv, @NonNull TextView includingLoansSuchTv,
      @NonNull LinearLayout insideLv, @NonNull LinearLayoutCompat linearCreditsItem,
      @NonNull LinearLayout linearItemNext, @NonNull TextView nameAndRemainderTv,
      @NonNull TextView nameCredits, @NonNull RecyclerView recyclerInsideAdapter,
      @NonNull ImageView renameCreditIv, @NonNull TextView valueCredits) {
    this.rootView = rootView;
    this.expandOrShrinkLoansIv = expandOrShrinkLoansIv;
    this.includingLoansSuchTv = includingLoansSuchTv;
    this.insideLv = insideLv;
    this.linearCreditsItem = linearCreditsItem;
    this.linearItemNext = linearItemNext;
    this.nameAndRemainderTv = nameAndRemainderTv;
    this.nameCredits = nameCredits;
    this.recyclerInsideAdapter = recyclerInsideAdapter;
    this.renameCreditIv = renameCreditIv;
    this.valueCredits = valueCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; for an item view shown inside a list, the three-argument form
    // gives the root layout params from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.credits_adapter_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsAdapterItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Every lookup sets id before it runs, so the failing ID survives the break; with ten views
      // checked in this order, only the earliest missing one is ever reported.
      id = R.id.expand_or_shrink_loans_iv;
      ImageView expandOrShrinkLoansIv = rootView.findViewById(id);
      if (expandOrShrinkLoansIv == null) {
        break missingId;
      }

      id = R.id.including_loans_such_tv;
      TextView includingLoansSuchTv = rootView.findViewById(id);
      if (includingLoansSuchTv == null) {
        break missingId;
      }

      id = R.id.inside_lv;
      LinearLayout insideLv = rootView.findViewById(id);
      if (insideLv == null) {
        break missingId;
      }

      id = R.id.linear_credits_item;
      // findViewById's result is cast to LinearLayoutCompat, so a view of another type with this
      // ID throws ClassCastException instead of reaching the missing-view path.
      LinearLayoutCompat linearCreditsItem = rootView.findViewById(id);
      if (linearCreditsItem == null) {
        break missingId;
      }

      id = R.id.linear_item_next;
      LinearLayout linearItemNext = rootView.findViewById(id);
      if (linearItemNext == null) {
        break missingId;
      }

      id = R.id.name_and_remainder_tv;
      TextView nameAndRemainderTv = rootView.findViewById(id);
      if (nameAndRemainderTv == null) {
        break missingId;
      }

      id = R.id.name_credits;
      TextView nameCredits = rootView.findViewById(id);
      if (nameCredits == null) {
        break missingId;
      }

      id = R.id.recycler_inside_adapter;
      // The RecyclerView is found through the same findViewById on the root, so it can sit at any
      // depth below the root.
      RecyclerView recyclerInsideAdapter = rootView.findViewById(id);
      if (recyclerInsideAdapter == null) {
        break missingId;
      }

      id = R.id.rename_credit_iv;
      ImageView renameCreditIv = rootView.findViewById(id);
      if (renameCreditIv == null) {
        break missingId;
      }

      id = R.id.value_credits;
      TextView valueCredits = rootView.findViewById(id);
      if (valueCredits == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all ten lookups have passed.
      return new CreditsAdapterItemBinding((LinearLayout) rootView, expandOrShrinkLoansIv,
          includingLoansSuchTv, insideLv, linearCreditsItem, linearItemNext, nameAndRemainderTv,
          nameCredits, recyclerInsideAdapter, renameCreditIv, valueCredits);
    }
    // For example, if only value_credits is absent, the nine earlier lookups succeed, id is
    // R.id.value_credits here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
