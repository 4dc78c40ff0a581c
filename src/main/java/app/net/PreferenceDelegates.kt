/*
 * Turns SharedPreferences entries into Kotlin property delegates for nullable strings, strings,
 * booleans, ints and longs. Each factory pairs a type-specific getter and putter and passes them
 * to createDelegate, which wraps them in a PreferenceProperty. Reading a property calls the getter
 * with the resolved key and the default. Writing checks canBeSaved for the key, then applies the
 * editor the putter returns. Each putter holds one Editor taken from prefs.edit() when the
 * delegate is built, and every write on that delegate reuses it.
 */
package app.net

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates for using preferences as properties.
 */
class PreferenceDelegates internal constructor(private val prefs: SharedPreferences) {

    /**
     * A null default makes the property read null until a string is stored.
     */
    fun nullableStringDelegate(default: String? = null,
                               key: String? = null,
                               canBeSaved: (String) -> Boolean = defaultCanBeSaved) =
        object : (String?, String?) -> String? {
            // key!! cannot fail here, because PreferenceProperty always passes either the explicit
            // key or the property name.
            override fun invoke(key: String?, default: String?) = readString(key!!, default)
        }.let { createDelegate(default, key, canBeSaved, it, StringPutter(prefs.edit())) }

    private fun readString(key: String, default: String?) =
        prefs.getString(key, default)

    fun stringDelegate(default: String = "",
                       key: String? = null,
                       canBeSaved: (String) -> Boolean = defaultCanBeSaved) =
        object : (String?, String?) -> String {
            // default!! holds because this delegate's defaultValue is a non-null String.
            override fun invoke(key: String?, default: String?) = readStringOrFail(key!!, default!!)
        }.let { createDelegate(default, key, canBeSaved, it, StringPutterWithDefault(prefs.edit())) }

    /**
     * getString returns the non-null default when the key is absent, which is what lets this cast
     * succeed.
     */
    private fun readStringOrFail(key: String, default: String) =
        prefs.getString(key, default) as String

    fun booleanDelegate(default: Boolean = false,
                        key: String? = null,
                        canBeSaved: (String) -> Boolean = defaultCanBeSaved) =
        BooleanGetter(prefs).let { createDelegate(default, key, canBeSaved, it, BooleanPutter(prefs.edit())) }

    fun intDelegate(default: Int = 0,
                    key: String? = null,
                    canBeSaved: (String) -> Boolean = defaultCanBeSaved) =
        IntGetter(prefs).let { createDelegate(default, key, canBeSaved, it, IntPutter(prefs.edit())) }

    fun longDelegate(default: Long = 0,
                     key: String? = null,
                     canBeSaved: (String) -> Boolean = defaultCanBeSaved) =
        LongGetter(prefs).let { createDelegate(default, key, canBeSaved, it, LongPutter(prefs.edit())) }

    /**
     * The getter and putter classes declare nullable parameters. They still fit the non-null
     * (String, T) function types, because function parameter types accept wider types.
     */
    private fun <T> createDelegate(default: T,
                                   key: String?,
                                   canBeSaved: (String) -> Boolean,
                                   getter: (String, T) -> T,
                                   putter: (String, T) -> SharedPreferences.Editor): ReadWriteProperty<Any, T> {
        return PreferenceProperty(key, getter, default, canBeSaved, putter)
    }

    /**
     * A null key means the entry is named after the property. For example, `var userId by
     * intDelegate()` reads and writes the key "userId".
     */
    private class PreferenceProperty<T>(private val key: String?,
                                        private val getter: (String, T) -> T,
                                        private val defaultValue: T,
                                        private val canBeSaved: (String) -> Boolean,
                                        private val putter: (String, T) -> SharedPreferences.Editor) : ReadWriteProperty<Any, T> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val key = key ?: property.name
            return getter(key, defaultValue)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val key = key ?: property.name
            // If canBeSaved returns false, the write is dropped and nothing reports it. The
            // companion's default predicate accepts every key.
            if (canBeSaved(key)) {
                // apply commits the edit to memory at once and writes it to disk in the
                // background.
                putter(key, value).apply()
            }
        }
    }

    private class StringPutter(private val editor: Editor) : (String?, String?) -> Editor {
        override operator fun invoke(key: String?, value: String?): Editor {
            return editor.putString(key, value)
        }
    }

    private class StringPutterWithDefault(private val editor: SharedPreferences.Editor) : (String?, String?) -> SharedPreferences.Editor {
        override operator fun invoke(key: String?, value: String?): SharedPreferences.Editor {
            return editor.putString(key, value)
        }

    }

    private class BooleanPutter(private val editor: Editor) : (String?, Boolean?) -> Editor {
        override operator fun invoke(key: String?, value: Boolean?): Editor {
            // value!! only fails on null, and the Boolean delegate's T is non-null, so assignments
            // through it never pass null.
            return editor.putBoolean(key, value!!)
        }
    }

    private class BooleanGetter(private val prefs: SharedPreferences) : (String?, Boolean?) -> Boolean {
        /**
         * getBoolean returns the default when the key is missing. The default is the delegate's
         * non-null defaultValue.
         */
        override operator fun invoke(key: String?, default: Boolean?) =prefs.getBoolean(key, default!!)
    }

    private class IntPutter(private val editor: Editor) : (String?, Int?) -> Editor {
        override operator fun invoke(key: String?, value: Int?): Editor = editor.putInt(key, value!!)
    }

    private class IntGetter(private val prefs: SharedPreferences) : (String?, Int?) -> Int {
        /**
         * Like the other getters, this one returns the stored int when the key exists and the
         * delegate default otherwise.
         */
        override operator fun invoke(key: String?, default: Int?) = prefs.getInt(key, default!!)
    }

    private class LongPutter(private val editor: Editor) : (String?, Long?) -> Editor {
        override operator fun invoke(key: String?, value: Long?): Editor {
            return editor.putLong(key, value!!)
        }
    }

    private class LongGetter(private val prefs: SharedPreferences) : (String?, Long?) -> Long {
        override operator fun invoke(key: String?, default: Long?) = prefs.getLong(key, default!!)
    }

    companion object {
        /**
         * Accepts every key, so by default all assignments are persisted.
         */
        private val defaultCanBeSaved: (String) -> Boolean = { _: String -> true }
    }
}
