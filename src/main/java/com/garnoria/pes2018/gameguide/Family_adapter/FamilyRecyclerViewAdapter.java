/*
 * Shows a list of posts in a RecyclerView and opens each post's detail screen on tap, sometimes
 * after an interstitial ad. onCreateViewHolder inflates one row layout. onBindViewHolder fills the
 * row's title, HTML excerpt, date and thumbnail, and gives the holder a listener that picks the
 * detail screen from the post's content type. A tap reaches MenuItemViewHolder.onClick, which
 * shows a progress dialog and reads the ad settings from the "file_admob" preferences. It then
 * either calls that listener at once, or first loads an interstitial and calls the listener when
 * the ad fails or is closed.
 */
package com.garnoria.pes2018.gameguide.Family_adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyPost;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentBookActivity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentHomeActivity;
import com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail.FamilyContentMp3Activity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentMp4Activity;
import com.dalviria.pes2k18.gameguide2k18.Family_utility.FamilyTools;
import com.garnoria.pes2018.gameguide.R;

import java.util.List;

public class FamilyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type: getItemViewType returns it for every position, so every holder is a
     * MenuItemViewHolder.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private final Context mContext;
    /**
     * Holds the caller's list itself, not a copy. Each element must be a FamilyPost, because
     * onBindViewHolder casts without checking and any other type throws ClassCastException.
     */
    private final List<Object> mRecyclerViewItems;
    /**
     * Shared by every row. Each tap stores a new dialog here, and each dismiss call, direct or in
     * an ad callback, acts on whichever dialog the field holds when it runs.
     */
    ProgressDialog progressDialog;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    FrameLayout progressBarHolder;
    String VID;
    /**
     * sts_admob, sts_inter_list, APP_ID and INTERSTITIAL are read again from preferences on every
     * tap, so a changed setting takes effect on the next tap.
     */
    String sts_admob;
    String sts_inter_list;
    String APP_ID;
    String INTERSTITIAL;
    String BANNER;
    Dialog dialog;

    public FamilyRecyclerViewAdapter(Context mContext, List<Object> mRecyclerViewItems) {
        this.mContext = mContext;
        this.mRecyclerViewItems = mRecyclerViewItems;
    }

    /**
     * Caches the row's child views and handles taps on the whole row. onBindViewHolder must set
     * itemClickListener before a tap, since every path in onClick calls it without a null check.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView image;
        private TextView title;
        private TextView date;
        private TextView comment;
        private TextView short_content;
        private LinearLayout lyt_parent;

        FamilyItemClickListener itemClickListener;

        MenuItemViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
            comment = view.findViewById(R.id.comment);
            image = view.findViewById(R.id.image);
            lyt_parent = view.findViewById(R.id.lyt_parent);
            view.setOnClickListener(this);
        }

        public void setItemClickListener(FamilyItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(final View v) {

            // Shown first so the row gives feedback while an ad loads, and every path below
            // dismisses it. ProgressDialog.show needs mContext to be able to host a dialog window.
            progressDialog = ProgressDialog.show(mContext, "Please wait.", "Finding Data ...!", true);
            // The adapter position drives the parity test below, while the listener receives
            // getLayoutPosition; the two can differ while adapter updates are pending.
            final int position = getAdapterPosition();

            // Missing keys read as empty strings.
            SharedPreferences pos = mContext.getSharedPreferences("file_admob", Context.MODE_PRIVATE);
            APP_ID = pos.getString("APP_ID", "");
            INTERSTITIAL = pos.getString("INTERSTITIAL", "");
            sts_admob = pos.getString("sts_admob", "");
            sts_inter_list = pos.getString("sts_inter_list", "");
            // "Y" enables ads and defers to the list mode, while "N" or any other value opens the
            // item at once.
            switch (sts_admob) {
                case "Y":
                    // "G" alternates, "T" or any other value never loads an ad and "F" tries one on
                    // every tap.
                    switch (sts_inter_list) {
                        // Positions 0, 2 and 4 take the ad path, while 1, 3 and 5 open at once. A
                        // holder with no adapter position gets -1, and -1 % 2 is -1, so it also
                        // opens at once.
                        case "G":
                            // Interstitial only on every other item
                            if (position % 2 != 0) {
                                progressDialog.dismiss();
                                itemClickListener.onItemClick(v, getLayoutPosition());
                            } else {
                                // Initialises the ads SDK with the stored app id and builds a new
                                // InterstitialAd for this tap only, so each eligible tap sends its
                                // own load request.
                                MobileAds.initialize(mContext, APP_ID);
                                final InterstitialAd admob = new InterstitialAd(mContext);
                                admob.setAdUnitId(INTERSTITIAL);
                                AdRequest adRequestPlayer = new AdRequest.Builder().addTestDevice("").build();
                                admob.loadAd(adRequestPlayer);
                                // The item opens from onAdFailedToLoad when no ad arrives, or from
                                // onAdClosed after a shown ad; onAdLoaded only dismisses the
                                // dialog and shows the ad.
                                admob.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        progressDialog.dismiss();
                                        admob.show();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        // Code to be executed when an ad request fails.
                                        progressDialog.dismiss();
                                        itemClickListener.onItemClick(v, getLayoutPosition());
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        // Code to be executed when the interstitial ad is closed.
                                        progressDialog.dismiss();
                                        itemClickListener.onItemClick(v, getLayoutPosition());
                                    }
                                });
                            }
                            break;
                        // Case labels match by value, not by order. "T" and every unmatched value
                        // land here, and the break keeps them from falling into "F".
                        case "T":
                        default:
                            progressDialog.dismiss();
                            itemClickListener.onItemClick(v, getLayoutPosition());
                            break;
                        // Same load-then-open flow as the even-position "G" branch, but applied to
                        // every row.
                        case "F":
                            MobileAds.initialize(mContext, APP_ID);
                            final InterstitialAd admob = new InterstitialAd(mContext);
                            admob.setAdUnitId(INTERSTITIAL);
                            AdRequest adRequestPlayer = new AdRequest.Builder().addTestDevice("").build();
                            admob.loadAd(adRequestPlayer);
                            admob.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    progressDialog.dismiss();
                                    admob.show();
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Code to be executed when an ad request fails.
                                    progressDialog.dismiss();
                                    itemClickListener.onItemClick(v, getLayoutPosition());
                                }

                                @Override
                                public void onAdClosed() {
                                    // Code to be executed when the interstitial ad is closed.
                                    progressDialog.dismiss();
                                    itemClickListener.onItemClick(v, getLayoutPosition());
                                }
                            });
                            break;
                    }
                    break;
                case "N":
                default:
                    progressDialog.dismiss();
                    itemClickListener.onItemClick(v, getLayoutPosition());
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored
        // since there is only one layout.
        View menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_family_recycler_view, parent, false);
        return new MenuItemViewHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates MenuItemViewHolder.
        FamilyRecyclerViewAdapter.MenuItemViewHolder menuItemHolder = (FamilyRecyclerViewAdapter.MenuItemViewHolder) holder;

        final FamilyPost post = (FamilyPost) mRecyclerViewItems.get(position);
        menuItemHolder.title.setText(post.getJudulContentApk());
        // The content is parsed as HTML, so its tags become styling and its entities are decoded
        // in the excerpt.
        menuItemHolder.short_content.setText(Html.fromHtml(post.getContentApk()));
        menuItemHolder.date.setText(post.getSysdate());
        FamilyTools.displayImageThumbnail(mContext, post, menuItemHolder.image);
        // A new listener per bind captures this post, so a recycled holder opens the post it shows
        // now; the target comes from the captured post, not from pos.
        menuItemHolder.setItemClickListener(new FamilyItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = null;
                // Each of "mp3", "mp4", "pdf" and "guide" opens its own screen. A switch on a null
                // String throws NullPointerException.
                String typeContentApp = post.getJenisContent();
                Log.d("typeContentApp", typeContentApp);
                switch (typeContentApp) {
                    case "mp3":
                        intent = new Intent(mContext, FamilyContentMp3Activity.class);
                        break;
                    case "mp4":
                        intent = new Intent(mContext, FamilyContentMp4Activity.class);
                        break;
                    case "pdf":
                        intent = new Intent(mContext, FamilyContentBookActivity.class);
                        break;
                    case "guide":
                        intent = new Intent(mContext, FamilyContentHomeActivity.class);
                        break;
                }
                // Any other type leaves intent null, and the tap ends here with the dialog already
                // dismissed.
                if (intent == null) {
                    return;
                }
                // Extra keys differ from the field names: the image goes under "poster_path", the
                // content under "sinopsis", sysdate under "year" and the package name under
                // "release".
                intent.putExtra("poster_path",post.getImgApk());
                intent.putExtra("sinopsis",post.getContentApk());
                intent.putExtra("title",post.getJudulContentApk());
                intent.putExtra("year", post.getSysdate());
                intent.putExtra("release", post.getPackageNameApk());
                intent.putExtra("id", post.getIdApkContent());
                intent.putExtra("url_mp3_mp4", post.getUrlMp3Mp4());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so items added to it appear once the adapter is
        // notified.
        return mRecyclerViewItems.size();
    }

}
