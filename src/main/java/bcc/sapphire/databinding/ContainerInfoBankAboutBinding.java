/*
 * Wraps the container_info_bank_about layout, whose root is a NestedScrollView rather than a
 * LinearLayout, so getRoot and the rootView field use that type. The content holds text views for
 * about, address and phone, their three icons, two LinearLayouts named call and share, and three
 * plain views. bind looks up all eleven by ID in field order; the first one missing ends binding
 * with a NullPointerException naming it, and otherwise every reference is stored in final fields.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerInfoBankAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView address;

  /**
   * A LinearLayout found by ID inside the scroll view, unlike the other bindings here where the
   * LinearLayout field is the root itself.
   */
  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout share;

  /**
   * view2 through view4 are kept as plain View, so their lookups never cast and fail only when the
   * ID is absent.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ContainerInfoBankAboutBinding(@NonNull NestedScrollView rootView, @NonNull TextView about,
      @NonNull TextView address, @NonNull LinearLayout call, @NonNull ImageView imageAddress,
      @NonNull ImageView imageInfo, @NonNull ImageView imagePhone, @NonNull TextView phone,
      @NonNull LinearLayout share, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.about = about;
    this.address = address;
    this.call = call;
    this.imageAddress = imageAddress;
    this.imageInfo = imageInfo;
    this.imagePhone = imagePhone;
    this.phone = phone;
    this.share = share;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerInfoBankAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerInfoBankAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attach stays false; addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.container_info_bank_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerInfoBankAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Eleven lookups run in order; if image_info is the first absent one, binding stops there with
    // id set to R.id.image_info and none of the later views are searched.
    missingId: {
      id = R.id.about;
      TextView about = (TextView) rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = (LinearLayout) rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = (ImageView) rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = (ImageView) rootView.findViewById(id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only after all lookups succeed; another root
      // type throws ClassCastException here.
      return new ContainerInfoBankAboutBinding((NestedScrollView) rootView, about, address, call,
          imageAddress, imageInfo, imagePhone, phone, share, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
