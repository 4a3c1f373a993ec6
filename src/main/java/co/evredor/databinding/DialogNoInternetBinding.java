/*
 * Gives typed access to the no-internet dialog layout, a relative-layout root holding a Lottie
 * animation view. bind requires only the animation view to be found by id. The rlLottie field is
 * filled with the root itself, so getRoot and rlLottie return the same object. inflate creates the
 * layout and hands its root to bind.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  /**
   * Same instance as rootView, so a change made through either field, such as visibility, affects
   * the whole layout.
   */
  @NonNull
  public final RelativeLayout rlLottie;

  private DialogNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieNoInternet, @NonNull RelativeLayout rlLottie) {
    this.rootView = rootView;
    this.lottieNoInternet = lottieNoInternet;
    this.rlLottie = rlLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself is returned; attaching by hand below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieNoInternet;
      // The only lookup that can fail, so a missing-view error from bind always names
      // lottieNoInternet.
      LottieAnimationView lottieNoInternet = (LottieAnimationView) rootView.findViewById(id);
      if (lottieNoInternet == null) {
        break missingId;
      }

      // The root layout itself is the rlLottie view
      RelativeLayout rlLottie = (RelativeLayout) rootView;

      return new DialogNoInternetBinding((RelativeLayout) rootView, lottieNoInternet, rlLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
