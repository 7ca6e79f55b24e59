/*
 * Binds fragment_info_bank_about_bottom_sheet to typed fields. inflate builds the tree, and bind
 * walks the required children in a fixed order, stopping at the first absent one with an exception
 * naming it. The root LinearLayout doubles as bottomSheet. The included info container is handed
 * on to ContainerInfoBankAboutBinding.bind, so its own children come through the nested info field
 * rather than through fields here.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentInfoBankAboutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root of this layout is the sheet itself.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout buttonSwipe;

  @NonNull
  public final TextView distance;

  /**
   * Nested binding for the included container, built from the view found under R.id.info.
   */
  @NonNull
  public final ContainerInfoBankAboutBinding info;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView workingTime;

  private FragmentInfoBankAboutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RelativeLayout buttonSwipe,
      @NonNull TextView distance, @NonNull ContainerInfoBankAboutBinding info,
      @NonNull LinearLayout linearLayout, @NonNull TextView name, @NonNull ImageView time,
      @NonNull TextView workingTime) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonSwipe = buttonSwipe;
    this.distance = distance;
    this.info = info;
    this.linearLayout = linearLayout;
    this.name = name;
    this.time = time;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBankAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBankAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added to it in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_bank_about_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBankAboutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with a cast, not a lookup, so it cannot trigger the missing-id branch.
      // A root of another type fails with ClassCastException.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.button_swipe;
      RelativeLayout buttonSwipe = (RelativeLayout) rootView.findViewById(id);
      if (buttonSwipe == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.info;
      // Fetched as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding's own bind.
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      ContainerInfoBankAboutBinding binding_info = ContainerInfoBankAboutBinding.bind(info);

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = (ImageView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.working_time;
      TextView workingTime = (TextView) rootView.findViewById(id);
      if (workingTime == null) {
        break missingId;
      }

      return new FragmentInfoBankAboutBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          buttonSwipe, distance, binding_info, linearLayout, name, time, workingTime);
    }
    // id still holds the last id assigned before the break. With button_swipe and distance present
    // but info absent, it is R.id.info and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
