/*
 * Binds the view_progress layout, whose LinearLayout root contains a hint TextView. bind looks up
 * only that one child by id and throws a NullPointerException naming it if it is absent. The root
 * itself is exposed twice, through getRoot() and through the progressLayout field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressHint;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout progressLayout;

  private ViewProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView progressHint,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.progressHint = progressHint;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent by hand, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name below.
    int id;
    // The only break is for progress_hint, so whenever the throw below runs it names that id.
    missingId: {
      id = R.id.progress_hint;
      TextView progressHint = (TextView) rootView.findViewById(id);
      if (progressHint == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this view has no id of its own to check and
      // can never be the missing one.
      LinearLayout progressLayout = (LinearLayout) rootView;

      return new ViewProgressBinding((LinearLayout) rootView, progressHint, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
