/*
 * Binds a list of upcoming matches to RecyclerView rows that show the title line, venue, time,
 * both team names, team flags and an optional result. The caller's list is held by reference, and
 * each element is cast to GetUpcomingMatchesPojo.AllMatch when it is bound. Glide loads each flag
 * from the match's image URL followed by its file name; one special file name shows the bundled
 * logo, and a null name empties the image. An ad row type and holder exist, but getItemViewType
 * returns the data type for every position, so only data rows are built.
 */
package com.quadenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.quadenia.Activity.R;
import com.quadenia.model.newclasss.GetUpcomingMatchesPojo;
import com.quadenia.utility.Constants;

import java.util.ArrayList;

public class Pi004 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Pi004";

    /**
     * Stored, not copied, so changes the caller makes appear only after the adapter is notified.
     */
    ArrayList<Object> upcomingMatches;

    private final int ITEM_TYPE_DATA = 0;
    private final int ITEM_TYPE_AD = 1;

    private Context context;

    private final int AD_POSITION = Constants.FB_NATIVE_COUNT;
    private final int AD_POSITION_EVERY_COUNT = Constants.FB_NATIVE_COUNT;

    int NumAdsRequested;

    private static final String FB_NATIVE_AD_ID = Constants.facebook_native_ads_id;

    public Pi004(Context context, ArrayList<Object> list) {
        this.upcomingMatches = list;
        this.context = context;
        // Integer division rounds down; with 25 matches and an interval of 10 this would give 2.
        NumAdsRequested = (upcomingMatches.size() / AD_POSITION_EVERY_COUNT);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TYPE_DATA, so onCreateViewHolder always inflates the match
        // layout and onBindViewHolder always takes its else branch.
        return ITEM_TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ad layout is natlayout, whose adContainer the holder keeps.
        if (viewType == ITEM_TYPE_AD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.natlayout, parent, false);
            return new NativeAdViewHolder(v);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_match_sample_item, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A recycled ad holder is emptied so no views from its earlier use remain.
        if (holder instanceof NativeAdViewHolder) {

            ((NativeAdViewHolder) holder).nativeAdContainer.removeAllViews();

        }else {

            DataViewHolder holder1 = (DataViewHolder) holder;
            // A ClassCastException is thrown if the element at this position is any other type,
            // and nothing here catches it.
            GetUpcomingMatchesPojo.AllMatch m = (GetUpcomingMatchesPojo.AllMatch) upcomingMatches.get(position);
            // For example, teams "IND" and "AUS" with the title "2nd T20" give "IND Vs AUS 2nd
            // T20". A null part prints as "null".
            holder1.txtTitle.setText(m.getTeamA() + " Vs " + m.getTeamB() + " " + m.getTitle());
            holder1.txtVenue.setText(m.getVenue());
            holder1.txtMatchTime.setText(m.getMatchtime());

            holder1.txtTeamAName.setText(m.getTeamA());
            holder1.txtTeamBName.setText(m.getTeamB());

            // No image request is made when the file name is null; a recycled row then drops the
            // previous match's flag.
            if (m.getTeamAImage() != null) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.flag_icon)
                        .centerInside()
                        .error(R.drawable.flag_icon);
                // Glide.with(context) ties these requests to the lifecycle of the context given to
                // the constructor.
                RequestManager requestManager = Glide.with(context);

                // Exact, case-sensitive match. This name shows the bundled logo without a network
                // request, and cancels one still pending for the row.
                if (m.getTeamAImage().equals("TBC.jpg")) {
                    requestManager.clear(holder1.imgTeamA);
                    holder1.imgTeamA.setImageResource(R.drawable.logo);
                } else
                    requestManager
                            .load(m.getImageUrl() + m.getTeamAImage())
                            .apply(requestOptions)
                            .into(holder1.imgTeamA);
            } else {
                Glide.with(context).clear(holder1.imgTeamA);
                holder1.imgTeamA.setImageDrawable(null);
            }

            // Team B follows the same three cases as team A. A null name clears the image,
            // "TBC.jpg" shows the logo, and any other name loads the image URL plus the name, with
            // the flag icon as placeholder and error image.
            if (m.getTeamBImage() != null) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.flag_icon)
                        .centerInside()
                        .error(R.drawable.flag_icon);
                RequestManager requestManager = Glide.with(context);


                if (m.getTeamBImage().equals("TBC.jpg")) {
                    requestManager.clear(holder1.imgTeamB);
                    holder1.imgTeamB.setImageResource(R.drawable.logo);
                } else
                    requestManager
                            .load(m.getImageUrl() + m.getTeamBImage())
                            .apply(requestOptions)
                            .into(holder1.imgTeamB);
            } else {
                Glide.with(context).clear(holder1.imgTeamB);
                holder1.imgTeamB.setImageDrawable(null);
            }

            // Both branches set visibility because holders are recycled; without the GONE branch,
            // a row that once showed a result would keep it visible. GONE also frees the space the
            // text took up.
            if (m.getResult() != null && m.getResult().length() > 0) {
                holder1.txtResult.setVisibility(View.VISIBLE);
                holder1.txtResult.setText(m.getResult());
            } else {
                holder1.txtResult.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the raw element of the Object list, so callers must cast it themselves.
     */
    public Object getItem(int position) {
        return upcomingMatches.get(position);
    }

    @Override
    public int getItemCount() {
        return upcomingMatches.size();
    }

    /**
     * Views are looked up once per inflated row and reused on every later bind of that row.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtVenue, txtResult, txtMatchTime, txtTeamAName, txtTeamBName;
        public ImageView imgTeamA, imgTeamB;

        public DataViewHolder(View view) {
            super(view);
            this.txtTitle = view.findViewById(R.id.txtTitle);
            this.txtVenue = view.findViewById(R.id.txtVenue);
            this.txtResult = view.findViewById(R.id.txtResult);
            this.txtMatchTime = view.findViewById(R.id.txtMatchTime);
            this.txtTeamAName = view.findViewById(R.id.txtLeftSideTeam);
            this.txtTeamBName = view.findViewById(R.id.txtRightSideTeam);
            this.imgTeamA = view.findViewById(R.id.leftSideTeamImg);
            this.imgTeamB = view.findViewById(R.id.rightSideTeamImg);
        }
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        LinearLayout nativeAdContainer;

        public NativeAdViewHolder(View v) {
            super(v);
            nativeAdContainer = v.findViewById(R.id.adContainer);
        }
    }
}
