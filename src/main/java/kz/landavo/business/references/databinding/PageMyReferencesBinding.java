/*
 * Holds typed references to the widgets of the page_my_references layout: a RecyclerView for the
 * list, a loading ProgressBar and three header texts for type, date and status. inflate builds the
 * layout and passes it to bind, and bind can also wrap a tree that is already inflated. After
 * construction all five widget fields are non-null, because bind builds no instance unless every
 * lookup succeeds.
 */
package kz.landavo.business.references.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.business.references.R;

public final class PageMyReferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView referenceTypeTextView;

  @NonNull
  public final RecyclerView referencesRecyclerView;

  @NonNull
  public final TextView statusTextView;

  private PageMyReferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView referenceTypeTextView, @NonNull RecyclerView referencesRecyclerView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.referenceTypeTextView = referenceTypeTextView;
    this.referencesRecyclerView = referencesRecyclerView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMyReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that only layout parameters come from parent; the manual
    // addView below performs the attach when it is requested.
    View root = inflater.inflate(R.layout.page_my_references, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyReferencesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the first null leaves this labeled block with id still
    // set to that widget's ID. If loadingProgressBar and statusTextView were both missing, only
    // loadingProgressBar would be reported.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.referenceTypeTextView;
      TextView referenceTypeTextView = rootView.findViewById(id);
      if (referenceTypeTextView == null) {
        break missingId;
      }

      id = R.id.referencesRecyclerView;
      RecyclerView referencesRecyclerView = rootView.findViewById(id);
      if (referencesRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new PageMyReferencesBinding((ConstraintLayout) rootView, dateTextView,
          loadingProgressBar, referenceTypeTextView, referencesRecyclerView, statusTextView);
    }
    // The ID is converted to its resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
