/*
 * Gives typed access to the forgot-password dialog layout: a card root containing an email field
 * and a submit button. inflate creates the layout and delegates to bind, which looks up both views
 * in a fixed order. It returns a binding only when both exist and otherwise throws with the first
 * missing view's resource name.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final EditText edtForgotEmail;

  private DialogForgotPasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull EditText edtForgotEmail) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.edtForgotEmail = edtForgotEmail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when both views are missing the error names
      // btnForgotPassword.
      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = (MaterialButton) rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.edtForgotEmail;
      // Declared as a plain EditText, so any EditText subclass under this id passes the cast.
      EditText edtForgotEmail = (EditText) rootView.findViewById(id);
      if (edtForgotEmail == null) {
        break missingId;
      }

      // Requires a MaterialCardView root; any other root type throws ClassCastException.
      return new DialogForgotPasswordBinding((MaterialCardView) rootView, btnForgotPassword,
          edtForgotEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
