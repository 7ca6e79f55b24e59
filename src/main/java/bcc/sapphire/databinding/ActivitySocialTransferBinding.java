/*
 * Binds the social transfer layout. inflate builds the view tree from
 * R.layout.activity_social_transfer, and bind collects its radio group, three radio buttons and
 * scroll container by id into final fields. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a binding either holds every view or is
 * never created.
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

public final class ActivitySocialTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton contributionsForMi;

  /**
   * The group and its three buttons are separate fields; bind does not check that the buttons are
   * children of the group.
   */
  @NonNull
  public final RadioGroup groupSocialTarget;

  @NonNull
  public final RadioButton socialPayment;

  @NonNull
  public final RadioButton socialPaymentForMi;

  @NonNull
  public final ScrollView spsDataScrollContainer;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ActivitySocialTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton contributionsForMi, @NonNull RadioGroup groupSocialTarget,
      @NonNull RadioButton socialPayment, @NonNull RadioButton socialPaymentForMi,
      @NonNull ScrollView spsDataScrollContainer) {
    this.rootView = rootView;
    this.contributionsForMi = contributionsForMi;
    this.groupSocialTarget = groupSocialTarget;
    this.socialPayment = socialPayment;
    this.socialPaymentForMi = socialPaymentForMi;
    this.spsDataScrollContainer = spsDataScrollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_social_transfer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialTransferBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id set to that view's id. For example, a
    // missing sps_data_scroll_container leaves id at R.id.sps_data_scroll_container for the
    // message below.
    missingId: {
      id = R.id.contributions_for_mi;
      RadioButton contributionsForMi = rootView.findViewById(id);
      if (contributionsForMi == null) {
        break missingId;
      }

      id = R.id.group_social_target;
      RadioGroup groupSocialTarget = rootView.findViewById(id);
      if (groupSocialTarget == null) {
        break missingId;
      }

      id = R.id.social_payment;
      RadioButton socialPayment = rootView.findViewById(id);
      if (socialPayment == null) {
        break missingId;
      }

      id = R.id.social_payment_for_mi;
      RadioButton socialPaymentForMi = rootView.findViewById(id);
      if (socialPaymentForMi == null) {
        break missingId;
      }

      id = R.id.sps_data_scroll_container;
      ScrollView spsDataScrollContainer = rootView.findViewById(id);
      if (spsDataScrollContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySocialTransferBinding((LinearLayout) rootView, contributionsForMi,
          groupSocialTarget, socialPayment, socialPaymentForMi, spsDataScrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
