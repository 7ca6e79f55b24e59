/*
 * Wraps the activity_limits layout, exposing a RecyclerView and a toolbar under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind looks up both children and returns a
 * complete instance or throws, naming the first missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardLimitList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardLimitList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardLimitList = cardLimitList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If cardLimitList is not found, the break leaves id at its ID and the toolbar lookup never
    // runs.
    missingId: {
      id = R.id.cardLimitList;
      RecyclerView cardLimitList = rootView.findViewById(id);
      if (cardLimitList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityLimitsBinding((LinearLayout) rootView, cardLimitList, toolbar);
    }
    // getResourceName gives the readable name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
