package fr.sysator.ui.utilisateur.mes_alertes

import adapters.AlertesRecyclerAdapter
import app.alertes.AlertesFavorisViewModel
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.AlertesSearchArgs
import callbacks.AlertDeleteListener
import listeners.ConfigurableFragment
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import app.dialogs.SwipeActionCallback
import androidx.core.content.ContextCompat
import databinding.MesAlertesBinding
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.AlertesItem
import fr.sysator.model.ConfigFragment
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringRes
import app.res.ViewIds
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import com.google.android.material.transition.MaterialSharedAxis
import utils.getColorCompat
import extensions.hide
import utils.NavigationHelper.navigate
import extensions.show

class MesAlertesFragment : BaseFragment2<MesAlertesBinding>(), ConfigurableFragment, AlertDeleteListener {

    override fun onDeleteAlert(id: Int, position: Int) {
        deleteAlert(id)
    }

    private val viewModel: AlertesFavorisViewModel by viewModels()

    private lateinit var adapterAlertes: AlertesRecyclerAdapter

    override fun getConfig() = ConfigFragment(
        -1,
        ViewIds.mesAlertes,
        getString(StringRes.mesAlertesTitle),
        true,
        true,
        pianoRoute = listOf(
            Property(PropertyName("page"), "utilisateur/alertes"),
            Property(PropertyName("page_chapter1"), "utilisateur"),
            Property(PropertyName("page_chapter2"), "alertes")
        )
    )

    override fun onItemClick(position: Int) {
        val adapter = binding.rvMesAlertes.adapter as AlertesRecyclerAdapter
        adapter.items?.get(position)?.let { alerte ->
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

            navigate(
                this,
                id = ViewIds.searchResults,
                args = AlertesSearchArgs(
                    critere = alerte.criteres,
                    isApiSearch = true,
                    labelAuto = alerte.labelAuto
                ).toBundle()
            )
        }
    }

    /** Whether this screen already sent a logged-out user to the login wall. */
    private var wallShown = false

    override fun onResume() {
        super.onResume()
        // Logged out, the alerts lead to the login wall; back from it without a login, they are left.
        if (!isConnected()) if (wallShown) findNavController().popBackStack() else { wallShown = true; loginAuthWall(true) }
    }

    override fun initTransition() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onPageSelected(scrollX: Int, is_smooth_scroll: Boolean) {
        super<ConfigurableFragment>.onPageSelected(scrollX, is_smooth_scroll)
    }

    override fun initFragment() {
        // Logged out, nothing is loaded: onResume leads to the login wall.
        if (!isConnected()) return
        val recyclerView = binding.rvMesAlertes
        // Starts empty; the empty state is only set once the first data arrives in updateList.
        adapterAlertes = AlertesRecyclerAdapter(ArrayList(), this)

        recyclerView.adapter = adapterAlertes
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Fails with an exception if the drawable cannot be resolved, since the swipe background
        // needs it.
        val deleteIcon = ContextCompat.getDrawable(recyclerView.context, DrawableIds.deleteIcon)!!
        val backgroundColor = ColorDrawable(
            recyclerView.context.getColorCompat(ColorIds.deleteBackground)
        )

        // Swiping an alert to the left deletes it
        object : SwipeActionCallback(deleteIcon, backgroundColor, ItemTouchHelper.LEFT) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.rvMesAlertes.adapter as AlertesRecyclerAdapter
                // Only the alert's id goes on: when the server replies, onAlertDeleted finds its
                // row again, as the list may have been reloaded or shifted meanwhile.
                adapter.items?.get(viewHolder.adapterPosition)?.let { alerte ->
                    deleteAlert(
                        id = alerte.id
                    )
                }
            }
        }.apply {
            ItemTouchHelper(this).attachToRecyclerView(recyclerView)
        }

        binding.swipeRefresh.setOnRefreshListener(::refreshAlerts)

        // Set up before the first load so the list and empty state react to every emission,
        // including the result of refreshes.
        viewModel.alertesData.observe(viewLifecycleOwner, ::updateList)

        observeAlerts()
    }

    /**
     * A null list keeps the current items but still refreshes the empty-state view.
     */
    private fun updateList(list: ArrayList<AlertesItem>?) {
        list?.let(adapterAlertes::setItems)
        updateEmptyState()
    }

    private fun observeAlerts() {
        viewModel.loadAlertes().observe(viewLifecycleOwner, ::updateProgress)
    }

    /**
     * Pull-to-refresh simply re-runs the load; new data reaches the list through the
     * getAlertesData observer, not through this returned LiveData.
     */
    private fun refreshAlerts() {
        observeAlerts()
    }

    private fun updateProgress(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                // On success the swipe spinner is not reset here, as it is for the other states.
                ResourceStatus.SUCCESS -> showProgressBar(null, false)
                ResourceStatus.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    showProgressBar(null, false)
                }
                // The swipe spinner is cleared as soon as loading starts, so the fragment's own
                // progress bar replaces it rather than both showing at once.
                ResourceStatus.LOADING -> {
                    binding.swipeRefresh.isRefreshing = false
                    showProgressBar(null, true)
                }
            }
        }
    }

    private fun updateEmptyState() = binding.apply {
        // A null adapter compares as not empty, so the list stays shown rather than the "no
        // alerts" text.
        val isEmpty = rvMesAlertes.adapter?.itemCount == 0
        if (isEmpty) {
            tvAucuneAlerte.show()
            rvMesAlertes.hide()
        } else {
            tvAucuneAlerte.hide()
            rvMesAlertes.show()
        }
    }

    private fun deleteAlert(id: Int) {
        // Each delete adds a new observer scoped to the view lifecycle, so several swipes produce
        // several independent observers, each holding its own alert id.
        viewModel.deleteAlerte(id).observe(viewLifecycleOwner) {
            onAlertDeleted(id, it)
        }
    }

    private fun onAlertDeleted(id: Int, resource: Resource<*>?) {
        resource?.let {
            // The alert's row as the list stands now; none when a reload has already dropped it.
            val position = adapterAlertes.items.indexOfFirst { alerte -> alerte.id == id }
            if (position < 0) return
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    val value = it.data as Boolean?

                    if (value == true) {
                        // Only an explicit true in the result removes the row; false, null or a
                        // non-Boolean payload keeps it, and so does an error: the row slid out by
                        // the swipe is then bound again, so it shows in place.
                        adapterAlertes.removeItem(position)
                        updateEmptyState()
                    } else adapterAlertes.notifyItemChanged(position)
                }
                ResourceStatus.ERROR -> adapterAlertes.notifyItemChanged(position)
                ResourceStatus.LOADING -> Unit
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = MesAlertesBinding.inflate(inflater, container, false)
}
