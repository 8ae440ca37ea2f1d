/*
 * Binds the main screen's layout by inflating it and looking up its two RecyclerViews by id under
 * a NestedScrollView root. The root is inflated unattached and added to the parent only when
 * asked, so bind always sees the layout's own root. Lookups run food types first, then videos; the
 * first one not found makes bind throw a NullPointerException naming that view's resource.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvFoodType;

  @NonNull
  public final RecyclerView rvVideo;

  private ActivityMainBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvFoodType,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.rvFoodType = rvFoodType;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.rv_food_type;
      RecyclerView rvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodType == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((NestedScrollView) rootView, rvFoodType, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
