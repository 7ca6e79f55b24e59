/*
 * Holds the container_search layout: a RelativeLayout root with a search input and two image views
 * for clearing and closing. inflate builds the tree and passes it to bind. bind looks up the three
 * children in order and either returns a fixed holder or throws a NullPointerException naming the
 * first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class attaches no listeners to searchClear or searchClose; it only holds references to
   * them.
   */
  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchField;

  private ContainerSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchClear,
      @NonNull ImageView searchClose, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.searchClear = searchClear;
    this.searchClose = searchClose;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.container_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The lookup order is search_clear, search_close, search_field. If only search_field is
    // missing, both image views resolve first and the error names search_field.
    missingId: {
      id = R.id.search_clear;
      ImageView searchClear = (ImageView) rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchClose = (ImageView) rootView.findViewById(id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = (EditText) rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ContainerSearchBinding((RelativeLayout) rootView, searchClear, searchClose,
          searchField);
    }
    // The message carries the full resource name from getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
