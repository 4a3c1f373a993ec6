/*
 * Binds the upload-data screen: an app bar, an included header, an ImageView under
 * R.id.ivAddScreenShot and a TextView under R.id.tv_upload, all under a ConstraintLayout root.
 * inflate builds the tree from R.layout.activity_upload_data and calls bind. bind either returns a
 * complete binding or throws, naming the first missing id.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUploadDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivAddScreenShot;

  @NonNull
  public final TextView tvUpload;

  /**
   * Every argument comes from a successful lookup in bind, so the public fields are never null for
   * any instance.
   */
  private ActivityUploadDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderBinding header,
      @NonNull ImageView ivAddScreenShot, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.ivAddScreenShot = ivAddScreenShot;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view is created with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The view found under R.id.header is wrapped by HeaderBinding.bind, and the header field
      // holds that binding rather than the raw view.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ivAddScreenShot;
      ImageView ivAddScreenShot = rootView.findViewById(id);
      if (ivAddScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityUploadDataBinding((ConstraintLayout) rootView, appBarLayout,
          binding_header, ivAddScreenShot, tvUpload);
    }
    // getResourceName turns the numeric id into its package:type/name string so the exception
    // message is readable; it is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
