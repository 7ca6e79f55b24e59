/*
 * Binds the fragment_77b linear layout to seven EditText views named no4 through no10, exposed
 * directly as fields. inflate builds the tree, and bind checks each field's view by id, stopping
 * at the first absent one, before the private constructor stores all seven.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class Fragment77bBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * no10 comes first in every list here (fields, constructor and lookups), so it is also the first
   * view bind checks.
   */
  @NonNull
  public final EditText no10;

  @NonNull
  public final EditText no4;

  @NonNull
  public final EditText no5;

  @NonNull
  public final EditText no6;

  @NonNull
  public final EditText no7;

  @NonNull
  public final EditText no8;

  @NonNull
  public final EditText no9;

  private Fragment77bBinding(@NonNull LinearLayout rootView, @NonNull EditText no10,
      @NonNull EditText no4, @NonNull EditText no5, @NonNull EditText no6, @NonNull EditText no7,
      @NonNull EditText no8, @NonNull EditText no9) {
    this.rootView = rootView;
    this.no10 = no10;
    this.no4 = no4;
    this.no5 = no5;
    this.no6 = no6;
    this.no7 = no7;
    this.no8 = no8;
    this.no9 = no9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment77bBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment77bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; when attachToParent is true the root
    // is added by the next step, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_77b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment77bBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no10;
      // The lookup order is no10, then no4 through no9, so if no10 and no4 are both absent the
      // message names no10.
      EditText no10 = rootView.findViewById(id);
      if (no10 == null) {
        break missingId;
      }

      id = R.id.no4;
      EditText no4 = rootView.findViewById(id);
      if (no4 == null) {
        break missingId;
      }

      id = R.id.no5;
      EditText no5 = rootView.findViewById(id);
      if (no5 == null) {
        break missingId;
      }

      id = R.id.no6;
      EditText no6 = rootView.findViewById(id);
      if (no6 == null) {
        break missingId;
      }

      id = R.id.no7;
      EditText no7 = rootView.findViewById(id);
      if (no7 == null) {
        break missingId;
      }

      id = R.id.no8;
      EditText no8 = rootView.findViewById(id);
      if (no8 == null) {
        break missingId;
      }

      id = R.id.no9;
      EditText no9 = rootView.findViewById(id);
      if (no9 == null) {
        break missingId;
      }

      // Runs only when all seven views exist; it fails with ClassCastException if the root passed
      // to bind is not a LinearLayout.
      return new Fragment77bBinding((LinearLayout) rootView, no10, no4, no5, no6, no7, no8, no9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
