package fr.sysator.interfaces

/** What an event stream (app.dialogs.SseConnection) tells its view model: opened, an event, a failure after its retries. */
interface OnEventSourceListener {
    fun onOpen() {}

    /**
     * Only data is non-null; id and type may be absent.
     */
    fun onEvent(id: String?, type: String?, data: String) {}

    fun onFailure(message: String?) {}
}
