/*
 * Shows ModelesReponsesItem entries as rows that each have a title, an editable text field and two
 * buttons. The primary button puts the item's stored texte back into the field. The secondary
 * button sends the edited text to the fragment, which is cast to OnModelesReponsesListener. That
 * happens only when editable is true and the text has changed. setModelesReponses refills the list
 * passed to the constructor in place and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonFormBinding
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.ModelesReponsesItem
import listeners.OnModelesReponsesListener
import java.util.ArrayList

class ModelesReponsesAdapter(private val modelesReponses: ArrayList<ModelesReponsesItem>?, private var fragment: Fragment) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Cast in the constructor, so a fragment that lacks OnModelesReponsesListener fails as soon as
     * the adapter is created.
     */
    private val listener: OnModelesReponsesListener = fragment as OnModelesReponsesListener

    /** Only the rows of an editable list send their text to be saved. */
    var editable = false

    fun setModelesReponses(modelesReponses: ArrayList<ModelesReponsesItem>) {
        // With a null backing list these calls are no-ops and the new items are not shown.
        this.modelesReponses?.clear()
        this.modelesReponses?.addAll(modelesReponses)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelesReponsesViewHolder {
        val binding = ButtonFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModelesReponsesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return modelesReponses?.size ?: 0
    }

    /**
     * RecyclerView consults this only when stable ids are turned on for the adapter.
     */
    override fun getItemId(position: Int): Long {
        return modelesReponses!![position].id.toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ModelesReponsesViewHolder(private val binding: ButtonFormBinding) : BaseViewHolder(binding) {
        // Keeps the list from taking over the gesture while the text field is being touched
        private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Stops the parent list from intercepting the gesture, so drags inside the field
            // scroll the text instead of the list.
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking removes the pointer-index bits, so the release is also recognised for
            // multi-touch events.
            if (motionEvent.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the text field still handle the touch itself, for the cursor
            // and scrolling.
            return false
        }

        private fun copyTextToInput(formBinding: ButtonFormBinding, item: ModelesReponsesItem, view: View) {
            // Throws away any unsaved edits in the field.
            formBinding.valueInput.setText(item.texte)
        }

        private fun onSaveClick(item: ModelesReponsesItem, formBinding: ButtonFormBinding, adapter: ModelesReponsesAdapter, view: View) {
            // Example: texte "abc" with the field still "abc" returns at once, while a field of
            // "abcd" with editable true sends the id and "abcd".
            if (!editable || item.texte == formBinding.valueInput.text.toString()) {
                return
            }
            adapter.listener.onSaveModeleReponse(item.id, formBinding.valueInput.text.toString())
        }

        override fun bind(position: Int) {
            with(modelesReponses!![position]) {
                binding.footerText.text = titre
                // Each bind resets the field to the stored texte, so unsaved edits in a recycled
                // row are lost when it is rebound.
                binding.valueInput.setText(texte)
                binding.valueInput.setOnTouchListener { view, motionEvent -> onTouch(view, motionEvent) }
                binding.primaryAction.setOnClickListener { copyTextToInput(binding, this, it) }
                binding.secondaryAction.setOnClickListener { onSaveClick(this, binding, this@ModelesReponsesAdapter, it) }
            }
        }
    }

    fun getModelesReponses() : ArrayList<ModelesReponsesItem>? {
        return modelesReponses
    }
}
