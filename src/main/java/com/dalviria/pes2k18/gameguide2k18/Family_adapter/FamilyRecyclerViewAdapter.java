/*
 * Shows a list of posts as cards and, on a tap, opens a detail screen chosen by the post's content
 * type, sometimes after an interstitial ad. onCreateViewHolder inflates a MenuItemViewHolder,
 * which sends taps on the whole card to its own onClick. onBindViewHolder fills the card and
 * installs a FamilyItemClickListener that builds the Intent. On each tap, onClick reads the ad
 * settings from the "file_admob" preferences and shows a wait dialog. It then calls that listener
 * either at once, or after the ad closes or fails to load.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_adapter;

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
import com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail.FamilyContentBookActivity;
import com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail.FamilyContentHomeActivity;
import com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail.FamilyContentMp3Activity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentMp4Activity;
import com.dalviria.pes2k18.gameguide2k18.Family_utility.FamilyTools;
import com.dalviria.pes2k18.gameguide2k18.R;

import java.util.List;

public class FamilyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The only view type: getItemViewType returns it for every position, so each row uses the same
     * layout and holder, and onBindViewHolder's single case always runs.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    /**
     * APP_ID and INTERSTITIAL are overwritten from preferences on every tap, before any ad is
     * requested, so they hold the latest tap's values.
     */
    String APP_ID, BANNER, INTERSTITIAL, VID;
    Dialog dialog;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    FrameLayout progressBarHolder;
    /**
     * Shared by all holders: each tap stores its new dialog here, and each later dismiss call acts
     * on whichever dialog is stored at that moment.
     */
    ProgressDialog progressDialog;
    String sts_admob, sts_inter_list;
    private final Context mContext;
    /**
     * Each item must be a FamilyPost, because onBindViewHolder casts every one; the list's size is
     * the row count.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from the XML apply.
        View menuItemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_family_recycler_view, viewGroup, false);
        return new MenuItemViewHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:
                final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                final FamilyPost post = (FamilyPost) mRecyclerViewItems.get(position);

                menuItemHolder.title.setText(post.getJudulContentApk());
                // The content is HTML, so it is parsed into styled text rather than shown with its
                // tags.
                menuItemHolder.short_content.setText(Html.fromHtml(post.getContentApk()));
                menuItemHolder.date.setText(post.getSysdate());
                FamilyTools.displayImageThumbnail(mContext, post, menuItemHolder.image);

                // A new listener replaces the previous one on every bind, so a recycled holder
                // opens the post it now shows, not the one it showed before; the destination comes
                // from this captured post rather than from pos.
                menuItemHolder.setItemClickListener(new FamilyItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, final int pos) {

                        Intent intent = null;
                        String typeContentApp = post.getJenisContent();
                        Log.d("typeContentApp", typeContentApp);

                        // Each of the four known types opens its own detail screen, e.g. "mp3"
                        // opens FamilyContentMp3Activity.
                        switch (typeContentApp) {
                            case "guide":
                                intent = new Intent(mContext, FamilyContentHomeActivity.class);
                                break;

                            case "mp4":
                                intent = new Intent(mContext, FamilyContentMp4Activity.class);
                                break;

                            case "mp3":
                                intent = new Intent(mContext, FamilyContentMp3Activity.class);
                                break;


                            case "pdf":
                                intent = new Intent(mContext, FamilyContentBookActivity.class);
                                break;

                        }

                        // unknown content type: nothing to open
                        if (intent == null) {
                            return;
                        }

                        // Every screen gets the same seven extras, and the receiver must read
                        // these exact keys; some keys differ from their values, e.g. "year"
                        // carries the sysdate and "release" the package name.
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
                break;

            default:
        }
    }

    /**
     * Holds the row's views and takes taps on the whole row; onClick decides whether an ad comes
     * first, then hands off to the listener that onBindViewHolder set.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        private TextView title, short_content, date, comment;
        private ImageView image;
        private LinearLayout lyt_parent;
        FamilyItemClickListener itemClickListener;

        MenuItemViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            short_content = itemView.findViewById(R.id.short_content);
            date = itemView.findViewById(R.id.date);
            comment = itemView.findViewById(R.id.comment);
            image = itemView.findViewById(R.id.image);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);

            // Registering the holder itself sends every tap on the row to onClick below.
            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(FamilyItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(final View view) {

            // Shown before any decision, so the user sees a wait state while an ad loads; every
            // branch below dismisses it before opening content or showing the ad.
            progressDialog = ProgressDialog.show(mContext, "Please wait.",
                    "Finding Data ...!", true);
            // Used only for the even/odd test; getAdapterPosition returns -1 while the row is
            // being removed, and -1 % 2 is -1 in Java, so such a tap opens the content without an
            // ad.
            final int position = getAdapterPosition();

            String fileName = "file_admob";
            // Settings are reread on every tap, so a change written to this file takes effect on
            // the next tap. A missing key comes back as an empty string, which matches no case and
            // so opens the content without an ad.
            SharedPreferences pos = mContext.getSharedPreferences(fileName,Context.MODE_PRIVATE);
            APP_ID = pos.getString("APP_ID", "");
            INTERSTITIAL = pos.getString("INTERSTITIAL", "");
            sts_admob = pos.getString("sts_admob", "");
            sts_inter_list = pos.getString("sts_inter_list", "");
            // "Y" turns on the ad flow. "N", or any other value, opens the content right away.
            switch (sts_admob) {
                case "Y":
                    // Stays -1 for any unlisted value, which falls into the default branch
                    // together with 0.
                    int interListMode = -1;
                    // G: interstitial on even positions, F: on every click, T or other: never
                    switch (sts_inter_list) {
                        case "G":
                            interListMode = 1;
                            break;
                        case "F":
                            interListMode = 2;
                            break;
                        case "T":
                            interListMode = 0;
                            break;
                    }
                    switch (interListMode) {
                        case 0:
                        default:
                            progressDialog.dismiss();
                            itemClickListener.onItemClick(view, getLayoutPosition());
                            break;

                        case 1:
                            // Example: a tap on position 4 shows an ad first, while one on
                            // position 3 opens the content straight away.
                            if ((position % 2) == 0) {
                                // Initialised on each tap that may show an ad, before the ad is
                                // built, with the app id read above.
                                MobileAds.initialize(mContext, APP_ID);
                                final InterstitialAd admob = new InterstitialAd(mContext);
                                admob.setAdUnitId(INTERSTITIAL);
                                AdRequest adRequestPlayer = new AdRequest.Builder()
                                        .addTestDevice("").build();
                                admob.loadAd(adRequestPlayer);
                                // After a successful load the content waits until the user closes
                                // the ad; a failed load opens it directly.
                                admob.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        progressDialog.dismiss();
                                        admob.show();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int i) {
                                        progressDialog.dismiss();
                                        itemClickListener.onItemClick(view, getLayoutPosition());
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        progressDialog.dismiss();
                                        itemClickListener.onItemClick(view, getLayoutPosition());
                                    }
                                });
                            } else {
                                progressDialog.dismiss();
                                itemClickListener.onItemClick(view, getLayoutPosition());
                            }
                            break;

                        case 2:
                            // Same flow as the even-position branch, but for every tap, whatever
                            // its position.
                            MobileAds.initialize(mContext, APP_ID);
                            final InterstitialAd admob = new InterstitialAd(mContext);
                            admob.setAdUnitId(INTERSTITIAL);
                            AdRequest adRequestPlayer = new AdRequest.Builder()
                                    .addTestDevice("").build();
                            admob.loadAd(adRequestPlayer);
                            admob.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    progressDialog.dismiss();
                                    admob.show();
                                }
                                @Override
                                public void onAdFailedToLoad(int i) {
                                    progressDialog.dismiss();
                                    itemClickListener.onItemClick(view, getLayoutPosition());
                                }
                                @Override
                                public void onAdClosed() {
                                    progressDialog.dismiss();
                                    itemClickListener.onItemClick(view, getLayoutPosition());
                                }
                            });
                            break;
                    }
                    break;

                case "N":
                default:
                    progressDialog.dismiss();
                    itemClickListener.onItemClick(view, getLayoutPosition());
                    break;
            }
        }
    }
}
