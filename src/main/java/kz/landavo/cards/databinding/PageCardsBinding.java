/*
 * Holds typed references to the views of R.layout.page_cards: a RelativeLayout root holding a
 * FragmentContainerView, a ViewPager2, a LinearLayout, four TextViews and a ProgressBar. Both
 * inflate overloads pass the inflated root into bind. bind looks up the eight ids in order and
 * only then calls the private constructor; a missing view ends in an exception naming its id.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import kz.landavo.cards.R;

public final class PageCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container view is stored; no fragment is attached to it here.
   */
  @NonNull
  public final FragmentContainerView cardsPageFragmentContainer;

  /**
   * A ViewPager2 shows no pages until an adapter is set, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 cardsPager;

  @NonNull
  public final LinearLayout circleIndicatorLinearLayout;

  @NonNull
  public final TextView limitsTextView;

  @NonNull
  public final TextView openCardTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView settingsTextView;

  @NonNull
  public final TextView transferTextView;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private PageCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView cardsPageFragmentContainer,
      @NonNull ViewPager2 cardsPager, @NonNull LinearLayout circleIndicatorLinearLayout,
      @NonNull TextView limitsTextView, @NonNull TextView openCardTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView settingsTextView,
      @NonNull TextView transferTextView) {
    this.rootView = rootView;
    this.cardsPageFragmentContainer = cardsPageFragmentContainer;
    this.cardsPager = cardsPager;
    this.circleIndicatorLinearLayout = circleIndicatorLinearLayout;
    this.limitsTextView = limitsTextView;
    this.openCardTextView = openCardTextView;
    this.progressBar = progressBar;
    this.settingsTextView = settingsTextView;
    this.transferTextView = transferTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; when attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.page_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCardsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null result breaks out of this block with id set to the view just looked up. For
    // example, if cardsPager is absent, id is R.id.cardsPager and the remaining six ids are never
    // tried.
    missingId: {
      id = R.id.cardsPageFragmentContainer;
      FragmentContainerView cardsPageFragmentContainer = rootView.findViewById(id);
      if (cardsPageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cardsPager;
      ViewPager2 cardsPager = rootView.findViewById(id);
      if (cardsPager == null) {
        break missingId;
      }

      id = R.id.circleIndicatorLinearLayout;
      LinearLayout circleIndicatorLinearLayout = rootView.findViewById(id);
      if (circleIndicatorLinearLayout == null) {
        break missingId;
      }

      id = R.id.limitsTextView;
      TextView limitsTextView = rootView.findViewById(id);
      if (limitsTextView == null) {
        break missingId;
      }

      id = R.id.openCardTextView;
      TextView openCardTextView = rootView.findViewById(id);
      if (openCardTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settingsTextView;
      TextView settingsTextView = rootView.findViewById(id);
      if (settingsTextView == null) {
        break missingId;
      }

      id = R.id.transferTextView;
      TextView transferTextView = rootView.findViewById(id);
      if (transferTextView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException. The four
      // TextView arguments must keep constructor order, because the compiler cannot tell
      // same-typed ones apart.
      return new PageCardsBinding((RelativeLayout) rootView, cardsPageFragmentContainer,
          cardsPager, circleIndicatorLinearLayout, limitsTextView, openCardTextView, progressBar,
          settingsTextView, transferTextView);
    }
    // Reached only through a break above; converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
