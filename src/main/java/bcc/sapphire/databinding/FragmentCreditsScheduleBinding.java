/*
 * Binds the schedule screen: a LinearLayout root with a TextView, a RecyclerView and a Toolbar.
 * inflate loads R.layout.fragment_credits_schedule and hands the root to bind. bind looks the
 * children up in field order and either returns a complete instance or throws naming the first id
 * it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentCreditsScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgNameInfo;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSchedule;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCreditsScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orgNameInfo, @NonNull RecyclerView recyclerSchedule,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orgNameInfo = orgNameInfo;
    this.recyclerSchedule = recyclerSchedule;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind always receives the inflated root itself. The manual
    // addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credits_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.org_name_info;
      TextView orgNameInfo = (TextView) rootView.findViewById(id);
      if (orgNameInfo == null) {
        break missingId;
      }

      id = R.id.recycler_schedule;
      // The cast accepts RecyclerView or a subclass. A view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      RecyclerView recyclerSchedule = (RecyclerView) rootView.findViewById(id);
      if (recyclerSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCreditsScheduleBinding((LinearLayout) rootView, orgNameInfo,
          recyclerSchedule, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
