/*
 * Holds typed references to the views of the R.layout.activity_bili_video_player_new layout, whose
 * root is a LinearLayout. These include seven image views, two RecyclerViews, three text views, an
 * ExoVideoView and the layout containers around them. The two inflate overloads inflate that
 * layout, attach it to a parent when asked, and hand the root to bind. bind looks up fifteen
 * required children by id in a fixed order and creates the binding only when every one is found.
 * The first absent id ends the search and is reported in a NullPointerException.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_video.R;
import com.evraria.module_video.view.ExoVideoView;

public final class ActivityBiliVideoPlayerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon01;

  @NonNull
  public final ImageView ivIcon02;

  @NonNull
  public final ShapeableImageView ivMark01;

  @NonNull
  public final ShapeableImageView ivMark02;

  @NonNull
  public final ShapeableImageView ivMark03;

  @NonNull
  public final ShapeableImageView ivMark04;

  @NonNull
  public final LinearLayout llVideoMore;

  @NonNull
  public final RelativeLayout rlVideoList;

  @NonNull
  public final RecyclerView rvJi;

  @NonNull
  public final RecyclerView rvListMore;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ExoVideoView videoView;

  /**
   * Private: only bind calls this, after every lookup has returned a view, so no public field is
   * ever null.
   */
  private ActivityBiliVideoPlayerNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivIcon01, @NonNull ImageView ivIcon02,
      @NonNull ShapeableImageView ivMark01, @NonNull ShapeableImageView ivMark02,
      @NonNull ShapeableImageView ivMark03, @NonNull ShapeableImageView ivMark04,
      @NonNull LinearLayout llVideoMore, @NonNull RelativeLayout rlVideoList,
      @NonNull RecyclerView rvJi, @NonNull RecyclerView rvListMore, @NonNull TextView tvTitle01,
      @NonNull TextView tvTitle02, @NonNull TextView tvVideoName, @NonNull ExoVideoView videoView) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivIcon01 = ivIcon01;
    this.ivIcon02 = ivIcon02;
    this.ivMark01 = ivMark01;
    this.ivMark02 = ivMark02;
    this.ivMark03 = ivMark03;
    this.ivMark04 = ivMark04;
    this.llVideoMore = llVideoMore;
    this.rlVideoList = rlVideoList;
    this.rvJi = rvJi;
    this.rvListMore = rvListMore;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvVideoName = tvVideoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityBiliVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiliVideoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is forced to false here and handled
    // below instead.
    View root = inflater.inflate(R.layout.activity_bili_video_player_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiliVideoPlayerNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id just tried,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.ivCollect;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // none of these ids can sit on the root.
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_icon_01;
      ImageView ivIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_icon_02;
      ImageView ivIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon02 == null) {
        break missingId;
      }

      id = R.id.iv_mark_01;
      ShapeableImageView ivMark01 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark01 == null) {
        break missingId;
      }

      id = R.id.iv_mark_02;
      ShapeableImageView ivMark02 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark02 == null) {
        break missingId;
      }

      id = R.id.iv_mark_03;
      ShapeableImageView ivMark03 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark03 == null) {
        break missingId;
      }

      id = R.id.iv_mark_04;
      ShapeableImageView ivMark04 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark04 == null) {
        break missingId;
      }

      id = R.id.ll_video_more;
      LinearLayout llVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMore == null) {
        break missingId;
      }

      id = R.id.rl_video_list;
      RelativeLayout rlVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoList == null) {
        break missingId;
      }

      id = R.id.rvJi;
      RecyclerView rvJi = ViewBindings.findChildViewById(rootView, id);
      if (rvJi == null) {
        break missingId;
      }

      id = R.id.rv_list_more;
      RecyclerView rvListMore = ViewBindings.findChildViewById(rootView, id);
      if (rvListMore == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoView;
      ExoVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeed; a root that is not a LinearLayout then fails
      // this cast with ClassCastException.
      return new ActivityBiliVideoPlayerNewBinding((LinearLayout) rootView, ivCollect, ivIcon01,
          ivIcon02, ivMark01, ivMark02, ivMark03, ivMark04, llVideoMore, rlVideoList, rvJi,
          rvListMore, tvTitle01, tvTitle02, tvVideoName, videoView);
    }
    // getResourceName returns the full package:type/entry form, so the message shows exactly which
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails right here instead of leaving a null field for callers to trip over
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
