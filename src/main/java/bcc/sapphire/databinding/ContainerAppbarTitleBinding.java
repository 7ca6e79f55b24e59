/*
 * Gives typed access to the title and subtitle text views of the container_appbar_title layout,
 * whose root is a LinearLayout. Each inflate overload creates the view tree and passes its root to
 * bind, which looks up both children by id and builds the holder, or throws if either is absent.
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

public final class ContainerAppbarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ContainerAppbarTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAppbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAppbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when asked, and then
    // it must be non-null.
    View root = inflater.inflate(R.layout.container_appbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAppbarTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Subtitle is looked up before title, so if both are missing the error names subtitle.
      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails unless the top view of the layout is a LinearLayout.
      return new ContainerAppbarTitleBinding((LinearLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
