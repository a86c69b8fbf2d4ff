/*
 * Shows one WebView and loads one of seven fixed store listing pages, chosen by the tile index
 * that Private_ads_Activity leaves in its static pos field.
 */
package com.quadenia.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {

    private WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        web=findViewById(R.id.web);
        // Read once at creation, so later changes to pos do not reload the page. After a process
        // restart the static field is back at its default of 0, so case 0 loads.
        int pos=Private_ads_Activity.pos;
        // A value outside 0 to 6 matches no case and leaves the WebView empty.
        switch (pos)
        {
            case 0:
                web.loadUrl("https://play.google.com/store/apps/details?id=com.acmeapps.quadenia2020");
                break;
            case 1:
                web.loadUrl("https://play.google.com/store/apps/details?id=com.zenithlabs.vpn_private");
                break;
            case 2:
                web.loadUrl("https://play.google.com/store/apps/details?id=com.quadenia.quadenia");
                break;
            case 3:
                web.loadUrl("https://play.google.com/store/apps/details?id=com.photovideomacker.lovevideo.withslideshow.videomacker.film.effect.pro");
                break;
            case 4:
                web.loadUrl("https://play.google.com/store/apps/details?id=com.CrickFastLiveLine.CricketGuruLiveline");
                break;
            case 5:
                web.loadUrl("https://play.google.com/store/apps/details?id=com.freevpn.turboFastandUnlimitedProxyVpn");
                break;
            case 6:
                web.loadUrl("https://play.google.com/store/apps/details?id=mastervpn.unlimitedfreevpn&hl=en");
                break;
        }
    }
}
