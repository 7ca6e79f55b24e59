/*
 * Binds the container_toolbar layout, whose root is an AppBarLayout, to its single Toolbar child.
 * The inflate methods delegate to bind, which requires that child and throws a
 * NullPointerException naming its ID when the child is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ContainerToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, once the toolbar has been found.
   */
  private ContainerToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.container_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // With only one required view, a failure here is the only way to reach the missing-view
      // path.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; otherwise the cast throws ClassCastException.
      return new ContainerToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    // Reached only when R.id.toolbar was not found, so the message always names the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
