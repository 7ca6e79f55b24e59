/*
 * Binds the statements layout and exposes ten TextViews under a LinearLayout root. inflate creates
 * the tree from R.layout.activity_statements without attaching it, adds it to a parent if asked,
 * then hands it to bind. bind resolves every id in sequence and either builds the binding or
 * throws a NullPointerException naming the first missing id. The binding keeps no other state, so
 * getRoot and the fields always refer to the views found during that one bind.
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

public final class ActivityStatementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is typed TextView; a view that has a matching id but is another widget class
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView openUnk;

  @NonNull
  public final TextView stmtCashAdvance;

  @NonNull
  public final TextView stmtCof;

  @NonNull
  public final TextView stmtCollection;

  @NonNull
  public final TextView stmtConnectToCollection;

  @NonNull
  public final TextView stmtContributions;

  @NonNull
  public final TextView stmtGettingHelp;

  @NonNull
  public final TextView stmtMyRequests;

  @NonNull
  public final TextView stmtRcc;

  @NonNull
  public final TextView stmtRtg;

  /**
   * Private; the parameter order must match the order in which bind passes the views it found.
   */
  private ActivityStatementsBinding(@NonNull LinearLayout rootView, @NonNull TextView openUnk,
      @NonNull TextView stmtCashAdvance, @NonNull TextView stmtCof, @NonNull TextView stmtCollection,
      @NonNull TextView stmtConnectToCollection, @NonNull TextView stmtContributions,
      @NonNull TextView stmtGettingHelp, @NonNull TextView stmtMyRequests, @NonNull TextView stmtRcc,
      @NonNull TextView stmtRtg) {
    this.rootView = rootView;
    this.openUnk = openUnk;
    this.stmtCashAdvance = stmtCashAdvance;
    this.stmtCof = stmtCof;
    this.stmtCollection = stmtCollection;
    this.stmtConnectToCollection = stmtConnectToCollection;
    this.stmtContributions = stmtContributions;
    this.stmtGettingHelp = stmtGettingHelp;
    this.stmtMyRequests = stmtMyRequests;
    this.stmtRcc = stmtRcc;
    this.stmtRtg = stmtRtg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so that inflate returns the layout root itself, whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.activity_statements, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: if both stmt_cof and stmt_rtg are missing, id
    // is R.id.stmt_cof at the break.
    missingId: {
      id = R.id.open_unk;
      TextView openUnk = rootView.findViewById(id);
      if (openUnk == null) {
        break missingId;
      }

      id = R.id.stmt_cash_advance;
      TextView stmtCashAdvance = rootView.findViewById(id);
      if (stmtCashAdvance == null) {
        break missingId;
      }

      id = R.id.stmt_cof;
      TextView stmtCof = rootView.findViewById(id);
      if (stmtCof == null) {
        break missingId;
      }

      id = R.id.stmt_collection;
      TextView stmtCollection = rootView.findViewById(id);
      if (stmtCollection == null) {
        break missingId;
      }

      id = R.id.stmt_connect_to_collection;
      TextView stmtConnectToCollection = rootView.findViewById(id);
      if (stmtConnectToCollection == null) {
        break missingId;
      }

      id = R.id.stmt_contributions;
      TextView stmtContributions = rootView.findViewById(id);
      if (stmtContributions == null) {
        break missingId;
      }

      id = R.id.stmt_getting_help;
      TextView stmtGettingHelp = rootView.findViewById(id);
      if (stmtGettingHelp == null) {
        break missingId;
      }

      id = R.id.stmt_my_requests;
      TextView stmtMyRequests = rootView.findViewById(id);
      if (stmtMyRequests == null) {
        break missingId;
      }

      id = R.id.stmt_rcc;
      TextView stmtRcc = rootView.findViewById(id);
      if (stmtRcc == null) {
        break missingId;
      }

      id = R.id.stmt_rtg;
      TextView stmtRtg = rootView.findViewById(id);
      if (stmtRtg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though every child was
      // found.
      return new ActivityStatementsBinding((LinearLayout) rootView, openUnk, stmtCashAdvance,
          stmtCof, stmtCollection, stmtConnectToCollection, stmtContributions, stmtGettingHelp,
          stmtMyRequests, stmtRcc, stmtRtg);
    }
    // Resolves the id to a name of the form package:id/stmt_rcc for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
