/*
 * Binds the episode row layout: a LinearLayout root, also exposed as llItem, holding the part and
 * play count text views. The root is inflated unattached and added to the parent only when asked.
 * bind looks up tv_part and then tv_play_count, and throws a NullPointerException carrying the
 * resource name of the first one missing.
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

import com.evraria.module_video.R;

public final class ItemVideoEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPlayCount;

  private ItemVideoEpisodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvPart, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvPart = tvPart;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEpisodeBinding bind(@NonNull View rootView) {
    // The root itself serves as llItem, so a listener set on llItem covers the whole row; the cast
    // fails if the layout's root is not a LinearLayout.
    LinearLayout llItem = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out here with id set to the missing view's id, which the lines
    // after the block turn into a resource name.
    missingId: {
      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      return new ItemVideoEpisodeBinding((LinearLayout) rootView, llItem, tvPart, tvPlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
