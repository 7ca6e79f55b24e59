/*
 * Gives typed access to the rename screen's views: a LinearLayout root holding a Button, a
 * TextInputEditText and a Toolbar. Both inflate overloads load R.layout.fragment_credits_rename
 * and pass the root to bind. bind resolves the three children by id and returns an instance only
 * when all three are present. bind can also be called on a root that was inflated elsewhere.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreditsRenameBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout only after every lookup passes, so a layout with
   * another root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button renameLoanBtn;

  @NonNull
  public final TextInputEditText renameLoanEt;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCreditsRenameBinding(@NonNull LinearLayout rootView,
      @NonNull Button renameLoanBtn, @NonNull TextInputEditText renameLoanEt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.renameLoanBtn = renameLoanBtn;
    this.renameLoanEt = renameLoanEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is asked for. parent still supplies
    // layout params for the root. The attaching happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credits_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsRenameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.rename_loan_btn;
      Button renameLoanBtn = (Button) rootView.findViewById(id);
      if (renameLoanBtn == null) {
        break missingId;
      }

      id = R.id.rename_loan_et;
      TextInputEditText renameLoanEt = (TextInputEditText) rootView.findViewById(id);
      if (renameLoanEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every field is non-null.
      return new FragmentCreditsRenameBinding((LinearLayout) rootView, renameLoanBtn, renameLoanEt,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
