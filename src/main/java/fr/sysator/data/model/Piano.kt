package fr.sysator.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each chapter field maps to its snake_case JSON key through JsonName; page needs none.
 */
data class Piano(
    val page: String,
    @JsonName("page_chapter1")
    val pageChapter1: String,
    @JsonName("page_chapter2")
    val pageChapter2: String,
    @JsonName("page_chapter3")
    val pageChapter3: String
)
