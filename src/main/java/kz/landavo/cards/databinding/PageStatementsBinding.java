/*
 * Exposes the views of the page_statements layout under its LinearLayout root: text views for
 * blocked amounts, hold amount and date filter, a plain date filter view, a filter container with
 * its image, a hold-amount container, a PDF image and the statements list. inflate creates the
 * tree and passes it to bind. bind collects all nine views by id before it calls the private
 * constructor. Any missing view makes bind throw, so callers always receive a fully populated
 * binding.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

/**
 * Built only through bind, and every public field is final and non-null, so screen code reads the
 * views without lookups or null checks.
 */
public final class PageStatementsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, which bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockedAmountsTextView;

  @NonNull
  public final TextView dateFilterTextView;

  /**
   * Declared as plain View, so any view type carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View dateFilterView;

  @NonNull
  public final ConstraintLayout filter;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RelativeLayout holdAmountRelativeLayout;

  @NonNull
  public final TextView holdAmountTextView;

  @NonNull
  public final ImageView pdfImageView;

  @NonNull
  public final RecyclerView statementsRecyclerView;

  private PageStatementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockedAmountsTextView, @NonNull TextView dateFilterTextView,
      @NonNull View dateFilterView, @NonNull ConstraintLayout filter,
      @NonNull ImageView filterImageView, @NonNull RelativeLayout holdAmountRelativeLayout,
      @NonNull TextView holdAmountTextView, @NonNull ImageView pdfImageView,
      @NonNull RecyclerView statementsRecyclerView) {
    this.rootView = rootView;
    this.blockedAmountsTextView = blockedAmountsTextView;
    this.dateFilterTextView = dateFilterTextView;
    this.dateFilterView = dateFilterView;
    this.filter = filter;
    this.filterImageView = filterImageView;
    this.holdAmountRelativeLayout = holdAmountRelativeLayout;
    this.holdAmountTextView = holdAmountTextView;
    this.pdfImageView = pdfImageView;
    this.statementsRecyclerView = statementsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container generates layout params, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent, if any, provides layout params, and attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.page_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStatementsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each findViewById searches rootView and its descendants. Assigning the result to a typed
    // local casts it, so a view with the right id but a wrong widget type throws
    // ClassCastException here rather than being reported as missing. Example: with filterImageView
    // absent, id holds R.id.filterImageView and the four later lookups are skipped.
    missingId: {
      id = R.id.blockedAmountsTextView;
      TextView blockedAmountsTextView = rootView.findViewById(id);
      if (blockedAmountsTextView == null) {
        break missingId;
      }

      id = R.id.dateFilterTextView;
      TextView dateFilterTextView = rootView.findViewById(id);
      if (dateFilterTextView == null) {
        break missingId;
      }

      id = R.id.dateFilterView;
      View dateFilterView = rootView.findViewById(id);
      if (dateFilterView == null) {
        break missingId;
      }

      id = R.id.filter;
      ConstraintLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = rootView.findViewById(id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.holdAmountRelativeLayout;
      RelativeLayout holdAmountRelativeLayout = rootView.findViewById(id);
      if (holdAmountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.holdAmountTextView;
      TextView holdAmountTextView = rootView.findViewById(id);
      if (holdAmountTextView == null) {
        break missingId;
      }

      id = R.id.pdfImageView;
      ImageView pdfImageView = rootView.findViewById(id);
      if (pdfImageView == null) {
        break missingId;
      }

      id = R.id.statementsRecyclerView;
      RecyclerView statementsRecyclerView = rootView.findViewById(id);
      if (statementsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new PageStatementsBinding((LinearLayout) rootView, blockedAmountsTextView,
          dateFilterTextView, dateFilterView, filter, filterImageView, holdAmountRelativeLayout,
          holdAmountTextView, pdfImageView, statementsRecyclerView);
    }
    // getResourceName turns the id into its package:type/entry name, so the exception names the
    // first view the search failed on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
