/*
 * Binds the sign-in/sign-up screen, whose layout has a CoordinatorLayout root and one FrameLayout
 * under R.id.fragmentContainer. inflate builds the tree from R.layout.activity_sign_in_up and
 * passes its root to bind. bind checks for that single view and either returns the binding or
 * throws.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class ActivitySignInUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySignInUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInUpBinding bind(@NonNull View rootView) {
    // With a single required view there is no need to track which id failed, so the lookup and the
    // error message both use R.id.fragmentContainer directly.
    FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragmentContainer);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragmentContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root passed in is a CoordinatorLayout; any other root type raises
    // ClassCastException.
    return new ActivitySignInUpBinding((CoordinatorLayout) rootView, fragmentContainer);
  }
}
