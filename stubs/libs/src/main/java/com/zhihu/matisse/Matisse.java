// Stand-in for Matisse (not served on Maven Central): picks images through the system picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Photo file that the camera was asked to write for the pending request, if any. */
    static Uri sCaptureUri;
    /** Most photos the pending request may return. */
    static int sMaxSelectable = 1;

    private final WeakReference<Activity> mContext;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext.get();
    }

    /** The picked images (picker result), or the photo just taken when the camera answered. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        result.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                result.add(data.getData());
            }
        }
        if (result.isEmpty() && sCaptureUri != null) {
            result.add(sCaptureUri);
        }
        sCaptureUri = null;
        while (result.size() > Math.max(sMaxSelectable, 1)) {
            result.remove(result.size() - 1);
        }
        return result;
    }
}
