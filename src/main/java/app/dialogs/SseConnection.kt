/*
 * Keeps one server-sent events stream open to url with OkHttp and forwards each event to the view
 * model, which must implement OnEventSourceListener. connect() starts or restarts the stream. The
 * shared event listener answers a failure by calling connect() again, and reports the failure once
 * retries run out. disconnect() sets the state that stops any further reconnection.
 */
package app.dialogs

import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import fr.sysator.base.BaseViewModel
import fr.sysator.interfaces.OnEventSourceListener
import fr.sysator.widgets.SessionStore
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class SseConnection(private val url: String, private val viewModel: BaseViewModel) {
    /**
     * The cast runs at construction, so a view model that does not implement OnEventSourceListener
     * throws here.
     */
    val listener: OnEventSourceListener = viewModel as OnEventSourceListener
    /**
     * Only ever increased, so over the object's life there are at most 10 reconnections, and after
     * the first failure every later opening is reported.
     */
    private var retryCount: Int = 0
    private var eventSource: EventSource? = null
    /**
     * Starts as CONNECTED, so failures cause reconnection until disconnect() is called.
     */
    private var state: ConnectionState = ConnectionState.CONNECTED
    private val logInterceptor: HttpLoggingInterceptor
    private val client: OkHttpClient
    private val eventListener: EventSourceListener

    init {
        this.logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // A connection attempt fails after 5 s. The 10-minute read timeout lets the stream stay
        // silent for up to 10 minutes before it fails and reconnects.
        client =
            OkHttpClient
                .Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build()

        eventListener =
            object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    super.onOpen(eventSource, response)
                    // Only a reopening after a failure is told: the model then reopens with the last ids it saw
                    // (telling every opening would make it reopen without end).
                    if (retryCount > 0) listener.onOpen()
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String,
                ) {
                    super.onEvent(eventSource, id, type, data)
                    listener.onEvent(id, type, data)
                }

                override fun onFailure(
                    eventSource: EventSource,
                    throwable: Throwable?,
                    response: Response?,
                ) {
                    super.onFailure(eventSource, throwable, response)
                    val message = throwable?.message
                    // Reconnects up to 10 times before reporting the failure.
                    if (!isDisconnected) {
                        if (retryCount < 10) {
                            // The reconnection is immediate, with no delay between attempts.
                            retryCount++
                            connect()
                        } else {
                            listener.onFailure(message)
                        }
                    }
                }
            }
    }

    val isDisconnected: Boolean
        get() = state == ConnectionState.DISCONNECTED

    fun disconnect() {
        state = ConnectionState.DISCONNECTED
        // The state changes before the cancel, so any failure that follows finds isDisconnected
        // true and neither reconnects nor reports.
        eventSource?.cancel()
    }

    fun connect() {
        // The request is rebuilt on every call, so each reconnection reads the current
        // SessionStore.authorizationHeader(). It carries two Accept values: header() sets the JSON
        // one and addHeader() appends text/event-stream.
        val build =
            Request
                .Builder()
                .url(url)
                .header("Accept", "application/json; q=0.5")
                .addHeader("Authorization", SessionStore.authorizationHeader())
                .addHeader("Accept", "text/event-stream")
                .build()
        // The previous stream is cancelled first, so this object holds at most one live
        // EventSource.
        eventSource?.cancel()
        val sseFactory = EventSources.createFactory(client)
        eventSource = sseFactory.newEventSource(build, eventListener)
    }
}
