// Stand-in for androidx.emoji bundled (not served here): an emoji2 config that loads the font bundled in the app's assets.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    private static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(callback -> {
            Context appContext = context.getApplicationContext();
            // Read off the main thread; with no bundled font in the assets the load fails and
            // EmojiCompat leaves text as it is.
            new Thread(() -> {
                try {
                    callback.onLoaded(MetadataRepo.create(appContext.getAssets(), FONT_NAME));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }).start();
        });
    }
}
