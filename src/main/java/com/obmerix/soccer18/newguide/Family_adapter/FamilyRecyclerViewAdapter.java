/*
 * Shows posts as rows with a title, an HTML-rendered excerpt, a date and a thumbnail, and opens a
 * detail screen picked by the post's content type when a row is tapped. onBindViewHolder fills a
 * row and gives its holder a click callback bound to that post. The holder's onClick gets the raw
 * tap, shows a progress dialog and reads ad settings from the "file_admob" preferences. It then
 * either calls the callback at once or first loads an interstitial and calls it once the ad closes
 * or fails. The progress dialog sits in one field shared by all rows, and every path dismisses it.
 */
package com.obmerix.soccer18.newguide.Family_adapter;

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

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPost;
import com.obmerix.soccer18.newguide.Family_ui.Family_detail.FamilyContentBookActivity;
import com.obmerix.soccer18.newguide.Family_ui.Family_detail.FamilyContentHomeActivity;
import com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail.FamilyContentMp3Activity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentMp4Activity;
import com.dalviria.pes2k18.gameguide2k18.Family_utility.FamilyTools;
import com.obmerix.soccer18.newguide.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class FamilyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type: getItemViewType returns it for every position, so all rows use one
     * layout and one holder class.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    Dialog dialog;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    ProgressDialog progressDialog;
    FrameLayout progressBarHolder;

    String sts_admob;
    String sts_inter_list;

    String APP_ID;
    String INTERSTITIAL;
    String VID;
    String BANNER;

    private final Context mContext;
    /**
     * The constructor keeps the caller's list reference, and getItemCount and onBindViewHolder
     * read it directly. Every element must be a FamilyPost, since binding casts to that type.
     */
    private final List<Object> mRecyclerViewItems;


    public FamilyRecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // the parent still lets the layout's own layout params apply.
        View menuItemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_family_recycler_view, viewGroup, false);

        return new MenuItemViewHolder(menuItemLayoutView);


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both casts rely on the single view type and on the list holding only FamilyPost items;
        // anything else throws ClassCastException.
        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        final FamilyPost post = (FamilyPost) mRecyclerViewItems.get(position);


        menuItemHolder.title.setText(post.getJudulContentApk());
        // content_apk holds markup, so it is rendered through Html.fromHtml rather than shown as
        // raw text.
        menuItemHolder.short_content.setText(Html.fromHtml(post.getContentApk()));
        menuItemHolder.date.setText(post.getSysdate());

        FamilyTools.displayImageThumbnail(mContext, post, menuItemHolder.image);


        // A fresh listener is set on every bind so it captures the post now in this row; rebinding
        // a recycled holder replaces the old post's listener. The pos argument is ignored; the
        // captured post decides everything.
        menuItemHolder.setItemClickListener(new FamilyItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = null;

                String typeContentApp = post.getJenisContent();
                Log.d("typeContentApp", typeContentApp);

                // A switch on a String calls its hashCode, so a null content type throws
                // NullPointerException here. Only the four listed values produce an Intent.
                switch (typeContentApp) {
                    case "guide":
                        intent = new Intent(mContext, FamilyContentHomeActivity.class);
                        break;
                    case "pdf":
                        intent = new Intent(mContext, FamilyContentBookActivity.class);
                        break;
                    case "mp4":
                        intent = new Intent(mContext, FamilyContentMp4Activity.class);
                        break;
                    case "mp3":
                        intent = new Intent(mContext, FamilyContentMp3Activity.class);
                        break;

                    default:
                        break;
                }

                // Unknown content types have no detail screen
                if (intent == null) {
                    return;
                }

                // The detail screens read these extras by key, and some keys do not match their
                // values: "year" carries the sysdate string and "release" carries the package
                // name. Readers must use the keys exactly as written.
                intent.putExtra("poster_path", post.getImgApk());
                intent.putExtra("sinopsis", post.getContentApk());
                intent.putExtra("title", post.getJudulContentApk());
                intent.putExtra("year", post.getSysdate());
                intent.putExtra("release", post.getPackageNameApk());
                intent.putExtra("id", post.getIdApkContent());
                intent.putExtra("url_mp3_mp4", post.getUrlMp3Mp4());

                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Row holder that owns the raw click: the whole row view is its click target, and it decides
     * whether an interstitial shows before it forwards the tap to itemClickListener.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        private TextView short_content;
        private TextView date;
        private TextView comment;
        private ImageView image;
        private LinearLayout lyt_parent;

        /**
         * Set by onBindViewHolder before the row can be tapped. Every path in onClick calls it, so
         * it must be set by then.
         */
        FamilyItemClickListener itemClickListener;


        MenuItemViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
            comment = view.findViewById(R.id.comment);
            image = view.findViewById(R.id.image);
            lyt_parent = view.findViewById(R.id.lyt_parent);
            // Makes the entire row clickable and sends taps to onClick below, not straight to the
            // bound listener.
            view.setOnClickListener(this);

        }


        public void setItemClickListener(FamilyItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(View v) {
            // Shown first so the user sees progress while an ad may load; the fourth argument
            // makes it indeterminate. Every branch below dismisses it, either at once or inside an
            // ad callback.
            progressDialog = ProgressDialog.show(mContext,
                    "Please wait.", "Finding Data ...!", true);

            // Read once at tap time for the parity test in mode 1. It can be
            // RecyclerView.NO_POSITION (-1), and -1 % 2 is -1, which takes the direct path. The
            // callbacks use getLayoutPosition instead, read when they run.
            int position = getAdapterPosition();

            final String FILE_ADMOB = "file_admob";
            // Preferences are read on every tap, not cached, so values stored in this file take
            // effect on the next tap. Missing keys come back as "".
            SharedPreferences prefs = mContext.getSharedPreferences(FILE_ADMOB, Context.MODE_PRIVATE);
            APP_ID = prefs.getString("APP_ID", "");
            INTERSTITIAL = prefs.getString("INTERSTITIAL", "");
            sts_admob = prefs.getString("sts_admob", "");
            sts_inter_list = prefs.getString("sts_inter_list", "");


            // "Y" enables the ad paths and "N" opens directly, as does any other value, including
            // the "" default.
            switch (sts_admob) {
                case "Y":
                    // Maps the letter to a mode: "F" gives 2 (ad on every tap), "G" gives 1 (ad on
                    // alternate taps), "T" gives 0 (no ad). Other letters keep -1, which takes the
                    // no-ad path too.
                    int interListMode = -1;
                    switch (sts_inter_list) {
                        case "F":
                            interListMode = 2;
                            break;
                        case "G":
                            interListMode = 1;
                            break;
                        case "T":
                            interListMode = 0;
                            break;
                    }
                    switch (interListMode) {
                        case 0:
                        default:
                            /**
                             * Default
                             */
                            progressDialog.dismiss();
                            itemClickListener.onItemClick(v, getLayoutPosition());
                            break;
                        case 1:
                            /**
                             * Menggunakan Admob dengan logika Generals
                             */

                            if (position % 2 != 0) {
                                // Odd positions open directly: rows 1 and 3 skip the ad, while
                                // rows 0, 2 and 4 take the else branch and load one. The choice
                                // follows the row's position, not how many taps came before.
                                progressDialog.dismiss();
                                itemClickListener.onItemClick(v, getLayoutPosition());
                            } else {
                                // Each ad tap initializes the SDK and builds a new InterstitialAd,
                                // and nothing is kept between taps, so every ad is loaded fresh.
                                MobileAds.initialize(mContext, APP_ID);
                                final InterstitialAd admob = new InterstitialAd(mContext);
                                admob.setAdUnitId(INTERSTITIAL);
                                AdRequest adRequestPlayer = new AdRequest.Builder().addTestDevice("").build();
                                admob.loadAd(adRequestPlayer);

                                // The detail screen opens only from onAdClosed or
                                // onAdFailedToLoad, so the user reaches the content whether or not
                                // the ad loads. onAdLoaded only swaps the dialog for the ad.
                                admob.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        progressDialog.dismiss();
                                        admob.show();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        progressDialog.dismiss();
                                        // errorCode is not inspected; any load failure goes
                                        // straight to the detail screen.
                                        itemClickListener.onItemClick(v, getLayoutPosition());
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        progressDialog.dismiss();
                                        itemClickListener.onItemClick(v, getLayoutPosition());
                                    }
                                });
                            }

                            break;
                        case 2:
                            /**
                             * Menggunakan Admob dengan logika Frequently
                             */

                            MobileAds.initialize(mContext, APP_ID);
                            // Runs the same load, show, then open sequence as the even-position
                            // branch of mode 1, but for every position.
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
                                    progressDialog.dismiss();
                                    itemClickListener.onItemClick(v, getLayoutPosition());
                                }

                                @Override
                                public void onAdClosed() {
                                    progressDialog.dismiss();
                                    itemClickListener.onItemClick(v, getLayoutPosition());
                                }
                            });
                            break;
                    }
                    break;
                case "N":
                default:
                    /**
                     * Default
                     */
                    progressDialog.dismiss();
                    itemClickListener.onItemClick(v, getLayoutPosition());
                    break;
            }

        }
    }

}
