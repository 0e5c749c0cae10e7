/*
 * Gives typed access to the user list card: a CardView root and the text view tvUserLogin. The
 * root doubles as the cvUsers field, so only one child has to be found by id. Both inflate
 * overloads delegate to bind, which either returns a complete binding or throws with the missing
 * child's resource name.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemUsersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvUsers;

  @NonNull
  public final TextView tvUserLogin;

  private ItemUsersBinding(@NonNull CardView rootView, @NonNull CardView cvUsers,
      @NonNull TextView tvUserLogin) {
    this.rootView = rootView;
    this.cvUsers = cvUsers;
    this.tvUserLogin = tvUserLogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is inflated detached and without container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attach false still shapes the card's layout params but keeps the card
    // as the return value for bind; the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cvUsers is the root view itself, so it needs no lookup and cannot be missing. The cast
      // requires the layout's root to be a CardView, and cvUsers and rootView hold the same
      // object.
      CardView cvUsers = (CardView) rootView;

      id = R.id.tvUserLogin;
      TextView tvUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogin == null) {
        break missingId;
      }

      return new ItemUsersBinding((CardView) rootView, cvUsers, tvUserLogin);
    }
    // Reaching here means tvUserLogin was not found, since that is the only lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
