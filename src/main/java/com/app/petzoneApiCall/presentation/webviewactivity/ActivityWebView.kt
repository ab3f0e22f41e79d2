package com.app.petzoneApiCall.presentation.webviewactivity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.app.petzone.databinding.ActivityWebviewBinding

/**
 * Shows the page whose address comes in the "URL mainantainance" extra (the shop's maintenance
 * page), inside the app.
 */
class ActivityWebView : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.webViewClient = WebViewClient()
        intent?.getStringExtra("URL mainantainance")?.let {
            binding.webView.loadUrl(it)
        }
    }
}
