/*
 * Binds the alerts list layout to its list, pull-to-refresh container and empty-state text. bind
 * fetches all three views before checking any, then either throws naming one missing view or
 * returns the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * The alerts screen (layout mes_alertes, the list screen's shape): the list in its pull-to-refresh, the
 * "no alert" text; the toolbar and progress bar are found by the fragment's base class.
 */
public final class MesAlertesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMesAlertes;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAucuneAlerte;

  private MesAlertesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMesAlertes,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAucuneAlerte) {
    this.rootView = rootView;
    this.rvMesAlertes = rvMesAlertes;
    this.swipeRefresh = swipeRefresh;
    this.tvAucuneAlerte = tvAucuneAlerte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesAlertesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mesAlertes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesAlertesBinding bind(@NonNull View rootView) {
    // id starts as the list's id and changes only if swipeRefresh or the text is missing, so when
    // only the list is absent the message still names rvMesAlertes.
    int id = ViewIds.rvMesAlertes;
    RecyclerView rvMesAlertes = ViewBindings.findChildViewById(rootView, id);
    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, ViewIds.swipeRefresh);
    TextView tvAucuneAlerte = ViewBindings.findChildViewById(rootView, ViewIds.tvAucuneAlerte);
    // Checks run swipeRefresh, then tvAucuneAlerte, then the list, unlike the lookup order. With
    // the list and the text both missing, the message names tvAucuneAlerte; with all three
    // missing, it names swipeRefresh.
    if (swipeRefresh == null) {
      id = ViewIds.swipeRefresh;
    } else if (tvAucuneAlerte == null) {
      id = ViewIds.tvAucuneAlerte;
    } else if (rvMesAlertes != null) {
      // Reached only when all three views are found; the root is cast to ConstraintLayout here.
      return new MesAlertesBinding((ConstraintLayout) rootView, rvMesAlertes, swipeRefresh, tvAucuneAlerte);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
