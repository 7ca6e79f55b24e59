/*
 * Binds the activity_pension_transfer layout to a LinearLayout root, a RadioGroup, four
 * RadioButtons and a ScrollView. inflate creates the tree and calls bind. bind looks up each id in
 * a fixed order and returns a binding only when all six views are found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds plain references and sets no
 * listeners or checked state.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityPensionTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so another root type throws
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, separately from the buttons. bind does not check that the four
   * RadioButtons are children of this group.
   */
  @NonNull
  public final RadioGroup groupPensionTarget;

  @NonNull
  public final RadioButton mandatoryPp;

  @NonNull
  public final RadioButton pensionPayment;

  @NonNull
  public final RadioButton profPp;

  /**
   * Required like every other field, even though no field refers to its contents.
   */
  @NonNull
  public final ScrollView spsDataScrollContainer;

  @NonNull
  public final RadioButton voluntaryPp;

  private ActivityPensionTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupPensionTarget, @NonNull RadioButton mandatoryPp,
      @NonNull RadioButton pensionPayment, @NonNull RadioButton profPp,
      @NonNull ScrollView spsDataScrollContainer, @NonNull RadioButton voluntaryPp) {
    this.rootView = rootView;
    this.groupPensionTarget = groupPensionTarget;
    this.mandatoryPp = mandatoryPp;
    this.pensionPayment = pensionPayment;
    this.profPp = profPp;
    this.spsDataScrollContainer = spsDataScrollContainer;
    this.voluntaryPp = voluntaryPp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPensionTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pension_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionTransferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Lookups run alphabetically by id name and stop at the first missing view. With both
    // mandatory_pp and voluntary_pp absent, the exception names mandatory_pp.
    missingId: {
      id = R.id.group_pension_target;
      RadioGroup groupPensionTarget = rootView.findViewById(id);
      if (groupPensionTarget == null) {
        break missingId;
      }

      id = R.id.mandatory_pp;
      RadioButton mandatoryPp = rootView.findViewById(id);
      if (mandatoryPp == null) {
        break missingId;
      }

      id = R.id.pension_payment;
      RadioButton pensionPayment = rootView.findViewById(id);
      if (pensionPayment == null) {
        break missingId;
      }

      id = R.id.prof_pp;
      RadioButton profPp = rootView.findViewById(id);
      if (profPp == null) {
        break missingId;
      }

      id = R.id.sps_data_scroll_container;
      ScrollView spsDataScrollContainer = rootView.findViewById(id);
      if (spsDataScrollContainer == null) {
        break missingId;
      }

      id = R.id.voluntary_pp;
      RadioButton voluntaryPp = rootView.findViewById(id);
      if (voluntaryPp == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root cast is the last step that
      // can fail.
      return new ActivityPensionTransferBinding((LinearLayout) rootView, groupPensionTarget,
          mandatoryPp, pensionPayment, profPp, spsDataScrollContainer, voluntaryPp);
    }
    // getResourceName gives the id's package:type/name form, so the message names the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
