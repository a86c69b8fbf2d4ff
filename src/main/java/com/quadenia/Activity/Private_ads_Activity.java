/*
 * Shows a screen of seven image tiles above a banner ad and opens WebActivity for whichever tile
 * is tapped. Each click listener writes a fixed index from 0 to 6 into the static pos field and
 * only then starts WebActivity, which reads that field in its own onCreate to choose a page, so
 * the write must come before startActivity. Pressing back does not leave at once; it opens a
 * dialog that either finishes the activities and sends the task to the back, or closes itself and
 * calls the AdsClass ad method.
 */
package com.quadenia.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quadenia.AdsClass;

public class Private_ads_Activity extends AppCompatActivity {
    /**
     * Each tile has one fixed index: cricketguru 0, vpnprivate 1, quadenia 2, mbit 3, crickfast 4,
     * freevpn 5, mastervpn 6.
     */
    private ImageView cricketguru,vpnprivate,quadenia,mbit,crickfast,freevpn,mastervpn;
    // Read by WebActivity to pick the page to open
    public static int pos;
    /**
     * Set in onCreate before any listener is attached, so it is non-null by the time the exit
     * dialog's cancel button uses it.
     */
    private AdsClass adsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_ads_);
        adsClass = new AdsClass(Private_ads_Activity.this);
        // The banner goes into this container before the tiles are wired, and the activity is
        // passed as the context.
        LinearLayout ad_view = findViewById(R.id.ad_view);
        adsClass.loadgoogleBannerAds(Private_ads_Activity.this, ad_view);

        cricketguru=findViewById(R.id.cricketguru);
        vpnprivate=findViewById(R.id.vpnprivate);
        quadenia=findViewById(R.id.quadenia);
        mbit=findViewById(R.id.mbit);
        crickfast=findViewById(R.id.crickfast);
        freevpn=findViewById(R.id.freevpn);
        mastervpn=findViewById(R.id.mastervpn);


        cricketguru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is static, so it keeps the last tapped index across instances. WebActivity
                // sees only the value written just before this startActivity; for example, tapping
                // mbit stores 3 and case 3 is loaded.
                pos=0;
                if(pos == 0)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
        vpnprivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               pos=1;
                if(pos == 1)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
        quadenia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos=2;
                if(pos == 2)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
        mbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos=3;
                if(pos == 3)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
        crickfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos=4;
                if(pos == 4)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
        freevpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos=5;
                if(pos == 5)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
        mastervpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Six is the highest index written, matching the last case in WebActivity's
                // switch.
                pos=6;
                if(pos == 6)
                {
                    Intent intent=new Intent(Private_ads_Activity.this, WebActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this screen stays open until a dialog button is
        // chosen.
        showExitDialog();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Private_ads_Activity.this);
        builder.setTitle("Exit");
        // setCancelable(false) stops the back key and outside touches from dismissing the dialog,
        // so one of the two buttons must be pressed.
        builder.setMessage("Do You want Exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // finishAffinity finishes this activity and those below it in the task
                        // with the same affinity. moveTaskToBack(true) then moves the task behind
                        // others whether or not this activity is the task root.
                        finishAffinity();
                        moveTaskToBack(true);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog closes first and then the ad call runs, leaving the user on
                        // this screen.
                        dialog.cancel();
                        adsClass.show_google_ad();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
