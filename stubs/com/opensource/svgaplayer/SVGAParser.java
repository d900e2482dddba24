// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (no registry serves SVGAPlayer):
// opens the named asset and hands an SVGAVideoEntity to the completion, or reports an error when
// the asset cannot be read. It decodes nothing of the file.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String assetPath, ParseCompletion callback) {
        try (InputStream ignored = context.getAssets().open(assetPath)) {
            // Only the asset's presence matters to the stand-in.
        } catch (IOException e) {
            callback.onError();
            return;
        }
        callback.onComplete(new SVGAVideoEntity());
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
