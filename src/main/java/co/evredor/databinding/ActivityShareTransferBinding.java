/*
 * Ties the share-transfer screen's layout to typed references for its app bar, transfer button,
 * three text inputs, two input containers and an included header. inflate builds the view tree
 * from R.layout.activity_share_transfer and hands the root to bind. bind can also be called
 * directly on a tree that already exists. bind looks up each required view in a fixed order and
 * either returns a fully populated instance or throws, so a caller never gets a partly filled
 * binding.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShareTransferBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final TextInputEditText edtCurrentAmount;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputEditText edtPreviousAmount;

  /**
   * Not a view but the binding for the included header layout, built by HeaderBinding.bind from
   * the view found under R.id.header.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextInputLayout tillAccountNo;

  @NonNull
  public final TextInputLayout tillIfscNo;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityShareTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnTransfer,
      @NonNull TextInputEditText edtCurrentAmount, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextInputEditText edtPreviousAmount, @NonNull HeaderBinding header,
      @NonNull TextInputLayout tillAccountNo, @NonNull TextInputLayout tillIfscNo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnTransfer = btnTransfer;
    this.edtCurrentAmount = edtCurrentAmount;
    this.edtMobileNo = edtMobileNo;
    this.edtPreviousAmount = edtPreviousAmount;
    this.header = header;
    this.tillAccountNo = tillAccountNo;
    this.tillIfscNo = tillIfscNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root; a given parent still
    // supplies layout params. Attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first id that was not found. For
    // example, if btnTransfer is absent, the message names btnTransfer even when later views are
    // missing too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      MaterialButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.edtCurrentAmount;
      TextInputEditText edtCurrentAmount = rootView.findViewById(id);
      if (edtCurrentAmount == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TextInputEditText edtMobileNo = rootView.findViewById(id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPreviousAmount;
      TextInputEditText edtPreviousAmount = rootView.findViewById(id);
      if (edtPreviousAmount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.till_account_no;
      TextInputLayout tillAccountNo = rootView.findViewById(id);
      if (tillAccountNo == null) {
        break missingId;
      }

      id = R.id.till_ifsc_no;
      TextInputLayout tillIfscNo = rootView.findViewById(id);
      if (tillIfscNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout,
      // even after every view was found.
      return new ActivityShareTransferBinding((LinearLayout) rootView, appBarLayout, btnTransfer,
          edtCurrentAmount, edtMobileNo, edtPreviousAmount, binding_header, tillAccountNo,
          tillIfscNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
