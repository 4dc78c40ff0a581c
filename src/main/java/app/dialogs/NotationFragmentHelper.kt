/*
 * Requests an in-app review and notifies the fragment, which must implement
 * NotationHelperListener, through onReviewDone: at once if the request fails, or after the
 * launched flow completes; if the fragment has lost its activity, no callback comes.
 */
package app.dialogs

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Helper for in-app review flows.
 */
class NotationFragmentHelper(private val fragment: Fragment) {

    interface NotationHelperListener {
        fun onReviewDone()
    }

    private val listener = fragment as NotationHelperListener

    fun requestReview() {
        val reviewManager = ReviewManagerFactory.create(fragment.requireContext())
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fragment.activity?.let { activity ->
                    reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                        listener.onReviewDone()
                    }
                }
            } else {
                listener.onReviewDone()
            }
        }
    }
}
