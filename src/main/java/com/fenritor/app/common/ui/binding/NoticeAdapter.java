/*
 * Maps a notice state string to its tag drawable on an ImageView.
 */
package com.fenritor.app.common.ui.binding;

import android.widget.ImageView;

import com.fenritor.app.common.R;

public class NoticeAdapter {

    public static void noteState(ImageView imageView, String state){
        // The state must be non-null, because switching on a null String throws. Matching uses
        // equals and is case-sensitive, so "briefing" in lowercase falls to the default.
        switch (state){

            case "notice":
                imageView.setImageResource(R.drawable.notify_tag);
                break;
            case "Briefing":
                imageView.setImageResource(R.drawable.report_tag);
                break;
            case "urgent":
                imageView.setImageResource(R.drawable.emergency_tag);
                break;
            case "important":
                imageView.setImageResource(R.drawable.important_tag);
                break;
            case "tips":
                imageView.setImageResource(R.drawable.tips_tag);
                break;
            case "other":
                imageView.setImageResource(R.drawable.other_tag);
                break;

                // Unknown states share other_tag with the explicit "other" case, so every state
                // sets some image.
                default:
                    imageView.setImageResource(R.drawable.other_tag);
                    break;

        }
    }
}
