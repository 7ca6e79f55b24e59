/*
 * Binds the fragment_account_access scroll root to thirteen views (a RecyclerView, two SeekBars,
 * nine text views and a save button) plus a nested binding for the toolbar container. inflate
 * builds the tree and hands it to bind, which looks up each child by id in declared order and
 * throws on the first absent one. The toolbar is found as a plain view and then wrapped by
 * ContainerToolbarBinding.bind, so the outer binding is built only after that inner bind returns.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentAccountAccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView accountAccessRecyclerView;

  @NonNull
  public final TextView approveAmount;

  @NonNull
  public final TextView approveLimit;

  /**
   * Each SeekBar is bound alongside separate text views, but nothing in this class links a bar's
   * progress to them; that is left to the caller.
   */
  @NonNull
  public final SeekBar approveLimitSeekBar;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView inputAmount;

  @NonNull
  public final TextView inputLimit;

  @NonNull
  public final SeekBar inputLimitSeekBar;

  @NonNull
  public final TextView maxApproveLimit;

  @NonNull
  public final TextView maxInputLimit;

  @NonNull
  public final TextView minApproveLimit;

  @NonNull
  public final TextView minInputLimit;

  @NonNull
  public final Button saveButton;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ContainerToolbarBinding toolbarContainer;

  private FragmentAccountAccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView accountAccessRecyclerView, @NonNull TextView approveAmount,
      @NonNull TextView approveLimit, @NonNull SeekBar approveLimitSeekBar,
      @NonNull TextView expirationDate, @NonNull TextView inputAmount, @NonNull TextView inputLimit,
      @NonNull SeekBar inputLimitSeekBar, @NonNull TextView maxApproveLimit,
      @NonNull TextView maxInputLimit, @NonNull TextView minApproveLimit,
      @NonNull TextView minInputLimit, @NonNull Button saveButton,
      @NonNull ContainerToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.accountAccessRecyclerView = accountAccessRecyclerView;
    this.approveAmount = approveAmount;
    this.approveLimit = approveLimit;
    this.approveLimitSeekBar = approveLimitSeekBar;
    this.expirationDate = expirationDate;
    this.inputAmount = inputAmount;
    this.inputLimit = inputLimit;
    this.inputLimitSeekBar = inputLimitSeekBar;
    this.maxApproveLimit = maxApproveLimit;
    this.maxInputLimit = maxInputLimit;
    this.minApproveLimit = minApproveLimit;
    this.minInputLimit = minInputLimit;
    this.saveButton = saveButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This order sets which id an error reports: if both approve_limit and save_button are
      // absent, the message names approve_limit because it is checked earlier.
      id = R.id.account_access_recycler_view;
      RecyclerView accountAccessRecyclerView = rootView.findViewById(id);
      if (accountAccessRecyclerView == null) {
        break missingId;
      }

      // Ids mix camelCase (approveAmount) and snake_case (approve_limit) forms; these are distinct
      // resources, so each lookup must use the exact id from the layout.
      id = R.id.approveAmount;
      TextView approveAmount = rootView.findViewById(id);
      if (approveAmount == null) {
        break missingId;
      }

      id = R.id.approve_limit;
      TextView approveLimit = rootView.findViewById(id);
      if (approveLimit == null) {
        break missingId;
      }

      id = R.id.approveLimitSeekBar;
      SeekBar approveLimitSeekBar = rootView.findViewById(id);
      if (approveLimitSeekBar == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      TextView inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_limit;
      TextView inputLimit = rootView.findViewById(id);
      if (inputLimit == null) {
        break missingId;
      }

      id = R.id.inputLimitSeekBar;
      SeekBar inputLimitSeekBar = rootView.findViewById(id);
      if (inputLimitSeekBar == null) {
        break missingId;
      }

      id = R.id.max_approve_limit;
      TextView maxApproveLimit = rootView.findViewById(id);
      if (maxApproveLimit == null) {
        break missingId;
      }

      id = R.id.max_input_limit;
      TextView maxInputLimit = rootView.findViewById(id);
      if (maxInputLimit == null) {
        break missingId;
      }

      id = R.id.min_approve_limit;
      TextView minApproveLimit = rootView.findViewById(id);
      if (minApproveLimit == null) {
        break missingId;
      }

      id = R.id.min_input_limit;
      TextView minInputLimit = rootView.findViewById(id);
      if (minInputLimit == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Fetched as a plain View; typed access to the toolbar's contents comes from
      // ContainerToolbarBinding.bind in the next step.
      View toolbarContainer = rootView.findViewById(id);
      // The null check comes before the nested bind, so an absent toolbar is reported by this
      // method under the toolbar_container id.
      if (toolbarContainer == null) {
        break missingId;
      }
      // There is no try block, so any exception from the nested bind propagates out of this method
      // and no outer binding is built with a partial toolbar.
      ContainerToolbarBinding binding_toolbarContainer = ContainerToolbarBinding.bind(toolbarContainer);

      // Built only after all fourteen lookups and the nested bind succeed; a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentAccountAccessBinding((NestedScrollView) rootView, accountAccessRecyclerView,
          approveAmount, approveLimit, approveLimitSeekBar, expirationDate, inputAmount, inputLimit,
          inputLimitSeekBar, maxApproveLimit, maxInputLimit, minApproveLimit, minInputLimit,
          saveButton, binding_toolbarContainer);
    }
    // id holds the last id assigned before the break, e.g. R.id.min_input_limit when only that
    // view is absent, so the message ends with a resource name of the form
    // package:id/min_input_limit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
