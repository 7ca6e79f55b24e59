/*
 * Holds typed references to the views of the activity_choose_language layout: a CoordinatorLayout
 * root, three language rows that each pair a ConstraintLayout with an ImageView and a TextView,
 * and a logo and a text view. Both inflate overloads end in bind, and callers can also use bind
 * directly on an existing tree. bind looks up every ID before it calls the private constructor, so
 * a returned instance never holds a null field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityChooseLanguageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * CoordinatorLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each language row is a container plus its own image and label. bind looks up all nine views by
   * separate IDs, and none of them is reached through another.
   */
  @NonNull
  public final ConstraintLayout langEng;

  @NonNull
  public final ImageView langEngImage;

  @NonNull
  public final TextView langEngText;

  @NonNull
  public final ConstraintLayout langKz;

  @NonNull
  public final ImageView langKzImage;

  @NonNull
  public final TextView langKzText;

  @NonNull
  public final ConstraintLayout langRu;

  @NonNull
  public final ImageView langRuImage;

  @NonNull
  public final TextView langRuText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView text;

  private ActivityChooseLanguageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout langEng, @NonNull ImageView langEngImage,
      @NonNull TextView langEngText, @NonNull ConstraintLayout langKz,
      @NonNull ImageView langKzImage, @NonNull TextView langKzText, @NonNull ConstraintLayout langRu,
      @NonNull ImageView langRuImage, @NonNull TextView langRuText, @NonNull ImageView logo,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.langEng = langEng;
    this.langEngImage = langEngImage;
    this.langEngText = langEngText;
    this.langKz = langKz;
    this.langKzImage = langKzImage;
    this.langKzText = langKzText;
    this.langRu = langRu;
    this.langRuImage = langRuImage;
    this.langRuText = langRuText;
    this.logo = logo;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // then done by hand. attachToParent true therefore needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When the labeled block is left early, it still names
    // the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.lang_eng;
      // findViewById searches rootView and its descendants. A view with the right ID but an
      // incompatible type fails the cast on assignment instead of coming back null.
      ConstraintLayout langEng = rootView.findViewById(id);
      if (langEng == null) {
        break missingId;
      }

      id = R.id.lang_eng_image;
      ImageView langEngImage = rootView.findViewById(id);
      if (langEngImage == null) {
        break missingId;
      }

      id = R.id.lang_eng_text;
      TextView langEngText = rootView.findViewById(id);
      if (langEngText == null) {
        break missingId;
      }

      id = R.id.lang_kz;
      ConstraintLayout langKz = rootView.findViewById(id);
      if (langKz == null) {
        break missingId;
      }

      id = R.id.lang_kz_image;
      ImageView langKzImage = rootView.findViewById(id);
      if (langKzImage == null) {
        break missingId;
      }

      id = R.id.lang_kz_text;
      TextView langKzText = rootView.findViewById(id);
      if (langKzText == null) {
        break missingId;
      }

      id = R.id.lang_ru;
      ConstraintLayout langRu = rootView.findViewById(id);
      if (langRu == null) {
        break missingId;
      }

      id = R.id.lang_ru_image;
      ImageView langRuImage = rootView.findViewById(id);
      if (langRuImage == null) {
        break missingId;
      }

      id = R.id.lang_ru_text;
      TextView langRuText = rootView.findViewById(id);
      if (langRuText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityChooseLanguageBinding((CoordinatorLayout) rootView, langEng, langEngImage,
          langEngText, langKz, langKzImage, langKzText, langRu, langRuImage, langRuText, logo,
          text);
    }
    // Example: if lang_kz is absent, id still holds R.id.lang_kz and getResourceName returns a
    // name of the form package:id/lang_kz, which ends the exception message. The lookups after the
    // missing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
