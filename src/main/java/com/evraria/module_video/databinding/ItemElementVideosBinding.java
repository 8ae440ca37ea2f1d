/*
 * Binds the R.layout.item_element_videos layout, a LinearLayout root holding an image and a text
 * view, to typed fields. inflate turns the layout into views, adds them to a parent only on
 * request, then calls bind. bind fetches both children by id and returns a binding when both
 * exist. It throws a NullPointerException naming the first missing id otherwise.
 */
package com.evraria.module_video.databinding;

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
import com.evraria.module_video.R;

public final class ItemElementVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final TextView tvText;

  private ItemElementVideosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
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
  public static ItemElementVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElementVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; the inflater never attaches, and the flag is
    // acted on just below.
    View root = inflater.inflate(R.layout.item_element_videos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElementVideosBinding bind(@NonNull View rootView) {
    // Casting the root first means a root of any other type fails with ClassCastException before
    // the children are searched.
    LinearLayout llItem = (LinearLayout) rootView;

    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null; id keeps that id for the message, so siv_image is named even
    // if tv_text is also missing.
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

      return new ItemElementVideosBinding((LinearLayout) rootView, llItem, sivImage, tvText);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
