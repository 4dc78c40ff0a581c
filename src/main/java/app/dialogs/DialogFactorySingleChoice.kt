// INTERIM, until the search form work (issue 5) brings app/dialogs/DialogFactory.kt into the build: this is
// that file's showSingleChoiceDialog alone, so that the conversation screen builds. Delete this file then.
package app.dialogs

import androidx.fragment.app.Fragment
import app.res.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.sysator.model.CheckBoxModel
import listeners.DialogBoxListener

object DialogFactory {
    fun showSingleChoiceDialog(fragment: Fragment, titre: String, requestCode: Int, listeCheckBoxModel: List<CheckBoxModel>) {
        val list = arrayListOf<Int>()
        val entries = listeCheckBoxModel.map { item -> item.label.replaceFirstChar { it.uppercase() } }.toTypedArray()
        val checkedItem = listeCheckBoxModel.indexOfFirst { it.checked }.coerceAtLeast(0)
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(titre)
            .setCancelable(false)
            .setSingleChoiceItems(entries, checkedItem) { _, which -> list.clear(); list.add(which) }
            .setPositiveButton(StringRes.ok) { di, _ ->
                listeCheckBoxModel.forEach { it.checked = false }
                list.forEach { listeCheckBoxModel[it].checked = true }
                (fragment as DialogBoxListener).onReturnedDisplayDialogBox(requestCode, listeCheckBoxModel)
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { di, _ -> di.cancel() }
            .show()
    }
}
