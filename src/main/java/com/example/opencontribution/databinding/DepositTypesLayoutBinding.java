/*
 * Binds the deposit types layout: a LinearLayout root holding a title text, a RecyclerView and a
 * choose button. inflate reads the layout and calls bind, which resolves the three children by ID
 * in field order. If one is absent, bind throws NullPointerException naming the first one missing.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class DepositTypesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final RecyclerView depositTypeRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private DepositTypesLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button chooseButton,
      @NonNull RecyclerView depositTypeRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.depositTypeRecyclerView = depositTypeRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTypesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTypesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.deposit_types_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTypesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every findViewById, so after a break it holds the missing ID.
    // getResourceName turns that ID into a readable resource name for the exception message.
    missingId: {
      id = R.id.chooseButton;
      Button chooseButton = (Button) rootView.findViewById(id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.depositTypeRecyclerView;
      RecyclerView depositTypeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (depositTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new DepositTypesLayoutBinding((LinearLayout) rootView, chooseButton,
          depositTypeRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
