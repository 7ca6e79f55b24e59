/*
 * Binds the fragment_nested_file_unk layout, a LinearLayout root containing one RecyclerView, to
 * typed fields. inflate creates the layout and passes the root to bind, which looks up the single
 * RecyclerView and throws if it is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

@SuppressWarnings("rawtypes")
public final class FragmentNestedFileUnkBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNestedFilesUnk;

  private FragmentNestedFileUnkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNestedFilesUnk) {
    this.rootView = rootView;
    this.recyclerNestedFilesUnk = recyclerNestedFilesUnk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNestedFileUnkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestedFileUnkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so parent only lends layout params; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_nested_file_unk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, a plain if replaces the labelled block the longer bindings use;
   * the id is turned into its resource name only on failure.
   */
  @NonNull
  public static FragmentNestedFileUnkBinding bind(@NonNull View rootView) {
    int id = R.id.recycler_nested_files_unk;
    RecyclerView recyclerNestedFilesUnk = rootView.findViewById(id);
    if (recyclerNestedFilesUnk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new FragmentNestedFileUnkBinding((LinearLayout) rootView, recyclerNestedFilesUnk);
  }
}
