/*
 * Binds the item_centralize_header layout: a RelativeLayout root with an ImageView,
 * groupIndicator, and a TextView, orgName. inflate creates the tree and calls bind. bind finds
 * both children by ID and builds the holder only when both are present; otherwise it throws
 * NullPointerException with the missing ID's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCentralizeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView orgName;

  private ItemCentralizeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupIndicator, @NonNull TextView orgName) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCentralizeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCentralizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Manual
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_centralize_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCentralizeHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // group_indicator is checked first, so when both children are missing the message names
    // group_indicator and never org_name.
    missingId: {
      id = R.id.group_indicator;
      ImageView groupIndicator = rootView.findViewById(id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException here.
      return new ItemCentralizeHeaderBinding((RelativeLayout) rootView, groupIndicator, orgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
