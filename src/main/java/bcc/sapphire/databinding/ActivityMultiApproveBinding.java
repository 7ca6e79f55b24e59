/*
 * Binds the multi-approve layout, a RelativeLayout root with a LinearLayout, a TextView and an
 * included toolbar that is exposed as a nested ContainerToolbarBinding. inflate builds the tree
 * from the layout resource and calls bind. bind finds each view by id in order, wraps the included
 * view with ContainerToolbarBinding.bind, and throws with the name of the first id it could not
 * find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityMultiApproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout approveContainer;

  @NonNull
  public final TextView selectedDocuments;

  /**
   * This field is a binding rather than a View, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final ContainerToolbarBinding toolbarLayout;

  private ActivityMultiApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approveContainer, @NonNull TextView selectedDocuments,
      @NonNull ContainerToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.approveContainer = approveContainer;
    this.selectedDocuments = selectedDocuments;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiApproveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.approve_container;
      LinearLayout approveContainer = rootView.findViewById(id);
      if (approveContainer == null) {
        break missingId;
      }

      id = R.id.selected_documents;
      TextView selectedDocuments = rootView.findViewById(id);
      if (selectedDocuments == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // resolved by ContainerToolbarBinding.bind on the next line.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any exception thrown inside that call passes
      // straight out of this method rather than through the missingId path below.
      ContainerToolbarBinding binding_toolbarLayout = ContainerToolbarBinding.bind(toolbarLayout);

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityMultiApproveBinding((RelativeLayout) rootView, approveContainer,
          selectedDocuments, binding_toolbarLayout);
    }
    // id holds the first of the three ids whose lookup returned null. Its resource name becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
