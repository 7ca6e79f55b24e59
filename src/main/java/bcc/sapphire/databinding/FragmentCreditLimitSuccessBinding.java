/*
 * Binds the fragment_credit_limit_success layout, whose one required child is a Button held
 * together with the root LinearLayout. inflate builds the tree and passes it to bind, which checks
 * for that Button and wraps the tree.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentCreditLimitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainBtn;

  private FragmentCreditLimitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainBtn) {
    this.rootView = rootView;
    this.mainBtn = mainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditLimitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLimitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its parent's layout params, and the caller
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_credit_limit_success, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLimitSuccessBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block, so the one failed lookup throws at once and
    // names main_btn's resource.
    int id = R.id.main_btn;
    Button mainBtn = rootView.findViewById(id);
    if (mainBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentCreditLimitSuccessBinding((LinearLayout) rootView, mainBtn);
  }
}
