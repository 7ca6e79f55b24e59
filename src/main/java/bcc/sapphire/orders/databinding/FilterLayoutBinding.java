/*
 * Binds the filter_layout layout, whose ConstraintLayout root holds an AppBarLayout, a Toolbar, an
 * apply button, a ProgressBar and a CardView. It also holds container views paired by name with
 * TextViews for account type, currency, period and type, and date-from and date-to blocks with
 * label TextViews. bind looks up all nineteen children by id in field order and throws a
 * NullPointerException naming the first one missing; no field is taken from the root itself. Each
 * element in the layout must be the cast class or a subclass, or bind throws ClassCastException.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountTypeLinearLayout;

  @NonNull
  public final TextView accountTypeTextView;

  /**
   * AppBarLayout comes from the Material Components library, so the layout element must be that
   * class or a subclass.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout currencyLinearLayout;

  @NonNull
  public final TextView currencyTextView;

  /**
   * The date blocks are ConstraintLayouts, unlike the LinearLayout containers for account type,
   * currency, period and type; changing one kind to the other in the layout makes the matching
   * cast in bind throw.
   */
  @NonNull
  public final ConstraintLayout dateFromConstraintLayout;

  @NonNull
  public final TextView dateFromTextView;

  @NonNull
  public final ConstraintLayout dateToConstraintLayout;

  @NonNull
  public final TextView dateToTextView;

  @NonNull
  public final TextView labelDateFromTextView;

  @NonNull
  public final TextView labelDateToTextView;

  @NonNull
  public final LinearLayout periodLinearLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CardView progressBarCardView;

  /**
   * The AndroidX AppCompat Toolbar, not android.widget.Toolbar; a platform Toolbar in the layout
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout typeLinearLayout;

  @NonNull
  public final TextView typeTextView;

  /**
   * Twenty positional arguments, many of the same type, so their order in the call from bind must
   * match this parameter list exactly; a swap compiles but binds the wrong views.
   */
  private FilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountTypeLinearLayout, @NonNull TextView accountTypeTextView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyButton,
      @NonNull LinearLayout currencyLinearLayout, @NonNull TextView currencyTextView,
      @NonNull ConstraintLayout dateFromConstraintLayout, @NonNull TextView dateFromTextView,
      @NonNull ConstraintLayout dateToConstraintLayout, @NonNull TextView dateToTextView,
      @NonNull TextView labelDateFromTextView, @NonNull TextView labelDateToTextView,
      @NonNull LinearLayout periodLinearLayout, @NonNull TextView periodTextView,
      @NonNull ProgressBar progressBar2, @NonNull CardView progressBarCardView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout typeLinearLayout,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.accountTypeLinearLayout = accountTypeLinearLayout;
    this.accountTypeTextView = accountTypeTextView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.currencyLinearLayout = currencyLinearLayout;
    this.currencyTextView = currencyTextView;
    this.dateFromConstraintLayout = dateFromConstraintLayout;
    this.dateFromTextView = dateFromTextView;
    this.dateToConstraintLayout = dateToConstraintLayout;
    this.dateToTextView = dateToTextView;
    this.labelDateFromTextView = labelDateFromTextView;
    this.labelDateToTextView = labelDateToTextView;
    this.periodLinearLayout = periodLinearLayout;
    this.periodTextView = periodTextView;
    this.progressBar2 = progressBar2;
    this.progressBarCardView = progressBarCardView;
    this.toolbar = toolbar;
    this.typeLinearLayout = typeLinearLayout;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so its lifetime is tied to the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the parent only supplies layout params;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name below.
    int id;
    // Break target: a null lookup leaves id holding that view's id and jumps to the throw,
    // skipping every later lookup.
    missingId: {
      // Lookups run in field order and the first failure ends the method. For example, with both
      // applyButton and toolbar absent, only applyButton is reported, because it is searched
      // first.
      id = R.id.accountTypeLinearLayout;
      LinearLayout accountTypeLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (accountTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountTypeTextView;
      TextView accountTypeTextView = (TextView) rootView.findViewById(id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // findViewById searches every descendant of the root, so these views may be nested at any
      // depth, not only as direct children.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = (Button) rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.currencyLinearLayout;
      LinearLayout currencyLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (currencyLinearLayout == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      // Each date block is a ConstraintLayout container followed by its value TextView; the label
      // TextViews are looked up separately further down.
      id = R.id.dateFromConstraintLayout;
      ConstraintLayout dateFromConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dateFromConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dateFromTextView;
      TextView dateFromTextView = (TextView) rootView.findViewById(id);
      if (dateFromTextView == null) {
        break missingId;
      }

      id = R.id.dateToConstraintLayout;
      ConstraintLayout dateToConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dateToConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dateToTextView;
      TextView dateToTextView = (TextView) rootView.findViewById(id);
      if (dateToTextView == null) {
        break missingId;
      }

      id = R.id.labelDateFromTextView;
      TextView labelDateFromTextView = (TextView) rootView.findViewById(id);
      if (labelDateFromTextView == null) {
        break missingId;
      }

      id = R.id.labelDateToTextView;
      TextView labelDateToTextView = (TextView) rootView.findViewById(id);
      if (labelDateToTextView == null) {
        break missingId;
      }

      id = R.id.periodLinearLayout;
      LinearLayout periodLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (periodLinearLayout == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = (TextView) rootView.findViewById(id);
      if (periodTextView == null) {
        break missingId;
      }

      // The ProgressBar and the CardView have separate ids, and both must exist in the layout for
      // bind to succeed.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBarCardView;
      CardView progressBarCardView = (CardView) rootView.findViewById(id);
      if (progressBarCardView == null) {
        break missingId;
      }

      // Resolved by id like the rest; a Toolbar that is not the AppCompat class in the layout
      // throws ClassCastException here rather than the missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeLinearLayout;
      LinearLayout typeLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (typeLinearLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen ids were found.
      id = R.id.typeTextView;
      TextView typeTextView = (TextView) rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException after a full search.
      return new FilterLayoutBinding((ConstraintLayout) rootView, accountTypeLinearLayout,
          accountTypeTextView, appBarLayout, applyButton, currencyLinearLayout, currencyTextView,
          dateFromConstraintLayout, dateFromTextView, dateToConstraintLayout, dateToTextView,
          labelDateFromTextView, labelDateToTextView, periodLinearLayout, periodTextView,
          progressBar2, progressBarCardView, toolbar, typeLinearLayout, typeTextView);
    }
    // getResourceName turns the id into its full resource name, so the message identifies the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
