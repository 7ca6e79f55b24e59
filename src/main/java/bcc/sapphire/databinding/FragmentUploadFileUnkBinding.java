/*
 * Gives typed access to the upload screen in R.layout.fragment_upload_file_unk: three buttons, a
 * toolbar and a text view under a LinearLayout root. inflate creates the tree and delegates to
 * bind, and bind can also wrap a tree created elsewhere. bind searches for each id in order and
 * throws when one is missing, so the constructor only ever receives found views.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentUploadFileUnkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final Button openButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbarUpload;

  @NonNull
  public final AppCompatTextView typeDocTv;

  /**
   * Private, so instances can only come from bind after every lookup has succeeded.
   */
  private FragmentUploadFileUnkBinding(@NonNull LinearLayout rootView,
      @NonNull Button createButton, @NonNull Button openButton, @NonNull Button saveButton,
      @NonNull Toolbar toolbarUpload, @NonNull AppCompatTextView typeDocTv) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.openButton = openButton;
    this.saveButton = saveButton;
    this.toolbarUpload = toolbarUpload;
    this.typeDocTv = typeDocTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadFileUnkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadFileUnkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root and not the parent.
    // The root is then added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upload_file_unk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadFileUnkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so the code after the block can report exactly which lookup
    // failed.
    missingId: {
      id = R.id.create_button;
      Button createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_upload;
      Toolbar toolbarUpload = rootView.findViewById(id);
      if (toolbarUpload == null) {
        break missingId;
      }

      id = R.id.type_doc_tv;
      // The view with this id must be an AppCompatTextView, or a subclass of it; otherwise the
      // assignment throws ClassCastException rather than the missing-view error.
      AppCompatTextView typeDocTv = rootView.findViewById(id);
      if (typeDocTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new FragmentUploadFileUnkBinding((LinearLayout) rootView, createButton, openButton,
          saveButton, toolbarUpload, typeDocTv);
    }
    // Turns the failing numeric id into its resource name, such as bcc.sapphire:id/save_button, so
    // the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
