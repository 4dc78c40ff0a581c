package search

import androidx.lifecycle.ViewModel

/** The product tab chosen on the search form, kept while the activity lives; -1 is none. */
class SearchTabViewModel : ViewModel() {
    var selectedTab = -1

    /**
     * Back to -1, so no tab counts as chosen.
     */
    fun clear() {
        selectedTab = -1
    }
}
