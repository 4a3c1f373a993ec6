/*
 * Binds the package-purchase layout to typed fields: inflate creates the tree from
 * R.layout.activity_package_buy and bind looks up seven required IDs, wrapping the header include
 * in a HeaderBinding. Lookups run in a fixed order and the first missing one ends in a
 * NullPointerException naming its ID. The fields are final, so a binding keeps the views found at
 * bind time.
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

public final class ActivityPackageBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts its argument to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAddress;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputEditText edtPackageAmount;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextInputLayout tillHolderName;

  @NonNull
  public final TextInputLayout tillNumber;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityPackageBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAddress,
      @NonNull TextInputEditText edtMobileNo, @NonNull TextInputEditText edtPackageAmount,
      @NonNull HeaderBinding header, @NonNull TextInputLayout tillHolderName,
      @NonNull TextInputLayout tillNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAddress = btnSaveAddress;
    this.edtMobileNo = edtMobileNo;
    this.edtPackageAmount = edtPackageAmount;
    this.header = header;
    this.tillHolderName = tillHolderName;
    this.tillNumber = tillNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is built without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageBuyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path after the block knows which ID failed.
    int id;
    // A failed lookup breaks out of this block to the error path; full success returns from inside
    // it, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAddress;
      MaterialButton btnSaveAddress = rootView.findViewById(id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TextInputEditText edtMobileNo = rootView.findViewById(id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPackageAmount;
      TextInputEditText edtPackageAmount = rootView.findViewById(id);
      if (edtPackageAmount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.till_holder_name;
      TextInputLayout tillHolderName = rootView.findViewById(id);
      if (tillHolderName == null) {
        break missingId;
      }

      id = R.id.till_number;
      TextInputLayout tillNumber = rootView.findViewById(id);
      if (tillNumber == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new ActivityPackageBuyBinding((LinearLayout) rootView, appBarLayout, btnSaveAddress,
          edtMobileNo, edtPackageAmount, binding_header, tillHolderName, tillNumber);
    }
    // The failing id becomes its resource name so the message identifies the view, for example
    // "co.evredor:id/till_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
