/*
 * Binds a player score list to RecyclerView rows that show each player's name, runs, balls, fours,
 * sixes, strike rate and photo. Each element is cast to GetAllPlayersPojo.Playerslist and written
 * into a DataViewHolder. Not-out players get an asterisk after the name and blue22 text; all
 * others are shown in black. Photos come through Glide from a base URL string resource followed by
 * the file name. As in Pi004, getItemViewType returns the data type for every position, so the ad
 * holder is never built through this adapter's own view types.
 */
package com.quadenia.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadenia.Activity.R;
import com.quadenia.model.newclasss.GetAllPlayersPojo;
import com.quadenia.utility.Constants;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so getItemCount and getItem always read the caller's current list.
     */
    private ArrayList<Object> playerList;
    private Context context;
    private final int ITEM_TYPE_DATA = 0;
    private final int ITEM_TYPE_AD = 1;
    private final int AD_POSITION = Constants.FB_NATIVE_COUNT;
    private final int AD_POSITION_EVERY_COUNT = Constants.FB_NATIVE_COUNT;
    int NumAdsRequested;
    private static final String FB_NATIVE_AD_ID = Constants.facebook_native_ads_id;

    public PlayerAdapter(Context context, ArrayList<Object> playerList) {
        this.playerList = playerList;
        this.context = context;
        // Integer division rounds down; for example, 23 players with an interval of 10 would give
        // 2.
        NumAdsRequested = (playerList.size() / AD_POSITION_EVERY_COUNT);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_AD) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.natlayout, parent, false);
            return new NativeAdViewHolder(v);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.player_sample_item, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Ad holders are only emptied here; no ad content is added to them.
        if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).nativeAdContainer.removeAllViews();
        }
        else {
            // Any exception here, such as a failed cast, is printed and swallowed. The row then
            // keeps whatever the steps before the failure set, plus any views still holding values
            // from its earlier use.
            try {
                GetAllPlayersPojo.Playerslist playerslist = (GetAllPlayersPojo.Playerslist)playerList.get(position);
                DataViewHolder holder1 = (DataViewHolder)holder;

                // Both branches set all five colors because holders are recycled; a row that last
                // showed a not-out player must be turned back to black. A not-out player named X
                // appears as "X*" in blue22.
                if (playerslist.getIsnotout() == 1) {
                    holder1.txtPlayerName.setText(playerslist.getPlayerName() + "*");
                    holder1.txtPlayerName.setTextColor(context.getResources().getColor(R.color.blue22));
                    holder1.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.blue22));
                    holder1.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.blue22));
                    holder1.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.blue22));
                    holder1.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.blue22));
                } else {
                    holder1.txtPlayerName.setText(playerslist.getPlayerName());
                    holder1.txtPlayerName.setTextColor(context.getResources().getColor(R.color.black));
                    holder1.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.black));
                    holder1.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.black));
                    holder1.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.black));
                    holder1.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.black));
                }
                // Concatenating with an empty string turns each value into a String before it is
                // set as the text.
                holder1.txtPlayerScore.setText("" + playerslist.getRuns());
                holder1.txtPlayerBalls.setText(playerslist.getBalls() + "");
                holder1.txtPlayerFours.setText("" + playerslist.getFour());
                holder1.txtPlayerSix.setText("" + playerslist.getSix());
                // Zero runs shows "0.00" directly and skips the division, even when balls is also
                // zero; the other path shows at most one decimal.
                if (playerslist.getRuns() == 0) {
                    holder1.txtPlayerSR.setText("0.00");
                } else {
                    // Example: 45 runs off 30 balls gives 1.5 times 100, shown as "150", and 7 off
                    // 3 gives 233.33..., shown as "233.3". Non-zero runs with zero balls makes the
                    // double division infinite, which DecimalFormat prints as the infinity sign.
                    Log.e(" RXB ", "Runs : " + playerslist.getRuns() + " Balls : " + playerslist.getBalls());

                    Log.e(" mDouble ", ((double) playerslist.getRuns() / playerslist.getBalls()) + "");
                    // Strike rate: runs per 100 balls
                    holder1.txtPlayerSR.setText(new DecimalFormat("#.#").format(((double) playerslist.getRuns() / playerslist.getBalls()) * 100));
                }

                // The photo is requested only for a non-empty name; otherwise a recycled row drops
                // the previous photo. The URL is the PlayerImage_Base_Url string resource followed
                // by the file name.
                if (!TextUtils.isEmpty(playerslist.getPlayerImage())) {

                    // The user icon is shown while the photo loads and stays if the request fails.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.man_user)
                            .centerInside()
                            .error(R.drawable.man_user);

                    Glide.with(context)
                            .load(context.getString(R.string.PlayerImage_Base_Url) + playerslist.getPlayerImage())
                            .apply(requestOptions)
                            .into(holder1.imgPlayer);
                } else {
                    // Clearing cancels any load still pending for this recycled view, so an old
                    // photo cannot arrive after the image is reset.
                    Glide.with(context).clear(holder1.imgPlayer);
                    holder1.imgPlayer.setImageDrawable(null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the raw element; callers cast it to the type they expect.
     */
    public Object getItem(int position) {
        return playerList.get(position);
    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }

    /**
     * Views are looked up once per inflated row and reused on every later bind of that row.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPlayerName, txtPlayerScore, txtPlayerBalls, txtPlayerFours, txtPlayerSix, txtPlayerSR;

        public ImageView imgPlayer;

        public DataViewHolder(View view) {
            super(view);

            this.txtPlayerName = view.findViewById(R.id.txtPlayerName);
            this.txtPlayerScore = view.findViewById(R.id.txtPlayerScore);
            this.txtPlayerBalls = view.findViewById(R.id.txtPlayerBalls);
            this.txtPlayerFours = view.findViewById(R.id.txtPlayerFours);
            this.txtPlayerSix = view.findViewById(R.id.txtPlayerSix);
            this.txtPlayerSR = view.findViewById(R.id.txtPlayerSR);
            this.imgPlayer = view.findViewById(R.id.img_player);
        }

    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

        LinearLayout nativeAdContainer;

        public NativeAdViewHolder(View v) {
            super(v);
            // The ad layout's adContainer is the view that onBindViewHolder empties on each bind.
            nativeAdContainer = v.findViewById(R.id.adContainer);
        }
    }

}
