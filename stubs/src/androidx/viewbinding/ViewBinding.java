package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding's ViewBinding, which no registry reachable here serves: the
 * type every generated *Binding class implements, giving the root view it was bound to.
 */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
