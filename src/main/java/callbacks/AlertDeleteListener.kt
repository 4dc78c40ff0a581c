package callbacks

/** A screen that deletes an alert of its list: the alert's id and its row. */
interface AlertDeleteListener {
    /**
     * position is the row index, given separately from the alert's id.
     */
    fun onDeleteAlert(id: Int, position: Int)
}
