/*
 * Binds the page_limits layout's seven required child views and its ConstraintLayout root to final
 * fields. inflate builds the layout and delegates to bind. bind resolves each ID beneath the root
 * in a fixed order and throws on the first one that is absent; otherwise the private constructor
 * stores the found references and getRoot hands back the root.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class PageLimitsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView clientCardTextView;

   @NonNull
   public final LinearLayout clientLinearLayout;

   @NonNull
   public final TextView clientTitleTextView;

   @NonNull
   public final TextView clientValueTextView;

   /**
    * Only the view reference is stored; nothing here sets an adapter or layout manager on it.
    */
   @NonNull
   public final RecyclerView limitsRecyclerView;

   @NonNull
   public final NestedScrollView nestedScrollView;

   @NonNull
   public final ProgressBar progressBar;

   /**
    * The argument order must match the call at the end of bind; four parameters are TextView, so a
    * swap among them compiles silently.
    */
   private PageLimitsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView clientCardTextView,
      @NonNull LinearLayout clientLinearLayout,
      @NonNull TextView clientTitleTextView,
      @NonNull TextView clientValueTextView,
      @NonNull RecyclerView limitsRecyclerView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar
  ) {
    this.rootView = rootView;
    this.clientCardTextView = clientCardTextView;
    this.clientLinearLayout = clientLinearLayout;
    this.clientTitleTextView = clientTitleTextView;
    this.clientValueTextView = clientValueTextView;
    this.limitsRecyclerView = limitsRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * The inflater is told not to attach, so it returns the layout root itself.
   */
  @NonNull
  public static PageLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLimitsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if nestedScrollView is missing, five lookups succeed, id holds
    // R.id.nestedScrollView at the break, and progressBar is never searched.
    missingId: {
      id = R.id.clientCardTextView;
      TextView clientCardTextView = rootView.findViewById(id);
      if (clientCardTextView == null) {
        break missingId;
      }

      id = R.id.clientLinearLayout;
      LinearLayout clientLinearLayout = rootView.findViewById(id);
      if (clientLinearLayout == null) {
        break missingId;
      }

      id = R.id.clientTitleTextView;
      TextView clientTitleTextView = rootView.findViewById(id);
      if (clientTitleTextView == null) {
        break missingId;
      }

      id = R.id.clientValueTextView;
      TextView clientValueTextView = rootView.findViewById(id);
      if (clientValueTextView == null) {
        break missingId;
      }

      id = R.id.limitsRecyclerView;
      RecyclerView limitsRecyclerView = rootView.findViewById(id);
      if (limitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new PageLimitsBinding((ConstraintLayout) rootView, clientCardTextView, clientLinearLayout,
          clientTitleTextView, clientValueTextView, limitsRecyclerView, nestedScrollView, progressBar);
    }
    // id still holds the last ID tried, which is the one that failed; its resource name makes the
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
