/*
 * Gives typed access to the views of the page_requisite layout. The root is a ConstraintLayout
 * holding seven TextViews, a ProgressBar and a toolbar container. The inflate methods create the
 * tree and hand its root to bind. bind resolves every child by id in the order the fields are
 * declared. It returns a holder only when every child is present; otherwise it throws with the
 * name of the first missing id. Callers fill the text views through the public final fields and
 * reach the toolbar through its nested binding.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

/**
 * The constructor is private, so instances only come from bind, and all nine views share the root
 * returned by getRoot.
 */
public final class PageRequisiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountRequisiteNumberTextView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView beneficiaryNameTextView;

  @NonNull
  public final TextView bikTextView;

  @NonNull
  public final TextView binIinTextView;

  @NonNull
  public final TextView currencyNameTextView;

  @NonNull
  public final TextView kbeTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a binding, not a View. The container found by id is passed to
   * ArContainerToolbarBinding.bind, and callers reach its children through this object.
   */
  @NonNull
  public final ArContainerToolbarBinding requisiteToolbarContainer;

  private PageRequisiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountRequisiteNumberTextView, @NonNull TextView bankNameTextView,
      @NonNull TextView beneficiaryNameTextView, @NonNull TextView bikTextView,
      @NonNull TextView binIinTextView, @NonNull TextView currencyNameTextView,
      @NonNull TextView kbeTextView, @NonNull ProgressBar progressBar,
      @NonNull ArContainerToolbarBinding requisiteToolbarContainer) {
    this.rootView = rootView;
    this.accountRequisiteNumberTextView = accountRequisiteNumberTextView;
    this.bankNameTextView = bankNameTextView;
    this.beneficiaryNameTextView = beneficiaryNameTextView;
    this.bikTextView = bikTextView;
    this.binIinTextView = binIinTextView;
    this.currencyNameTextView = currencyNameTextView;
    this.kbeTextView = kbeTextView;
    this.progressBar = progressBar;
    this.requisiteToolbarContainer = requisiteToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the root's XML layout_ attributes are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attaching happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.page_requisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so leaving the labelled block early leaves the id
   * of the absent view in id. A view with a matching id but an unexpected class throws
   * ClassCastException at the assignment instead.
   */
  @NonNull
  public static PageRequisiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accountRequisiteNumberTextView;
      TextView accountRequisiteNumberTextView = rootView.findViewById(id);
      if (accountRequisiteNumberTextView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = rootView.findViewById(id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameTextView;
      TextView beneficiaryNameTextView = rootView.findViewById(id);
      if (beneficiaryNameTextView == null) {
        break missingId;
      }

      id = R.id.bikTextView;
      TextView bikTextView = rootView.findViewById(id);
      if (bikTextView == null) {
        break missingId;
      }

      id = R.id.binIinTextView;
      TextView binIinTextView = rootView.findViewById(id);
      if (binIinTextView == null) {
        break missingId;
      }

      id = R.id.currencyNameTextView;
      TextView currencyNameTextView = rootView.findViewById(id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = R.id.kbeTextView;
      TextView kbeTextView = rootView.findViewById(id);
      if (kbeTextView == null) {
        break missingId;
      }

      // R.id.progressBar is shared with other layouts. The lookup is scoped to rootView, so it
      // resolves only within this tree.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requisiteToolbarContainer;
      View requisiteToolbarContainer = rootView.findViewById(id);
      if (requisiteToolbarContainer == null) {
        break missingId;
      }
      ArContainerToolbarBinding binding_requisiteToolbarContainer = ArContainerToolbarBinding.bind(requisiteToolbarContainer);

      // The cast requires the view passed to bind to be a ConstraintLayout. Binding any other root
      // throws ClassCastException even if every child was found.
      return new PageRequisiteBinding((ConstraintLayout) rootView, accountRequisiteNumberTextView,
          bankNameTextView, beneficiaryNameTextView, bikTextView, binIinTextView,
          currencyNameTextView, kbeTextView, progressBar, binding_requisiteToolbarContainer);
    }
    // This line runs only after a break. The numeric id is converted to its resource name so that
    // the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
