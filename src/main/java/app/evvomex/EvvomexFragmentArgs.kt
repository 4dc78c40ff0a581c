/*
 * Stores and restores one required argument, an array of Appreciation objects, in a Bundle.
 * toBundle writes it as a Parcelable array. fromBundle reads it back into a typed array, or throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.evvomex

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

/**
 * Navigation arguments for the evvomex screen, carried in a Bundle under the key
 * "evvomex".
 */
class EvvomexFragmentArgs(
    val evvomex: Array<fr.sysator.data.model.Appreciation>

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("evvomex", this.evvomex)
        return result
    }
    

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvvomexFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the Appreciation Parcelables
            // when they come from a parcel.
            bundle.setClassLoader(EvvomexFragmentArgs::class.java.classLoader)
            val __evvomex : Array<fr.sysator.data.model.Appreciation>?
            if (bundle.containsKey("evvomex")) {
                val __array = bundle.getParcelableArray("evvomex")
                if (__array != null ) {
                    // getParcelableArray yields plain Parcelables, so each element is cast one by
                    // one into a new array of the same size; an element of another type throws
                    // ClassCastException.
                    __evvomex = Array(__array.size) { __array[it] as fr.sysator.data.model.Appreciation}
                } else {
                    __evvomex = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"evvomex\" is missing and does not have an android:defaultValue")
            }
            if (__evvomex == null) {
                throw IllegalArgumentException("Argument \"evvomex\" is marked as non-null but was passed a null value.")
            }
            return EvvomexFragmentArgs(__evvomex)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvvomexFragmentArgs) return false

        if (evvomex != other.evvomex) return false

        return true
    }
    override fun hashCode(): Int{
        // Hashes by element contents in order, so two arrays holding equal elements give the same
        // hash.
        return java.util.Arrays.hashCode(evvomex)
    }
    override fun toString(): String {
        return "EvvomexFragmentArgs(evvomex=${Arrays.toString(evvomex)})"
    }
}
