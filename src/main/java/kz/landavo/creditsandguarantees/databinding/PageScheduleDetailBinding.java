/*
 * Holds typed references to the views of the page_schedule_detail layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind finds each of the sixteen required child views by ID and throws at the first one that is
 * absent. Otherwise it builds an immutable instance through the private constructor. The root is
 * expected to be a ConstraintLayout and is returned by getRoot.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.creditsandguarantees.R;

public final class PageScheduleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contractNumberLinearLayout;

  @NonNull
  public final TextView contractNumberTextView;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout mainLoanLinearLayout;

  @NonNull
  public final TextView mainLoanTextView;

  @NonNull
  public final LinearLayout paymentAmountLinearLayout;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final LinearLayout percentLinearLayout;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final AppBarLayout schedulesDetailAppBarLayout;

  @NonNull
  public final RecyclerView schedulesRecyclerView;

  @NonNull
  public final TextView statusBarTextView;

  @NonNull
  public final LinearLayout statusLinearLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, so within this class every instance comes from bind after all sixteen lookups have
   * succeeded; the fields are final and never reassigned, so the references stay fixed for the
   * binding's life.
   */
  private PageScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contractNumberLinearLayout, @NonNull TextView contractNumberTextView,
      @NonNull LinearLayout dateLinearLayout, @NonNull TextView dateTextView,
      @NonNull LinearLayout mainLoanLinearLayout, @NonNull TextView mainLoanTextView,
      @NonNull LinearLayout paymentAmountLinearLayout, @NonNull TextView paymentAmountTextView,
      @NonNull LinearLayout percentLinearLayout, @NonNull TextView percentTextView,
      @NonNull AppBarLayout schedulesDetailAppBarLayout,
      @NonNull RecyclerView schedulesRecyclerView, @NonNull TextView statusBarTextView,
      @NonNull LinearLayout statusLinearLayout, @NonNull TextView statusTextView,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.contractNumberLinearLayout = contractNumberLinearLayout;
    this.contractNumberTextView = contractNumberTextView;
    this.dateLinearLayout = dateLinearLayout;
    this.dateTextView = dateTextView;
    this.mainLoanLinearLayout = mainLoanLinearLayout;
    this.mainLoanTextView = mainLoanTextView;
    this.paymentAmountLinearLayout = paymentAmountLinearLayout;
    this.paymentAmountTextView = paymentAmountTextView;
    this.percentLinearLayout = percentLinearLayout;
    this.percentTextView = percentTextView;
    this.schedulesDetailAppBarLayout = schedulesDetailAppBarLayout;
    this.schedulesRecyclerView = schedulesRecyclerView;
    this.statusBarTextView = statusBarTextView;
    this.statusLinearLayout = statusLinearLayout;
    this.statusTextView = statusTextView;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own root layout attributes get no container to build
   * params from and the view is not attached anywhere; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static PageScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build the root's
    // layout params from that parent; attachment is done separately below. When attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.page_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScheduleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Each step records the ID before searching, so the error message always names the exact
      // view that was missing; findViewById searches the root and its descendants. Lookups run in
      // this fixed order and only the first absent view is reported: if dateTextView is missing,
      // the two contract-number views are found, id becomes R.id.dateTextView, and the block is
      // left there.
      id = R.id.contractNumberLinearLayout;
      LinearLayout contractNumberLinearLayout = rootView.findViewById(id);
      if (contractNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.contractNumberTextView;
      TextView contractNumberTextView = rootView.findViewById(id);
      if (contractNumberTextView == null) {
        break missingId;
      }

      id = R.id.dateLinearLayout;
      LinearLayout dateLinearLayout = rootView.findViewById(id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.mainLoanLinearLayout;
      LinearLayout mainLoanLinearLayout = rootView.findViewById(id);
      if (mainLoanLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainLoanTextView;
      TextView mainLoanTextView = rootView.findViewById(id);
      if (mainLoanTextView == null) {
        break missingId;
      }

      id = R.id.paymentAmountLinearLayout;
      LinearLayout paymentAmountLinearLayout = rootView.findViewById(id);
      if (paymentAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentAmountTextView;
      TextView paymentAmountTextView = rootView.findViewById(id);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.percentLinearLayout;
      LinearLayout percentLinearLayout = rootView.findViewById(id);
      if (percentLinearLayout == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      TextView percentTextView = rootView.findViewById(id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.schedulesDetailAppBarLayout;
      AppBarLayout schedulesDetailAppBarLayout = rootView.findViewById(id);
      if (schedulesDetailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.schedulesRecyclerView;
      RecyclerView schedulesRecyclerView = rootView.findViewById(id);
      if (schedulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarTextView;
      TextView statusBarTextView = rootView.findViewById(id);
      if (statusBarTextView == null) {
        break missingId;
      }

      id = R.id.statusLinearLayout;
      LinearLayout statusLinearLayout = rootView.findViewById(id);
      if (statusLinearLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; a different root type would throw ClassCastException here rather than
      // the missing-view error.
      return new PageScheduleDetailBinding((ConstraintLayout) rootView, contractNumberLinearLayout,
          contractNumberTextView, dateLinearLayout, dateTextView, mainLoanLinearLayout,
          mainLoanTextView, paymentAmountLinearLayout, paymentAmountTextView, percentLinearLayout,
          percentTextView, schedulesDetailAppBarLayout, schedulesRecyclerView, statusBarTextView,
          statusLinearLayout, statusTextView, titleToolbar);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // which reads far better in the exception than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
