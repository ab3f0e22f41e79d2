package com.app.petzoneApiCall.presentation.youtubeplayer

import android.os.Bundle
import com.app.petzone.databinding.ActivityYoutubeVideoPlayerBinding
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Plays a product's YouTube video. The video link arrives as the "videoUrl" intent extra; the
 * player follows this activity's lifecycle and is released with it.
 */
class YoutubeVideoPlayerActivity : BaseActivity() {

    private var binding: ActivityYoutubeVideoPlayerBinding? = null

    companion object {
        const val EXTRA_VIDEO_URL = "videoUrl"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    private fun init() {
        // A full link ("https://www.youtube.com/watch?v=ID", "https://youtu.be/ID") or a bare id
        // both give the video id.
        val videoUrl = intent?.getStringExtra(EXTRA_VIDEO_URL).orEmpty()
        val videoId = Utility.getYouTubeUrlId(videoUrl)
        binding?.videoPlayer?.let { player ->
            lifecycle.addObserver(player)
            player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    if (videoId.isNotEmpty()) {
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        binding?.videoPlayer?.release()
        super.onDestroy()
    }

    override fun displayProgressBar(isLoading: Boolean) {

    }
}
