/*
 * Binds a list-item layout whose root is a LinearLayout to typed fields for its image and text
 * children. Both inflate overloads read R.layout.item_video_element_2, attach the result to a
 * parent when asked, and pass the root to bind. bind finds each child by id and builds the binding
 * only when all are present. Otherwise it throws with the missing id's resource name.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemVideoElement2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills this with the root view itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final TextView tvText;

  private ItemVideoElement2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull ShapeableImageView sivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.sivImage = sivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoElement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoElement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false for attaching, so the parent only supplies layout params for the root;
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_video_element_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoElement2Binding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, else this cast throws ClassCastException before any child
    // lookup runs.
    LinearLayout llItem = (LinearLayout) rootView;

    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.siv_image;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemVideoElement2Binding((LinearLayout) rootView, llItem, sivImage, tvText);
    }
    // Reached only through a break, so id holds the lookup that failed; if both children are
    // absent, siv_image is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
