/*
 * Wraps the item_food_element layout, whose root is a ConstraintLayout holding a
 * ShapeableImageView and five TextViews: tv_name plus tv_infant, tv_lactation, tv_pregnant and
 * tv_yue. bind finds the six children by ID in a fixed order and stops at the first missing one,
 * naming it in a NullPointerException. inflate feeds newly inflated trees into bind, and getRoot
 * returns the ConstraintLayout for adding to a container.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemFoodElementBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the root to that class; a layout with another root
   * type would fail at the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivPic;

  @NonNull
  public final TextView tvInfant;

  @NonNull
  public final TextView tvLactation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvYue;

  private ItemFoodElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivPic, @NonNull TextView tvInfant,
      @NonNull TextView tvLactation, @NonNull TextView tvName, @NonNull TextView tvPregnant,
      @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.sivPic = sivPic;
    this.tvInfant = tvInfant;
    this.tvLactation = tvLactation;
    this.tvName = tvName;
    this.tvPregnant = tvPregnant;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so bind sees exactly
    // the layout's root; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: siv_pic, tv_infant, tv_lactation, tv_name, tv_pregnant, tv_yue. If
    // tv_name and tv_yue are both absent, id holds R.id.tv_name at the break, and only that one is
    // reported.
    missingId: {
      id = R.id.siv_pic;
      ShapeableImageView sivPic = ViewBindings.findChildViewById(rootView, id);
      if (sivPic == null) {
        break missingId;
      }

      id = R.id.tv_infant;
      TextView tvInfant = ViewBindings.findChildViewById(rootView, id);
      if (tvInfant == null) {
        break missingId;
      }

      id = R.id.tv_lactation;
      TextView tvLactation = ViewBindings.findChildViewById(rootView, id);
      if (tvLactation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pregnant;
      TextView tvPregnant = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnant == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      return new ItemFoodElementBinding((ConstraintLayout) rootView, sivPic, tvInfant, tvLactation,
          tvName, tvPregnant, tvYue);
    }
    // Converts the int ID to its package:id/name string so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
