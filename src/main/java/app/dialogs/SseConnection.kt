package app.dialogs

import dg.a_2
import dg.b_2
import dg.d_2
import fr.sysator.base.BaseViewModel
import fr.sysator.interfaces.OnEventSourceListener
import fr.sysator.widgets.SessionStore
import java.util.concurrent.TimeUnit
import kf.e0_2
import kf.g0_2
import kf.i0_2

class SseConnection(private val url: String, private val viewModel: BaseViewModel) {
    val listener: OnEventSourceListener = viewModel as OnEventSourceListener
    private var retryCount: Int = 0
    private var eventSource: a_2? = null
    private var state: ConnectionState = ConnectionState.CONNECTED
    private val logInterceptor: bg.a_2
    private val client: e0_2
    private val eventListener: b_2

    init {
        this.logInterceptor = bg.a_2()
        logInterceptor.d(bg.a_2.b_2.NONE)

        // Five-second connect timeout, but ten-minute read and write timeouts so a quiet event
        // stream is not dropped.
        client =
            e0_2
                .a_2()
                .d(5, TimeUnit.SECONDS)
                .L(10, TimeUnit.MINUTES)
                .O(10, TimeUnit.MINUTES)
                .M(true)
                .c()

        eventListener =
            object : b_2() {
                override fun a(eventSource: a_2) {
                    super.a(eventSource)
                    listener.onOpen()
                }

                override fun b(
                    eventSource: a_2,
                    id: String?,
                    type: String?,
                    data: String,
                ) {
                    super.b(eventSource, id, type, data)
                    listener.onEvent(id, type, data)
                }

                override fun c(
                    eventSource: a_2,
                    throwable: Throwable?,
                    response: i0_2?,
                ) {
                    super.c(eventSource, throwable, response)
                    val message = throwable?.message
                    // Reconnects up to 10 times before reporting the failure.
                    if (!isDisconnected) {
                        if (retryCount < 10) {
                            // retryCount is never reset, even after a successful open, so the ten
                            // retries are shared over the connection's whole life.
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
        eventSource?.cancel()
    }

    fun connect() {
        val build =
            g0_2
                .a_2()
                .q(url)
                .j("Accept", "application/json; q=0.5")
                .a("Authorization", SessionStore.authorizationHeader())
                .a("Accept", "text/event-stream")
                .b()
        // Any previous stream is cancelled first so at most one source feeds the listener.
        eventSource?.cancel()
        val sseFactory = d_2.b(client)
        eventSource = sseFactory.a(build, eventListener)
    }
}
