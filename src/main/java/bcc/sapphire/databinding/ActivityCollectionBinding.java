/*
 * Holds typed references to the views of the activity_collection layout: a NestedScrollView root,
 * a form built from spinners, an EditText, labels and text views, two Group and three Barrier
 * helpers, three buttons, and a nested toolbar binding. Both inflate overloads end in bind, and
 * callers can also use bind directly on an existing tree. bind resolves the views one by one in a
 * fixed order and stops at the first that is missing, throwing with that view's resource name. For
 * the toolbar it builds a nested ContainerToolbarBinding, so that part of the tree is checked by
 * that class's own bind before this object exists. Because the constructor is private, every
 * instance comes from bind with all fields filled.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to NestedScrollView,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText bagNumberEditText;

  @NonNull
  public final TextView bagNumberLabelTextView;

  /**
   * Barrier is a ConstraintLayout helper that has no content of its own. It still needs a matching
   * ID in the layout, or bind throws just as it does for a visible view.
   */
  @NonNull
  public final Barrier barrierLegalEntityBin;

  @NonNull
  public final Barrier barrierUserIin;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  /**
   * groupComplete and groupForm are ConstraintLayout Group helpers, which apply visibility and
   * elevation to the views they list. This class only holds them; which views they cover is set in
   * the layout.
   */
  @NonNull
  public final Group groupComplete;

  @NonNull
  public final Group groupForm;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewComplete;

  @NonNull
  public final TextView labelChief;

  @NonNull
  public final TextView labelLegalEntityBin;

  @NonNull
  public final TextView labelPointName;

  @NonNull
  public final TextView labelUserIin;

  @NonNull
  public final LinearLayout layoutNominations;

  @NonNull
  public final TextView nominationAmountsLabelTextView;

  @NonNull
  public final Barrier nominationInfoBarrier;

  @NonNull
  public final TextView nominationNamesLabelTextView;

  @NonNull
  public final TextView nominationSumsLabelTextView;

  @NonNull
  public final Spinner spinnerChief;

  @NonNull
  public final Spinner spinnerPointName;

  @NonNull
  public final TextView textViewComplete;

  @NonNull
  public final TextView textViewLegalEntityBin;

  @NonNull
  public final TextView textViewLegalEntityName;

  @NonNull
  public final TextView textViewUserIin;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its own views are
   * reached through its fields, and its root is the view found by R.id.toolbarContainer.
   */
  @NonNull
  public final ContainerToolbarBinding toolbarContainer;

  /**
   * view5, view6 and view7 are typed only as View, so any view class with these IDs satisfies
   * bind.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Takes every reference in the same order bind resolves them and stores them unchanged. It does
   * no checks, which is why only bind, after its lookups succeed, calls it.
   */
  private ActivityCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText bagNumberEditText, @NonNull TextView bagNumberLabelTextView,
      @NonNull Barrier barrierLegalEntityBin, @NonNull Barrier barrierUserIin,
      @NonNull Button btnApprove, @NonNull Button btnCancel, @NonNull Button btnClose,
      @NonNull Group groupComplete, @NonNull Group groupForm, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewComplete,
      @NonNull TextView labelChief, @NonNull TextView labelLegalEntityBin,
      @NonNull TextView labelPointName, @NonNull TextView labelUserIin,
      @NonNull LinearLayout layoutNominations,
      @NonNull TextView nominationAmountsLabelTextView, @NonNull Barrier nominationInfoBarrier,
      @NonNull TextView nominationNamesLabelTextView,
      @NonNull TextView nominationSumsLabelTextView, @NonNull Spinner spinnerChief,
      @NonNull Spinner spinnerPointName, @NonNull TextView textViewComplete,
      @NonNull TextView textViewLegalEntityBin, @NonNull TextView textViewLegalEntityName,
      @NonNull TextView textViewUserIin, @NonNull TextView textViewUserName,
      @NonNull ContainerToolbarBinding toolbarContainer, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.bagNumberEditText = bagNumberEditText;
    this.bagNumberLabelTextView = bagNumberLabelTextView;
    this.barrierLegalEntityBin = barrierLegalEntityBin;
    this.barrierUserIin = barrierUserIin;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.groupComplete = groupComplete;
    this.groupForm = groupForm;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewComplete = imageViewComplete;
    this.labelChief = labelChief;
    this.labelLegalEntityBin = labelLegalEntityBin;
    this.labelPointName = labelPointName;
    this.labelUserIin = labelUserIin;
    this.layoutNominations = layoutNominations;
    this.nominationAmountsLabelTextView = nominationAmountsLabelTextView;
    this.nominationInfoBarrier = nominationInfoBarrier;
    this.nominationNamesLabelTextView = nominationNamesLabelTextView;
    this.nominationSumsLabelTextView = nominationSumsLabelTextView;
    this.spinnerChief = spinnerChief;
    this.spinnerPointName = spinnerPointName;
    this.textViewComplete = textViewComplete;
    this.textViewLegalEntityBin = textViewLegalEntityBin;
    this.textViewLegalEntityName = textViewLegalEntityName;
    this.textViewUserIin = textViewUserIin;
    this.textViewUserName = textViewUserName;
    this.toolbarContainer = toolbarContainer;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching
    // happens by hand afterwards. attachToParent true therefore needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was
    // missing, and the code below the block turns it into a resource name.
    int id;
    missingId: {
      id = R.id.bagNumberEditText;
      // findViewById searches rootView and its descendants. A found view whose class does not fit
      // the declared type fails the cast on assignment instead of being reported as missing.
      EditText bagNumberEditText = rootView.findViewById(id);
      if (bagNumberEditText == null) {
        break missingId;
      }

      id = R.id.bagNumberLabelTextView;
      TextView bagNumberLabelTextView = rootView.findViewById(id);
      if (bagNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.barrierLegalEntityBin;
      // Barriers and Groups are found the same way as ordinary views, because ConstraintLayout
      // helpers are View subclasses placed in the tree.
      Barrier barrierLegalEntityBin = rootView.findViewById(id);
      if (barrierLegalEntityBin == null) {
        break missingId;
      }

      id = R.id.barrierUserIin;
      Barrier barrierUserIin = rootView.findViewById(id);
      if (barrierUserIin == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.groupComplete;
      Group groupComplete = rootView.findViewById(id);
      if (groupComplete == null) {
        break missingId;
      }

      id = R.id.groupForm;
      Group groupForm = rootView.findViewById(id);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewComplete;
      ImageView imageViewComplete = rootView.findViewById(id);
      if (imageViewComplete == null) {
        break missingId;
      }

      id = R.id.labelChief;
      TextView labelChief = rootView.findViewById(id);
      if (labelChief == null) {
        break missingId;
      }

      id = R.id.labelLegalEntityBin;
      TextView labelLegalEntityBin = rootView.findViewById(id);
      if (labelLegalEntityBin == null) {
        break missingId;
      }

      id = R.id.labelPointName;
      TextView labelPointName = rootView.findViewById(id);
      if (labelPointName == null) {
        break missingId;
      }

      id = R.id.labelUserIin;
      TextView labelUserIin = rootView.findViewById(id);
      if (labelUserIin == null) {
        break missingId;
      }

      id = R.id.layoutNominations;
      LinearLayout layoutNominations = rootView.findViewById(id);
      if (layoutNominations == null) {
        break missingId;
      }

      id = R.id.nominationAmountsLabelTextView;
      TextView nominationAmountsLabelTextView = rootView.findViewById(id);
      if (nominationAmountsLabelTextView == null) {
        break missingId;
      }

      id = R.id.nominationInfoBarrier;
      Barrier nominationInfoBarrier = rootView.findViewById(id);
      if (nominationInfoBarrier == null) {
        break missingId;
      }

      id = R.id.nominationNamesLabelTextView;
      TextView nominationNamesLabelTextView = rootView.findViewById(id);
      if (nominationNamesLabelTextView == null) {
        break missingId;
      }

      id = R.id.nominationSumsLabelTextView;
      TextView nominationSumsLabelTextView = rootView.findViewById(id);
      if (nominationSumsLabelTextView == null) {
        break missingId;
      }

      id = R.id.spinnerChief;
      Spinner spinnerChief = rootView.findViewById(id);
      if (spinnerChief == null) {
        break missingId;
      }

      id = R.id.spinnerPointName;
      Spinner spinnerPointName = rootView.findViewById(id);
      if (spinnerPointName == null) {
        break missingId;
      }

      id = R.id.textViewComplete;
      TextView textViewComplete = rootView.findViewById(id);
      if (textViewComplete == null) {
        break missingId;
      }

      id = R.id.textViewLegalEntityBin;
      TextView textViewLegalEntityBin = rootView.findViewById(id);
      if (textViewLegalEntityBin == null) {
        break missingId;
      }

      id = R.id.textViewLegalEntityName;
      TextView textViewLegalEntityName = rootView.findViewById(id);
      if (textViewLegalEntityName == null) {
        break missingId;
      }

      id = R.id.textViewUserIin;
      TextView textViewUserIin = rootView.findViewById(id);
      if (textViewUserIin == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The toolbar is first located as a plain View so that, if it is absent, the usual
      // missing-ID path reports R.id.toolbarContainer.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which checks the toolbar's own child views. If one
      // of those is missing, that call throws its own exception and the lookups for view5 to view7
      // never run.
      ContainerToolbarBinding binding_toolbarContainer = ContainerToolbarBinding.bind(toolbarContainer);

      id = R.id.view5;
      // These three lookups run after the nested toolbar binding has been built. A missing view5
      // is therefore reported only when the toolbar and all its required children are present.
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all thirty-two views and the nested binding have been obtained. The
      // argument order must match the constructor's parameters, since many share the type TextView
      // and a swap would still compile.
      return new ActivityCollectionBinding((NestedScrollView) rootView, bagNumberEditText,
          bagNumberLabelTextView, barrierLegalEntityBin, barrierUserIin, btnApprove, btnCancel,
          btnClose, groupComplete, groupForm, imageView2, imageView3, imageViewComplete, labelChief,
          labelLegalEntityBin, labelPointName, labelUserIin, layoutNominations,
          nominationAmountsLabelTextView, nominationInfoBarrier, nominationNamesLabelTextView,
          nominationSumsLabelTextView, spinnerChief, spinnerPointName, textViewComplete,
          textViewLegalEntityBin, textViewLegalEntityName, textViewUserIin, textViewUserName,
          binding_toolbarContainer, view5, view6, view7);
    }
    // Example: if spinnerChief is absent, id holds R.id.spinnerChief, so the message ends with a
    // name of the form package:id/spinnerChief, and the lookups from spinnerPointName onward are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
