/*
 * Binds layout_walk, a LinearLayout root with one required ImageView found by ID. bind throws a
 * NullPointerException naming the ID when the image is missing.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class LayoutWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWalk;

  private LayoutWalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWalk) {
    this.rootView = rootView;
    this.ivWalk = ivWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkBinding bind(@NonNull View rootView) {
    int id;
    // A missing ivWalk breaks out with id still set, and the code after the block names that ID in
    // a NullPointerException.
    missingId: {
      id = R.id.ivWalk;
      ImageView ivWalk = rootView.findViewById(id);
      if (ivWalk == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other type.
      return new LayoutWalkBinding((LinearLayout) rootView, ivWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
