package cn.calrorix.hh.mt.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdong.chat.app.R;

/**
 * Shows the "title" extra above a WebView that loads the "url" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_web_view);
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            // WalletActivity passes the title as a string resource id.
            int titleRes = getIntent().getIntExtra("title", 0);
            if (titleRes != 0) title = getString(titleRes);
        }
        ((TextView) findViewById(R.id.web_title)).setText(title);
        WebView webView = findViewById(R.id.web_view);
        // Links and redirects stay in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
