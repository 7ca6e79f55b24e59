/*
 * Gives typed access to the views of the page_rename_credit layout: an EditText, a Button, a
 * container LinearLayout, a ProgressBar, an app bar and a Toolbar under a CoordinatorLayout root.
 * inflate builds the tree from that resource and optionally adds it to a parent. bind then finds
 * all six views by id and builds the binding, or throws with the name of the first id it could not
 * find.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.creditsandguarantees.R;

public final class PageRenameCreditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout creditsAppBarLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout renameLinearLayout;

  @NonNull
  public final Button renameLoanButton;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, so every instance is built through bind, and only once each lookup has returned
   * non-null.
   */
  private PageRenameCreditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout creditsAppBarLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull LinearLayout renameLinearLayout, @NonNull Button renameLoanButton,
      @NonNull EditText titleEditText, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.creditsAppBarLayout = creditsAppBarLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.renameLinearLayout = renameLinearLayout;
    this.renameLoanButton = renameLoanButton;
    this.titleEditText = titleEditText;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRenameCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRenameCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind searches. A given parent
    // still supplies layout params, and adding to it happens below.
    View root = inflater.inflate(R.layout.page_rename_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRenameCreditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written. If renameLoanButton and titleEditText are both missing,
    // the message names only renameLoanButton, because titleEditText is never searched.
    missingId: {
      id = R.id.creditsAppBarLayout;
      AppBarLayout creditsAppBarLayout = rootView.findViewById(id);
      if (creditsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.renameLinearLayout;
      LinearLayout renameLinearLayout = rootView.findViewById(id);
      if (renameLinearLayout == null) {
        break missingId;
      }

      id = R.id.renameLoanButton;
      Button renameLoanButton = rootView.findViewById(id);
      if (renameLoanButton == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      // The view with this id must be an EditText or a subclass; any other type throws
      // ClassCastException at this assignment.
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new PageRenameCreditBinding((CoordinatorLayout) rootView, creditsAppBarLayout,
          loadingProgressBar, renameLinearLayout, renameLoanButton, titleEditText, titleToolbar);
    }
    // getResourceName converts the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
