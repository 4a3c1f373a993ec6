/*
 * Binds the walkthrough screen: a ViewPager, a MaterialButton, a DotsIndicator, a Guideline, a
 * LinearLayout under R.id.llSignIn and two TextViews, all under a ConstraintLayout root. inflate
 * creates the tree from R.layout.activity_walk_through and passes it to bind, which checks all
 * seven views in a fixed order. Each instance holds direct references to those views, so nothing
 * is looked up again after bind returns.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.evredor.R;
import co.evredor.utils.dotsindicator.DotsIndicator;

import com.google.android.material.button.MaterialButton;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has exactly the same name as its type, ViewPager. Inside this class, a bare
   * ViewPager in an expression means this field, while in a declaration it still names the type.
   */
  @NonNull
  public final ViewPager ViewPager;

  @NonNull
  public final MaterialButton btnStatShopping;

  @NonNull
  public final DotsIndicator dots;

  /**
   * Held like any other view; bind requires it to be present under R.id.guideline or fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * The argument order here must match the constructor call in bind, because several parameters
   * share a type. For example, tvHeading and tvSubHeading are both TextView, and swapping them
   * would still compile.
   */
  private ActivityWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager ViewPager, @NonNull MaterialButton btnStatShopping,
      @NonNull DotsIndicator dots, @NonNull Guideline guideline, @NonNull LinearLayout llSignIn,
      @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
    this.btnStatShopping = btnStatShopping;
    this.dots = dots;
    this.guideline = guideline;
    this.llSignIn = llSignIn;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ViewPager, btnStatShopping, dots, guideline, llSignIn, tvHeading, tvSubHeading.
    // If both dots and tvHeading are absent, the exception names dots because it comes first.
    missingId: {
      id = R.id.ViewPager;
      ViewPager ViewPager = rootView.findViewById(id);
      if (ViewPager == null) {
        break missingId;
      }

      id = R.id.btnStatShopping;
      MaterialButton btnStatShopping = rootView.findViewById(id);
      if (btnStatShopping == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      return new ActivityWalkThroughBinding((ConstraintLayout) rootView, ViewPager,
          btnStatShopping, dots, guideline, llSignIn, tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
