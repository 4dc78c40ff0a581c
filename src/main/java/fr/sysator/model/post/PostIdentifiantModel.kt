/*
 * Holds an email and password pair, turns it into a Base64 credential token, and parcels both
 * fields in write order for CREATOR to read back.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

data class PostIdentifiantModel(val email: String = "", val mdp: String = "") : Parcelable {
    /**
     * Joins the fields as email:mdp and Base64-encodes the UTF-8 bytes; NO_WRAP keeps the result
     * on a single line with no trailing newline.
     */
    fun generateToken(): String {
        val credentials = "$email:$mdp"
        return Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeString(mdp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostIdentifiantModel> =
            object : Parcelable.Creator<PostIdentifiantModel> {
                override fun createFromParcel(source: Parcel): PostIdentifiantModel = PostIdentifiantModel(
                    source.readString()!!,
                    source.readString()!!
                )
                override fun newArray(size: Int): Array<PostIdentifiantModel?> = arrayOfNulls(size)
            }
    }
}
