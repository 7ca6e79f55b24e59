/*
 * Gives typed access to the views of the activity_cards layout: a toolbar and a fragment container
 * under a LinearLayout root. Either inflate the layout with inflate, or pass an already inflated
 * root to bind; both paths end in bind, which looks up each required view by id and fails at once
 * if one is absent.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class ActivityCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView cardsActivityFragmentContainer;

  @NonNull
  public final Toolbar cardsActivityToolbar;

  private ActivityCardsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView cardsActivityFragmentContainer,
      @NonNull Toolbar cardsActivityToolbar) {
    this.rootView = rootView;
    this.cardsActivityFragmentContainer = cardsActivityFragmentContainer;
    this.cardsActivityToolbar = cardsActivityToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching is asked for, then added by hand; parent
    // must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardsActivityFragmentContainer;
      FragmentContainerView cardsActivityFragmentContainer = rootView.findViewById(id);
      if (cardsActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cardsActivityToolbar;
      Toolbar cardsActivityToolbar = rootView.findViewById(id);
      if (cardsActivityToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new ActivityCardsBinding((LinearLayout) rootView, cardsActivityFragmentContainer,
          cardsActivityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
