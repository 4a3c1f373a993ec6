/*
 * Binds the order screen's layout, rooted in a RelativeLayout, to typed fields. inflate builds the
 * tree and passes it to bind, which looks up eleven IDs in a fixed order, wraps the two included
 * layouts, header and layoutNoData, in their own binding objects, and hands everything to the
 * private constructor. The first absent ID ends the lookup with a NullPointerException, so no
 * partly filled binding is returned.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeaderBinding header;

  /**
   * Nested binding for the included no-data layout, built the same way as header; this class
   * reaches its inner views only through that object.
   */
  @NonNull
  public final LayoutNodataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlMainOrder;

  @NonNull
  public final RelativeLayout rlSp;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final Spinner spLevel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull HeaderBinding header, @NonNull LayoutNodataBinding layoutNoData,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlMainOrder,
      @NonNull RelativeLayout rlSp, @NonNull RecyclerView rvOrder, @NonNull Spinner spLevel,
      @NonNull TextView tvAmount, @NonNull TextView tvNarration, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rlMainOrder = rlMainOrder;
    this.rlSp = rlSp;
    this.rvOrder = rvOrder;
    this.spLevel = spLevel;
    this.tvAmount = tvAmount;
    this.tvNarration = tvNarration;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets that parent's layout parameters, but attached
    // only by the addView below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // A true attachToParent with a null parent fails at addView, since the parent is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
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
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // Both includes are checked as plain views before being handed to their binding classes, so
      // a missing include is reported here by its own ID.
      id = R.id.layoutNoData;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNodataBinding binding_layoutNoData = LayoutNodataBinding.bind(layoutNoData);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlMainOrder;
      LinearLayout rlMainOrder = rootView.findViewById(id);
      if (rlMainOrder == null) {
        break missingId;
      }

      id = R.id.rlSp;
      RelativeLayout rlSp = rootView.findViewById(id);
      if (rlSp == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.spLevel;
      Spinner spLevel = rootView.findViewById(id);
      if (spLevel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNarration;
      TextView tvNarration = rootView.findViewById(id);
      if (tvNarration == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityOrderBinding((RelativeLayout) rootView, appBarLayout, binding_header,
          binding_layoutNoData, progressBar, rlMainOrder, rlSp, rvOrder, spLevel, tvAmount,
          tvNarration, tvStatus);
    }
    // For example, a missing spLevel gives "Missing required view with ID:
    // co.evredor:id/spLevel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
