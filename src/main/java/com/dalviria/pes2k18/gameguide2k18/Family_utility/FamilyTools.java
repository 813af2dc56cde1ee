/*
 * Two static helpers: one turns a stored timestamp string into a readable date, and the other
 * builds a post's thumbnail URL from values in the "file_pub" shared preferences and has Picasso
 * load it into an ImageView. Neither helper throws to its caller: the date helper returns an empty
 * string instead, and the image helper logs the error.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPost;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FamilyTools {
    /**
     * Null, blank or unparseable input gives an empty string; with an English default locale,
     * "2018-03-05 10:20:30" becomes "March 05, 2018".
     */
    public static String getFormatedDateSimple(String date_created) {
        String date_str = "";
        if (date_created != null && !date_created.trim().equals("")) {
            SimpleDateFormat sinceFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            SimpleDateFormat printTimeFormat = new SimpleDateFormat("MMMM dd, yyyy");
            try {
                Date date1 = sinceFormat.parse(date_created);
                date_str = printTimeFormat.format(date1);
            } catch (ParseException e) {
            }
        }
        return date_str;
    }

    /**
     * The source is chosen from the preferences on each call, so changes to them take effect on
     * the next thumbnail.
     */
    public static void displayImageThumbnail(Context context, FamilyPost post, ImageView img) {
        try {
            String main_url = null;
            String FILE_PUB = "file_pub";
            SharedPreferences pb = context.getSharedPreferences(FILE_PUB, Context.MODE_PRIVATE);
            String base_url_pub = pb.getString("base_url_pub", "");
            String keyword_img_pub = pb.getString("keyword_img_pub", "");

            String base_url_bypass = pb.getString("base_url_bypass", "");
            String keyword_img_bypass = pb.getString("keyword_img_bypass", "");

            String sts_content_pub = pb.getString("sts_content_pub", "");

            // "CA" uses the publisher image source, "CN" the bypass one
            switch (sts_content_pub){
                case "CA":
                    main_url = base_url_pub + keyword_img_pub;
                    break;
                case "CN":
                    main_url = base_url_bypass + keyword_img_bypass;
                    break;
                // Any other status, including the empty default, leaves main_url null, so nothing
                // is loaded.
                default:
                    break;
            }


            // The image name is appended only when a source was chosen; base "b/", keyword "k/"
            // and image "x.png" give "b/k/x.png".
            if (main_url != null && post.getImgApk() != null && !post.getImgApk().equals("")) {
                main_url = main_url + post.getImgApk();
            }
            // A chosen source whose preference strings are empty gives an empty URL, which is
            // skipped here.
            if (!TextUtils.isEmpty(main_url)) {
                Picasso.with(context)
                        .load(main_url)
                        .into(img);
                Log.e("url ", " " + main_url);
            }
        } catch (Exception e) {
            // Exceptions from reading preferences or starting the load are logged here.
            Log.e("KORAN", "Failed when display image - " + e.getMessage());
        }
    }
}
