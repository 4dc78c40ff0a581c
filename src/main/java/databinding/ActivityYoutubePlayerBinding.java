/*
 * Binds the video player layout: inflate creates it without a parent, and bind finds the single
 * required player view, so any binding that is returned holds a player view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds the in-app video player screen: its root and the player view.
 */
public final class ActivityYoutubePlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    private ActivityYoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params for the root element are not built here, and there
        // is no overload that takes a parent or an attach flag.
        return bind(inflater.inflate(LayoutIds.activityYoutubePlayer, null, false));
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
        // With only one view there is no labelled block: the id constant is read again for the
        // message, and the root is cast to FrameLayout only after the check.
        YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, ViewIds.youtubePlayerView);
        if (youtubePlayerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.youtubePlayerView));
        }
        return new ActivityYoutubePlayerBinding((FrameLayout) rootView, youtubePlayerView);
    }
}
