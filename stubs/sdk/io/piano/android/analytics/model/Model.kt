// Stand-in for the Piano Analytics SDK (not served by any registry here), written from the app's calls.
package io.piano.android.analytics.model

data class PropertyName(val key: String)

class Property @JvmOverloads constructor(val name: PropertyName, val value: String, val forceType: Type? = null) {
    enum class Type { STRING }
}

class Event private constructor(val name: String, val properties: List<Property>) {
    class Builder(private val name: String) {
        private val properties = mutableListOf<Property>()

        fun properties(vararg properties: Property) = apply { this.properties += properties }

        fun build() = Event(name, properties.toList())
    }
}

/** Events and property keys (per event name, "*" for all) that may be sent under this mode. */
class PrivacyMode(val allowedEventNames: MutableSet<String>, val allowedPropertyKeys: MutableMap<String, MutableSet<PropertyName>>) {
    /** The event as this mode lets it out, or null when its name is not allowed. */
    fun filter(event: Event): Event? {
        if (event.name !in allowedEventNames) return null
        val keys = allowedPropertyKeys["*"].orEmpty() + allowedPropertyKeys[event.name].orEmpty()
        return Event.Builder(event.name).properties(*event.properties.filter { it.name in keys }.toTypedArray()).build()
    }

    companion object {
        /** The mode of essential consent: page views with their page properties. */
        @JvmField
        val EXEMPT = PrivacyMode(
            mutableSetOf("page.display"),
            mutableMapOf("*" to mutableSetOf(), "page.display" to listOf("page", "page_chapter1", "page_chapter2", "page_chapter3").mapTo(mutableSetOf(), ::PropertyName))
        )
    }
}
