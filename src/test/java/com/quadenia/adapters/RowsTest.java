/*
 * Robolectric tests of two list adapters, one for upcoming-match rows and one for batting rows.
 * Each builds its rows from JSON parsed by Gson and binds them through a real RecyclerView. The
 * tests then check texts, colours, visibility and images. Before each test, a local HTTP server
 * starts and serves one small PNG, so image loads succeed or fail on purpose. After each test, the
 * server stops so the fixed port is free for the next one. show() binds the rows, resId() tells
 * which resource a view's drawable came from, and awaitImage() polls until a download arrives.
 */
package com.quadenia.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quadenia.Activity.R;
import com.quadenia.model.newclasss.GetAllPlayersPojo;
import com.quadenia.model.newclasss.GetUpcomingMatchesPojo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    private HttpServer server;
    private Activity activity;

    /** Serves a PNG as /flag/ok.png and /player/ok.png on the port of PlayerImage_Base_Url, and 404 otherwise. */
    @Before
    public void serveImages() throws Exception {
        // An 8 by 8 black PNG is enough for a decoder to accept; its bytes are written once and
        // reused for every request.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The port is fixed because the row data and the base URL both name 8321; a backlog of 0
        // lets the system pick its default.
        server = HttpServer.create(new InetSocketAddress("localhost", 8321), 0);
        server.createContext("/", exchange -> {
            // Only the two ok.png paths succeed, so any other name, such as missing.png, gets a
            // 404 and drives the error path.
            boolean ok = exchange.getRequestURI().getPath().matches("/(flag|player)/ok.png");
            // A length of -1 tells the server the 404 has no body.
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? png.size() : -1);
            if (ok) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void upcomingMatchRows() throws Exception {
        // Gson's lenient parsing accepts the unquoted, single-quoted JSON, and the parsed array is
        // copied into an ArrayList of Object for the adapter.
        ArrayList<Object> matches = new ArrayList<Object>(Arrays.asList(new Gson().fromJson("["
                + "{title:'T20', venue:'Lords', matchtime:'10:00', teamA:'India', teamB:'Kenya', teamAImage:'TBC.jpg',"
                + " teamBImage:'ok.png', imageUrl:'http://localhost:8321/flag/', result:'India won'},"
                + "{title:'ODI', venue:'Eden', matchtime:'12:00', teamA:'Oman', teamB:'Peru', teamAImage:'missing.png',"
                + " imageUrl:'http://localhost:8321/flag/', result:''}]", GetUpcomingMatchesPojo.AllMatch[].class)));
        Pi004 adapter = new Pi004(activity, matches);
        RecyclerView list = show(adapter);
        // getItem must hand back the very object at that index.
        assertSame(matches.get(1), adapter.getItem(1));

        Pi004.DataViewHolder first = (Pi004.DataViewHolder) list.findViewHolderForAdapterPosition(0);
        // The title is expected as teamA Vs teamB title, here India Vs Kenya T20.
        assertEquals("India Vs Kenya T20", first.txtTitle.getText().toString());
        assertEquals("Lords", first.txtVenue.getText().toString());
        assertEquals("10:00", first.txtMatchTime.getText().toString());
        assertEquals("India", first.txtTeamAName.getText().toString());
        assertEquals("Kenya", first.txtTeamBName.getText().toString());
        assertEquals(View.VISIBLE, first.txtResult.getVisibility());
        assertEquals("India won", first.txtResult.getText().toString());
        // The name TBC.jpg is expected to show the logo resource without a download, while team
        // B's ok.png is fetched from imageUrl plus the name, /flag/ok.png.
        assertEquals(R.drawable.logo, resId(first.imgTeamA));
        awaitImage(first.imgTeamB);

        Pi004.DataViewHolder second = (Pi004.DataViewHolder) list.findViewHolderForAdapterPosition(1);
        // The empty result hides the result text, missing.png gets a 404 and the flag icon, and a
        // row with no teamBImage is expected to leave that image empty.
        assertEquals(View.GONE, second.txtResult.getVisibility());
        assertEquals(R.drawable.flag_icon, resId(second.imgTeamA));
        assertNull(second.imgTeamB.getDrawable());
    }

    @Test
    public void battingRows() throws Exception {
        ArrayList<Object> players = new ArrayList<Object>(Arrays.asList(new Gson().fromJson("["
                + "{playerName:'Rohit', isnotout:1, runs:7, balls:3, four:1, six:0, playerImage:'ok.png'},"
                + "{playerName:'Rahul', isnotout:0, runs:0, balls:2, four:0, six:0, playerImage:'missing.png'}]",
                GetAllPlayersPojo.Playerslist[].class)));
        PlayerAdapter adapter = new PlayerAdapter(activity, players);
        RecyclerView list = show(adapter);
        assertSame(players.get(1), adapter.getItem(1));

        PlayerAdapter.DataViewHolder notOut = (PlayerAdapter.DataViewHolder) list.findViewHolderForAdapterPosition(0);
        // isnotout 1 is expected to add a trailing star and colour the name and all four numbers
        // blue; 0 leaves the name plain and black.
        assertEquals("Rohit*", notOut.txtPlayerName.getText().toString());
        assertEquals("7", notOut.txtPlayerScore.getText().toString());
        assertEquals("3", notOut.txtPlayerBalls.getText().toString());
        assertEquals("1", notOut.txtPlayerFours.getText().toString());
        assertEquals("0", notOut.txtPlayerSix.getText().toString());
        // Strike rate is runs times 100 over balls: 7 * 100 / 3 = 233.33..., expected as 233.3,
        // while 0 runs from 2 balls is expected as 0.00.
        assertEquals("233.3", notOut.txtPlayerSR.getText().toString());
        int blue = activity.getResources().getColor(R.color.blue22);
        for (TextView column : new TextView[]{notOut.txtPlayerName, notOut.txtPlayerScore, notOut.txtPlayerBalls,
                notOut.txtPlayerFours, notOut.txtPlayerSix}) {
            assertEquals(blue, column.getCurrentTextColor());
        }
        // The player's ok.png is served under /player/, so this waits for that download to replace
        // the placeholder.
        awaitImage(notOut.imgPlayer);

        PlayerAdapter.DataViewHolder out = (PlayerAdapter.DataViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Rahul", out.txtPlayerName.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.black), out.txtPlayerName.getCurrentTextColor());
        assertEquals("0.00", out.txtPlayerSR.getText().toString());
        // A 404 for the player image is expected to leave the default user icon.
        assertEquals(R.drawable.man_user, resId(out.imgPlayer));
    }

    /**
     * Setting the list as content view gives it a window to lay out in, and idling the main looper
     * runs the layout pass that creates and binds the holders; without it,
     * findViewHolderForAdapterPosition would return null.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static int resId(ImageView view) {
        Drawable drawable = view.getDrawable();
        // 0 means the view holds no drawable, and Robolectric reports -1 for a drawable not
        // created from a resource, such as a decoded download.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** Waits a bounded time for the served image to replace the placeholder. */
    private static void awaitImage(ImageView view) throws InterruptedException {
        // The image arrives asynchronously, so each pass sleeps and then idles the main looper;
        // 100 passes of 50 ms bound the wait to about five seconds before the assertion fails.
        for (int i = 0; i < 100 && resId(view) != -1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(-1, resId(view));
    }
}
