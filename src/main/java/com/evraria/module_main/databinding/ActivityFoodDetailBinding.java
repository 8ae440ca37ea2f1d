/*
 * Holds typed references to the views of the activity_food_detail layout: an image, a TitleBar,
 * and four pairs of type and content TextViews. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already have. bind finds each child by ID
 * and builds the instance through the private constructor, so every public field is set once and
 * is never null.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityFoodDetailBinding implements ViewBinding {
  /**
   * Root of the view tree and the value getRoot returns; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfantContent;

  @NonNull
  public final TextView tvInfantType;

  @NonNull
  public final TextView tvLactationContent;

  @NonNull
  public final TextView tvLactationType;

  @NonNull
  public final TextView tvPregnantContent;

  @NonNull
  public final TextView tvPregnantType;

  @NonNull
  public final TextView tvYueContent;

  @NonNull
  public final TextView tvYueType;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityFoodDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TitleBar titleBar, @NonNull TextView tvInfantContent,
      @NonNull TextView tvInfantType, @NonNull TextView tvLactationContent,
      @NonNull TextView tvLactationType, @NonNull TextView tvPregnantContent,
      @NonNull TextView tvPregnantType, @NonNull TextView tvYueContent,
      @NonNull TextView tvYueType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvInfantContent = tvInfantContent;
    this.tvInfantType = tvInfantType;
    this.tvLactationContent = tvLactationContent;
    this.tvLactationType = tvLactationType;
    this.tvPregnantContent = tvPregnantContent;
    this.tvPregnantType = tvPregnantType;
    this.tvYueContent = tvYueContent;
    this.tvYueType = tvYueType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root. When
    // attachToParent is true, the root is added afterwards by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, and the block stops at the first null,
    // so a break leaves id naming the first missing view in this fixed order. For example, if
    // tv_infant_type is absent, id still holds R.id.tv_infant_type when the block exits.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_infant_content;
      TextView tvInfantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantContent == null) {
        break missingId;
      }

      id = R.id.tv_infant_type;
      TextView tvInfantType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantType == null) {
        break missingId;
      }

      id = R.id.tv_lactation_content;
      TextView tvLactationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLactationContent == null) {
        break missingId;
      }

      id = R.id.tv_lactation_type;
      TextView tvLactationType = ViewBindings.findChildViewById(rootView, id);
      if (tvLactationType == null) {
        break missingId;
      }

      id = R.id.tv_pregnant_content;
      TextView tvPregnantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantContent == null) {
        break missingId;
      }

      id = R.id.tv_pregnant_type;
      TextView tvPregnantType = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantType == null) {
        break missingId;
      }

      id = R.id.tv_yue_content;
      TextView tvYueContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYueContent == null) {
        break missingId;
      }

      id = R.id.tv_yue_type;
      TextView tvYueType = ViewBindings.findChildViewById(rootView, id);
      if (tvYueType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFoodDetailBinding((LinearLayout) rootView, ivImg, titleBar,
          tvInfantContent, tvInfantType, tvLactationContent, tvLactationType, tvPregnantContent,
          tvPregnantType, tvYueContent, tvYueType);
    }
    // Reached only by a break. getResourceName turns the int ID into package:id/name form, for
    // example ending in id/tv_infant_type, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
