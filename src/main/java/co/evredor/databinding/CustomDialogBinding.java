/*
 * Gives typed access to the progress dialog layout, whose root is a card holding a single message
 * text view. inflate builds the layout and passes its root to bind. bind either returns a binding
 * with the text view found or throws, naming the missing id.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvProgressMsg;

  private CustomDialogBinding(@NonNull CardView rootView, @NonNull TextView tvProgressMsg) {
    this.rootView = rootView;
    this.tvProgressMsg = tvProgressMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself is returned; it is added to parent by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_progress_msg;
      TextView tvProgressMsg = (TextView) rootView.findViewById(id);
      if (tvProgressMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new CustomDialogBinding((CardView) rootView, tvProgressMsg);
    }
    // Reached only through the break above, so id is always the message view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
