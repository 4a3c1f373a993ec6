/*
 * Binds layout_nodata, a LinearLayout root holding a message TextView; bind requires tvMsg and
 * throws if it is missing. The root is exposed twice, through getRoot and through rlNoData.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class LayoutNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final TextView tvMsg;

  private LayoutNodataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlNoData,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with addView below.
    View root = inflater.inflate(R.layout.layout_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataBinding bind(@NonNull View rootView) {
    // rlNoData is the root itself, so it and getRoot refer to the same LinearLayout; a root of
    // another type fails this cast.
    LinearLayout rlNoData = (LinearLayout) rootView;

    // With one required child, the check is written inline, and the ID is resolved to its resource
    // name only when tvMsg is absent.
    int id = R.id.tvMsg;
    TextView tvMsg = rootView.findViewById(id);
    if (tvMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNodataBinding((LinearLayout) rootView, rlNoData, tvMsg);
  }
}
