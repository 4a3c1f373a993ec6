/*
 * Gives typed access to the change-password dialog layout: a card root with fields for the old,
 * new and confirmation passwords and a change button. inflate creates the layout and passes its
 * root to bind. bind checks the four views in a fixed order and returns a binding only when all of
 * them exist, otherwise throwing with the name of the first missing one.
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

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final EditText edtConfirmPwd;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtOldPwd;

  /**
   * Arguments arrive as button, confirm, new, old, and bind passes them in exactly this order.
   * Since the three fields share a type, a swap would still compile but would mix up the fields.
   */
  private DialogResetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull EditText edtConfirmPwd,
      @NonNull EditText edtNewPwd, @NonNull EditText edtOldPwd) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself is returned; attaching by hand below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order button, confirm, new, old; for example, if both the new and old
      // fields are missing, the message names edtNewPwd.
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = (MaterialButton) rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPwd;
      EditText edtConfirmPwd = (EditText) rootView.findViewById(id);
      if (edtConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      EditText edtNewPwd = (EditText) rootView.findViewById(id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      EditText edtOldPwd = (EditText) rootView.findViewById(id);
      if (edtOldPwd == null) {
        break missingId;
      }

      // Requires a MaterialCardView root; any other root type throws ClassCastException.
      return new DialogResetBinding((MaterialCardView) rootView, btnChangePassword, edtConfirmPwd,
          edtNewPwd, edtOldPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
