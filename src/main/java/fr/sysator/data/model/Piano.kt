package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each chapter field maps to its snake_case JSON key through SerializedName; page needs none.
 */
data class Piano(
    val page: String,
    @SerializedName("page_chapter1")
    val pageChapter1: String,
    @SerializedName("page_chapter2")
    val pageChapter2: String,
    @SerializedName("page_chapter3")
    val pageChapter3: String
)
